package camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renreria.crecer.app.android.R;

import java.io.IOException;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the model-based capture screens: it runs the back camera, lays the subclass's camera
 * layout (getLayoutId) into the container, and hands each frame to processImage as ARGB pixels
 * (rgbBytes, filled by imageConverter). The first frame gives the preview size.
 * postInferenceCallback lets the camera go on to the next frame; detection work is posted to
 * handler.
 */
public abstract class CameraActivity extends AppCompatActivity {

    public int previewWidth = 0;
    public int previewHeight = 0;
    public int[] rgbBytes = null;
    public Runnable imageConverter;
    public Runnable postInferenceCallback;
    public Handler handler;
    public boolean finishRequested;
    public boolean isProcessingFrame = false;
    public CameraSource cameraSource;

    public abstract void processImage();

    public abstract void onPreviewSizeChosen(Size size, int rotation);

    public abstract int getLayoutId();

    public abstract Size getDisplaySize();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public synchronized void onPause() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
        handler = null;
        super.onPause();
    }

    /**
     * Opens the back camera (again) and starts its frames.
     */
    public void startCamera() {
        ViewGroup container = findViewById(R.id.container);
        if (container.getChildCount() == 0) {
            LayoutInflater.from(this).inflate(getLayoutId(), container, true);
        }
        if (cameraSource != null) {
            cameraSource.stop();
        }
        Size display = getDisplaySize();
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), new FrameReceiver());
        builder.setFacing(CameraSource.CAMERA_FACING_BACK);
        builder.setRequestedPreviewSize(Math.max(display.getWidth(), display.getHeight()), Math.min(display.getWidth(), display.getHeight()));
        cameraSource = builder.build();
        try {
            cameraSource.start(null);
        } catch (IOException e) {
            Log.e("CameraActivity", "Camera failed to start", e);
            Toast.makeText(this, R.string.camera_unavailable, Toast.LENGTH_LONG).show();
            cameraSource = null;
        }
    }

    /**
     * One camera frame: the first sets the preview size; a frame arriving while the last one is
     * still being converted is dropped.
     */
    public void onFrame(final Bitmap bitmap, int rotation) {
        if (isProcessingFrame) {
            return;
        }
        if (rgbBytes == null) {
            previewWidth = bitmap.getWidth();
            previewHeight = bitmap.getHeight();
            rgbBytes = new int[previewWidth * previewHeight];
            onPreviewSizeChosen(new Size(previewWidth, previewHeight), rotation * 90);
        }
        isProcessingFrame = true;
        imageConverter = new Runnable() {
            @Override
            public void run() {
                bitmap.getPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight);
            }
        };
        postInferenceCallback = new Runnable() {
            @Override
            public void run() {
                isProcessingFrame = false;
            }
        };
        processImage();
    }

    /**
     * Takes the camera's frames; the document detection itself is the model's.
     */
    public class FrameReceiver extends t7.a_2<Object> {
        @Override
        public SparseArray<Object> a(t7.b_2 frame) {
            onFrame(frame.c, frame.a.e);
            return new SparseArray<>();
        }
    }
}
