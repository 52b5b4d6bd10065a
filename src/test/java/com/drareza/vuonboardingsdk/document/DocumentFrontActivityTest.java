/*
 * Runs DocumentFrontActivity on a 320x200 ScriptedCamera through the shared scanAndConfirm helper.
 * The helper passes the tutorial, starts the camera, waits for the preview and confirms it, and
 * each test then checks what the screen does with the confirmed picture. One script has no face
 * item and expects a retry dialog that resets the screen's flags. The other places a face and
 * expects its cut-out in the result. setUp clears AppState and w7.b_2.lastFaces so nothing from an
 * earlier test carries over.
 */
package com.drareza.vuonboardingsdk.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.SparseArray;

import com.drareza.vuonboardingsdk.PreviewActivity;
import com.renreria.crecer.app.android.Started;
import com.drareza.vuonboardingsdk.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.onboarding2.AppState;

/**
 * The front of a DUI as the enrollment asks for it, with a scripted camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = Nv21JpegShadow.class)
public class DocumentFrontActivityTest {

    private ScriptedCamera camera;

    @Before
    public void setUp() throws Exception {
        AppState.instance = null;
        w7.b_2.lastFaces = new SparseArray<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera = new ScriptedCamera();
    }

    @After
    public void tearDown() {
        Started.closeAll();
        camera.close();
    }

    @Test
    public void frontWithoutAFaceShowsTheRetryDialog() throws Exception {
        // 26 lines at 200 ms steps up to 5 s, with no items, so no frame reports a face.
        camera.frames(5000, 200, "");
        camera.write();
        // A shorter wait for the face than the default 10 s.
        ActivityController<DocumentFrontActivity> controller = scanAndConfirm(2000);
        DocumentFrontActivity activity = controller.get();

        // The picture has no face: the screen asks to try again instead of answering.
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Cara no encontrada", shown.getTitle().toString());
        assertEquals("No se detectó la foto del documento, por favor intente de nuevo.", shown.getMessage().toString());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Its button closes it and the scan starts over.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the dialog is dismissed before
        // its state and the screen's flags are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // resultReady and busy both false show that the screen is back to waiting for a new
        // picture, with no result pending.
        assertFalse(activity.resultReady);
        assertFalse(activity.busy);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void faceLowOnTheCardIsCutFromTheUprightPicture() throws Exception {
        // The camera is mounted at 90 degrees: the 320x200 frame stands as a 200x320 card, with
        // the holder's photo in its lower half.
        camera.frames(8000, 200, "face=1,40,150,80,100,0,0,0.9,0.9,0.1");
        camera.write();
        // The default 10 s face wait, longer than the 8 s script.
        ActivityController<DocumentFrontActivity> controller = scanAndConfirm(10000);

        ShadowActivity screen = shadowOf(controller.get());
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        // The face comes back as a NO_WRAP base64 JPEG under key_face_front_base64.
        byte[] jpeg = Base64.decode(screen.getResultIntent().getStringExtra("key_face_front_base64"), Base64.NO_WRAP);
        Bitmap face = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The cut face is 80x100, the fourth and fifth numbers of the script's face item, so the
        // crop keeps the size of the face box in the upright picture.
        assertEquals(80, face.getWidth());
        assertEquals(100, face.getHeight());
    }

    /**
     * The front screen as the enrollment opens it, with its tutorial seen and the camera started,
     * up to the preview of the picture it took (within faceWait ms), which is confirmed.
     */
    private ActivityController<DocumentFrontActivity> scanAndConfirm(int faceWait) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DocumentFrontActivity.class);
        start.putExtra("scanCountry", 12);
        start.putExtra("focusOnTouch", false);
        start.putExtra("enableAudio", false);
        start.putExtra("color", "#002EA4");
        // faceWait becomes the screen's faceDetectionMaximumWait, in ms.
        start.putExtra("faceDetectionMaximumWait", faceWait);
        ActivityController<DocumentFrontActivity> controller = Started.activity(DocumentFrontActivity.class, start);
        DocumentFrontActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        ShadowActivity.IntentForResult tutorial = screen.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertEquals("front_help.gif", tutorial.intent.getStringExtra("image"));
        // Pausing before the result and resuming after it mirror the screen being covered by the
        // tutorial it started.
        controller.pause();
        screen.receiveResult(tutorial.intent, Activity.RESULT_OK, new Intent().putExtra("complete", true));
        controller.resume();
        // Calling surfaceCreated on the preview's holder callbacks starts the camera, which the
        // next assertion checks.
        ScriptedCamera.surfaceCreated(activity.cameraPreview.surfaceView);
        assertNotNull(activity.camera.camera);

        // runUntil advances the main looper with the wall clock until the preview screen is
        // requested, or gives up after a minute.
        ScriptedCamera.runUntil(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = screen.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());

        controller.pause();
        screen.receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("correct", true));
        controller.resume();
        // Runs the work posted by the confirmation, so the face search outcome, a dialog or a
        // finished screen, is in place when the caller checks.
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
