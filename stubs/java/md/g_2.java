// Bridge for zxing-android-embedded's CameraSettings under its shrunk name (md.g_2): a is the requested camera id, handed on when the settings are given to the barcode view.
package md;

import com.journeyapps.barcodescanner.camera.CameraSettings;

public class g_2 extends CameraSettings {
    public int a = -1;
}
