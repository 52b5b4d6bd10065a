// Stand-in for the SDK's camera source of the document front (its copy of the Vision sample's CameraSource, with touch focus): the scripted camera of camera.CameraSource under this name.
package camera;

import android.content.Context;

public class FaceCameraSource extends CameraSource {

    public static class Builder extends CameraSource.Builder {

        public Builder(Context context, t7.a_2 detector) {
            super(new FaceCameraSource(), context, detector);
        }

        @Override
        public FaceCameraSource build() {
            return (FaceCameraSource) cameraSource;
        }
    }
}
