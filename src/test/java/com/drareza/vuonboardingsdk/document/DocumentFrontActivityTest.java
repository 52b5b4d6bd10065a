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
import android.util.SparseArray;

import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.onboarding2.AppState;

/**
 * The front of a DUI as the enrollment asks for it, with a scripted camera on which no face is
 * ever found.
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
        camera.close();
    }

    @Test
    public void frontWithoutAFaceShowsTheRetryDialog() throws Exception {
        camera.frames(5000, 200, "");
        camera.write();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DocumentFrontActivity.class);
        start.putExtra("scanCountry", 12);
        start.putExtra("focusOnTouch", false);
        start.putExtra("enableAudio", false);
        start.putExtra("color", "#002EA4");
        // A shorter wait for the face than the default 10 s.
        start.putExtra("faceDetectionMaximumWait", 2000);
        ActivityController<DocumentFrontActivity> controller = Robolectric.buildActivity(DocumentFrontActivity.class, start).setup();
        DocumentFrontActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        ShadowActivity.IntentForResult tutorial = screen.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertEquals("front_help.gif", tutorial.intent.getStringExtra("image"));
        controller.pause();
        screen.receiveResult(tutorial.intent, Activity.RESULT_OK, new Intent().putExtra("complete", true));
        controller.resume();
        ScriptedCamera.surfaceCreated(activity.cameraPreview.surfaceView);
        assertNotNull(activity.camera.camera);

        // No face before the wait runs out: the frame on show goes to the preview.
        ScriptedCamera.runUntil(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = screen.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());

        controller.pause();
        screen.receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("correct", true));
        controller.resume();
        ShadowLooper.idleMainLooper();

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
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.resultReady);
        assertFalse(activity.busy);
        assertFalse(activity.isFinishing());
    }
}
