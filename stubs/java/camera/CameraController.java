// Bridge for zxing-android-embedded's CameraInstance as the SDK's timers name it: open (kept as the camera opens and closes), cameraProfile.surfaceTexture (the surface it was given) and executor, which runs camera tasks. The camera gives no frames here: each preview asked of it is the frame camera.CameraSource's script shows by then.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraSurface;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import java.io.IOException;
import java.util.List;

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
    public long openedAt;
    /** The script as read at the first preview asked since the camera opened. */
    public List<CameraSource.ScriptFrame> script;
    public final Profile cameraProfile = new Profile();
    public final Executor executor = new Executor();
    public final Handler handler = new Handler(Looper.getMainLooper());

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
        openedAt = SystemClock.uptimeMillis();
        script = null;
    }

    @Override
    public void close() {
        super.close();
        open = false;
    }

    /**
     * The next frame, a frame's time (100 ms) later: the picture of the script's last frame by
     * then since the camera opened (the script is read once per opening) (grey without one), scaled to the preview size, as NV21 in the
     * camera's own orientation.
     */
    @Override
    public void requestPreview(final PreviewCallback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Size size = getCameraManager().getNaturalPreviewSize();
                if (!open || size == null) {
                    return;
                }
                Bitmap shown = null;
                try {
                    if (script == null) {
                        script = CameraSource.readScript();
                    }
                    CameraSource.ScriptFrame last = null;
                    for (CameraSource.ScriptFrame frame : script) {
                        if (frame.time <= SystemClock.uptimeMillis() - openedAt) {
                            last = frame;
                        }
                    }
                    shown = last != null && last.image != null ? CameraSource.decode(last.image) : null;
                } catch (IOException e) {
                    callback.onPreviewError(e);
                    return;
                }
                if (shown == null) {
                    shown = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                    shown.eraseColor(Color.GRAY);
                }
                Bitmap frame = Bitmap.createScaledBitmap(shown, size.width, size.height, true);
                callback.onPreview(new SourceData(t7.b_2.toNv21(frame), size.width, size.height, ImageFormat.NV21, getCameraRotation()));
            }
        }, 100);
    }
}
