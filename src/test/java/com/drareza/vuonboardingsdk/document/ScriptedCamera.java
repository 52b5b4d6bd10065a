package com.drareza.vuonboardingsdk.document;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.journeyapps.barcodescanner.CameraPreview;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import camera.CameraSource;

/**
 * The back camera of the document screens, played from a script file with a small picture as
 * every frame.
 */
public class ScriptedCamera {

    public final File folder;
    public final File script;
    public final List<String> lines = new ArrayList<>();

    public ScriptedCamera() throws IOException {
        this(320, 200);
    }

    public ScriptedCamera(int width, int height) throws IOException {
        folder = File.createTempFile("document", "");
        folder.delete();
        folder.mkdirs();
        script = new File(folder, "camera.script");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 190, 170));
        try (FileOutputStream out = new FileOutputStream(new File(folder, "frame.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CameraSource.SCRIPT_PROPERTY, script.getPath());
    }

    /**
     * One frame every interval ms from 0 to end, each with the items given.
     */
    public void frames(int end, int interval, String items) {
        for (int t = 0; t <= end; t += interval) {
            lines.add(t + " image=frame.png " + items);
        }
    }

    public void write() throws IOException {
        try (Writer writer = new FileWriter(script)) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        }
    }

    public void close() {
        System.clearProperty(CameraSource.SCRIPT_PROPERTY);
        ShadowCamera.clearCameraInfo();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
    }

    /**
     * The preview's surface comes up, which starts the camera.
     */
    public static void surfaceCreated(SurfaceView surfaceView) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * zxing's preview: once its camera has given the preview size and the view has placed its
     * surface, the surface comes up at that size, which starts the preview.
     */
    public static void surfaceChanged(CameraPreview preview) throws InterruptedException {
        runUntil(() -> preview.getPreviewFramingRect() != null);
        ShadowLooper.idleMainLooper();
        SurfaceView surfaceView = (SurfaceView) preview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceChanged(holder, PixelFormat.OPAQUE, surfaceView.getWidth(), surfaceView.getHeight());
        }
    }

    /**
     * Lets the main looper follow the wall clock (the screens time their waits by it) until done
     * or a minute has passed.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long last = System.currentTimeMillis();
        long deadline = last + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            looper.idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }
}
