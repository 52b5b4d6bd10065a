// Stand-in for disklrucache's Util (package-private there): a is its US_ASCII charset.
package n4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset a = StandardCharsets.US_ASCII;

    private c_2() {
    }
}
