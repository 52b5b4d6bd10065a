/*
 * Base screen for scanning a document: it reads the launch intent into the shared settings, gets
 * camera permission, optionally runs a tutorial screen and then a preview-confirmation screen, and
 * hands results to abstract hooks that subclasses implement. Control runs from onCreate, through
 * the permission callback or the tutorial result, into startCapture, which plays the optional
 * voice prompt and posts CountdownController tasks to the main looper. ScanResultListener turns
 * camera detections into a DocumentData when a frame is present, then calls onDocumentScanned. The
 * two child screens come back through onActivityResult under request codes 1 (tutorial) and 2
 * (preview). Subclasses must assign settings and layoutId before super.onCreate runs, because
 * onCreate uses both right away.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.R;
import com.google.android.material.snackbar.Snackbar;
import com.drareza.vuonboardingsdk.PreviewActivity;
import com.drareza.vuonboardingsdk.TutorialActivity;
import com.drareza.vuonboardingsdk.barcode.barcodescanner.DecoratedBarcodeView;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphicOverlay;
import com.drareza.vuonboardingsdk.document.barcode.BarcodeGraphic;

import app.clicks.DialogClickHandler;
import app.media.BitmapUtils;
import app.media.SoundPlayer;
import app.onboarding2.AppState;
import app.onboarding2.DocumentParser;
import app.onboarding2.PermissionRequestListener;

import detector.ClickHandler;
import detector.CountdownController;
import detector.SoundCompletionListener;
import detector.VolumeUpdater;

import model.DocumentData;
import time.Clock;
import androidx.appcompat.app.AppCompatActivity;
import constants.GestureKind;
import t7.f_2;
import config.ScanSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Objects;

public abstract class DocumentScanActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Never created in this class; readIntentExtras writes into it and almost every method reads
     * it, so a null value fails at the first access.
     */
    public ScanSettings settings;

    public BarcodeGraphicOverlay<BarcodeGraphic> graphicOverlay;
    public DecoratedBarcodeView barcodeScannerView;
    public CountDownTimer timeoutTimer;
    public CountDownTimer autoCaptureTimer;
    public MediaPlayer audioPlayer;
    /**
     * Created in onCreate only when audio is enabled, and passed to every SoundPlayer.play call.
     */
    public MediaPlayer.OnCompletionListener completionListener;
    public Button muteButton;
    /**
     * Set to true in onCreate when the music stream volume is 0; passed to SoundPlayer.play.
     */
    public boolean lowVolume = false;

    public DocumentData result;
    /**
     * The detection listener only parses while this is non-null; resetState clears it, and nothing
     * in this class fills it.
     */
    public Bitmap currentFrame;
    public Bitmap overlayBitmap;
    public String imagePath;
    public Integer lastResultCode;
    public Date scanStartTime;
    public boolean busy;
    public boolean resultReady;
    /**
     * Keeps showPreview from starting a second PreviewActivity until resetState clears it.
     */
    public boolean previewShowing;
    public Date lastCaptureTime;
    public int layoutId;

    /**
     * Called when PreviewActivity returns RESULT_OK with "correct" set to true.
     */
    public abstract void onDocumentConfirmed();
    /**
     * Called from ScanResultListener.d after a detection has been turned into result.
     */
    public abstract void onDocumentScanned();
    public abstract void onPauseScanning();
    /**
     * Called from startCapture when settings.usesBarcodeView() is false; startCapture carries on
     * afterwards.
     */
    public abstract void onCameraError();
    public abstract void onFocusTouch(MotionEvent e);

    /**
     * @param requestCode The request code passed in requestPermissions
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *     which is either PERMISSION_GRANTED or PERMISSION_DENIED. Never null.
     * @see #requestPermissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 matches the camera request made in onCreate and by PermissionRequestListener; any
        // other code goes to the superclass.
        if (requestCode != 2) {
            // Let the super Activity handle the result.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty grantResults array means the request was interrupted, so it counts as a denial
        // and shows the dialog instead of starting.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            DialogClickHandler handler = new DialogClickHandler(this);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setMessage(R.string.no_camera_permission)
                    .setPositiveButton(R.string.ok, handler)
                    .show();
        } else {
            //El usuario aprobó el permiso de cámara. ¡Ahora sí, dale!
            showTutorialOrStart();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Always returns true, so every touch is consumed. Focus is only triggered on ACTION_UP,
        // so a tap fires once rather than on both down and up.
        super.onTouchEvent(e);
        if (settings.focusOnTouch && e.getAction() == MotionEvent.ACTION_UP) {
            onFocusTouch(e);
        }
        // return true si el evento fue consumido, sino false
        return true;
    }
    public void checkPlayServices() {
        s6.e_2 apiAvailability = s6.e_2.d;
        // Any nonzero code shows the dialog built for that code (request code 9001) and finishes
        // the activity.
        int resultCode = apiAvailability.d(getApplicationContext());
        if (resultCode != 0) {
            apiAvailability.c(this, resultCode, 9001, null).show();
            finish();
        }
    }

    /**
     * Runs on every onResume and when the preview is rejected; the new scanStartTime restarts the
     * isTimedOut window.
     */
    public void resetState() {
        //Estado inicial del reconocimiento
        busy = false;
        currentFrame = null;
        result = new DocumentData();
        overlayBitmap = null;
        scanStartTime = new Date();
        resultReady = false;
        lastCaptureTime = null;
        previewShowing = false;
    }

    public void readIntentExtras() {
        //Leemos los parámetros del intent.
        Intent myIntent = getIntent();

        //Indica el país del cual debe leer los pdf417
        int sCountry = myIntent.getIntExtra("scanCountry", 0);
        // The int extra is used as an index into the enum values, so an index outside that range
        // throws ArrayIndexOutOfBoundsException.
        settings.country = GestureKind.com$drareza$vuonboardingsdk$Constants$Countries$s$values()[sCountry];

        //Indica si se muestra el tutorial
        boolean showTutorial = myIntent.getIntExtra("showTutorial", 1) == 1;
        settings.showTutorial = showTutorial;

        //Indica si se muestra la pantalla de preview
        boolean showPreview = myIntent.getIntExtra("showPreview", 1) == 1;
        settings.previewEnabled = showPreview;

        boolean enableCloseButton = myIntent.getBooleanExtra("buttonTutorialCloseEnabled", false);
        settings.tutorialCloseEnabled = enableCloseButton;

        settings.focusOnTouch = myIntent.getBooleanExtra("focusOnTouch", false);

        String prevConfText = myIntent.getStringExtra("previewConfirmationText");

        if (prevConfText == null) prevConfText = "¿Desea continuar? \n Recuerde que la fotografía se debe ver nítida y sin reflejos de luces.";
        settings.confirmationText = prevConfText;

        String color = myIntent.getStringExtra("color");
        if (color == null) //Color por defecto
            color = getResources().getString(R.string.color);

        settings.color = color;
        String tutTitle = myIntent.getStringExtra("tutorialTitle");
        if (tutTitle == null) tutTitle = "";

        settings.tutorialTitle = tutTitle;
        String buttonText = myIntent.getStringExtra("tutorialNextButtonText");
        if (buttonText == null) buttonText = "";

        settings.tutorialNextButtonText = buttonText;
        boolean enableAudio = myIntent.getBooleanExtra("enableAudio", true);
        settings.audioEnabled = enableAudio;

        String previewTitle = myIntent.getStringExtra("previewConfirmationTitle");
        // The preview title and the yes/no texts stay null when absent and are passed on to
        // PreviewActivity as they are.
        settings.previewConfirmationTitle = previewTitle;

        String yesText = myIntent.getStringExtra("yesPreviewText");
        settings.yesPreviewText = yesText;

        String noText = myIntent.getStringExtra("noPreviewText");
        settings.noPreviewText = noText;

        settings.showCustomBackground = myIntent.getBooleanExtra("showCustomBackground", false);
    }

    public void scheduleAutoFocus() {
        if (settings.usesBarcodeView()) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            // Posts CountdownController kind 3 to the main looper; it runs after the current
            // message finishes, not inline.
            uiHandler.post(new CountdownController(this, 3));
        }
    }

    public void applyWatermark(String resourceName) {
        // A missing asset yields null, and a stream that cannot be decoded leaves watermark null;
        // in both cases the layout is left unchanged.
        InputStream resourceStream = openResourceStream(resourceName);
        Drawable watermark = null;
        if (resourceStream != null) {
            try {
                watermark = Drawable.createFromStream(resourceStream, "watermark");
            } catch (Exception e) {
            } finally {
                try {
                    resourceStream.close();
                } catch (IOException e) {
                }
            }
        }
        if (watermark != null) {
            //Usamos la imagen en el contenedor solo si el fondo personalizado está habilitado
            if(settings.showCustomBackground){
                TextView label = findViewById(R.id.tvTitle);
                findViewById(R.id.vSquarePoints).setBackground(null);
                //Ocultamos cuadrados y barras
                findViewById(R.id.vRightBar).setBackground(null);
                findViewById(R.id.vLeftBar).setBackground(null);
                findViewById(R.id.vDownBar).setBackground(null);
                findViewById(R.id.vUpBar).setBackground(null);
                //Mostramos fondo personalizado
                findViewById(R.id.dashContainer).setBackground(null);
                findViewById(R.id.dashContainer).setBackground(watermark);

                label.setVisibility(View.INVISIBLE);

            } else {
                findViewById(R.id.tvInstructions).setVisibility(View.INVISIBLE);
                TextView label = findViewById(R.id.tvTitle);
                label.setVisibility(View.INVISIBLE);

                View watermarkBg = findViewById(R.id.vSquarePoints);
                watermarkBg.setBackground(null);
                watermarkBg.setBackground(watermark);
            }
        }
    }

    public final InputStream openResourceStream(String resourceName) {
        // For example, "closeButton.png" opens "onboarding_resources/closeButton.png". The caller
        // owns the returned stream and must close it; a missing asset returns null instead of
        // throwing.
        String assetName = String.format("onboarding_resources/%s", resourceName);
        AssetManager assetManager = getAssets();
        InputStream resourceStream = null;
        try {
            resourceStream = assetManager.open(assetName);
        } catch (IOException e) {
        }
        return resourceStream;
    }

    public void scheduleUiUpdates() {
        // Kinds 2 and 0 are posted to the same main looper, so they run in that order, after the
        // current message.
        if (settings.usesBarcodeView()) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new CountdownController(this, 2));
        }

        if (settings.usesBarcodeView()) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new CountdownController(this, 0));
        }
    }

    public void scheduleFocus() {
        // Only when tap-to-focus is on: posts kind 3 through scheduleAutoFocus, which also
        // requires the barcode view, then always posts kind 1.
        if (settings.focusOnTouch) {
            scheduleAutoFocus();
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new CountdownController(this, 1));
        }
    }

    public boolean isTimedOut() {
        // Needs resetState to have set scanStartTime first. For example, a start of 1000, a now of
        // 31000 and a scanTimeout of 30000 give an elapsed value of 30000, which counts as timed
        // out because the test is >=.
        long elapsed = Clock.now() - scanStartTime.getTime();
        return elapsed >= settings.scanTimeout;
    }

    /**
     * Reached from onCreate when permission is already granted, from the permission callback, and
     * from a successful tutorial. The player is kept so onDestroy can release it.
     */
    public final void startCapture() {
        if (!settings.usesBarcodeView()) {
            onCameraError();
        }
        if(settings.audioEnabled){
            audioPlayer = SoundPlayer.play(R.raw.documentos, getApplicationContext(), getAssets(), getResources(), completionListener, lowVolume);
        }
        scheduleUiUpdates();
        scheduleFocus();
    }

    /**
     * The tutorial result arrives in onActivityResult as request 1. tutorialDescription is not
     * read from the intent, so it carries whatever value settings already holds.
     */
    public final void showTutorialOrStart() {
        if (settings.showTutorial) {
            Intent myIntent = new Intent(this, TutorialActivity.class);
            myIntent.putExtra("image", imagePath);
            myIntent.putExtra("tutorialOrientation", 1);
            myIntent.putExtra("color",settings.color);
            myIntent.putExtra("buttonTutorialCloseEnabled", settings.tutorialCloseEnabled);
            myIntent.putExtra("tutorialTitle", settings.tutorialTitle);
            myIntent.putExtra("tutorialDescription", settings.tutorialDescription);
            myIntent.putExtra("tutorialNextButtonText", settings.tutorialNextButtonText);
            startActivityForResult(myIntent, 1);
        }
        else
            startCapture();
    }

    public void showPreview(String imagePath) {
        if (!previewShowing) {
            previewShowing = true;
            Intent myIntent = new Intent(this, PreviewActivity.class);
            AppState appState = AppState.getInstance();
            // The image path travels through the AppState singleton's label rather than as an
            // intent extra; PreviewActivity's answer returns as request 2.
            appState.label = imagePath;
            myIntent.putExtra("confirmationText", settings.confirmationText);
            myIntent.putExtra("color", settings.color);
            myIntent.putExtra("previewConfirmationTitle", settings.previewConfirmationTitle);
            myIntent.putExtra("yesPreviewText", settings.yesPreviewText);
            myIntent.putExtra("noPreviewText", settings.noPreviewText);
            myIntent.putExtra("tutorialNextButtonText", settings.tutorialNextButtonText);

            startActivityForResult(myIntent, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Configuración inicial de la ventana
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, or the framework throws, so this
        // order is required.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layoutId);

        //Estado de la aplicación
        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());
        //Leemos los parámetros del intent
        readIntentExtras();

        // Without audio, completionListener stays null, and startCapture never plays sound.
        if (settings.audioEnabled) {
            completionListener = new SoundCompletionListener(this);
        }

        // Verificamos pemisos para la cámara y mostramos tutorial
        if (settings.showTutorial) {
            // On the tutorial path, no permission check happens here; capture starts only after
            // the tutorial returns RESULT_OK.
            showTutorialOrStart();

        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                String[] permissions = {"android.permission.CAMERA"};
                // With no rationale needed, the request is made at once. Otherwise the Snackbar
                // waits indefinitely, and its OK action makes the same request with code 2.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    ActivityCompat.requestPermissions(this, permissions, 2);
                } else {
                    // Mostramos la explicación del permiso antes de volver a pedirlo
                    PermissionRequestListener listener = new PermissionRequestListener(this, permissions, 2);
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView(), R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.ok, listener);
                    snackbar.show();
                }
            } else {
                startCapture();
            }
        }

        // manejamos el botón de cierre
        findViewById(R.id.ivClose).setOnClickListener(new ClickHandler(this, 0));

        // Replaces the close icon with an asset when one exists, scaling it to the intrinsic width
        // of the drawable already in ivClose, so the layout must give ivClose a drawable.
        InputStream resourceStream = openResourceStream("closeButton.png");
        if (resourceStream != null) {
            ImageView watermark = (ImageView) findViewById(R.id.ivClose);
            Bitmap bmap = BitmapFactory.decodeStream(resourceStream);
            try {
                resourceStream.close();
            } catch (IOException e) {
            }
            watermark.setImageBitmap(BitmapUtils.scaleToWidth(bmap, watermark.getDrawable().getIntrinsicWidth()));
        }

        ((TextView) findViewById(R.id.tvTitle)).setText(settings.title);
        ((TextView) findViewById(R.id.tvInstructions)).setText(settings.instructions);
        // Clicks on the mute button go to ClickHandler kind 1; without audio the button is hidden
        // and has no listener.
        muteButton = findViewById(R.id.btMute);
        //Si el audio está activo el botón de desmutear se activa (play)
        if (settings.audioEnabled == true) {
            muteButton.setOnClickListener(new ClickHandler(this, 1));
        } else {
            muteButton.setVisibility(View.INVISIBLE);
        }
        if(settings.audioEnabled){
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Volume 0 flags lowVolume. Because onCreate runs on the UI thread, runOnUiThread runs
            // VolumeUpdater immediately instead of queuing it.
            if(volume < 1){
                lowVolume = true;
                runOnUiThread(new VolumeUpdater(this, true));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player made by SoundPlayer.play and drops the reference, so a later release
        // cannot repeat on a freed player.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseScanning();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dependiendo del modo de esḉaneo validamos servicios
        if(! settings.usesBarcodeView())
            checkPlayServices();

        // When returning from the tutorial or preview, onActivityResult runs before onResume, so
        // this reset happens after that handling and also clears previewShowing.
        resetState();
    }

    /**
     * Creates a new BarcodeGraphic on the shared overlay for each source and wraps it in its own
     * ScanResultListener.
     */
    public class ScanListenerFactory implements t7.e_2.a_2 {
        public BarcodeGraphicOverlay<BarcodeGraphic> overlay;

        public ScanListenerFactory(BarcodeGraphicOverlay<BarcodeGraphic> overlay) {
            this.overlay = overlay;
        }

        @Override
        public f_2 a(Object source) {
            u7.a_2 frame = (u7.a_2) source;

            BarcodeGraphic barcodeGraphic = new BarcodeGraphic(overlay);

            return new ScanResultListener(barcodeGraphic);
        }
    }

    public class ScanResultListener extends f_2 {
        public BarcodeGraphic barcodeGraphic;

        public ScanResultListener(BarcodeGraphic barcodeGraphic) {
            this.barcodeGraphic = barcodeGraphic;
        }

        @Override
        public void c(int id, Object source) {
            u7.a_2 frame = (u7.a_2) source;
            // Throws NullPointerException if the listener was built without a graphic; it does
            // nothing else with the frame.
            Objects.requireNonNull(barcodeGraphic);
        }

        @Override
        public void a() {
        }

        @Override
        public void d(t7.a_2.a_3 detections, Object source) {
            // Acts only while a frame exists and neither busy nor resultReady is set. This class
            // only ever sets those two to false, so detections keep rebuilding result until other
            // code sets them. Parsing is skipped when the country's ordinal is 1.
            u7.a_2 frame = (u7.a_2) source;

            // Si ya hay documentos escaneados
            if(currentFrame != null && !resultReady && !busy)
            {
                // Validamos exitosidad
                result = new DocumentData(frame.f);

                // Y parseamos los datos
                if(settings.country.ordinal() != 1)
                    DocumentParser.parse(result, settings.country,
                            getApplicationContext());

                onDocumentScanned();
            }
        }

        @Override
        public void b(t7.a_2.a_3 detections) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tutorial: RESULT_OK starts capture, and any other result, including Back, closes the
        // screen.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Iniciar el escaneo.
                startCapture();
            } else {
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                //Cerrar actividad..
                finish();
            }
        } else if (requestCode == 2){
            // Preview: "correct" true confirms the document. Otherwise state is reset and the UI
            // and focus tasks are posted again to resume scanning. A result other than RESULT_OK
            // does nothing here, and the following onResume resets state.
            if (resultCode == Activity.RESULT_OK) {
                boolean confirmation = data.getBooleanExtra("correct", false);
                if (confirmation) {
                    onDocumentConfirmed();
                } else {
                    resetState();
                    scheduleUiUpdates();
                    scheduleFocus();
                }
            }
        }
    }
}
