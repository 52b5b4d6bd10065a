// Stand-in for androidx.core.app.ActivityCompat: requestPermissions hands on to the real one.
package compat;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
