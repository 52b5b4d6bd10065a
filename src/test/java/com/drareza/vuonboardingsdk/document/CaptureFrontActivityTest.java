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
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.Started;

import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;
import com.journeyapps.barcodescanner.CaptureActivity;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import app.onboarding2.AppState;
import model.DocumentData;

/**
 * The model-based capture of a document front: the scripted model finds an Argentine front
 * filling the picture frame after frame, the screen picks it, and the barcode scanner reads the
 * document's PDF417 on the scanner camera's picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CaptureFrontActivityTest {

    /** The PDF417 of an Argentine DNI: procedure, surname, names, sex, number, copy, dates. */
    static final String DNI = "00412345678@PEREZ@JUAN CARLOS@M@20123456@A@01/01/1980@15/06/2015@200";

    private ScriptedCamera camera;

    @Before
    public void setUp() throws Exception {
        AppState.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera = new ScriptedCamera(640, 480);
        // The scanner's beep plays for 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @After
    public void tearDown() {
        Started.closeAll();
        camera.close();
    }

    @Test
    public void scriptedDetectionsEndInTheChosenDocumentAndItsBarcode() throws Exception {
        // Class 2 is the label map's third label, argentina_front; the box fills the picture but
        // for its edges, which shows the document's PDF417.
        showBarcode(DNI);
        camera.frames(6000, 200, "detection=2,0.92,0.03,0.03,0.97,0.97");
        camera.write();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaptureFrontActivity.class);
        start.putExtra("showTutorial", false);
        start.putExtra("enableAudio", false);
        ActivityController<CaptureFrontActivity> controller = Started.activity(CaptureFrontActivity.class, start);
        CaptureFrontActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        // Four seconds of the same document, then its picture goes to the preview.
        ScriptedCamera.runUntil(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = screen.getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals("argentina_front", activity.getDetectedDocumentName());
        assertNotNull(AppState.getInstance().label);

        // Confirmed, the front is valid: the barcode's tutorial, then the scanner for a PDF417.
        screen.receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("correct", true));
        ShadowActivity.IntentForResult tutorial = screen.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorial.intent.getComponent().getClassName());
        assertEquals("qr_help.gif", tutorial.intent.getStringExtra("image"));
        screen.receiveResult(tutorial.intent, Activity.RESULT_OK, new Intent().putExtra("complete", true));
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(49374, scan.requestCode);
        assertEquals("PDF_417", scan.intent.getStringExtra("SCAN_FORMATS"));

        // The scanner's camera shows the same picture, and its decoder reads the code.
        CaptureActivity scanner = Started.activity(CaptureActivity.class, scan.intent).get();
        ScriptedCamera.surfaceChanged(scanner.findViewById(R.id.zxing_barcode_surface));
        ScriptedCamera.runUntil(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("PDF_417", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
        screen.receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        Intent result = screen.getResultIntent();
        DocumentData document = (DocumentData) result.getSerializableExtra("key_document_data");
        assertEquals(DNI, document.getNumber());
        assertEquals("argentina_front", result.getStringExtra("key_detected_document_name"));
        assertEquals(AppState.getInstance().label, AppState.getInstance().frontDocumentImageBase64);
    }

    /**
     * The script's picture: the text as a PDF417 on white, upright once turned as the camera
     * (mounted at 90 degrees) is.
     */
    private void showBarcode(String text) throws Exception {
        BitMatrix code = new PDF417Writer().encode(text, BarcodeFormat.PDF_417, 300, 100);
        Bitmap upright = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        upright.eraseColor(Color.WHITE);
        int left = (480 - code.getWidth()) / 2;
        int top = (640 - code.getHeight()) / 2;
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                if (code.get(x, y)) {
                    upright.setPixel(left + x, top + y, Color.BLACK);
                }
            }
        }
        Matrix turn = new Matrix();
        turn.postRotate(-90);
        Bitmap frame = Bitmap.createBitmap(upright, 0, 0, 480, 640, turn, false);
        try (FileOutputStream out = new FileOutputStream(new File(camera.folder, "frame.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
