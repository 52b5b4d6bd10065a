// Stand-in for Android-Bootstrap's FontAwesome icon set (shrunk to l4.b_2, not served): the SDK only registers it.
package l4;

public class b_2 {
}
