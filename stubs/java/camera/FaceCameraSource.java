// Stand-in for the SDK's camera source of the document front (its copy of the Vision sample's CameraSource, with touch focus): the scripted camera of camera.CameraSource under this name.
package camera;

import android.content.Context;

public class FaceCameraSource extends CameraSource {

    public static class Builder {
        public final FaceCameraSource cameraSource = new FaceCameraSource();

        public Builder(Context context, t7.a_2 detector) {
            cameraSource.context = context;
            cameraSource.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        public FaceCameraSource build() {
            return cameraSource;
        }
    }
}
