package device;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity of the device the app runs on.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The ANDROID_ID of the device, the same identifier the biometric requests send.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
