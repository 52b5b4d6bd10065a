// Stand-in for Android-Bootstrap's TypefaceProvider (shrunk to i4.d_2, not served): a holds the icon sets by font file name.
package i4;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static final Map<CharSequence, Object> a = new HashMap<>();
}
