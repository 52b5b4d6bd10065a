/*
 * Runs SelfieActivity on a scripted front camera whose script file each test writes: every frame
 * line places the same face box and sets its yaw. run() starts the camera and advances the main
 * looper with the wall clock until the screen finishes or starts another screen. The tests read
 * the single drawn gesture from pendingSteps so they can turn the head the expected way or the
 * wrong way. They then check the result code, the images and uploads kept in AppState, or the
 * error message. setUp registers a front camera at 270 degrees and the script property, and
 * tearDown removes both along with the file.
 */
package com.drareza.vuonboardingsdk.selfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceHolder;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.drareza.vuonboardingsdk.document.Nv21JpegShadow;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.gesture.GestureStep;
import app.gesture.MoveFaceGesture;
import app.onboarding2.AppState;
import camera.CameraSource;
import enums.GestureKind;
import model.SelfieImage;

/**
 * The selfie test as the login starts it (one gesture, no tutorial), on a scripted front camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = Nv21JpegShadow.class)
public class SelfieActivityTest {

    /**
     * The script file the tests fill; its path is set in CameraSource.SCRIPT_PROPERTY.
     */
    private File script;

    @Before
    public void setUp() throws IOException {
        // Clears the AppState singleton so images and uploads from an earlier test don't count in
        // this one.
        AppState.instance = null;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // Every sound of the SDK plays for 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        script = File.createTempFile("selfie", ".script");
        System.setProperty(CameraSource.SCRIPT_PROPERTY, script.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty(CameraSource.SCRIPT_PROPERTY);
        ShadowCamera.clearCameraInfo();
        script.delete();
    }

    @Test
    public void neutralFaceThenSlowHeadTurnPassesWithTwoImages() throws Exception {
        // With 20 resets allowed, a slow turn has room to pass without the screen giving up.
        ActivityController<SelfieActivity> controller = create();
        int sign = turnSign(controller.get());
        List<String> lines = new ArrayList<>();
        for (int t = 0; t <= 9000; t += 100) {
            // Straight for a second, then two degrees more every frame up to 40.
            float yaw = t < 1000 ? 0 : Math.min(40, (t - 1000) / 50.0F);
            lines.add(frame(t, sign * yaw));
        }
        write(lines);

        SelfieActivity activity = run(controller);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<SelfieImage> images = AppState.getInstance().images;
        assertEquals(2, images.size());
        // The first image comes from the straight frames and is typed SN; the second takes SML or
        // SMR from the side that was drawn.
        assertEquals("SN", images.get(0).imageType);
        assertEquals(sign > 0 ? "SML" : "SMR", images.get(1).imageType);
        for (SelfieImage image : images) {
            byte[] jpeg = Base64.decode(image.file, Base64.NO_WRAP);
            Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // Each decoded image is expected at 600x720.
            assertEquals(600, picture.getWidth());
            assertEquals(720, picture.getHeight());
        }
        // The final picture went to the analysis uploads.
        assertEquals("SD", AppState.getInstance().pendingUploads.get(AppState.getInstance().pendingUploads.size() - 1).imageType);
    }

    @Test
    public void headTurnedTheOtherWayForTheWholeWindowFailsTheStep() throws Exception {
        // create(0) allows no reset, so the first failed step ends the test.
        ActivityController<SelfieActivity> controller = create(0);
        // Negating the drawn sign turns the head the opposite way for the whole script.
        int sign = -turnSign(controller.get());
        List<String> lines = new ArrayList<>();
        for (int t = 0; t <= 9000; t += 100) {
            lines.add(frame(t, t < 1000 ? 0 : sign * Math.min(40, (t - 1000) / 50.0F)));
        }
        write(lines);

        SelfieActivity activity = run(controller);

        // The failed step is reset; with no resets allowed, the screen gives up.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("Se superó el máximo de bloqueos.", shadowOf(activity).getResultIntent().getStringExtra("error_message"));
        assertTrue(AppState.getInstance().images.isEmpty());
    }

    private ActivityController<SelfieActivity> create() {
        return create(20);
    }

    private ActivityController<SelfieActivity> create(int maxResets) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfieActivity.class);
        intent.putExtra("maxResetsBeforeBlock", maxResets);
        // showTutorial is passed as the int 0; with gesturesAmount 1 and the wink disabled, the
        // test expects a single head-move step.
        intent.putExtra("showTutorial", 0);
        intent.putExtra("disableWinkGesture", true);
        intent.putExtra("gesturesAmount", 1);
        // Only create() runs here, so pendingSteps can be read before the camera starts; run()
        // does start, resume and visible.
        return Robolectric.buildActivity(SelfieActivity.class, intent).create();
    }

    /**
     * The gesture list draws the side of the turn; the script turns the head that way (positive
     * Euler Y is the person's left).
     */
    private static int turnSign(SelfieActivity activity) {
        GestureStep step = activity.pendingSteps.get(0);
        assertTrue(step instanceof MoveFaceGesture);
        // LEFT gives +1 because positive Euler Y is the person's left; any other direction gives
        // -1.
        return ((MoveFaceGesture) step).direction == GestureKind.LEFT ? 1 : -1;
    }

    private static String frame(int t, float yaw) {
        // The box numbers stay fixed; only the sixth value, the yaw, changes from frame to frame.
        return t + " face=1,140,200,200,240," + yaw + ",0,0.9,0.9,0.1";
    }

    private void write(List<String> lines) throws IOException {
        try (Writer writer = new FileWriter(script)) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        }
    }

    /**
     * Starts the camera and lets the looper follow the wall clock (the gesture windows are timed
     * by it) until the test ends or hands over to the result screen.
     */
    private SelfieActivity run(ActivityController<SelfieActivity> controller) throws InterruptedException {
        controller.start().resume().visible();
        SelfieActivity activity = controller.get();
        // Calling surfaceCreated on the holder's callbacks starts the camera, which the assertion
        // after the loop checks.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.preview.surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        assertNotNull(activity.cameraSource.camera);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long last = System.currentTimeMillis();
        long deadline = last + 60000;
        // Stops when the screen finishes, when it starts another screen for a result, or after 60
        // s of wall time.
        while (!activity.isFinishing() && shadowOf(activity).peekNextStartedActivityForResult() == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            // Advancing the looper by the real time elapsed since the last pass runs the screen's
            // delayed tasks as their wall-clock time comes, matching the gesture windows.
            looper.idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        return activity;
    }
}
