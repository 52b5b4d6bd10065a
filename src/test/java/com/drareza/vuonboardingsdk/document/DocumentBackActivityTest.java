/*
 * Drives DocumentBackActivity end to end on a ScriptedCamera whose every frame carries the DUI
 * barcode. The test confirms the tutorial, creates the surface to start the camera, and lets the
 * looper follow the clock until the preview is requested. Confirming the preview makes the screen
 * finish with the parsed DocumentData. Shared state lives in the AppState singleton, which setUp
 * clears so pictures and labels from an earlier test don't leak in. The pause before each
 * receiveResult and the resume after it mirror the screen being covered by the screen it started.
 */
package com.drareza.vuonboardingsdk.document;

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
import android.util.Base64;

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

import app.onboarding2.AppState;
import model.DocumentData;

/**
 * The back of a DUI as the enrollment asks for it (country 12, tutorial and preview on), with a
 * scripted camera that shows its PDF417.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = Nv21JpegShadow.class)
public class DocumentBackActivityTest {

    /**
     * Fields joined by "||": number, last names, names, ..., gender (8), birth date (9), expiry
     * (10, the 21st "|" segment).
     */
    static final String DUI = "012345678||LOPEZ GARCIA||ANA MARIA||SAN SALVADOR||SAN SALVADOR||EMPLEADA"
            + "||SOLTERA||SALVADORENA||F||15/03/1990||15/03/2031||CALLE 1";

    private ScriptedCamera camera;

    @Before
    public void setUp() throws Exception {
        AppState.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The default camera is a 320x200 back camera mounted at 90 degrees, which the size check
        // on the preview picture depends on.
        camera = new ScriptedCamera();
    }

    @After
    public void tearDown() {
        // Runs after each test, even a failed one, so the script property, the added camera info
        // and the temporary folder never reach the next test.
        Started.closeAll();
        camera.close();
    }

    @Test
    public void scriptedDuiBackReturnsTheParsedDocument() throws Exception {
        // One script line every 200 ms from 0 to 6 s, 31 lines in all, each with the frame picture
        // and the same barcode item whose raw text is the DUI; 6 s outlasts the 4 s the screen
        // needs to see the barcode unchanged.
        camera.frames(6000, 200, "barcode=2048,40,60,240,60," + DUI);
        camera.write();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DocumentBackActivity.class);
        start.putExtra("scanCountry", 12);
        start.putExtra("focusOnTouch", false);
        start.putExtra("enableAudio", false);
        start.putExtra("color", "#002EA4");
        // A 30 s limit for the barcode, longer than the whole 6 s script, so no barcode timeout is
        // reached before the preview.
        start.putExtra("barcodeDetectionMaximumWait", 30000);
        ActivityController<DocumentBackActivity> controller = Started.activity(DocumentBackActivity.class, start);
        DocumentBackActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        // The tutorial comes first; its OK starts the capture.
        ShadowActivity.IntentForResult tutorial = screen.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertEquals("back_help.gif", tutorial.intent.getStringExtra("image"));
        controller.pause();
        screen.receiveResult(tutorial.intent, Activity.RESULT_OK, new Intent().putExtra("complete", true));
        controller.resume();
        // Calling the surface callbacks by hand is what starts the camera; the assertion after it
        // checks that the camera was opened.
        ScriptedCamera.surfaceCreated(activity.cameraPreview.surfaceView);
        assertNotNull(activity.cameraSource.camera);

        // The same barcode for 4 s, then the picture goes to the preview.
        ScriptedCamera.runUntil(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = screen.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        // The preview is requested with request code 2, and its picture is the base64 JPEG kept in
        // AppState.label.
        assertEquals(2, preview.requestCode);
        byte[] jpeg = Base64.decode(AppState.getInstance().label, Base64.DEFAULT);
        Bitmap shown = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The back camera's frame is turned upright.
        assertEquals(200, shown.getWidth());
        assertEquals(320, shown.getHeight());

        // No resume follows: confirming the preview makes the screen finish with its result.
        controller.pause();
        screen.receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("correct", true));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        DocumentData document = (DocumentData) screen.getResultIntent().getSerializableExtra("key_document_data");
        assertEquals(DUI, document.getRawValue());
        assertEquals("012345678", document.getNumber());
        assertEquals("LOPEZ GARCIA", document.getLastnames());
        assertEquals("ANA MARIA", document.getNames());
        assertEquals("15/03/1990", document.getBirthday());
        assertEquals("F", document.gender);
        // Field 10 of the DUI is piece 20 when split on single "|", by the same 2k rule as the
        // field list above.
        assertEquals("15/03/2031", document.getRawValue().split("\\|")[20]);
        assertNotNull(AppState.getInstance().backDocumentImageBase64);
    }
}
