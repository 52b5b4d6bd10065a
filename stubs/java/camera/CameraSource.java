// Stand-in for the SDK's camera source (its copy of the Vision sample's CameraSource): it plays the frames, faces, barcodes and model detections of the script file named by the setting app.camera.script (system property) or APP_CAMERA_SCRIPT (environment) into its detector, and answers pictures with the frame on show.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Script format, one frame a line ('#' starts a comment):
 * <pre>
 * &lt;ms&gt; [image=&lt;file&gt;] [face=id,x,y,w,h,yaw,roll,leftEye,rightEye,smile]... [detection=class,score,top,left,bottom,right]... [barcode=format,x,y,w,h,raw value to the end of the line]
 * </pre>
 * ms is the time of the frame after the camera starts. Face boxes are in the upright frame, as a
 * detector reports them. An image file (relative to the script) is the raw camera frame; without
 * one the frame is a plain grey picture of the preview size. A line with only a time is a frame
 * in which nothing is detected. A detection is what the document model (the TensorFlow Lite
 * stand-in) finds on the frame: its class, score and box as parts of the picture.
 */
public class CameraSource {

    public static final String SCRIPT_PROPERTY = "app.camera.script";
    public static final String SCRIPT_VARIABLE = "APP_CAMERA_SCRIPT";

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public final Object cameraLock = new Object();
    public Camera camera;

    public Context context;
    public t7.a_2 detector;
    public int facing = CAMERA_FACING_BACK;
    public int rotation;
    public Size previewSize;
    public int requestedPreviewWidth = 1024;
    public int requestedPreviewHeight = 768;
    public float requestedFps = 30.0F;
    public boolean autoFocusEnabled;
    public String focusMode;
    public boolean touchFocusEnabled;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<ScriptFrame> script;
    public Bitmap currentBitmap;
    public long startTime;

    public static class Builder {
        public final CameraSource cameraSource;

        public Builder(Context context, t7.a_2 detector) {
            this(new CameraSource(), context, detector);
        }

        /** Fills the given source: FaceCameraSource's builder hands in its own. */
        protected Builder(CameraSource cameraSource, Context context, t7.a_2 detector) {
            this.cameraSource = cameraSource;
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

        public Builder setAutoFocusEnabled(boolean enabled) {
            cameraSource.autoFocusEnabled = enabled;
            return this;
        }

        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    public class ShutterCallbackAdapter implements Camera.ShutterCallback {
        public ShutterCallback delegate;

        @Override
        public void onShutter() {
            if (delegate != null) {
                delegate.onShutter();
            }
        }
    }

    /**
     * android.hardware.Camera has no device behind it here, so its takePicture never calls back:
     * the scripted camera answers each picture callback it hands out with the frame on show, as
     * JPEG, right after the current task. The preview goes on afterwards.
     */
    public class PictureCallbackAdapter implements Camera.PictureCallback {
        public PictureCallback delegate;

        public PictureCallbackAdapter() {
            final Bitmap shown = currentBitmap;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPictureTaken(shown == null ? new byte[0] : toJpeg(shown), camera);
                }
            });
        }

        @Override
        public void onPictureTaken(byte[] data, Camera unused) {
            if (delegate != null) {
                delegate.onPictureTaken(data);
            }
            synchronized (cameraLock) {
                if (camera != null) {
                    camera.startPreview();
                }
            }
        }
    }

    public static class ScriptFrame {
        public long time;
        public String image;
        public SparseArray<Object> items = new SparseArray<>();
        public List<float[]> detections = new ArrayList<>();
    }

    /**
     * The model detections of the frame on show.
     */
    public static volatile List<float[]> shownDetections = new ArrayList<>();

    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            int id = cameraId(facing);
            if (id < 0) {
                throw new IOException("No camera faces " + facing);
            }
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(requestedPreviewWidth, requestedPreviewHeight);
            if (focusMode != null) {
                parameters.setFocusMode(focusMode);
            }
            camera.setParameters(parameters);
            previewSize = new Size(requestedPreviewWidth, requestedPreviewHeight);
            rotation = rotation(id);
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
            script = readScript();
            startTime = SystemClock.uptimeMillis();
            for (final ScriptFrame frame : script) {
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        show(frame);
                    }
                }, this, startTime + frame.time);
            }
        }
        return this;
    }

    public void stop() {
        synchronized (cameraLock) {
            handler.removeCallbacksAndMessages(this);
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    public void release() {
        stop();
        if (detector != null) {
            detector.release();
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    public Camera.Parameters getParameters() {
        synchronized (cameraLock) {
            return camera == null ? null : camera.getParameters();
        }
    }

    public void setParameters(Camera.Parameters parameters) {
        synchronized (cameraLock) {
            if (camera != null) {
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * Focus has nothing to act on here; the touch is taken.
     */
    public boolean focusOnTouch(MotionEvent event, View view) {
        return touchFocusEnabled;
    }

    /**
     * One frame of the script: its picture (in the camera's own orientation) and what it shows go
     * to the detector.
     */
    public void show(ScriptFrame scripted) {
        if (camera == null) {
            return;
        }
        Bitmap bitmap = scripted.image != null ? decode(scripted.image) : null;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(requestedPreviewWidth, requestedPreviewHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        currentBitmap = bitmap;
        shownDetections = scripted.detections;
        t7.b_2 frame = new t7.b_2(null);
        frame.c = bitmap;
        frame.a.a = bitmap.getWidth();
        frame.a.b = bitmap.getHeight();
        frame.a.d = scripted.time;
        frame.a.e = rotation;
        frame.items = scripted.items;
        detector.receiveFrame(frame);
    }

    /**
     * The picture of an image file, read as bytes (decodeFile reaches into FileDescriptor, which
     * the JVM here does not open).
     */
    public static Bitmap decode(String path) {
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(new File(path).toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    public static int cameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Quarter turns from the sensor to upright, for a device held upright, as the Vision sample
     * counts them (a front camera mounted at 270 degrees gives 3).
     */
    public static int rotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle = (info.orientation + 360) % 360;
        return angle / 90;
    }

    public static File scriptFile() {
        String path = System.getProperty(SCRIPT_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(SCRIPT_VARIABLE);
        }
        return path == null || path.isEmpty() ? null : new File(path);
    }

    public static List<ScriptFrame> readScript() throws IOException {
        List<ScriptFrame> frames = new ArrayList<>();
        File file = scriptFile();
        if (file == null) {
            return frames;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            int number = 0;
            while ((line = reader.readLine()) != null) {
                number++;
                String text = line.trim();
                if (text.isEmpty() || text.startsWith("#")) {
                    continue;
                }
                try {
                    frames.add(parse(text, file.getParentFile()));
                } catch (RuntimeException e) {
                    throw new IOException(file + ":" + number + ": " + e.getMessage(), e);
                }
            }
        }
        return frames;
    }

    public static ScriptFrame parse(String text, File folder) {
        ScriptFrame frame = new ScriptFrame();
        String rest = text;
        int barcode = rest.indexOf("barcode=");
        String barcodeText = null;
        if (barcode >= 0) {
            barcodeText = rest.substring(barcode + "barcode=".length());
            rest = rest.substring(0, barcode);
        }
        String[] tokens = rest.trim().split("\\s+");
        frame.time = Long.parseLong(tokens[0]);
        for (int i = 1; i < tokens.length; i++) {
            String token = tokens[i];
            if (token.startsWith("image=")) {
                frame.image = new File(folder, token.substring("image=".length())).getPath();
            } else if (token.startsWith("face=")) {
                String[] v = token.substring("face=".length()).split(",");
                int id = Integer.parseInt(v[0]);
                frame.items.put(id, new w7.a_2(id, new PointF(f(v[1]), f(v[2])), f(v[3]), f(v[4]),
                        f(v[5]), f(v[6]), f(v[7]), f(v[8]), f(v[9])));
            } else if (token.startsWith("detection=")) {
                String[] v = token.substring("detection=".length()).split(",");
                float[] detection = new float[6];
                for (int j = 0; j < 6; j++) {
                    detection[j] = f(v[j]);
                }
                frame.detections.add(detection);
            } else {
                throw new IllegalArgumentException("unknown item " + token);
            }
        }
        if (barcodeText != null) {
            String[] v = barcodeText.split(",", 6);
            frame.items.put(1000 + frame.items.size(), new u7.a_2(Integer.parseInt(v[0].trim()),
                    new android.graphics.Rect((int) f(v[1]), (int) f(v[2]), (int) (f(v[1]) + f(v[3])), (int) (f(v[2]) + f(v[4]))),
                    v[5]));
        }
        return frame;
    }

    public static float f(String value) {
        return Float.parseFloat(value.trim());
    }
}
