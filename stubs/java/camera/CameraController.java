// Bridge for zxing-android-embedded's CameraInstance as the SDK's timers name it: open (kept as the camera opens and closes), cameraProfile.surfaceTexture (the surface it was given) and executor, which runs camera tasks.
package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraSurface;

public class CameraController extends CameraInstance {

    public static class Profile {
        public SurfaceTexture surfaceTexture;
    }

    public static class Executor {
        public void enqueue(Runnable task) {
            task.run();
        }
    }

    public boolean open;
    public final Profile cameraProfile = new Profile();
    public final Executor executor = new Executor();

    public CameraController(Context context) {
        super(context);
    }

    @Override
    public void setSurface(CameraSurface surface) {
        super.setSurface(surface);
        cameraProfile.surfaceTexture = surface.getSurfaceTexture();
    }

    @Override
    public void open() {
        super.open();
        open = true;
    }

    @Override
    public void close() {
        super.close();
        open = false;
    }
}
