package device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's side of the device description sent with a new biometric operation.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The version name of the installed app, or "" when the package manager gives none.
     */
    public static String describe(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
