// Stand-in for Android-Bootstrap's MaterialIcons icon set (shrunk to l4.c_2, not served): the SDK only registers it.
package l4;

public class c_2 {
}
