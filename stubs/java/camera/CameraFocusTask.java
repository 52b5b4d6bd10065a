// Stand-in for the SDK's focus task of the zxing camera: it asks the library's camera for auto focus through its parameters.
package camera;

import android.hardware.Camera;

public class CameraFocusTask implements Runnable {
    public final CameraController camera;

    public CameraFocusTask(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        camera.changeCameraParameters(parameters -> {
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            return parameters;
        });
    }
}
