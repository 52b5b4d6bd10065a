// Stand-in for the Facebook SDK's internal Utility under its shrunk name (the SDK is not served): v(uri) is isWebUri.
package util;

import android.net.Uri;

public final class Utility {
    private Utility() {
    }

    public static boolean v(Uri uri) {
        return uri != null
                && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }
}
