/*
 * Runs the document camera activity under Robolectric with native graphics and a plain
 * Application, on a ScriptedCamera whose frames are 400×300. setUp installs a WorkManager delegate
 * and creates the camera, and tearDown closes started activities, then the camera, then removes
 * the delegate. The test writes the camera's script and starts the activity with a
 * DocumentPhotoConfig extra. It then goes from the tip through the shutter to the preview and
 * confirms. It checks that the result intent carries an equal config and the path of a JPEG with
 * the camera's dimensions.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.drareza.vuonboardingsdk.document.ScriptedCamera;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.Started;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import app.document.photo.CameraFragment;
import app.document.photo.DocumentPhotoConfig;
import app.document.photo.DocumentPhotoResult;
import app.document.photo.PreviewFragment;

/**
 * The attachment camera as the identity form opens it, on a camera whose picture comes from the
 * script file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DocumentCameraActivityTest {

    /**
     * Created in setUp, scripted by the test and closed in tearDown.
     */
    private ScriptedCamera camera;

    @Before
    public void setUp() throws Exception {
        // The fragments' inactivity count needs a WorkManager; this one keeps its database in
        // memory.
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // These dimensions are the width and height the decoded picture must have at the end.
        camera = new ScriptedCamera(400, 300);
    }

    @After
    public void tearDown() {
        // Activities are closed while the camera is still open, and the camera before the
        // WorkManager delegate is removed.
        Started.closeAll();
        camera.close();
        // Clearing the delegate keeps this test's WorkManager from leaking into later tests.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void returnsTheFileOfTheScriptedPicture() throws Exception {
        camera.frames(0, 100, "");
        camera.write();
        DocumentPhotoConfig config = new DocumentPhotoConfig("DUI", "FRONT");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DocumentCameraActivity.class);
        // The activity reads the config under the key "config". The same object is compared, by
        // equals, with the one in the result.
        start.putExtra("config", config);
        ActivityController<DocumentCameraActivity> controller = Started.activity(DocumentCameraActivity.class, start);
        DocumentCameraActivity activity = controller.get();
        // Lets the first fragment be committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The tip for the front, then the capture button.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        assertTrue(shown instanceof CameraFragment);
        View root = shown.requireView();
        // The tip text follows the config's document type and side, here "DUI" and "FRONT".
        assertEquals("Tome una fotografía del frente de su DUI.", ((TextView) root.findViewById(R.id.label_text)).getText().toString());
        root.findViewById(R.id.start_button).performClick();
        // Starting hides the tip layout and reveals the shutter button.
        assertEquals(View.GONE, root.findViewById(R.id.tip_layout).getVisibility());
        View shutter = root.findViewById(R.id.button);
        assertEquals(View.VISIBLE, shutter.getVisibility());
        shutter.performClick();
        // Lets the capture finish and the preview fragment replace the camera fragment.
        shadowOf(Looper.getMainLooper()).idle();

        // The picture is on file and shown for confirmation.
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        assertTrue(shown instanceof PreviewFragment);
        shown.requireView().findViewById(R.id.confirm_button).performClick();

        // Confirming ends the activity with RESULT_OK and a DocumentPhotoResult under the key
        // "result".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        DocumentPhotoResult result = shadowOf(activity).getResultIntent().getParcelableExtra("result");
        assertEquals(config, result.config);
        File file = new File(result.filePath);
        assertTrue(file.exists());
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // Decoding proves the file is a readable image, not only that it exists.
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(400, picture.getWidth());
        assertEquals(300, picture.getHeight());
        // The activity keeps its pictureFile set after finishing.
        assertFalse(activity.pictureFile == null);
    }
}
