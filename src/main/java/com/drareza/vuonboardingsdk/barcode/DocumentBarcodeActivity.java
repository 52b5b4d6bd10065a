/*
 * Scans a document's barcode with the camera, keeps the camera frame the barcode was read on, and
 * returns that frame as base64 together with the parsed document data. onCreate reads the options
 * from the intent and may first start a tutorial (request 1). onResume restarts the detection
 * cycle, creates the camera source when permission is granted and the tutorial is done, and starts
 * the preview. PreviewFrameDetector stores each frame as a bitmap before detection, and
 * BarcodeTracker, while the scanning flag is on, fills documentData and posts onBarcodeDetected to
 * the UI thread. The fields scanning, barcodeDetected, previewBitmap and documentData are shared
 * between the detection callbacks and the UI-thread code, and the result is returned directly or
 * after a preview screen (request 2).
 */
package com.drareza.vuonboardingsdk.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.drareza.vuonboardingsdk.Constants;
import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeCameraSourcePreview;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphic;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphicOverlay;

import base.BaseActivity;

import camera.CameraSource;

import app.afiliado.form.ClickHandler;

import model.DocumentData;

import app.media.BitmapUtils;

import app.onboarding2.DocumentParser;
import app.onboarding2.AppState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class DocumentBarcodeActivity extends BaseActivity {
    /**
     * Stays null until createCameraSource runs with permission granted and the tutorial done, and
     * is reset to null when starting the preview fails; startCamera skips a null source.
     */
    public CameraSource cameraSource;
    public BarcodeCameraSourcePreview preview;
    public BarcodeGraphicOverlay<BarcodeGraphic> graphicOverlay;
    public TextView titleView;
    public TextView instructionsView;
    /**
     * Replaced by a fresh instance on every restartDetection and on every tracker update while
     * scanning, so it only holds the data of the last barcode read.
     */
    public DocumentData documentData = new DocumentData();
    /**
     * Base64 of the frame the barcode was read on; empty until onBarcodeDetected encodes
     * previewBitmap.
     */
    public String barcodeBase64 = "";
    /**
     * Set from the tutorial result; together with tutorialShown it decides whether
     * createCameraSource builds the camera.
     */
    public boolean tutorialCompleted;
    public boolean tutorialShown;
    public String tutorialButtonText = "";
    public String previewConfirmationMessage;
    public String previewConfirmationTitle;
    public boolean previewEnabled = false;
    public String noPreviewText;
    public String yesPreviewText;
    /**
     * Delay in ms from the start of a round until scanning is switched on; defaults to 3000 when
     * the intent has no value.
     */
    public int detectionMaxWait;
    public ImageView closeButton;
    /**
     * Keeps the restart loop going: the timer callback only restarts while this is true and no
     * barcode was detected, and onPause clears it.
     */
    public boolean running;
    /**
     * Most recent camera frame, written by PreviewFrameDetector on each detect call and cleared at
     * the start of each round.
     */
    public Bitmap previewBitmap;
    /**
     * Guards onBarcodeDetected so the steady stream of tracker updates for one barcode is handled
     * only once per round.
     */
    public boolean barcodeDetected;
    /**
     * Used as an index into Constants.Countries.values(); 0, the default, selects the first
     * country, whose data is not parsed.
     */
    public int scanCountry;
    /**
     * Only while this is true do tracker updates read document data; it is off for the first
     * detectionMaxWait ms of each round.
     */
    public boolean scanning = false;
    private Timer restartTimer;
    public String color;
    /**
     * Request code passed to the Play services error dialog in startCamera.
     */
    private static final int RC_HANDLE_GMS = 9001;
    /**
     * Request code for the camera permission request; onRequestPermissionsResult handles only
     * results carrying it.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Passed to CameraSource.Builder.setFacing.
     */
    public static final int DEFAULT_FLAG = 0;


    /**
     * Initializes the UI and reads the scan options from the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this order has
        // to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_document_barcode);

        titleView = (TextView)findViewById(R.id.tvTitle);
        instructionsView = (TextView)findViewById(R.id.tvInstructions);
        closeButton = (ImageView)findViewById(R.id.ivClose);
        ImageView flashButton = (ImageView)findViewById(R.id.ivFlash);
        ImageView capture =  (ImageView)findViewById(R.id.ivTakePicture);
        capture.setVisibility(View.INVISIBLE);

        // When the asset cannot be opened the stack trace is printed and the layout's own close
        // image stays; otherwise the asset is scaled to the width of that image.
        String closeButtonFile = String.format("onboarding_resources/%s", "closeButton.png");
        AssetManager am = getAssets();
        InputStream cbis = null;
        try {
            cbis = am.open(closeButtonFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (cbis != null) {
            Bitmap closeBitmap = BitmapFactory.decodeStream(cbis);
            try {
                cbis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap scaledCloseBitmap = BitmapUtils.scaleToWidth(closeBitmap, closeButton.getDrawable().getIntrinsicWidth());
            closeButton.setImageBitmap(scaledCloseBitmap);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null flash mode means the camera reports no flash, so the click does nothing;
                // otherwise the torch is switched on or off.
                Camera.Parameters params = cameraSource.getParameters();
                if (params.getFlashMode() == null)
                    return;
                if (params.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH))
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                else
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                cameraSource.setParameters(params);
            }
        });
        capture.setOnClickListener(ClickHandler.barcodeClick);
        preview = (BarcodeCameraSourcePreview) findViewById(R.id.preview);
        graphicOverlay = (BarcodeGraphicOverlay) findViewById(R.id.graphicOverlay);

        Intent intent = getIntent();
        scanCountry = intent.getIntExtra("scanCountry", 0);
        detectionMaxWait = intent.getIntExtra("barcodeDetectionMaximumWait", 3000);
        String title = intent.getStringExtra("title");
        if (title == null)
            title = getResources().getString(R.string.document_barcode_title);
        String instructions = intent.getStringExtra("instructions");
        if (instructions == null)
            instructions = getResources().getString(R.string.document_barcode_instructions);


        // Only the value 1 shows the tutorial; any other value, including the default 0, skips it.
        int showTutorial = intent.getIntExtra("showTutorial", 0);
        String tutorialTitle = intent.getStringExtra("tutorialTitle");
        String tutorialDescription = intent.getStringExtra("tutorialDescription");
        String tutorialButtonText = intent.getStringExtra("tutorialNextButtonText");

        titleView.setText(title);
        instructionsView.setText(instructions);

        color = intent.getStringExtra("color");
        if (color == null)
            color = getResources().getString(R.string.color);

        // Setting tutorialShown blocks createCameraSource until request 1 returns OK and sets
        // tutorialCompleted.
        if (showTutorial == 1) {
            tutorialShown = true;
            this.tutorialButtonText = "";
            if (tutorialTitle == null)
                tutorialTitle = "";
            if (tutorialDescription == null)
                tutorialDescription = "Centre el dorso del documento frente a la camara...";
            if (tutorialButtonText != null)
                this.tutorialButtonText = tutorialButtonText;
            Intent tutorial = new Intent(this, TutorialActivity.class);
            tutorial.putExtra("tutorialTitle", tutorialTitle);
            tutorial.putExtra("tutorialDescription", tutorialDescription);
            tutorial.putExtra("tutorialNextButtonText", this.tutorialButtonText);
            tutorial.putExtra("tutorialOrientation", 1);
            tutorial.putExtra("image", "qr_help.gif");
            tutorial.putExtra("color", color);
            startActivityForResult(tutorial, 1);
        }
        // The preview defaults to on: only an explicit value other than 1 turns it off.
        int showPreview = intent.getIntExtra("showPreview", 1);
        if (showPreview == 1) {
            previewEnabled = true;
            previewConfirmationMessage = intent.getStringExtra("previewConfirmationText");
            // A null or empty message is replaced by the built-in default text; the title and
            // button texts are passed on even when null.
            if (previewConfirmationMessage == null || previewConfirmationMessage.equals(""))
                previewConfirmationMessage = "¿Desea continuar? \nRecuerde que la fotografía se debe ver nítida y sin reflejos de luces.";
            previewConfirmationTitle = intent.getStringExtra("previewConfirmationTitle");
            yesPreviewText = intent.getStringExtra("yesPreviewText");
            noPreviewText = intent.getStringExtra("noPreviewText");
        }
        else
            previewEnabled = false;
    }

    /**
     * Creates the barcode detector pipeline and the camera source, unless a
     * tutorial was shown and has not been completed yet.
     */
    @SuppressLint("InlinedApi")
    public final void createCameraSource() {

        // Equivalent to !tutorialShown || tutorialCompleted: no tutorial was requested, or it came
        // back complete. onActivityResult runs before onResume, so the resume that follows a
        // finished tutorial builds the camera.
        if (!tutorialShown || (tutorialShown && tutorialCompleted)) {
            Context context = getApplicationContext();

            // A barcode detector is created to track barcodes.  An associated multi-processor instance
            // is set to receive the barcode detection results, track the barcodes, and maintain
            // graphics for each barcode on screen.  The factory is used by the multi-processor to
            // create a separate tracker instance for each barcode.
            Detector<Barcode> barcodeDetector = new PreviewFrameDetector(new BarcodeDetector.Builder(context).build());
            MultiProcessor.Factory<Barcode> barcodeFactory = new TrackerFactory(graphicOverlay);
            MultiProcessor<Barcode> barcodeMultiProcessor = new MultiProcessor.Builder<Barcode>(barcodeFactory).build();
            barcodeDetector.setProcessor(barcodeMultiProcessor);

            // The camera is built even when the detector is not operational; the user is only
            // warned when the sticky low-storage broadcast is present, which registerReceiver with
            // a null receiver returns.
            if (!barcodeDetector.isOperational()) {
                Log.w("DocumentBackActivity", "Detector dependencies are not yet available.");

                // Low storage is reported to the user.
                IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

                if (hasLowStorage) {
                    Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                    Log.w("DocumentBackActivity", getString(R.string.low_storage_error));
                }
            }

            // Creates the camera source that feeds its frames to the detector.
            cameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                    .setFacing(DEFAULT_FLAG)
                    .setRequestedFps(15.0f)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                    .build();

        }
    }

    /**
     * Hands barcodeBase64 back both in the result intent and through AppState, adds documentData
     * when it is set, and closes the activity with RESULT_OK.
     */
    public final void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("key_document_barcode_base64", barcodeBase64);
        AppState.getInstance().barcodeBase64 = barcodeBase64;
        if (documentData != null)
            returnIntent.putExtra("key_document_data", documentData);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A barcode was read while scanning: the frame it was read on goes to the preview (request
     * 2), or straight back when the preview is off. Detection stops until the preview answers.
     */
    public final void onBarcodeDetected() {
        // With no frame captured yet the call is dropped, and barcodeDetected stays false, so a
        // later tracker update can try again.
        if (barcodeDetected || previewBitmap == null) {
            return;
        }
        barcodeDetected = true;
        // Clearing scanning stops tracker updates from reading more barcodes while this one is
        // handled.
        scanning = false;
        // Encoded before the branch so both the preview path and the direct return carry the same
        // image.
        barcodeBase64 = BitmapUtils.encodeToBase64(previewBitmap);
        if (previewEnabled) {
            // The image reaches the preview through AppState.label rather than as an intent extra.
            AppState.getInstance().label = barcodeBase64;
            Intent preview = new Intent(this, PreviewActivity.class);
            preview.putExtra("confirmationText", previewConfirmationMessage);
            preview.putExtra("color", color);
            preview.putExtra("previewConfirmationTitle", previewConfirmationTitle);
            preview.putExtra("yesPreviewText", yesPreviewText);
            preview.putExtra("noPreviewText", noPreviewText);
            preview.putExtra("tutorialNextButtonText", tutorialButtonText);
            startActivityForResult(preview, 2);
        } else {
            finishWithResult();
        }
    }

    /**
     * Resets the detection state, checks the camera permission and starts the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume cameraSource is still null, so the startCamera inside
        // restartDetection does nothing and the camera starts at the startCamera call below, after
        // createCameraSource.
        restartDetection();

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else {
            Log.w("DocumentBackActivity", "Camera permission is not granted. Requesting permission");
            final String[] permissions = new String[]{Manifest.permission.CAMERA};
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
        }

        startCamera();
    }

    /**
     * Each call clears the last result and schedules two callbacks. Scanning is switched on after
     * detectionMaxWait ms. 3000 ms after that, detection restarts unless barcodeDetected is
     * set, which schedules the next round. Callers reach it from the UI thread, so the Handler
     * posts there.
     */
    public final void restartDetection() {
        // Marks the loop as active again, which is needed after onPause or after the previous
        // round stopped on a detected barcode.
        running = true;
        barcodeDetected = false;
        previewBitmap = null;
        documentData = new DocumentData();

        barcodeBase64 = "";
        scanning = false;
        // The Handler is bound to the calling thread's looper, so scanning is switched on there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scanning = true;
            }
        }, detectionMaxWait);

        final Runnable MyRunnable = new Runnable() {
            public void run() {
                // When a barcode was detected, or the activity paused, running goes false and the
                // loop ends; a rejected preview restarts it through restartDetection.
                if (!barcodeDetected && running) {
                    restartDetection();
                }
                else
                    running = false;
            }
        };


        // Timer callbacks run off the UI thread, so the restart is posted back with runOnUiThread
        // before it touches the views and camera.
        TimerTask TT = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(MyRunnable);
            }
        };

        // Cancelling the previous timer keeps a single pending restart, so repeated calls do not
        // start parallel loops.
        if (restartTimer != null) {
            restartTimer.cancel();
        }
        restartTimer = new Timer();
        // The restart falls due 3000 ms after scanning is switched on, so each round scans for
        // 3000 ms.
        restartTimer.schedule(TT, detectionMaxWait + 3000);

        // Restarts the preview with the current camera source when there is one.
        startCamera();
    }

    public final void startCamera() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int statusCode = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // When Play services are unavailable an error dialog is shown, but the code still goes on
        // to start the preview.
        if (statusCode != ConnectionResult.SUCCESS) {
            Dialog dlgAlert = googleAPI.getErrorDialog(this, statusCode, RC_HANDLE_GMS, null);
            dlgAlert.show();
        }

        // A null source, as when permission is missing or the tutorial is pending, leaves the
        // preview stopped.
        if (cameraSource != null) {
            try {
                preview.start(cameraSource,graphicOverlay);
            } catch (IOException e) {
                Log.e("DocumentBackActivity", "Unable to start camera source.", e);
                // The source is released and cleared after a failed start, so later calls skip it
                // until createCameraSource builds a new one.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }


    /**
     * Stops the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (preview != null) {
            preview.stop();
        }
        // Clearing running and cancelling the timer keeps the restart loop from running while the
        // activity is in the background; onResume starts a new round.
        running = false;
        if (restartTimer != null) {
            restartTimer.cancel();
        }
    }

    /**
     * Releases the camera source of the preview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            preview.release();
        }
    }

    /**
     * Creates the camera source once the camera permission is granted; otherwise
     * tells the user that the permission is missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are handed to the base class untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d("DocumentBackActivity", "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array means the request was interrupted and is treated like a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("DocumentBackActivity", "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            createCameraSource();
            return;
        }

        Log.e("DocumentBackActivity", "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));


        // After a denial the activity cannot scan, so dismissing the dialog closes it.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("OnBoarding Process")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        // Tutorial result: OK marks it complete (the default is true when the extra is missing),
        // and any other result closes the scanner.
        if(requestCode == 1)
        {
            if (resultCode == RESULT_OK) {
                tutorialCompleted = Data.getBooleanExtra("complete", true);
            }
            else {
                finish();
            }
        }
        // Preview result: a confirmed image is returned, a rejected one starts a new round; a
        // non-OK result leaves the state as is until onResume restarts detection.
        if(requestCode == 2)
        {
            if (resultCode == RESULT_OK) {
                boolean isCorrect = Data.getBooleanExtra("correct", false);
                if (isCorrect) {
                    finishWithResult();
                }
                else {
                    restartDetection();
                }
            }
        }
    }

    /**
     * Keeps a bitmap of every frame before handing the frame to the wrapped detector.
     */
    public class PreviewFrameDetector extends Detector<Barcode> {

        public Detector<Barcode> delegate;

        public PreviewFrameDetector(Detector<Barcode> delegate) {
            this.delegate = delegate;
        }

        @Override
        public SparseArray<Barcode> detect(Frame frame) {

            // The frame's grayscale buffer is wrapped as NV21 and compressed to a JPEG at quality
            // 100, then decoded, so previewBitmap holds a full bitmap of this frame. This happens
            // for every frame before the wrapped detector runs, so when the tracker reports a
            // barcode the stored frame is that frame or a later one.
            YuvImage yuv = new YuvImage(frame.getGrayscaleImageData().array(), ImageFormat.NV21, frame.getMetadata().getWidth(), frame.getMetadata().getHeight(), null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            yuv.compressToJpeg(new Rect(0, 0, frame.getMetadata().getWidth(), frame.getMetadata().getHeight()), 100, out);
            byte[] bytes = out.toByteArray();
            previewBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // Detection itself is left to the wrapped BarcodeDetector; this class only adds the
            // frame capture.
            return delegate.detect(frame);
        }

        @Override
        public boolean isOperational() {
            // Reports the wrapped detector's state, which createCameraSource checks to warn about
            // missing dependencies.
            return delegate.isOperational();
        }

    }

    /**
     * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
     * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
     */
    public class TrackerFactory implements MultiProcessor.Factory<Barcode> {
        public BarcodeGraphicOverlay<BarcodeGraphic> overlay;

        public TrackerFactory(BarcodeGraphicOverlay<BarcodeGraphic> overlay) {
            this.overlay = overlay;
        }

        @Override
        public Tracker<Barcode> create(Barcode barcode) {
            // Each new barcode gets its own graphic on the shared overlay and its own tracker,
            // which updates that graphic.
            BarcodeGraphic graphic = new BarcodeGraphic(overlay);
            return new BarcodeTracker(graphic);

        }
    }

    /**
     * Tracker that redraws the barcode graphic and, while scanning, reads the
     * document data from the barcode.
     */
    public class BarcodeTracker extends Tracker<Barcode> {
        public BarcodeGraphic graphic;

        public BarcodeTracker(BarcodeGraphic graphic) {
            this.graphic = graphic;
        }

        @Override
        public void onNewItem(int id, Barcode item) {
        }

        @Override
        public void onUpdate(Detector.Detections<Barcode> detection, Barcode barcode) {
            // The graphic is updated on every update, even outside the scanning window, and
            // postInvalidate asks the overlay to redraw from this callback's thread.
            graphic.setBarcode(barcode);
            graphic.getOverlay().postInvalidate();
            if (scanning) {

                // scanCountry must be a valid ordinal of Constants.Countries; a value outside that
                // range throws here.
                Constants.Countries country = Constants.Countries.values()[scanCountry];
                // Built from the barcode's raw value on each update while scanning; for example,
                // with scanCountry 0 the raw value is kept unparsed.
                documentData = new DocumentData(barcode.rawValue);
                // documents of the first listed country are not parsed
                if (country.ordinal() != 0)
                    DocumentParser.parse(documentData, country, getApplicationContext());
                // Handled on the UI thread, where the barcodeDetected guard drops the repeats that
                // further updates post before scanning is cleared.
                runOnUiThread(DocumentBarcodeActivity.this::onBarcodeDetected);
            }
        }

        @Override
        public void onMissing(Detector.Detections<Barcode> detection) {
        }

        @Override
        public void onDone() {
        }
    }
}
