package com.drareza.vuonboardingsdk.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.onboarding2.AppState;
import model.DocumentData;

/**
 * The model-based capture of a document front: the scripted model finds a Colombian front
 * filling the picture frame after frame, the screen picks it, and the barcode scanner reads the
 * document.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CaptureFrontActivityTest {

    private ScriptedCamera camera;

    @Before
    public void setUp() throws Exception {
        AppState.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera = new ScriptedCamera(640, 480);
    }

    @After
    public void tearDown() {
        camera.close();
    }

    @Test
    public void scriptedDetectionsEndInTheChosenDocumentAndItsBarcode() throws Exception {
        // Class 0 is the label map's first label, colombia_front; the box fills the picture but
        // for its edges.
        camera.frames(6000, 200, "detection=0,0.92,0.03,0.03,0.97,0.97");
        camera.write();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaptureFrontActivity.class);
        start.putExtra("showTutorial", false);
        start.putExtra("enableAudio", false);
        ActivityController<CaptureFrontActivity> controller = Robolectric.buildActivity(CaptureFrontActivity.class, start).setup();
        CaptureFrontActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        // Four seconds of the same document, then its picture goes to the preview.
        ScriptedCamera.runUntil(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = screen.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals("colombia_front", activity.getDetectedDocumentName());
        assertNotNull(AppState.getInstance().label);

        // Confirmed: the barcode's tutorial, then the scanner.
        screen.receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("correct", true));
        ShadowActivity.IntentForResult tutorial = screen.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertEquals("qr_help.gif", tutorial.intent.getStringExtra("image"));
        screen.receiveResult(tutorial.intent, Activity.RESULT_OK, new Intent().putExtra("complete", true));
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(49374, scan.requestCode);
        assertEquals(10000L, scan.intent.getLongExtra("TIMEOUT", 0));

        screen.receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", "1023456789")
                .putExtra("SCAN_RESULT_FORMAT", "CODE_128"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        Intent result = screen.getResultIntent();
        DocumentData document = (DocumentData) result.getSerializableExtra("key_document_data");
        assertEquals("1023456789", document.getNumber());
        assertEquals("colombia_front", result.getStringExtra("key_detected_document_name"));
        assertEquals(AppState.getInstance().label, AppState.getInstance().frontDocumentImageBase64);
    }
}
