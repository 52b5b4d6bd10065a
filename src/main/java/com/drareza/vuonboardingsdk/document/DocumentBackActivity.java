/*
 * Captures the back of an identity document through one of two camera pipelines, chosen by
 * settings.useZxing(). One is a DecoratedBarcodeView driven by a CaptureManager whose callback
 * parses the decoded text. The other is a CameraSource feeding a multi-detector whose
 * PreviewDetector wrapper keeps the latest preview frame. Both paths end in onDocumentScanned,
 * which waits for usable data or a timeout, rotates the kept frame into overlayBitmap, and then
 * shows a preview or calls onDocumentConfirmed to return the data. The fields result,
 * currentFrame, lastResultCode, busy and resultReady are shared between the camera callbacks and
 * the activity methods.
 */
package com.drareza.vuonboardingsdk.document;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.barcode.barcodescanner.BarcodeView;
import com.drareza.vuonboardingsdk.barcode.barcodescanner.CaptureManager;
import com.drareza.vuonboardingsdk.barcode.barcodescanner.DecoratedBarcodeView;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeCameraSourcePreview;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphic;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphicOverlay;

import app.media.BitmapUtils;
import app.onboarding2.AppState;
import app.onboarding2.DocumentParser;

import camera.CameraSource;

import config.DocumentSettings;

import detector.DocumentDialogTask;
import detector.ViewTask;

import constants.GestureKind;

import model.DocumentData;

import time.Clock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import md.g_2;

import proto.runtime.g3_2;
import proto.runtime.o4_2;

public class DocumentBackActivity extends DocumentScanActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Looked up only on the non-zxing path in onCreate; checkPlayServices starts the CameraSource
     * into it.
     */
    public BarcodeCameraSourcePreview cameraPreview;
    /**
     * Stays null until onCameraError builds it, and is set back to null when starting the preview
     * throws, so later null checks skip it.
     */
    public CameraSource cameraSource = null;
    /**
     * Created only on the zxing path in onCreate; onDestroy, onPause, onResume and
     * onSaveInstanceState dereference it only when useZxing() is true.
     */
    public CaptureManager barcodeController;


    /**
     * Receives each decode from the zxing BarcodeView; d ignores result points, so only a, which
     * builds the DocumentData, matters.
     */
    public ld.a_2 barcodeCallback = new ld.a_2() {
        @Override
        public void a(ld.b_2 result) {
            // A null string leaves the callback without effect; otherwise result is replaced at
            // once, even if the parse below yields no document number.
            String resultStr = result.c.a;
            if(resultStr != null){
                DocumentBackActivity.this.result = new DocumentData(resultStr);
                DocumentBackActivity.this.result.barcodeFormat = result.c.d.ordinal();
                // Country ordinal 1 skips DocumentParser, so result keeps only the raw string and
                // barcode format and the document-number check below fails for it.
                if(settings.country.ordinal() != 1) DocumentParser.parse(DocumentBackActivity.this.result, settings.country, getApplicationContext());
                // Without a non-empty document number the frame is dropped and scanning goes on
                // with the next decode.
                if (DocumentBackActivity.this.result != null && DocumentBackActivity.this.result.documentNumber != null && !DocumentBackActivity.this.result.documentNumber.isEmpty()) {
                    Bitmap resized = result.a;
                    // Frame width is brought into range: 800 px becomes 1100, 2400 px becomes
                    // 1500, and 1600 px is kept as is.
                    if (resized.getWidth() < 1000)
                        resized = BitmapUtils.scaleToWidth(resized, 1100);
                    else if (resized.getWidth() > 2000)
                        resized = BitmapUtils.scaleToWidth(resized,1500);
                    currentFrame = resized;
                    // Integer division by 90 gives quarter turns (270 gives 3), which
                    // onDocumentScanned later passes to BitmapUtils.rotate.
                    lastResultCode = (result.b / 90);
                    onDocumentScanned();
                }
            }
        }

        @Override
        public void d(List<ta.q_2> resultPoints) {

        }
    };

    @Override
    public void onDocumentScanned() {
        // With no raw data, a call only goes on once isTimedOut() is true; PreviewDetector makes
        // that call on each frame after the timeout.
        if ((result == null || result.rawData == null || result.rawData.isEmpty()) && !isTimedOut())
            return;

        // Before the timeout a result must arrive twice: the first call only stamps
        // lastCaptureTime, and later calls return until 4000 ms have passed. For example, calls at
        // 0, 3000 and 4200 ms go on only at 4200.
        if(!isTimedOut()){
            if(lastCaptureTime == null){
                lastCaptureTime = new Date();
                return;
            }
            if((Clock.now() - lastCaptureTime.getTime()) < 4000) return;
        }

        // Setting resultReady stops PreviewDetector from overwriting currentFrame and from calling
        // this method again.
        resultReady = true;
        // Reached after a timeout without a parsed number when a barcode is required; busy stops
        // frame capture while DocumentDialogTask asks whether to keep trying.
        if(settings.isBarcodeRequired() && (result == null || result.documentNumber == null || result.documentNumber.isEmpty())){
            // Each dialog text takes the intent extra unless it is null or empty, in which case
            // the built-in text is used.
            final String documentNotDetected = getIntent().getStringExtra("documentNotDetected") == null || getIntent().getStringExtra("documentNotDetected").equals("") ? "Documento no detectado" : getIntent().getStringExtra("documentNotDetected");
            final String codeNotRead = getIntent().getStringExtra("codeNotRead") == null || getIntent().getStringExtra("codeNotRead").equals("") ? "No se pudo leer el c\u00f3digo del documento, \u00bfdesea seguir intentando?." : getIntent().getStringExtra("codeNotRead");
            String yesText = getIntent().getStringExtra("yesText") == null || getIntent().getStringExtra("yesText").equals("") ? "Si" : getIntent().getStringExtra("yesText");
            String noText = getIntent().getStringExtra("noText") == null || getIntent().getStringExtra("noText").equals("") ? "No" : getIntent().getStringExtra("noText");
            busy = true;
            runOnUiThread(new DocumentDialogTask(this, documentNotDetected, yesText, noText, codeNotRead));
        }else {
            int rotation;
            Bitmap resultBitmap;
            // On the zxing path a timeout may come before any decode, so the scanner view's
            // temporary bitmap and its rotation divided by 90 stand in for currentFrame.
            if (settings.useZxing() && currentFrame == null) {
                resultBitmap = barcodeScannerView.getTempBitmap();
                rotation = (int) (barcodeScannerView.getRotation() / 90);
            } else{
                resultBitmap = currentFrame;
                rotation = lastResultCode;
            }
            // overlayBitmap is what the preview shows and what onDocumentConfirmed encodes, so
            // both see the same rotated image.
            overlayBitmap = BitmapUtils.rotate(resultBitmap, rotation);

            // The preview gets the image as Base64; without preview the result is confirmed
            // directly.
            if(settings.previewEnabled){
                String img64 = BitmapUtils.encodeToBase64(overlayBitmap);
                showPreview(img64);
            }else{
                onDocumentConfirmed();
            }
        }
    }

    @Override
    public void onFocusTouch(MotionEvent event) {
        // The non-zxing camera focuses on the touch point relative to the decor view; the zxing
        // camera instead gets a CameraFocusTask queued on its executor, and only while it is open.
        if(!settings.useZxing()){
            if (cameraSource != null) cameraSource.focusOnTouch(event, this.getWindow().getDecorView());
        }else{
            if(this.barcodeScannerView != null){
                if(this.barcodeScannerView.getBarcodeView() != null){
                    if(this.barcodeScannerView.getBarcodeView().getCameraInstance() != null) {
                        camera.CameraController cameraInstance = this.barcodeScannerView.getBarcodeView().getCameraInstance();
                        Objects.requireNonNull(cameraInstance);
                        common.FileUtils.checkMainThread();
                        if (cameraInstance.open) {
                            cameraInstance.executor.enqueue(new camera.CameraFocusTask(cameraInstance));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the non-zxing detector chain and the CameraSource: a barcode detector configured per
     * country, wrapped in PreviewDetector, with a tracker factory drawing on graphicOverlay.
     */
    @Override
    public void onCameraError() {

        final t7.a_2<u7.a_2> textDetector;
        // barcode format to look for, by document type ordinal
        switch(GestureKind.ordinalOf(settings.country)){
            case 1:
            case 3:
            case 5:
                {
                    g3_2 options = new g3_2();
                    options.e = 2048;
                    o4_2 detector = new o4_2(this, options);
                    u7.b_2 dtc1 = new u7.b_2(detector, null);
                    // Each branch wraps the detector so that every frame passes through
                    // PreviewDetector before detection.
                    textDetector = new PreviewDetector(dtc1);
                }
                break;
            case 13:{
                g3_2 options = new g3_2();
                options.e = 2;
                o4_2 detector = new o4_2(this, options);
                u7.b_2 dtc1 = new u7.b_2(detector, null);
                textDetector = new PreviewDetector(dtc1);
                break;
            }
            case 10:{
                g3_2 options = new g3_2();
                options.e = 256;
                o4_2 detector = new o4_2(this, options);
                u7.b_2 dtc1 = new u7.b_2(detector, null);
                textDetector = new PreviewDetector(dtc1);
                break;
            }
            case 11:{
                g3_2 options = new g3_2();
                options.e = 8;
                o4_2 detector = new o4_2(this, options);
                u7.b_2 dtc1 = new u7.b_2(detector, null);
                textDetector = new PreviewDetector(dtc1);
                break;
            }
            default: {
                g3_2 options = new g3_2();
                o4_2 detector = new o4_2(this, options);
                u7.b_2 dtc1 = new u7.b_2(detector, null);
                textDetector = new PreviewDetector(dtc1);
            }
            break;
        }
        // The processor asks the factory for one tracker per detected item, and graphicOverlay
        // must already be set by onCreate for the graphics to draw.
        BarcodeTrackerFactory factory = new BarcodeTrackerFactory(graphicOverlay);
        t7.e_2<u7.a_2> processor = new t7.e_2<>(null);
        processor.a = factory;
        textDetector.e(processor);


        // The detector list holds only the wrapped detector; the CameraSource gets this
        // multi-detector.
        t7.d_2 barcodeDetector = new t7.d_2(null);
        barcodeDetector.c.add(textDetector);
        if (barcodeDetector.c.size() == 0) {
            throw new RuntimeException("No underlying detectors added to MultiDetector.");
        }

        // When the detector reports it cannot run, the user is told the device is unsuitable and
        // the activity finishes.
        if (!barcodeDetector.b()) {
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            Toast.makeText(this, "Dispositivo no apto para análisis", Toast.LENGTH_LONG).show();
            finish();
        }

        CameraSource.Builder bld;
        // Both branches use facing 0; only automatic focus sets continuous-picture mode, leaving
        // manual focus to onFocusTouch.
        if(settings.manualFocus){
            bld = new CameraSource.Builder(getApplicationContext(), barcodeDetector);
            bld.setFacing(0);
        }else{
            bld = new CameraSource.Builder(getApplicationContext(), barcodeDetector);
            bld.setFacing(0);
            bld.cameraSource.focusMode = "continuous-picture";
        }

        // These are requested values of 1600x1024 at 30 fps, which the builder's CameraSource uses
        // when it selects a preview size and frame rate.
        bld.setRequestedPreviewSize(1600, 1024);
        bld.setRequestedFps(30.0f);
        cameraSource = bld.build();
    }


    @Override
    public void readIntentExtras() {
        settings = new DocumentSettings();
        super.readIntentExtras();
        final Intent intent = getIntent();
        // Default scan timeout is 3000 when the extra is missing.
        settings.scanTimeout = intent.getIntExtra("barcodeDetectionMaximumWait", 3000);
        // Title and instructions fall back to resources only when the extra is null; unlike the
        // dialog texts, an empty string is kept.
        String title = intent.getStringExtra("title") == null ? getResources().getString(R.string.document_back_title) : intent.getStringExtra("title");
        settings.title = title;
        String instructions = intent.getStringExtra("instructions") == null ? getResources().getString(R.string.document_back_instructions) : intent.getStringExtra("instructions");
        settings.instructions = instructions;
        String tutorailDescription = intent.getStringExtra("tutorialDescription") == null ? "Centre el dorso del documento frente a la camara..." : intent.getStringExtra("tutorialDescription");
        settings.tutorialDescription = tutorailDescription;
    }

    @Override
    public void onDocumentConfirmed(){
        if(overlayBitmap != null) {
            final Intent dataIntent = new Intent();
            dataIntent.putExtra("key_document_data", result);
            AppState.getInstance().backDocumentImageBase64 = BitmapUtils.encodeToBase64(overlayBitmap);
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            setResult(RESULT_OK, dataIntent);
            finish();
        }else{
            // Without an image, a ViewTask dialog is shown instead; busy stops PreviewDetector
            // from capturing frames meanwhile.
            final String message = getIntent().getStringExtra("documentPictureNotDetected") == null || getIntent().getStringExtra("documentPictureNotDetected").equals("") ? "No se detectó la foto del documento, por favor intente de nuevo." : getIntent().getStringExtra("documentPictureNotDetected");
            final String title = getIntent().getStringExtra("documentNotDetected") == null || getIntent().getStringExtra("documentNotDetected").equals("") ? "Documento no detectado" : getIntent().getStringExtra("documentNotDetected");
            final String okText = getIntent().getStringExtra("okText")  == null || getIntent().getStringExtra("okText").equals("") ? "Ok" : getIntent().getStringExtra("okText");
            busy = true;
            runOnUiThread(new ViewTask(this, title, okText, message));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Settings must be read before super.onCreate because layoutId, chosen from useZxing(), is
        // set from them.
        readIntentExtras();
        imagePath = "back_help.gif";
        layoutId = settings.useZxing() ? R.layout.activity_document_back_zxing : R.layout.activity_document_back;
        super.onCreate(savedInstanceState);

        // Only the views of the chosen layout exist, so each path looks up its own; graphicOverlay
        // must be set before onCameraError uses it.
        if(settings.useZxing()) {
            this.barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        }else{
            cameraPreview = (BarcodeCameraSourcePreview) findViewById(R.id.preview);
            graphicOverlay = (BarcodeGraphicOverlay) findViewById(R.id.graphicOverlay);
        }

        applyWatermark("documentBackGuide.png");

        // Sets up the CaptureManager inline: keeps the screen on, locks orientation, and for the
        // scan action configures formats, hints, camera, prompt and timeout.
        if (settings.useZxing()) {
            DecoratedBarcodeView barcode = this.barcodeScannerView;
            Intent intent = getIntent();

            barcodeController = new CaptureManager(this, barcode);

            final CaptureManager handler = this.barcodeController;


            handler.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // A saved lock survives recreation; -1 means none has been chosen yet.
            if (savedInstanceState != null) {
                handler.orientationLock = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
            }

            if (intent != null) {
                // Locking is on unless the extra says false. A new lock follows the current
                // display: landscape at ROTATION_270 gives reverse landscape, and portrait at
                // ROTATION_180 gives reverse portrait. Any other orientation keeps 0, the
                // landscape constant.
                if (intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)) {
                    if (handler.orientationLock == -1) {
                        int currentRotation = handler.activity.getWindowManager().getDefaultDisplay().getRotation();
                        int orientation = handler.activity.getResources().getConfiguration().orientation;
                        int baseOrientation = 0;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            baseOrientation = (currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_90) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            baseOrientation = (currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_270) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        }
                        handler.orientationLock = baseOrientation;
                    }
                    handler.activity.setRequestedOrientation(handler.orientationLock);
                }
                // Format, hint, camera and prompt options apply only when the intent action equals
                // this scan action.
                if ("com.drareza.vuonboardingsdk.barcode.barcodescanner.google.zxing.client.android.SCAN".equals(intent.getAction())) {
                    DecoratedBarcodeView scannerView = handler.barcodeView;
                    String scanFormats = intent.getStringExtra("SCAN_FORMATS");
                    EnumMap<ta.c_2, Object> hints = null;
                    // SCAN_FORMATS is split with the pattern in nd.d_2.a; without that extra
                    // formatNames stays null.
                    List<String> formatNames = scanFormats != null ? Arrays.asList(nd.d_2.a.split(scanFormats)) : null;
                    String scanMode = intent.getStringExtra("SCAN_MODE");
                    Set<ta.a_2> formats;
                    // If every name is a valid format, the labeled break keeps the set. One
                    // unknown name throws, discards the names already added and falls through to
                    // the SCAN_MODE lookup, and formats is null when that is absent too.
                    parseFormats: {
                        if (formatNames != null) {
                            formats = EnumSet.noneOf(ta.a_2.class);
                            try {
                                for (String formatName : formatNames) {
                                    formats.add(ta.a_2.valueOf(formatName));
                                }
                                break parseFormats;
                            } catch (IllegalArgumentException e) {
                                // unknown format names fall back to the scan mode
                            }
                        }
                        formats = scanMode != null ? (Set<ta.a_2>) nd.d_2.b.get(scanMode) : null;
                    }
                    Bundle extras = intent.getExtras();
                    // Hints stay null with no extras. Otherwise each hint type, except the three
                    // excluded, is taken when an extra has its name: Void-typed hints become TRUE,
                    // and values of the wrong type are logged and skipped.
                    if (extras != null && !extras.isEmpty()) {
                        hints = new EnumMap<>(ta.c_2.class);
                        for (ta.c_2 hintType : ta.c_2.values()) {
                            if (hintType != ta.c_2.CHARACTER_SET && hintType != ta.c_2.NEED_RESULT_POINT_CALLBACK
                                    && hintType != ta.c_2.POSSIBLE_FORMATS) {
                                String hintName = hintType.name();
                                if (extras.containsKey(hintName)) {
                                    Object hintValue;
                                    if (hintType.e.equals(Void.class)) {
                                        hintValue = Boolean.TRUE;
                                    } else {
                                        hintValue = extras.get(hintName);
                                        if (!hintType.e.isInstance(hintValue)) {
                                            Log.w("d", "Ignoring hint " + hintType + " because it is not assignable from " + hintValue);
                                            continue;
                                        }
                                    }
                                    hints.put(hintType, hintValue);
                                }
                            }
                        }
                        Log.i("d", "Hints from the Intent: " + hints);
                    }
                    g_2 scanCameraSettings = new g_2();
                    // A camera id is applied only when it is 0 or more; -1 or a missing extra
                    // keeps the default in g_2.
                    if (intent.hasExtra("SCAN_CAMERA_ID")) {
                        int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);
                        if (cameraId >= 0) {
                            scanCameraSettings.a = cameraId;
                        }
                    }
                    String promptMessage = intent.getStringExtra("PROMPT_MESSAGE");
                    if (promptMessage != null) {
                        scannerView.setStatusText(promptMessage);
                    }
                    // SCAN_TYPE defaults to 0 and CHARACTER_SET may be null; both go to the
                    // decoder factory with formats and hints.
                    int scanType = intent.getIntExtra("SCAN_TYPE", 0);
                    String characterSet = intent.getStringExtra("CHARACTER_SET");
                    new ta.i_2().e(hints);
                    scannerView.barcodeView.setCameraSettings(scanCameraSettings);
                    scannerView.barcodeView.setDecoderFactory(new yb.i_2(formats, hints, characterSet, scanType, 1));
                }
                if (!intent.getBooleanExtra("BEEP_ENABLED", true)) {
                    Objects.requireNonNull(handler.beepManager);
                }
                // The TIMEOUT runnable is posted on the manager's handler after that many
                // milliseconds; onDestroy removes it with the handler's other callbacks.
                if (intent.hasExtra("TIMEOUT")) {
                    Runnable runnable = new ld.d_2(handler);
                    handler.handler.postDelayed(runnable, intent.getLongExtra("TIMEOUT", 0L));
                }
                if (intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)) {
                }
            }

            // Connects barcodeCallback through the view's WrappedCallback and starts the decoder
            // thread, so each decode reaches the callback above.
            DecoratedBarcodeView scanner = this.barcodeScannerView;
            BarcodeView decodingView = scanner.barcodeView;
            DecoratedBarcodeView.WrappedCallback wrappedCallback = scanner.new WrappedCallback(barcodeCallback);
            // continuous decoding
            decodingView.decodeMode = 3;
            decodingView.callback = wrappedCallback;
            decodingView.startDecoderThread();
            // With manual focus the current camera settings, or new ones when none exist, are set
            // back on the BarcodeView.
            if(settings.manualFocus){
                g_2 settings = barcodeScannerView.getBarcodeView().getCameraSettings();
                if(settings == null) settings = new g_2();
                barcodeScannerView.getBarcodeView().setCameraSettings(settings);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Marks the manager destroyed, calls a() on its inactivity timer and clears every pending
        // handler message, including a scheduled TIMEOUT.
        super.onDestroy();
        if(settings.useZxing()) {
            barcodeController.destroyed = true;
            CaptureManager handler = barcodeController;
            handler.inactivityTimer.a();
            handler.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        // After pausing the barcode view, polls every millisecond until the camera reports closed,
        // for at most 2,000,000,000 ns (two seconds); an interrupt ends the wait early.
        super.onPause();
        if(settings.useZxing()) {
            CaptureManager handler = barcodeController;
            handler.inactivityTimer.a();
            BarcodeView barcodeView = handler.barcodeView.barcodeView;
            camera.CameraController cameraInstance = barcodeView.getCameraInstance();
            barcodeView.pause();
            long startTime = System.nanoTime();
            // wait up to two seconds for the camera to close
            while (cameraInstance != null && !cameraInstance.isCameraClosed() && System.nanoTime() - startTime <= 2000000000L) {
                try {
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // On API 23 and later the view resumes only with camera permission; otherwise permission
        // is requested once with code 250, guarded by askedPermission.
        super.onResume();
        if(settings.useZxing()) {
            CaptureManager handler = barcodeController;
            if (Build.VERSION.SDK_INT >= 23) { // Marshmallow+
                int permissionCheck = ContextCompat.checkSelfPermission(
                        handler.activity,
                        Manifest.permission.CAMERA
                );
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    handler.barcodeView.barcodeView.resume();
                } else {
                    if (!handler.askedPermission) {
                        ActivityCompat.requestPermissions(handler.activity, new String[]{Manifest.permission.CAMERA}, 250);
                        handler.askedPermission = true;
                    }
                }
            } else {
                handler.barcodeView.barcodeView.resume();
            }
            // The inactivity timer registers its battery receiver only once, using flag c, then
            // clears pending callbacks and, when f is set, reposts e after 300000 ms (five
            // minutes).
            nd.f_2 handler1 = handler.inactivityTimer;
            if (!handler1.c) {
                handler1.a.registerReceiver(handler1.b, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                handler1.c = true;
            }
            handler1.d.removeCallbacksAndMessages(null);
            if (handler1.f) {
                handler1.d.postDelayed(handler1.e, 300000L);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the lock lets onCreate restore it instead of computing a new one after
        // recreation.
        super.onSaveInstanceState(outState);
        if(settings.useZxing()) {
            outState.putInt("SAVED_ORIENTATION_LOCK", barcodeController.orientationLock);
        }
    }

    @Override
    public void onPauseScanning() {
        if(cameraSource != null) cameraSource.stop();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void checkPlayServices() {
        super.checkPlayServices();
        if (cameraSource != null && !settings.useZxing()) {
            try {
                cameraPreview.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Gives each detected item a new BarcodeGraphic on the shared overlay, wrapped in a
     * ScanResultListener that tracks it.
     */
    public class BarcodeTrackerFactory implements t7.e_2.a_2 {
        public BarcodeGraphicOverlay<BarcodeGraphic> overlay;

        public BarcodeTrackerFactory(final BarcodeGraphicOverlay<BarcodeGraphic> overlay) {
            this.overlay = overlay;
        }

        @Override
        public t7.f_2 a(final Object item) {
            u7.a_2 barcode = (u7.a_2) item;
            final BarcodeGraphic barcodeGraphic = new BarcodeGraphic(this.overlay);
            return new ScanResultListener(barcodeGraphic);
        }

    }

    /**
     * Wraps the real detector. While not busy and no result is ready, each frame is kept as
     * currentFrame by encoding NV21 to JPEG at quality 100 and decoding it back to a Bitmap. After
     * a timeout it calls onDocumentScanned until a result is ready. Detection is always passed on
     * to the delegate.
     */
    public class PreviewDetector extends t7.a_2<u7.a_2>{
        public t7.a_2<u7.a_2> delegate;
        public PreviewDetector(t7.a_2<u7.a_2> delegate){
            this.delegate = delegate;
        }

        @Override
        public SparseArray<u7.a_2> a(t7.b_2 frame){
            if(!busy) {
                if (!resultReady && !isTimedOut()) {
                    // frame.a.a and frame.a.b serve as the image width and height for the NV21
                    // data and for the full-frame crop rectangle.
                    YuvImage yuvImage = new YuvImage(frame.a().array(), ImageFormat.NV21, frame.a.a, frame.a.b, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(new Rect(0, 0, frame.a.a, frame.a.b), 100, byteArrayOutputStream);
                    byte[] jpegArray = byteArrayOutputStream.toByteArray();
                    currentFrame = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
                    // frame.a.e is kept as the rotation that onDocumentScanned later passes to
                    // BitmapUtils.rotate.
                    lastResultCode = frame.a.e;
                }else if(isTimedOut() && !resultReady){
                    onDocumentScanned();
                }
            }
            // The delegate still detects on every frame, whether or not it was kept.
            SparseArray<u7.a_2> ret = delegate.a(frame);
            return ret;
        }

        @Override
        public boolean b(){
            return delegate.b();
        }
    }
}
