/*
 * Runs a camera screen that detects a document in preview frames and then reads its barcode.
 * onPreviewSizeChosen loads the detector model and builds the transform from the preview frame to
 * a 320×320 crop; each processImage call draws the frame into that crop and posts a
 * FrameProcessor, dropping frames while the processing flag is set. The labels gathered in
 * detectionResults decide the document name, whether it counts as valid and which barcode format
 * the scanner is asked for. Request codes chain the steps: tutorial (1), a confirmation result
 * carrying a correct flag (2), barcode tutorial (3), then the scanner, whose text is parsed into
 * DocumentData and returned by finishWithResult.
 */
package com.drareza.vuonboardingsdk.document;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.R;
import com.google.android.material.snackbar.Snackbar;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;
import com.drareza.vuonboardingsdk.customs.VuTextView;
import com.drareza.vuonboardingsdk.document.customview.OverlayView;

import app.media.SoundPlayer;
import camera.CameraActivity;
import config.CaptureConfig;
import detector.CaptureResult;
import detector.ClickListener;
import detector.DialogActionListener;
import detector.FrameProcessor;
import detector.OverlayDrawer;
import detector.SoundCompletionListener;
import detector.TimerController;
import detector.VolumeUpdater;
import dialog.ConfirmDialog;
import model.DocumentData;
import app.clicks.DialogClickHandler;
import model.DetectionResults;
import model.DetectorModel;
import app.onboarding2.AppState;
import app.onboarding2.DocumentParser;
import app.onboarding2.ImageUtils;
import app.onboarding2.PermissionRequestListener;
import onboarding.ResultHolder;
import scanner.BarcodeScanIntegrator;
import tracking.ResultsSink;
import ui.ActivityStyler;
import util.EnumOrdinals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DetectorActivity extends CameraActivity {

    public static final int DEFAULT_STATE;
    /**
     * Incremented on every processImage call, dropped frames included, and handed to each
     * FrameProcessor.
     */
    public long frameCount = 0;

    public Bitmap rgbFrameBitmap = null;
    public Bitmap croppedBitmap = null;
    public Bitmap yuvBitmap = null;
    /**
     * While true, processImage drops incoming frames; startCapture and a rejected confirmation in
     * onActivityResult set it back to false.
     */
    public boolean processing = false;

    public DetectionResults detector;
    /**
     * Cleared when the user rejects a confirmation, so detection starts over with no earlier
     * candidates.
     */
    public List<CaptureResult> candidates = new ArrayList<>();
    /**
     * Each entry's label is tallied by getDetectedDocumentName; the most frequent label names the
     * document.
     */
    public List<CaptureResult> detectionResults = new ArrayList<>();

    public MediaPlayer.OnCompletionListener completionListener;

    /**
     * frameToCropTransform maps full preview frames onto the 320×320 crop; cropToFrameTransform is
     * its inverse, mapping crop coordinates back onto the frame.
     */
    public Matrix frameToCropTransform;
    public Matrix cropToFrameTransform;

    public OverlayView overlayView;
    public CaptureConfig screenConfig;
    public String helpImageName;
    /**
     * 1 selects the front image slot in finishWithResult; any other value selects the back slot.
     */
    public int documentSide;
    public CountDownTimer countDownTimer;

    /**
     * Set in onCreate when the music stream is silent, and passed to SoundPlayer.play in
     * startCapture.
     */
    public boolean audioMuted = false;
    public Button muteButton;

    public ResultsSink tracker;
    public MediaPlayer mediaPlayer;

    /**
     * The four edge bars in R.id order down, right, left, up; setOverlayAlpha gives all of them
     * the same alpha.
     */
    public List<View> barViews;

    @Override
    public void onPreviewSizeChosen(final Size size, final int rotation) {
        final float textSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        Paint foreandroidroundPaint = new Paint();
        foreandroidroundPaint.setTextSize(textSizePx);
        foreandroidroundPaint.setColor(Color.WHITE);
        foreandroidroundPaint.setStyle(Paint.Style.FILL);
        foreandroidroundPaint.setAntiAlias(false);
        foreandroidroundPaint.setAlpha(255);
        Paint backandroidroundPaint = new Paint();
        backandroidroundPaint.setTextSize(textSizePx);
        backandroidroundPaint.setColor(Color.BLACK);
        backandroidroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backandroidroundPaint.setStrokeWidth(textSizePx / 8);
        backandroidroundPaint.setAntiAlias(false);
        backandroidroundPaint.setAlpha(255);
        Typeface typeface = Typeface.MONOSPACE;
        foreandroidroundPaint.setTypeface(typeface);
        backandroidroundPaint.setTypeface(typeface);

        tracker = new ResultsSink(this);

        // If the model can't be loaded, a short toast is shown and finish() is called; finish only
        // schedules the close, so the setup below still runs.
        try {
            detector =
                    DetectorModel.create(
                            getAssets(),
                            "detect.rtttl",
                            "file:///android_asset/labelmap.txt",
                            320,
                            false);
        } catch (final IOException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(
                    getApplicationContext(), "Classifier could not be initialized", Toast.LENGTH_SHORT);
            toast.show();
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            finish();
        }

        previewWidth = size.getWidth();
        previewHeight = size.getHeight();

        int screenOrientation =
                getWindowManager().getDefaultDisplay().getRotation();
        int sensorOrientation = rotation;

        // Converts the Surface rotation constant to degrees, e.g. ROTATION_270 becomes 270;
        // ROTATION_0 and any other value become 0.
        switch (screenOrientation) {
            case Surface.ROTATION_90:
                screenOrientation = 90;
                break;
            case Surface.ROTATION_180:
                screenOrientation = 180;
                break;
            case Surface.ROTATION_270:
                screenOrientation = 270;
                break;
            default:
                screenOrientation = 0;
                break;
        }

        // The result is the rotation still needed relative to the current screen: a sensor at 90
        // with the screen at ROTATION_90 gives 90 − 90 = 0, and with the screen at ROTATION_0
        // gives 90.
        sensorOrientation -= screenOrientation;

        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        // The crop is 320×320, matching the 320 input size passed to DetectorModel.create.
        croppedBitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        frameToCropTransform = ImageUtils.createTransformMatrix(previewWidth, previewHeight, 320, 320, sensorOrientation, false);

        cropToFrameTransform = new Matrix();
        // invert fills cropToFrameTransform, so points found in crop coordinates can be mapped
        // back to full-frame coordinates.
        frameToCropTransform.invert(cropToFrameTransform);

        overlayView = findViewById(R.id.tracking_overlay);
        overlayView.callbacks.add(new OverlayDrawer(this));

        // The frame size and orientation are written under the tracker's lock, so code that
        // synchronizes on tracker sees all three together.
        synchronized (tracker) {
            tracker.frameWidth = previewWidth;
            tracker.frameHeight = previewHeight;
            tracker.sensorOrientation = sensorOrientation;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void processImage() {
        Log.d("processImage", "VUTF sizePercentage entering process image");
        // finish() only schedules the close, so the rest of this call still runs for the current
        // frame.
        if (finishRequested) {
            finish();
        }
        frameCount++;
        // The overlay is redrawn on every frame, dropped ones included; postInvalidate can be
        // called off the UI thread.
        overlayView.postInvalidate();
        // A frame that arrives while an earlier one is still being handled is dropped, but
        // postInferenceCallback still runs, as it does for processed frames.
        if (processing) {
            if (postInferenceCallback != null) {
                postInferenceCallback.run();
            }
            return;
        }
        processing = true;
        imageConverter.run();
        // Copies rgbBytes into the full-frame bitmap row by row, with a stride of previewWidth
        // pixels.
        rgbFrameBitmap.setPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight);
        rgbFrameBitmap.extractAlpha();
        if (postInferenceCallback != null) {
            postInferenceCallback.run();
        }
        // Drawing through frameToCropTransform scales and rotates the whole frame into the 320×320
        // croppedBitmap in one step.
        final Canvas canvas = new Canvas(croppedBitmap);
        canvas.drawBitmap(rgbFrameBitmap, frameToCropTransform, null);

        FrameProcessor frameProcessor = new FrameProcessor(this, frameCount);
        // handler is read under the activity's lock; when it is null the frame is not posted at
        // all.
        synchronized (this) {
            if (handler != null) {
                handler.post(frameProcessor);
            }
        }
    }

    /**
     * Shows the barcode-reading tutorial with its close button disabled; its result (request 3)
     * starts the scanner in onActivityResult whatever the result code.
     */
    public final void showBarcodeTutorial() {
        Intent intent = new Intent(this, TutorialActivity.class);
        intent.putExtra("image", "qr_help.gif");
        intent.putExtra("tutorialOrientation", Configuration.ORIENTATION_PORTRAIT);
        intent.putExtra("color", screenConfig.color);
        intent.putExtra("buttonTutorialCloseEnabled", false);
        intent.putExtra("tutorialTitle", screenConfig.qrTutorialTitle);
        intent.putExtra("tutorialDescription", screenConfig.qrTutorialDescription);
        intent.putExtra("tutorialNextButtonText", screenConfig.tutorialNextButtonText);
        startActivityForResult(intent, 3);
    }

    /**
     * With the tutorial enabled, capture waits for the tutorial's result (request 1); otherwise
     * the camera and detection start right away.
     */
    public final void maybeShowTutorial() {
        if (screenConfig.showTutorial) {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("image", helpImageName);
            intent.putExtra("tutorialOrientation", Configuration.ORIENTATION_PORTRAIT);
            intent.putExtra("color", screenConfig.color);
            intent.putExtra("buttonTutorialCloseEnabled", screenConfig.buttonTutorialCloseEnabled);
            intent.putExtra("tutorialTitle", screenConfig.tutorialTitle);
            intent.putExtra("tutorialDescription", screenConfig.tutorialDescription);
            intent.putExtra("tutorialNextButtonText", screenConfig.tutorialNextButtonText);
            startActivityForResult(intent, 1);
        } else {
            startCapture();
        }
    }

    /**
     * Returns RESULT_OK with the given data, which can be null, and the majority label, after
     * copying AppState.label into the front slot for side 1 or the back slot for any other side.
     */
    public void finishWithResult(DocumentData data) {
        Intent intent = new Intent();
        intent.putExtra("key_document_data", data);
        intent.putExtra("key_detected_document_name", getDetectedDocumentName());

        if (documentSide == 1) {
            AppState.getInstance().frontDocumentImageBase64 = AppState.getInstance().label;
        } else {
            AppState.getInstance().backDocumentImageBase64 = AppState.getInstance().label;
        }

        setResult(Activity.RESULT_OK, intent);
        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());
        finish();
    }

    /**
     * Tallies the labels in detectionResults and returns the most frequent one. E.g. labels [a, b,
     * a] give a=2, b=1, so "a" is returned. Only a strictly greater count replaces max, so a tie
     * goes to whichever label the HashMap iterates first. With no results the map is empty and the
     * method returns an empty string.
     */
    public final String getDetectedDocumentName() {
        HashMap<String, Integer> mapAux = new HashMap<>();
        for (CaptureResult c : detectionResults) {
            if (!mapAux.containsKey(c.label)) {
                mapAux.put(c.label, 1);
            } else {
                mapAux.put(c.label, mapAux.get(c.label) + 1);
            }
        }

        Map.Entry<String, Integer> max = null;
        for (Map.Entry<String, Integer> entry : mapAux.entrySet()) {
            if (max == null || entry.getValue() > max.getValue()) {
                max = entry;
            }
        }
        if (max == null) {
            return "";
        }
        return max.getKey();
    }

    /**
     * Starts the camera, reopens frame processing, plays the instruction sound when audio is
     * enabled, then restarts detection, which posts the TimerController tasks.
     */
    public final void startCapture() {
        startCamera();
        processing = false;

        if (screenConfig.enableAudio) {
            // The returned player is kept so onDestroy can release it.
            this.mediaPlayer = SoundPlayer.play(R.raw.documentos, getApplicationContext(), getAssets(), getResources(),
                    completionListener, audioMuted);
        }
        restartDetection();
    }

    /**
     * Copies the shared options from the intent into screenConfig, which the subclass must already
     * have created. Missing text extras fall back to built-in defaults. For
     * previewConfirmationText, color and instructions an empty string also falls back, while the
     * tutorial and QR texts keep an empty value. Both timeouts default to 10000.
     */
    public void loadIntentExtras() {
        Intent intent = getIntent();
        screenConfig.showTutorial = intent.getBooleanExtra("showTutorial", true);
        screenConfig.showPreview = intent.getBooleanExtra("showPreview", true);
        screenConfig.buttonTutorialCloseEnabled = intent.getBooleanExtra("buttonTutorialCloseEnabled", false);
        screenConfig.barCodeCaptureTimeOut = intent.getIntExtra("barCodeCaptureTimeOut", 10000);
        screenConfig.captureTimeOut = intent.getIntExtra("captureTimeOut", 10000);

        String previewConfirmationText = intent.getStringExtra("previewConfirmationText");
        if (previewConfirmationText == null || "".equals(previewConfirmationText)) {
            previewConfirmationText = "¿Desea continuar? \n Recuerde que la fotografía se debe ver nítida y sin reflejos de luces.";
        }
        screenConfig.previewConfirmationText = previewConfirmationText;

        String color = intent.getStringExtra("color");
        if (color == null || "".equals(color)) {
            color = getResources().getString(R.string.color);
        }
        screenConfig.color = color;

        String instructions = intent.getStringExtra("instructions");
        if (instructions == null || "".equals(instructions)) {
            instructions = "Ubique el documento dentro de la pantalla";
        }
        screenConfig.instructions = instructions;

        String tutorialTitle = intent.getStringExtra("tutorialTitle");
        if (tutorialTitle == null) {
            tutorialTitle = "";
        }
        screenConfig.tutorialTitle = tutorialTitle;

        String tutorialNextButtonText = intent.getStringExtra("tutorialNextButtonText");
        if (tutorialNextButtonText == null) {
            tutorialNextButtonText = "";
        }
        screenConfig.tutorialNextButtonText = tutorialNextButtonText;

        String qrTutorialTitle = intent.getStringExtra("qrTutorialTitle");
        if (qrTutorialTitle == null) {
            qrTutorialTitle = "Lectura de código de barras";
        }
        screenConfig.qrTutorialTitle = qrTutorialTitle;

        String qrTutorialDescription = intent.getStringExtra("qrTutorialDescription");
        if (qrTutorialDescription == null) {
            qrTutorialDescription = "Por favor lea el código de barras del documento";
        }
        screenConfig.qrTutorialDescription = qrTutorialDescription;
        screenConfig.enableAudio = intent.getBooleanExtra("enableAudio", true);

        // These three stay null when the extra is absent; no default is applied.
        screenConfig.previewConfirmationTitle = intent.getStringExtra("previewConfirmationTitle");
        screenConfig.yesPreviewText = intent.getStringExtra("yesPreviewText");
        screenConfig.noPreviewText = intent.getStringExtra("noPreviewText");
    }

    /**
     * Maps the detected document to a country, then the country to a single barcode format. The
     * document switch's cases come from its switch map (DetectorActivity$a.b), the country's are
     * its position in Constants.Countries.
     */
    public final void startBarcodeScan() {
        BarcodeScanIntegrator intentIntegrator = new BarcodeScanIntegrator(this);

        // Map the detected document to its country, then the country to its barcode format
        int country = 1;
        // A one-element array, so the scanner is asked for exactly one format.
        String[] formats = new String[1];
        int documentId = getDocumentId(getDetectedDocumentName());
        switch (DetectorActivity$a.b[EnumOrdinals.ordinal(documentId)]) {
            case 1:
            case 2:
            case 3:
            case 4:
                country = 2;
                break;
            case 5:
            case 6:
                country = 4;
                break;
            default:
                break;
        }
        String format;
        // A country whose case is not listed leaves format null.
        switch (EnumOrdinals.ordinal(country)) {
            case 1:
            case 3:
            case 5:
                format = "PDF_417";
                break;
            case 6:
                format = "CODE_128";
                break;
            case 10:
                format = "QR_CODE";
                break;
            case 11:
                format = "EAN_13";
                break;
            default:
                format = null;
                break;
        }
        formats[0] = format;
        intentIntegrator.formats = Arrays.asList(formats);
        // Extras are stored as typed objects; the loop further down copies each one into the
        // intent according to its runtime type.
        intentIntegrator.extras.put("SCAN_CAMERA_ID", 0);
        intentIntegrator.extras.put("BEEP_ENABLED", true);
        intentIntegrator.extras.put("BARCODE_IMAGE_ENABLED", false);
        // Cast to long so the copy loop forwards the timeout through its Long branch.
        intentIntegrator.extras.put("TIMEOUT", (long) screenConfig.barCodeCaptureTimeOut);

        // Falls back to the library's CaptureActivity as the scanning screen when none was set.
        if (intentIntegrator.captureActivity == null) {
            intentIntegrator.captureActivity = CaptureActivity.class;
        }
        final Intent intent = new Intent(intentIntegrator.activity, intentIntegrator.captureActivity);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (intentIntegrator.formats != null) {
            // Joins the formats with commas; with the single entry here, [PDF_417] becomes
            // "PDF_417", and a null entry is appended as the text "null".
            StringBuilder joinedString = new StringBuilder();
            for (String f : intentIntegrator.formats) {
                if (joinedString.length() > 0) {
                    joinedString.append(',');
                }
                joinedString.append(f);
            }
            intent.putExtra("SCAN_FORMATS", joinedString.toString());
        }

        // CLEAR_TOP makes an instance of the scanner already in the task come to the top instead
        // of a second one being stacked; CLEAR_WHEN_TASK_RESET drops it when the task is reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        for (final Map.Entry<String, Object> entry : intentIntegrator.extras.entrySet()) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else {
                // Any type not matched above, such as String, is sent as its toString() text.
                intent.putExtra(key, value.toString());
            }
        }

        final int code = intentIntegrator.requestCode;
        // The scan result comes back to onActivityResult under this request code.
        intentIntegrator.activity.startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tutorial closed: RESULT_OK starts capture, and any other result ends the screen.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                finish();
            } else {
                startCapture();
            }
        } else if (requestCode == 2) {
            // Confirmation result; any result code other than RESULT_OK leaves the screen as it
            // is.
            if (resultCode == Activity.RESULT_OK) {
                boolean correct = data.getBooleanExtra("correct", false);
                if (correct) {
                    // Accepted: only a document judged valid goes on to the barcode tutorial;
                    // otherwise the screen finishes with null data.
                    if (isDetectedDocumentValid()) {
                        showBarcodeTutorial();
                    } else {
                        finishWithResult(null);
                    }
                } else {
                    // Rejected: restart the timers, reopen processing and drop the collected
                    // candidates so detection starts from scratch.
                    restartDetection();
                    processing = false;
                    candidates.clear();
                }
            }
        } else if (requestCode == 49374) {
            // Result of the barcode scanner
            Collection<String> allFormats = BarcodeScanIntegrator.ALL_FORMATS;
            ResultHolder scanResult = null;
            if (requestCode == 49374) {
                if (resultCode == Activity.RESULT_OK) {
                    String contents = data.getStringExtra("SCAN_RESULT");
                    String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
                    byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                    // The Integer.MIN_VALUE default marks a missing orientation extra, which is
                    // then stored as null.
                    int orientationExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                    Integer orientation = orientationExtra != Integer.MIN_VALUE ? Integer.valueOf(orientationExtra) : null;
                    String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                    String imagePath = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                    scanResult = new ResultHolder(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath);
                } else {
                    scanResult = new ResultHolder(1);
                }
            }
            if (scanResult != null) {
                String contents = (String) scanResult.firstValue;
                // Only non-empty scanned text is parsed by DocumentParser and returned; a
                // cancelled or empty scan falls through to the retry dialog.
                if (contents != null && !"".equals(contents)) {
                    DocumentData document = new DocumentData((String) scanResult.firstValue);
                    DocumentParser.parseDocument(document, 4, getApplicationContext());
                    finishWithResult(document);
                    return;
                }
            }
            dismissFeedback();
            // Each dialog text comes from the intent and falls back to a Spanish default when it
            // is missing or empty.
            String barcodeTitle = getIntent().getStringExtra("qrReadingTitle");
            if (barcodeTitle == null || barcodeTitle.equals("")) {
                barcodeTitle = "Lectura de QR";
            }
            String notFoundText = getIntent().getStringExtra("qrNotFoundText");
            if (notFoundText == null || notFoundText.equals("")) {
                notFoundText = "No se pudo leer el código QR, ¿Desea intentar denuevo?.";
            }
            String yesText = getIntent().getStringExtra("yesText");
            if (yesText == null || yesText.equals("")) {
                yesText = "Si";
            }
            String noText = getIntent().getStringExtra("noText");
            if (noText == null || noText.equals("")) {
                noText = "No";
            }

            ConfirmDialog.ConfirmDialogBuilder
                    builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            builder.autoDismiss = true;
            // The dialog can only be closed through its buttons, since back presses and outside
            // taps are ignored.
            builder.cancelable = false;
            builder.canceledOnTouchOutside = false;
            builder.title = barcodeTitle;
            builder.positiveText = yesText;
            // One listener class handles both buttons, told apart by its argument: 0 for positive
            // and 1 for negative.
            builder.onPositive = new DialogActionListener(this, 0);
            builder.negativeText = noText;
            builder.onNegative = new DialogActionListener(this, 1);
            builder.content = notFoundText;
            builder.show();
        } else if (requestCode == 3) {
            // Barcode tutorial closed, whatever the result: start scanning.
            startBarcodeScan();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Window flags and requestWindowFeature are applied before setContentView, since the
        // no-title feature must be requested before content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());
        setContentView(R.layout.activity_capture_document);
        ActivityStyler.style(this);

        // Collected here for setOverlayAlpha.
        barViews = new ArrayList<>();
        barViews.add(findViewById(R.id.vDownBar));
        barViews.add(findViewById(R.id.vRightBar));
        barViews.add(findViewById(R.id.vLeftBar));
        barViews.add(findViewById(R.id.vUpBar));

        // The subclass overrides build a new screenConfig on each call, so this replaces any
        // config made earlier, and it has to run before anything below reads screenConfig.
        loadIntentExtras();

        if (screenConfig.enableAudio) {
            // Created only with audio enabled, which is also the only case in which startCapture
            // plays a sound that uses it.
            completionListener = new SoundCompletionListener(this);
        }

        // Without the tutorial, the camera permission is checked here. If a rationale is due, a
        // snackbar is shown whose OK action runs PermissionRequestListener; if not, the permission
        // is requested directly with code 2; if it is already granted, capture starts at once.
        // With the tutorial, maybeShowTutorial defers capture to the tutorial's result.
        if (!screenConfig.showTutorial) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                String[] permissionRequested = new String[]{"android.permission.CAMERA"};
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    PermissionRequestListener permissionRequestListener = new PermissionRequestListener(this, permissionRequested, 1);
                    Snackbar snack = Snackbar.make(
                            getWindow().getDecorView(),
                            R.string.permission_camera_rationale,
                            Snackbar.LENGTH_INDEFINITE);
                    snack.setAction(R.string.ok, permissionRequestListener);
                    snack.show();
                } else {
                    ActivityCompat.requestPermissions(this, permissionRequested, 2);
                }
            } else {
                startCapture();
            }
        } else {
            maybeShowTutorial();
        }

        ((VuTextView) findViewById(R.id.tvTitle)).setText(screenConfig.title);
        ((VuTextView) findViewById(R.id.tvInstructions)).setText(screenConfig.instructions);
        // ClickListener is told apart by its argument: 0 here for ivClose, and 1 below for the
        // mute button.
        findViewById(R.id.ivClose).setOnClickListener(new ClickListener(this, 0));

        muteButton = findViewById(R.id.btMute);

        if (screenConfig.enableAudio) {
            muteButton.setOnClickListener(new ClickListener(this, 1));
        } else {
            muteButton.setVisibility(View.INVISIBLE);
        }

        // A music-stream volume below 1 sets audioMuted before any sound plays and runs
        // VolumeUpdater on the UI thread.
        if (screenConfig.enableAudio) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (maxVolume < 1) {
                audioMuted = true;
                runOnUiThread(new VolumeUpdater(this, true));
            }
        }
        // The base class gets null, so it never sees the saved state bundle.
        super.onCreate(null);
    }

    @Override
    public Size getDisplaySize() {
        // Full display size in pixels, taken from the default display.
        final Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        return new Size(p.x, p.y);
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_connection_fragment_tracking;
    }

    @Override
    public void onDestroy() {
        // Releases the player created in startCapture; setting it to null prevents a second
        // release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Posts TimerController mode 1, the same task as dismissFeedback, then mode 0 to the main
     * looper; both go to the same queue, so they run in that order.
     */
    public void restartDetection() {
        dismissFeedback();
        new Handler(Looper.getMainLooper()).post(new TimerController(this, 0));
    }

    public void dismissFeedback() {
        new Handler(Looper.getMainLooper()).post(new TimerController(this, 1));
    }

    /**
     * Maps elapsed milliseconds to bar alpha on a 4000 ms scale, e.g. 2000 → 0.5 and 4000 → 1.0.
     * Zero hides all bars and stops there; any other value also calls restartDetection.
     */
    public final void setOverlayAlpha(float milis) {
        float alpha = milis / 4000;
        Log.d("ALPHA", "MILI " + milis + " ALPHA " + alpha);
        if (milis == 0.0f) {
            for (View b : barViews) {
                b.setAlpha(0.0f);
            }
        } else {
            for (View b : barViews) {
                b.setAlpha(alpha);
            }
            restartDetection();
        }
    }

    /**
     * Only cases 1, 4 and 6 (the fronts) count as valid; an unknown name, or nothing detected,
     * maps to id 1 first, which is none of them.
     */
    public final boolean isDetectedDocumentValid() {
        String detectedDocumentName = getDetectedDocumentName();
        int documentCode = getDocumentId(detectedDocumentName);
        Log.d("processImage", "VUTF detectedDocumentName " + detectedDocumentName);
        switch (DetectorActivity$a.b[EnumOrdinals.ordinal(documentCode)]) {
            case 1:
            case 4:
            case 6:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Dismissal is posted before finish, then the screen closes without setting a result.
        dismissFeedback();
        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());
        finish();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only request 2, the direct camera request from onCreate, is handled here. When granted
        // it goes through maybeShowTutorial, which starts capture when the tutorial is off. An
        // empty grantResults, as from an interrupted request, counts as denied and shows an alert
        // whose OK runs DialogClickHandler. Other codes go to the base class.
        switch (requestCode) {
            case 2: {
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    maybeShowTutorial();
                } else {
                    DialogInterface.OnClickListener listener = new DialogClickHandler(this);
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.app_name))
                            .setMessage(R.string.no_camera_permission)
                            .setPositiveButton(R.string.ok, listener)
                            .show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Maps a detector label to a document id: the six known front and back labels get ids 2 to 7,
     * e.g. "argentina_back" → 3. Any other name gets 1, including the empty name returned when
     * nothing was detected.
     */
    public final int getDocumentId(String detectedDocumentName) {
        switch (detectedDocumentName) {
            case "colombia_front":
                return 6;
            case "colombia_back":
                return 7;
            case "argentina_front":
                return 2;
            case "argentina_back":
                return 3;
            case "argentinaantiguo_front":
                return 4;
            case "argentinaantiguo_back":
                return 5;
            default:
                return 1;
        }
    }

    static {
        final int n0 = 0;
        DEFAULT_STATE = n0;
    }
}
