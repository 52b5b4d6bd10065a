// Stand-in for Android-Bootstrap's Typicon icon set (shrunk to l4.d_2, not served): the SDK only registers it.
package l4;

public class d_2 {
}
