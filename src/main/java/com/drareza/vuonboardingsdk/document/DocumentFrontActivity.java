/*
 * Runs the front-of-document capture screen and returns the scan result, the front image and, when
 * the settings require it, a face crop from that image. onCameraError builds the detector chain
 * and camera source, and checkPlayServices starts the preview. FrameDetector copies every camera
 * frame into currentFrame and passes it on; each face update reaches a FaceProcessor, which
 * rotates the frame into overlayBitmap, crops the largest face into faceBitmap and calls
 * onDocumentScanned. That method waits until image, data and face are present, or the scan times
 * out, then shows a preview or calls onDocumentConfirmed. onDocumentConfirmed detects the face
 * again on the final image and either sets the activity result or shows a retry dialog; the busy
 * and resultReady flags stop frame handling meanwhile.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.Toast;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphicOverlay;
import com.drareza.vuonboardingsdk.document.face.FaceCameraSourcePreview;
import com.drareza.vuonboardingsdk.document.face.FaceGraphic;
import com.drareza.vuonboardingsdk.document.face.FaceGraphicOverlay;

import camera.FaceCameraSource;
import config.BiometricProcessFragment;
import constants.GestureKind;
import app.media.BitmapUtils;
import app.onboarding2.AppState;
import time.Clock;
import detector.ViewTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import proto.runtime.g3_2;
import proto.runtime.o4_2;

import t7.f_2;

public class DocumentFrontActivity extends DocumentScanActivity {
    public static final int DEFAULT_MODE = 0;
    public FaceCameraSourcePreview cameraPreview;
    public FaceGraphicOverlay faceOverlay;
    /**
     * Latest face crop. FaceProcessor replaces it only when a crop exists, and onDocumentConfirmed
     * overwrites it with the crop from the final image, which may be null.
     */
    public Bitmap faceBitmap;
    /**
     * Stays null until onCameraError builds it, and goes back to null if starting the preview
     * fails; every use in this class checks for null first.
     */
    public FaceCameraSource camera = null;

    /**
     * Called on each face update and, after a timeout, on each frame. It only sets resultReady
     * once the gates below pass, so early calls simply return.
     */
    @Override
    public void onDocumentScanned() {
        boolean faceRequired = ((BiometricProcessFragment) settings).requiresFace();
        // Set when the scan result already holds raw data.
        boolean titleMessageRequired = result.rawData != null && !result.rawData.isEmpty();
        boolean highResolutionRequired = false;

        // Country ordinals 1 and 6 need raw data before finishing; the same ordinals pick the
        // special camera setups in onCameraError.
        switch (GestureKind.ordinal(settings.country)) {
            case 1:
            case 6:
                highResolutionRequired = true;
                break;
        }

        // && binds tighter than ||, so a timeout alone passes. Otherwise it needs an image, raw
        // data unless the country does not need it, and a face unless none is required. Example:
        // ordinal 6, image and face present but rawData empty, so it keeps waiting.
        if (overlayBitmap != null && (titleMessageRequired || !highResolutionRequired) && (faceBitmap != null || !faceRequired) || isTimedOut()) {
            // With a face required, the first passing call starts the clock and returns, and later
            // calls return until 4000 ms (2000 ms for ordinals 1 and 6) have passed. For example,
            // with the clock started at t, a call at t+2500 returns for ordinal 0 but proceeds for
            // ordinal 1. lastCaptureTime is not reset here.
            if (!isTimedOut() && faceRequired) {
                long millisToWait = 4000;
                if (highResolutionRequired) {
                    millisToWait = 2000;
                }
                if (lastCaptureTime != null) {
                    Log.d("WAIT", "WAIT: " + (Clock.now() - lastCaptureTime.getTime()));
                }
                if (lastCaptureTime == null) {
                    Log.d("WAIT", "BEGIN WAIT: ");
                    lastCaptureTime = new Date();
                    return;
                }
                if ((Clock.now() - lastCaptureTime.getTime()) < millisToWait) {
                    return;
                }
            }

            // From here FrameDetector and FaceProcessor skip further frames.
            resultReady = true;

            // After a timeout there may be no rotated image, so the last raw frame is used; it
            // stays null if no frame was copied before the timeout, which onDocumentConfirmed
            // treats as no document.
            if (overlayBitmap == null) {
                overlayBitmap = currentFrame;
            }

            if (this.settings.previewEnabled) {
                showPreview(BitmapUtils.encodeToBase64(overlayBitmap));
            } else {
                onDocumentConfirmed();
            }
        }
    }

    /**
     * Builds two detectors that share one MultiDetector. The face path is wrapped in FrameDetector
     * and feeds FaceProcessor through ProcessorFactory; the per-country path feeds
     * ScanListenerFactory drawing on graphicOverlay. The camera source is built last, from the
     * MultiDetector.
     */
    @Override
    public void onCameraError() {
        Context applicationContext = getApplicationContext();
        w7.b_2.a_2 faceDetectorBuilder = new w7.b_2.a_2(applicationContext);
        faceDetectorBuilder.b(1);
        faceDetectorBuilder.e_4 = false;
        w7.b_2 barcodeDetector = faceDetectorBuilder.a();
        // The wrapper, not the raw detector, is what goes into the MultiDetector, so every frame
        // passes through the copy into currentFrame.
        t7.a_2<w7.a_2> barcodeDetectorWrapper = new FrameDetector(barcodeDetector);
        t7.e_2<w7.a_2> faceProcessor = new t7.e_2<>(null);
        faceProcessor.a = new ProcessorFactory();
        barcodeDetectorWrapper.e(faceProcessor);

        t7.a_2 barcodeFactory;
        switch (GestureKind.ordinal(settings.country)) {
            case 1:
                g3_2 camera = new g3_2();
                camera.e = 2048;
                o4_2 cameraView = new o4_2(this, camera);
                barcodeFactory = new u7.b_2(cameraView, null);
                break;
            case 6:
                g3_2 positiveCamera = new g3_2();
                positiveCamera.e = 1;
                o4_2 positiveCameraView = new o4_2(this, positiveCamera);
                barcodeFactory = new u7.b_2(positiveCameraView, null);
                break;
            default:
                g3_2 defaultCamera = new g3_2();
                o4_2 defaultCameraView = new o4_2(this, defaultCamera);
                barcodeFactory = new u7.b_2(defaultCameraView, null);
                break;
        }
        t7.e_2 scanProcessor = new t7.e_2<>(null);
        scanProcessor.a = new ScanListenerFactory(graphicOverlay);
        barcodeFactory.e(scanProcessor);

        t7.d_2 multiDetector = new t7.d_2(null);
        multiDetector.c.add(barcodeFactory);
        multiDetector.c.add(barcodeDetectorWrapper);
        if (multiDetector.c.size() == 0) {
            throw new RuntimeException("No underlying detectors added to MultiDetector.");
        }

        // When the MultiDetector reports false, a toast is shown and the activity finishes.
        if (!multiDetector.b()) {
            Toast.makeText(this, "Dispositivo no apto para análisis", Toast.LENGTH_LONG).show();
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            finish();
        }

        // The two branches differ only in focus mode, "auto" or "continuous-picture"; both request
        // a 1600x1024 preview at 30 fps with touch focus enabled.
        if (settings.autoFocus) {
            FaceCameraSource.Builder builder = new FaceCameraSource.Builder(getApplicationContext(), multiDetector);
            builder.setFacing(0);
            builder.cameraSource.focusMode = "auto";
            builder.cameraSource.touchFocusEnabled = true;

            builder.setRequestedPreviewSize(1600, 1024);
            builder.setRequestedFps(30.0f);
            camera = builder.build();
        } else {
            FaceCameraSource.Builder builder = new FaceCameraSource.Builder(getApplicationContext(), multiDetector);
            builder.cameraSource.focusMode = "continuous-picture";
            builder.setFacing(0);
            builder.cameraSource.touchFocusEnabled = true;

            builder.setRequestedPreviewSize(1600, 1024);
            builder.setRequestedFps(30.0f);
            camera = builder.build();
        }
    }

    /**
     * settings is replaced before the superclass call, and the casts to BiometricProcessFragment
     * in this class depend on that type. Values assigned after the call take precedence over
     * anything set for these fields before.
     */
    @Override
    public void readIntentExtras() {
        settings = new BiometricProcessFragment();
        super.readIntentExtras();
        Intent i = this.getIntent();

        // Timeout for the scan in ms, 10000 when the extra is missing.
        settings.scanTimeout = i.getIntExtra("faceDetectionMaximumWait", 10000);

        // Only a missing extra falls back here; an empty string is kept. The extras in
        // onDocumentConfirmed also fall back when empty.
        String title = i.getStringExtra("title");
        if (title == null) {
            title = getResources().getString(R.string.document_front_title);
        }
        settings.title = title;

        String instructions = i.getStringExtra("instructions");
        if (instructions == null) {
            instructions = getResources().getString(R.string.document_front_instructions);
        }
        settings.instructions = instructions;

        String tutorial = i.getStringExtra("tutorialDescription");
        if (tutorial == null) {
            tutorial = "Centre el frente del documento frente a la camara...";
        }
        settings.tutorialDescription = tutorial;
    }

    /**
     * The part of the box (x, y, width, height) that lies on the bitmap, or null when none does.
     */
    private static Bitmap cropInside(Bitmap bitmap, int x, int y, int width, int height) {
        // Example: on a 100x80 bitmap, the box (-10, 70, 50, 30) clamps to left 0, top 70, right
        // 40, bottom 80, giving a 40x10 crop. A box starting at x = 120 gives right 100 < left
        // 120, so it returns null.
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int right = Math.min(bitmap.getWidth(), x + width);
        int bottom = Math.min(bitmap.getHeight(), y + height);
        return right > left && bottom > top ? Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top) : null;
    }

    /**
     * When a face is required, the face is detected again on the still overlayBitmap rather than
     * reusing the live crop. Its result, possibly null, replaces this.faceBitmap before the checks
     * below.
     */
    @Override
    public void onDocumentConfirmed() {
        boolean returnFace = ((BiometricProcessFragment) settings).requiresFace();
        if (returnFace) {
            Bitmap faceBitmap = null;
            if (overlayBitmap != null) {
                w7.b_2.a_2 detectorBuilder = new w7.b_2.a_2(this);
                detectorBuilder.e_4 = false;
                detectorBuilder.b(0);
                detectorBuilder.c(0);
                detectorBuilder.c = true;
                detectorBuilder.b = 0;
                w7.b_2 detector = detectorBuilder.a();

                // Wraps the still image with its width and height so the detector can run on it.
                t7.b_2 finalFace = new t7.b_2(null);
                int width = overlayBitmap.getWidth();
                int height = overlayBitmap.getHeight();
                finalFace.c = overlayBitmap;
                finalFace.a.a = width;
                finalFace.a.b = height;

                SparseArray<w7.a_2> faces = detector.a(finalFace);

                // Of several faces the one with the largest d is kept; d is also the crop height
                // below, trimmed to the image bounds. Ties keep the earlier face.
                if (faces.size() > 0) {
                    w7.a_2 face = faces.valueAt(0);
                    if (faces.size() > 1) {
                        float currentSize = face.d;
                        for (int i = 1; i < faces.size(); i++) {
                            w7.a_2 test = faces.valueAt(i);
                            if (test.d > currentSize) {
                                currentSize = test.d;
                                face = test;
                            }
                        }
                    }
                    if (face != null) {
                        faceBitmap = cropInside(
                                overlayBitmap,
                                (int) Math.ceil(face.a().x),
                                (int) Math.ceil(face.a().y),
                                (int) Math.ceil(face.c),
                                (int) Math.ceil(face.d)
                        );
                    }
                }
            }
            // A missing face here discards any crop taken during live scanning.
            this.faceBitmap = faceBitmap;
        }

        // The local faceBitmap is out of scope here, so this reads the field. Null or empty extras
        // fall back to the Spanish defaults. busy = true halts frame handling in FrameDetector and
        // FaceProcessor while the dialog task runs on the UI thread.
        if ((returnFace && faceBitmap == null) || overlayBitmap == null) {
            String noDocumentFound = getIntent().getStringExtra("noDocumentFound");
            if (noDocumentFound == null || noDocumentFound.equals("")) {
                noDocumentFound = "No se detectó la foto del documento, por favor intente de nuevo.";
            }

            String faceNotFound = getIntent().getStringExtra("faceNotFound");
            if (faceNotFound == null || faceNotFound.equals("")) {
                faceNotFound = "Cara no encontrada";
            }

            String okText = getIntent().getStringExtra("okText");
            if (okText == null || okText.equals("")) {
                okText = "Ok";
            }

            busy = true;
            runOnUiThread(new ViewTask(this, faceNotFound, okText, noDocumentFound));
        } else {
            // The scan result goes under "key_document_data" and the face crop goes both into
            // AppState and the intent; the document image is only stored in AppState.
            Intent extras = new Intent();
            extras.putExtra("key_document_data", result);

            if (this.faceBitmap != null) {
                String faceBase64 = BitmapUtils.encodeToBase64(faceBitmap);
                AppState.getInstance().faceFrontBase64 = faceBase64;
                extras.putExtra("key_face_front_base64", faceBase64);
            }

            String frontDocumentBase64 = BitmapUtils.encodeToBase64(overlayBitmap);
            AppState.getInstance().frontDocumentImageBase64 = frontDocumentBase64;

            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());

            setResult(Activity.RESULT_OK, extras);
            finish();
        }
    }

    /**
     * Starts the camera preview.
     */
    @Override
    public void checkPlayServices() {
        // A camera exists only after onCameraError has run. If starting the preview throws, the
        // camera is released and nulled, so focus and pause calls skip it.
        super.checkPlayServices();

        if (camera != null) {
            try {
                cameraPreview.overlay = faceOverlay;
                cameraPreview.cameraSource = camera;
                cameraPreview.startRequested = true;
                cameraPreview.startIfReady();
            } catch (IOException e) {
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, as are the extras read on the next lines.
        super.imagePath = "front_help.gif";
        super.layoutId = R.layout.activity_document_front;

        readIntentExtras(); // Read the parameters received
        super.onCreate(savedInstanceState); // Create the main graphic view

        // graphicOverlay is the overlay that onCameraError hands to ScanListenerFactory.
        super.graphicOverlay = (BarcodeGraphicOverlay) findViewById(R.id.graphicOverlayBarcode);
        cameraPreview = (FaceCameraSourcePreview) findViewById(R.id.preview);
        faceOverlay = (FaceGraphicOverlay) findViewById(R.id.faceOverlay);

        applyWatermark("documentFrontGuide.png"); // Apply the watermark
    }

    @Override
    public void onFocusTouch(MotionEvent e) {
        if (camera != null) {
            camera.focusOnTouch(e, getWindow().getDecorView());
        }
    }

    @Override
    public void onPauseScanning() {
        // Only stops the camera; it is not released, so the preview can start again.
        if (camera != null) {
            camera.stop();
        }
    }

    /**
     * One per tracked face, created by ProcessorFactory; each owns a FaceGraphic drawn on
     * faceOverlay.
     */
    public class FaceProcessor extends f_2<w7.a_2> {

        public FaceGraphic faceTracker;

        public FaceProcessor(FaceGraphicOverlay ov) {
            faceTracker = new FaceGraphic(ov);
        }

        /**
         * Skipped until a frame exists, and after a result or while the error dialog is busy.
         */
        @Override
        public void d(t7.a_2.a_3<w7.a_2> detections, w7.a_2 intialFace) {
            w7.a_2 largestFace = intialFace;

            if (currentFrame != null && !resultReady && !busy) {

                // Keeps the face with the largest d, starting from intialFace; ties keep the
                // earlier face. Example: d values 80, 120 and 95 with an initial 80 select 120.
                if (detections.a.size() > 1) {
                    float currentSize = largestFace.d;
                    for (int i = 0; i < detections.a.size(); i++) {
                        w7.a_2 test = detections.a.get(i);
                        if (test.d > currentSize) {
                            currentSize = test.d;
                            largestFace = test;
                        }
                    }
                }

                // Draws the chosen face and requests a redraw from any thread.
                faceTracker.face = largestFace;
                faceTracker.overlay.postInvalidate();

                // The face box is found on the upright picture, so the face is cropped from the
                // rotated overlayBitmap. Math.ceil rounds each value up, so x = 10.2 becomes 11.
                overlayBitmap = BitmapUtils.rotate(currentFrame, lastResultCode);

                int x = (int) Math.ceil(largestFace.a().x);
                int y = (int) Math.ceil(largestFace.a().y);
                int width = (int) Math.ceil(largestFace.c);
                int height = (int) Math.ceil(largestFace.d);

                Bitmap crop = cropInside(overlayBitmap, x, y, width, height);
                // A box off the image leaves the previous crop in place.
                if (crop != null) {
                    faceBitmap = crop;
                }

                // Each update gives onDocumentScanned another chance to finish.
                onDocumentScanned();
            }
        }

        /**
         * Records the tracker id on the graphic.
         */
        @Override
        public void c(int id, w7.a_2 item) {
            faceTracker.faceId = id;
        }

        @Override
        public void a() {}

        @Override
        public void b(t7.a_2.a_3<w7.a_2> detections) {}
    }

    /**
     * Forwards to the wrapped detector; only a() adds the frame copy.
     */
    public class FrameDetector extends t7.a_2<w7.a_2> {

        public t7.a_2<w7.a_2> delegate;

        public FrameDetector(t7.a_2<w7.a_2> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean b() {
            return delegate.b();
        }

        @Override
        public SparseArray<w7.a_2> a(t7.b_2 frame) {
            // Each frame is copied into currentFrame as a full-quality JPEG decode of the NV21
            // data, so a 1600x1024 frame yields a 1600x1024 bitmap. Once timed out, frames call
            // onDocumentScanned until a result is ready. The frame always reaches the delegate.
            if (!busy) {
                if (!resultReady && !isTimedOut()) {
                    byte[] data = frame.a().array();
                    YuvImage image = new YuvImage(data, ImageFormat.NV21, frame.a.a, frame.a.b, null);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    Rect rect = new Rect(0, 0, frame.a.a, frame.a.b);
                    image.compressToJpeg(rect, 100, out);
                    byte[] compressed = out.toByteArray();
                    currentFrame = BitmapFactory.decodeByteArray(compressed, 0, compressed.length);

                    // The rotation for this frame, stored with currentFrame so that FaceProcessor
                    // rotates each frame by its own value.
                    lastResultCode = frame.a.e;
                } else if (isTimedOut() && !resultReady) {
                    onDocumentScanned();
                }
            }

            return delegate.a(frame);
        }

    }

    /**
     * Each new tracked item gets its own FaceProcessor, and all of them draw on the same
     * faceOverlay.
     */
    public class ProcessorFactory implements t7.e_2.a_2<w7.a_2> {
        @Override
        public f_2<w7.a_2> a(w7.a_2 initialItem) {
            return new FaceProcessor(faceOverlay);
        }
    }
}
