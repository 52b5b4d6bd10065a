// Stand-in for ZXing's pdf417 Codeword (package-private there): e is its value, f its row number.
package android.support.v4.media.session;

public final class b_2 {
    public int e;
    public int f;
}
