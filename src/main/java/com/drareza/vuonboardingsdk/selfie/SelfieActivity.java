/*
 * Runs a front-camera selfie capture test made of gesture steps. FrameProcessor decodes each NV21
 * preview frame into currentFrame before the wrapped detector sees it, and FaceTracker callbacks
 * average a neutral-face baseline, then walk pendingSteps through advanceStep, ending the run on
 * an off-center face, a sudden frame change, a non-light background, a lost face or too many
 * invalid outcomes. captureSelfie queues pictures in AppState.pendingUploads; its final call leads
 * to finishWithResult, which returns RESULT_OK or opens SelfieResultActivity. reset rebuilds
 * per-attempt state from intent extras, and onActivityResult handles the tutorial (request 1) and
 * result screen (request 2).
 */
package com.drareza.vuonboardingsdk.selfie;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;

import selfie.FasCallback;
import selfie.FinishClickListener;
import selfie.GestureImageLoader;
import selfie.GestureImageUpdater;
import selfie.PermissionRequestClickListener;
import selfie.PlaybackCompletionListener;
import selfie.ProgressColorUpdater;
import selfie.SelfieClickListener;
import selfie.SelfieDelayedAction;
import selfie.StageIndicatorUpdater;
import selfie.TimeoutStarter;
import selfie.TimerCancelTask;

import app.gesture.MoveFaceGesture;
import app.gesture.BiometricGestures;
import app.gesture.GestureContext;
import app.gesture.Gesture;
import app.gesture.GestureStep;
import app.gesture.NeutralGesture;

import app.clicks.DialogClickHandler;
import app.media.BitmapChannels;
import app.media.BitmapUtils;
import app.media.DelayedSoundTask;
import app.media.GestureChecks;
import app.media.SoundPlayer;

import api.FasService;
import camera.CameraSource;
import model.FasRequest;
import model.SelfieImage;
import model.StepLogEntry;
import app.onboarding2.TestLog;
import app.onboarding2.AppState;
import setup.SelfieSetupTask;
import theme.ProgressBrand;
import updates.ViewUpdateTask;

import com.renreria.crecer.app.android.R;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.drareza.vuonboardingsdk.customs.CustomBootstrapProgressBar;
import com.drareza.vuonboardingsdk.customs.VuTextView;

import ff.a0_2;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * The lint suppression covers onCreate, which locks large-screen devices to landscape with
 * setRequestedOrientation.
 */
@SuppressLint("SourceLockedOrientationActivity")
public class SelfieActivity extends androidx.appcompat.app.AppCompatActivity {

    private static final String TAG = "SelfieActivity";
    public static final int DEFAULT_INDEX = 0;

    /**
     * The camera preview, face overlay and silhouette status views are looked up in onCreate; they
     * stay null when no front camera is found.
     */
    public SelfieCameraSourcePreview preview;
    /**
     * faceOverlay is handed to every FaceTracker and to the preview in onResume.
     */
    public SelfieGraphicOverlay faceOverlay;
    public SelfieOverlayStatusView overlayStatus;

    /**
     * Passed to the SoundPlayer calls; onCreate sets it true when the music stream volume is zero
     * and the sound button is visible.
     */
    public boolean muted = false;

    /**
     * When true the sound button is hidden, the activity starts unmuted and onActivityResult
     * leaves the button hidden.
     */
    public boolean soundButtonHidden;

    public boolean closeButtonEnabled;

    public ImageView closeButton;

    /**
     * A non-empty value makes the bottom close button visible with this text; null or empty hides
     * it.
     */
    public String closeText;

    /**
     * True when the bottom close button is not in use, either because closeText is empty or
     * because showBottomCloseText replaced it; reset then skips SelfieDelayedAction 1.
     */
    public boolean bottomCloseTextMode = false;

    public MaterialButton bottomCloseButton;

    /**
     * The two sound buttons swap icons together in setSoundIconsMuted and setSoundIconsOn.
     */
    public Button soundButton;

    public Button soundButtonTransparent;

    /**
     * Most recent preview frame as a bitmap, written by FrameProcessor and read by the tracker for
     * captures, the frame comparison and the background check.
     */
    public Bitmap currentFrame;

    /**
     * Copied from frame.a.e with each frame; used to rotate bitmaps before cropping and passed to
     * getImageData when step images are collected.
     */
    public Integer frameRotation;

    /**
     * The frame the sudden-movement check compares against; null until the first comparison pass
     * has run, and again after reset.
     */
    public Bitmap previousFrame;

    /**
     * Built by startCamera; null until then and after a failed preview start in onResume.
     */
    public CameraSource cameraSource = null;

    /**
     * Steps that ended, in order; the neutral step goes in first, so its size minus one counts
     * gesture steps.
     */
    public List<GestureStep> completedSteps;

    /**
     * Queue of steps built from the intent by reset; advanceStep takes from the front and sets the
     * field to null once it is empty.
     */
    public List<GestureStep> pendingSteps;

    /**
     * Centered faces collected before a baseline exists; cleared by reset and, when the expected
     * face is missing, by the tracker's b callback.
     */
    public List<w7.a_2> neutralFaceSamples;

    /**
     * Average of qualifying neutral samples; null until at least ten qualify, and while null no
     * gesture step starts.
     */
    public GestureContext neutralFace;

    public boolean tutorialEnabled = false;

    /**
     * Set from the tutorial result; startCamera builds the camera only when the tutorial is off or
     * this is true.
     */
    public boolean completed = false;

    /**
     * Set once finishWithResult runs and cleared only when the result screen returns RESULT_OK;
     * while true the tracker ignores faces.
     */
    public boolean finished = false;

    /**
     * Set by the final captureSelfie; while true the tracker ignores faces. reset clears it.
     */
    public boolean processing = false;

    /**
     * Set when the result screen is started and cleared when a restart is requested or the
     * tutorial returns RESULT_OK.
     */
    public boolean resultShown = false;

    /**
     * Step being checked against each face; null during the baseline phase.
     */
    public GestureStep currentStep = null;

    /**
     * Value of the a field of the face that produced the baseline; -1 until then. Once a step
     * runs, other faces are ignored only when several are detected.
     */
    public Integer expectedFaceId = -1;

    /**
     * Zero means the frame comparison has not started; the first checked frame stores e.a_2.a()
     * here and the value is not moved after that.
     */
    public long lastCheckTime;

    public long maxInactivitySeconds = 0L;

    /**
     * Full-screen loader shown by showLoader when showFullScreenLoader is set; onActivityResult
     * hides it.
     */
    public RelativeLayout loaderLayout;

    /**
     * Prompt shown after reset; StepTextUpdater compares its text with this field by reference to
     * decide whether the middle label changes too.
     */
    public String faceCenterText = "Ubicá tu rostro";

    public CountDownTimer timer;

    /**
     * Player for the latest sound; onPause pauses it, onResume restarts it, setMuted changes its
     * volume and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * avoidMovesMessage ends the run on a sudden frame change and firmMessage when the locked face
     * is lost; onCreate fills both from extras with Spanish defaults.
     */
    public String avoidMovesMessage;
    public String firmMessage;
    /**
     * When true, captureSelfie takes real pictures for AppState.pendingUploads; when false no
     * picture is taken and the final capture finishes after a 1000 ms pause.
     */
    public boolean returnAnalysis = true;

    /**
     * finishWithResult disables and clears it when it is non-null.
     */
    public OrientationEventListener orientationListener;
    /**
     * Text log of passed gestures with their details; replaced by reset.
     */
    public StringBuilder stepLog;

    public SensorManager sensorManager;

    /**
     * Number of gesture steps built from the intent, excluding the neutral step; onCreate uses it
     * to hide progress circles.
     */
    public int totalSteps;

    public TextView stepsText;

    public boolean horizontalProgressEnabled;

    public String screenName = "CaptureSelfie";

    /**
     * Created in onCreate; the welcome listener must exist before playWelcomeAudio runs, and
     * advanceStep passes the step listener with instruction audio.
     */
    public MediaPlayer.OnCompletionListener welcomeCompletionListener;
    public MediaPlayer.OnCompletionListener stepCompletionListener;

    public ImageView gestureInstructionView;
    /**
     * middleInstructionEnabled makes instruction steps start at once in advanceStep and selects
     * the middle instruction view; leftInstructionEnabled moves the instruction box to the left.
     */
    public boolean middleInstructionEnabled;
    public boolean leftInstructionEnabled;
    /**
     * Guards scheduleRestart and the MoveFaceGesture timeout post so each is posted once; each
     * handled face clears it again.
     */
    public boolean restartScheduled = false;
    public boolean centerProgressEnabled;

    /**
     * Base URL for uploadLogs; null or empty disables uploads.
     */
    public String faceAntispoofUrl;

    /**
     * Up to four circles; onCreate removes those beyond totalSteps.
     */
    public CircleProgress progressStep1;
    public CircleProgress progressStep2;
    public CircleProgress progressStep3;
    public CircleProgress progressStep4;

    /**
     * Requested preview frame rate; the cameraFrames extra replaces it when non-zero.
     */
    public Float cameraFps = 60.0f;

    public boolean finishing = true;

    /**
     * The tracker handles faces only while this is true; playWelcomeAudio sets it true when the
     * welcome audio is disabled and false when that audio plays.
     */
    public boolean welcomeAudioDisabled = false;

    /**
     * Set by interruptStep; while true an instruction step is not held back by the face-match gate
     * in the tracker.
     */
    public boolean instructionAudioPending = false;

    /**
     * Invalid outcomes counted since the activity was created; reset does not clear it, so the
     * limit spans restarts.
     */
    public int resetCount;

    /**
     * From maxResetsBeforeBlock, default 20; the run is cancelled when an invalid outcome arrives
     * with resetCount already at this value.
     */
    public int maxResets;

    /**
     * From the validateFrames extra; when false the sudden-movement comparison is skipped.
     */
    public boolean validateFrames = true;

    /**
     * From validateWhiteBackground; when true each passing capture must also show a light
     * background.
     */
    public boolean whiteBackgroundValidation;

    /**
     * Wraps another t7.a_2 detector so each frame is also stored as a bitmap for later captures
     * and checks.
     */
    public class FrameProcessor extends t7.a_2<w7.a_2> {

        public t7.a_2<w7.a_2> delegate;

        public FrameProcessor(t7.a_2<w7.a_2> delegate) {
            this.delegate = delegate;
        }

        /**
         * BitmapFactory cannot decode raw NV21, so the frame is re-encoded as a full-size JPEG at
         * quality 100 and decoded back; the delegate still receives the untouched frame.
         */
        @Override
        public SparseArray<w7.a_2> a(t7.b_2 frame) {
            YuvImage image = new YuvImage(frame.a().array(), ImageFormat.NV21, frame.a.a, frame.a.b, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // frame.a.a and frame.a.b are the width and height handed to YuvImage, so the
            // rectangle covers the whole frame.
            image.compressToJpeg(new Rect(0, 0, frame.a.a, frame.a.b), 100, stream);
            byte[] imageBytes = stream.toByteArray();
            currentFrame = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // Both fields are set before delegate.a runs, so they describe the same frame the
            // delegate receives.
            frameRotation = frame.a.e;

            return delegate.a(frame);
        }

        /**
         * Forwards to the wrapped detector unchanged.
         */
        @Override
        public boolean b() {
            return delegate.b();
        }
    }

    /**
     * Supplies trackers for the t7.e_2 processor built in startCamera; each call returns a new
     * FaceTracker on faceOverlay and ignores its argument.
     */
    public class FaceTrackerFactory implements t7.e_2.a_2 {
        @Override
        public t7.f_2 a(Object face) {
            return new FaceTracker(faceOverlay);
        }
    }

    /**
     * Drives the whole test through its t7.f_2 overrides: d handles one face, b looks at the whole
     * result set and a removes this tracker's graphic. UI changes go through runOnUiThread or a
     * main-looper Handler.
     */
    public class FaceTracker extends t7.f_2 {

        public SelfieGraphicOverlay overlay;
        /**
         * Created per tracker and removed from the overlay by a().
         */
        public RainbowOverlayGraphic faceGraphic;

        public FaceTracker(SelfieGraphicOverlay overlay) {
            this.overlay = overlay;
            this.faceGraphic = new RainbowOverlayGraphic(overlay);
        }

        /**
         * Runs the baseline phase until neutralFace exists, then checks the active step against
         * each face, ending with a final capture once no steps remain.
         */
        @Override
        public void d(t7.a_2.a_3 detectionResults, Object item) {
            w7.a_2 face = (w7.a_2) item;

            // Example: with a step active and two detections whose a values differ from
            // expectedFaceId, the stranger is skipped; with only one detection any face is
            // processed.
            if (processing || finished || face == null
                    || (currentStep != null && face.a != expectedFaceId.intValue() && detectionResults.a.size() > 1))
                return;

            // Captured before any state changes: true only for a step that waits for its
            // instruction while interruptStep has not run.
            boolean isSpeakingAudio = currentStep != null && currentStep.waitsForInstruction() && !instructionAudioPending;
            // Each handled face clears the flag so the b callback can schedule a restart again if
            // the face is later lost.
            restartScheduled = false;

            // Posted to the main looper for each handled face, before any step logic runs.
            new Handler(Looper.getMainLooper()).post(new TimerCancelTask(SelfieActivity.this));

            // Nothing happens until welcomeAudioDisabled is true, nor once completedSteps holds
            // totalSteps plus one entries; with totalSteps 3, handling stops at four completed
            // steps.
            if (welcomeAudioDisabled && completedSteps.size() - 1 != totalSteps) {

                // Baseline phase: only centered faces with no active step land here; an off-center
                // face in that phase takes the else branch and returns at the started-step check.
                if (currentStep == null && GestureChecks.isCentered(face)) {
                    // Every centered frame is kept, so the list grows until a baseline forms.
                    neutralFaceSamples.add(face);

                    if (neutralFace == null) {
                        // Average at least ten usable samples into the neutral face reference
                        List<w7.a_2> samples = neutralFaceSamples;
                        GestureContext baseline;
                        // The whole list is rescanned on each centered frame until ten samples
                        // pass; example, twelve samples with nine passing give null and collection
                        // continues.
                        if (samples != null && samples.size() >= 10) {
                            List<w7.a_2> candidates = new ArrayList<>();
                            for (w7.a_2 sample : samples) {
                                // A sample qualifies when its j value lies strictly between 0 and
                                // 0.3, its i and h values are at least 0.6 and GestureChecks
                                // reports it neither turned nor tilted.
                                if (sample.j < 0.3 && sample.i >= 0.6 && sample.h >= 0.6
                                        && !GestureChecks.isTurned(sample) && !GestureChecks.isTilted(sample)
                                        && sample.j > 0.0F) {
                                    candidates.add(sample);
                                }
                            }
                            // Ten qualifying samples are needed on top of the ten collected ones.
                            if (candidates.size() >= 10) {
                                float sumJ = 0.0F;
                                float sumI = 0.0F;
                                float sumH = 0.0F;
                                for (w7.a_2 candidate : candidates) {
                                    sumJ += candidate.j;
                                    sumI += candidate.i;
                                    sumH += candidate.h;
                                }
                                // The averages go into GestureContext in j, i, h order.
                                baseline = new GestureContext(sumJ / candidates.size(), sumI / candidates.size(),
                                        sumH / candidates.size());
                            } else {
                                baseline = null;
                            }
                        } else {
                            baseline = null;
                        }
                        neutralFace = baseline;

                        if (neutralFace != null) {
                            // Locks the test to this face's a value; from here the b callback ends
                            // the run if it disappears.
                            expectedFaceId = face.a;
                            Intent intent = getIntent();
                            // Neutral step timing comes from neutralMinSeconds and
                            // neutralMaxSeconds, default 5 and 8; the texts pass through
                            // BiometricGestures.valueOrDefault with Spanish defaults.
                            int neutralMinSeconds = intent.getIntExtra("neutralMinSeconds", 5);
                            int neutralMaxSeconds = intent.getIntExtra("neutralMaxSeconds", 8);
                            String neutralText = BiometricGestures.valueOrDefault(intent.getStringExtra("neutralText"),
                                    "Ubique su rostro dentro de la silueta para comenzar");
                            String neutralHelpText = BiometricGestures.valueOrDefault(intent.getStringExtra("neutralHelpText"),
                                    "Al ubicar tu rostro en el circulo mira\u0301 serio la ca\u0301mara.");
                            Gesture neutralStep = new NeutralGesture(neutralText, neutralMinSeconds, neutralMaxSeconds,
                                    neutralHelpText);
                            // The neutral step keeps the frame that completed the baseline and
                            // becomes the first completed step, and its picture is queued under
                            // the step's label without ending the run.
                            neutralStep.bitmap = currentFrame;
                            ((List) completedSteps).add(neutralStep);
                            captureSelfie(neutralStep.label, false);
                            Objects.requireNonNull(SelfieActivity.this);
                        }
                    }
                    // Returns when the baseline is still missing or advanceStep moved a step into
                    // currentStep; otherwise no pending step was left.
                    if (neutralFace == null || advanceStep(SelfieActivity.this)) {
                        return;
                    }
                    // With no step left, a non-zero step count ends the run at once; with zero
                    // steps the device vibrates and control falls through to the final capture.
                    if (totalSteps != 0) {
                        finishWithResult(null);
                        return;
                    }
                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
                } else {

                    // For MoveFaceGesture steps, any frame that GestureChecks.matchesNeutral
                    // accepts against the baseline is fed to capture before the start gate.
                    if (currentStep != null && currentStep.getClass().equals(MoveFaceGesture.class)
                            && GestureChecks.matchesNeutral(face, neutralFace)) {
                        currentStep.capture(currentFrame, face);
                    }

                    // Progress follows the step on every frame that reaches here.
                    if (currentStep != null)
                        setProgress(currentStep.getProgress());

                    // An instruction step starts only when a face matches it; until then the frame
                    // is dropped and the icon set by advanceStep stays.
                    if (isSpeakingAudio && !currentStep.isStarted()) {
                        if (currentStep.matches(face, neutralFace)) {
                            currentStep.start();
                            runOnUiThread(new GestureImageUpdater(SelfieActivity.this, currentStep.getIcon(), 0));
                        }
                        if (!currentStep.isStarted()) {
                            return;
                        }
                    }

                    // A face must be centered unless no step is active or the step is a
                    // MoveFaceGesture.
                    boolean validFace = currentStep == null || currentStep.getClass().equals(MoveFaceGesture.class);
                    validFace = validFace || GestureChecks.isCentered(face);

                    // An off-center face ends the run with the placeFaceInSilhouette text or a
                    // Spanish default; finishWithResult then sleeps 1500 ms on this thread before
                    // finishing.
                    if (!validFace) {
                        TestLog.abort("La cara no está centrada con respecto al foco de la cámara");
                        String message = getIntent().getStringExtra("placeFaceInSilhouette");
                        if (message == null || message.equals(""))
                            message = "Coloca tu rostro dentro de la silueta.";
                        finishWithResult(message);
                    }

                    if (!validFace) {
                        return;
                    }

                    // Compare the face area with the previous frame to detect sudden movements
                    if (currentStep != null && validateFrames && !currentStep.getClass().equals(MoveFaceGesture.class)) {
                        // The first checked frame only stores the start value; comparisons begin
                        // once e.a_2.a() exceeds it by more than 2000.
                        if (lastCheckTime > 0) {

                            if (e.a_2.a() - lastCheckTime > 2000) {

                                // previousFrame is null on the first comparison pass, so that pass
                                // only stores the reference.
                                if (previousFrame != null) {
                                    boolean altered;
                                    Bitmap current = currentFrame;
                                    Bitmap previous = previousFrame;

                                    Date ini = new Date();

                                    // Both frames turn by the same frameRotation so one crop
                                    // rectangle fits both.
                                    current = BitmapUtils.rotate(current, frameRotation);
                                    previous = BitmapUtils.rotate(previous, frameRotation);

                                    // face.c and face.d, rounded up, size the crop, and the face
                                    // position is rounded up too; r4.b_2.a then derives left and
                                    // top from the box size and position with the arguments shown.
                                    int width = (int) Math.ceil(face.c);
                                    int height = (int) Math.ceil(face.d);
                                    int left = (int) Math.ceil(face.a().x);
                                    int top = (int) Math.ceil(face.a().y);

                                    left = r4.b_2.a(width, 3, 8, left);
                                    top = r4.b_2.a(height, 4, 8, top);

                                    // The crop is a quarter of the box in each dimension; example,
                                    // a 200 by 240 box gives a 50 by 60 crop.
                                    width = width / 4;
                                    height = height / 4;

                                    // The same rectangle is cut from both frames, so the two
                                    // channel arrays have equal dimensions for the element-wise
                                    // difference.
                                    float[][] currentChannel = BitmapChannels.extractChannel(
                                            Bitmap.createBitmap(current, left, top, width, height), 1, 2);
                                    float[][] previousChannel = BitmapChannels.extractChannel(
                                            Bitmap.createBitmap(previous, left, top, width, height), 1, 2);

                                    // res holds the absolute difference of each element pair.
                                    float[][] res = new float[currentChannel.length][currentChannel[0].length];

                                    for (int j = 0; j < res[0].length; j++) {
                                        for (int i = 0; i < res.length; i++) {
                                            res[i][j] = Math.abs(currentChannel[i][j] - previousChannel[i][j]);
                                        }
                                    }

                                    double sum = 0;
                                    for (int j = 0; j < res[0].length; j++) {
                                        for (int i = 0; i < res.length; i++) {
                                            sum += res[i][j];
                                        }
                                    }
                                    // Mean absolute difference per element; example, 3000 elements
                                    // summing to 600 give 0.2, above the 0.15 limit, so the frame
                                    // counts as altered.
                                    double diff = (double) (float) sum / res.length / res[0].length;

                                    altered = diff > 0.15;

                                    Date fin = new Date();

                                    // Logs the difference, the elapsed milliseconds and M for
                                    // altered or B otherwise.
                                    Log.d("Difference", diff + " " + (fin.getTime() - ini.getTime()) + " " + (altered ? "M" : "B"));

                                    // A sudden change ends the run with avoidMovesMessage and
                                    // previousFrame is left as it was.
                                    if (altered) {
                                        TestLog.abort("Se detectó un movimiento brusco en frente de la camara");
                                        finishWithResult(avoidMovesMessage);
                                        Objects.requireNonNull(SelfieActivity.this);
                                        return;
                                    }
                                }
                                // Only an unaltered frame becomes the next reference.
                                previousFrame = currentFrame;
                            }
                        } else {
                            lastCheckTime = e.a_2.a();
                        }
                    }

                    // capture is called in this condition, so it runs on every frame where the
                    // step matches the face; the background check only follows a true result.
                    if (currentStep != null && currentStep.matches(face, neutralFace) && currentStep.capture(currentFrame, face)) {
                        if (whiteBackgroundValidation) {
                            Bitmap frame = currentFrame;
                            int rotation = frameRotation;
                            boolean whiteBackground = false;
                            // A negative face x skips the check and leaves whiteBackground false,
                            // so the run ends with the light-background message.
                            if (!(face.a().x < 0.0F)) {
                                Bitmap rotated = BitmapUtils.rotate(frame, rotation);
                                int width = rotated.getWidth();
                                int height = rotated.getHeight();
                                // The rotated frame's pixels are read once so the loop below can
                                // index them as row * width + column.
                                int[] pixels = new int[width * height];
                                int faceWidth = (int) Math.ceil(face.c);
                                int faceHeight = (int) Math.ceil(face.d);
                                int faceLeft = (int) Math.ceil(face.a().x);
                                int faceTop = (int) Math.ceil(face.a().y);
                                rotated.getPixels(pixels, 0, width, 0, 0, width, height);
                                int[] background;
                                if (faceLeft < 0) {
                                    background = null;
                                } else {
                                    // The inner box is the middle half of the face box; example, a
                                    // 200 by 240 face at (100, 80) gives an inner box at (150,
                                    // 140) of 100 by 120.
                                    int innerLeft = faceWidth / 4 + faceLeft;
                                    int innerTop = faceHeight / 4 + faceTop;
                                    int innerWidth = faceWidth / 2;
                                    int innerHeight = faceHeight / 2;
                                    Bitmap.createBitmap(rotated, innerLeft, innerTop, innerWidth, innerHeight);
                                    int redSum = 0;
                                    int count = 0;
                                    int greenSum = 0;
                                    int blueSum = 0;
                                    // Average every other pixel outside the center of the face
                                    for (int row = 0; row < innerTop + innerHeight; row += 2) {
                                        int offset = row * width;
                                        for (int column = 0; column < width; column += 2) {
                                            // Rows run from the top to the inner box's bottom
                                            // edge; a pixel counts when its row is at or above
                                            // innerTop, or its column is at or left of innerLeft,
                                            // or at or past the inner right edge. Example: with
                                            // the inner box above, row 200 samples even columns 0
                                            // to 150 and from 250 on.
                                            if (row <= innerTop || innerLeft >= column || column >= innerLeft + innerWidth) {
                                                int pixel = pixels[offset + column];
                                                redSum += Color.red(pixel);
                                                greenSum += Color.green(pixel);
                                                blueSum += Color.blue(pixel);
                                                count++;
                                            }
                                        }
                                    }
                                    // Integer averages over the sampled pixels, giving one RGB
                                    // colour for the background.
                                    int averageRed = redSum / count;
                                    int averageGreen = greenSum / count;
                                    int averageBlue = blueSum / count;
                                    Log.d("WhiteBackground", averageRed + "\t" + averageGreen + "\t" + averageBlue + "\t" + count);
                                    background = new int[]{averageRed, averageGreen, averageBlue};
                                }
                                // Convert the average background color to HSL
                                float[] hsl = new float[3];
                                // Example: average (200, 195, 190) gives lightness about 0.765,
                                // saturation about 0.083 and hue 30 degrees from the red branch,
                                // which the test below accepts.
                                int rgb = Color.rgb(background[0], background[1], background[2]);
                                float redValue = Color.red(rgb) / 255.0F;
                                float greenValue = Color.green(rgb) / 255.0F;
                                float blueValue = Color.blue(rgb) / 255.0F;
                                float max = Math.max(redValue, Math.max(greenValue, blueValue));
                                float min = Math.min(redValue, Math.min(greenValue, blueValue));
                                float delta = max - min;
                                // Lightness is the midpoint of the largest and smallest channel; a
                                // grey with equal channels gets zero saturation and hue.
                                float lightness = (max + min) / 2.0F;
                                float saturation;
                                float hue;
                                if (max == min) {
                                    saturation = 0.0F;
                                    hue = 0.0F;
                                } else {
                                    // The red-maximum branch is computed here; the other two
                                    // branches come from c0.a_2.a with offsets 2 and 4.
                                    hue = max == redValue ? (greenValue - blueValue) / delta % 6.0F
                                            : max == greenValue ? c0.a_2.a(blueValue, redValue, delta, 2.0F)
                                            : c0.a_2.a(redValue, greenValue, delta, 4.0F);
                                    saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
                                }
                                // Hue is scaled to degrees and wrapped into 0 to 360, and each
                                // component is clamped to its range.
                                float degrees = hue * 60.0F % 360.0F;
                                hsl[0] = MathUtils.clamp(degrees < 0.0F ? degrees + 360.0F : degrees, 0.0F, 360.0F);
                                hsl[1] = MathUtils.clamp(saturation, 0.0F, 1.0F);
                                hsl[2] = MathUtils.clamp(lightness, 0.0F, 1.0F);
                                float hueValue = hsl[0];
                                float saturationValue = hsl[1];
                                double lightnessValue = hsl[2];
                                // Accepted only when lightness is between 0.7 and 0.8, with
                                // saturation up to 0.1, or saturation 0.1 to 0.4 with hue 0.3 to
                                // 70 degrees; pure white, with lightness 1.0, is rejected.
                                if (lightnessValue >= 0.7 && lightnessValue <= 0.8) {
                                    double saturationDouble = saturationValue;
                                    whiteBackground = saturationDouble <= 0.1 || saturationDouble >= 0.1 && saturationDouble <= 0.4
                                            && hueValue >= 0.3 && hueValue <= 70.0F;
                                }
                            }
                            // Ends the run with clearBackgroundProcessRecommendation or a Spanish
                            // default.
                            if (!whiteBackground) {
                                TestLog.abort("El fondo de la cara a validar debe ser blanco");
                                String message = getIntent().getStringExtra("clearBackgroundProcessRecommendation");
                                if (message == null || message.equals(""))
                                    message = "Recorda realizar el proceso con un fondo de color claro";
                                finishWithResult(message);
                                return;
                            }
                        }
                    }

                    // Without a started step nothing is scored; this also ends baseline-phase
                    // frames that arrive off center.
                    if (currentStep == null || !currentStep.isStarted()) {
                        return;
                    }
                    // getResult is tested with r.h_2.f against 4, then 1, then 2: 4 queues a
                    // picture and plays a delayed sound, 2 counts an invalid outcome and resets,
                    // any other value that is not 1 is ignored, and 1 records the step as passed.
                    int outcome = currentStep.getResult();
                    if (r.h_2.f(outcome, 4)) {
                        captureSelfie(currentStep.getCode(), false);
                        vibrate(SelfieActivity.this);
                        final Context context = getApplicationContext();
                        // java.util.Timer runs the sound task 500 ms later on its own thread.
                        new Timer().schedule(new DelayedSoundTask(context, R.raw.correct), 500);
                        return;
                    }
                    if (!r.h_2.f(outcome, 1)) {
                        if (r.h_2.f(outcome, 2)) {
                            // Post-increment: with maxResets 20, the outcome arriving when
                            // resetCount is already 20 returns RESULT_CANCELED with error_message
                            // and finishes; reset still runs afterwards.
                            if (resetCount++ >= maxResets) {
                                Intent i = new Intent();
                                i.putExtra("error_message", "Se superó el máximo de bloqueos.");
                                setResult(RESULT_CANCELED, i);
                                Objects.requireNonNull(AppState.getInstance());
                                Objects.requireNonNull(AppState.getInstance());
                                finish();
                            }
                            currentStep.getDetail();
                            Log.d("JNV", "Invalid Step: " + currentStep.getText());
                            // reset vibrates here because a step is active and startup is false.
                            reset(null, false);
                        }
                        return;
                    }

                    // Passed steps other than MoveFaceGesture queue a picture under their code
                    // without ending the run.
                    if (!currentStep.getClass().equals(MoveFaceGesture.class)) {
                        captureSelfie(currentStep.getCode(), false);
                    }

                    GestureStep step = currentStep;
                    // TestLog is started lazily on the first passed step.
                    if (TestLog.log == null) {
                        TestLog.start();
                    }
                    // Each passed step appends a nine-field comma line: name, time, Correcta or
                    // Incorrecta from whether the failure reason is n/a, the reason, then the
                    // MoveFaceGesture frame and angle counters or the two scores followed by three
                    // n/a fields.
                    boolean isAngle = step.getClass().equals(MoveFaceGesture.class);
                    String result = "Incorrecta";
                    if (isAngle) {
                        MoveFaceGesture angleStep = (MoveFaceGesture) step;
                        if (step.getFailureReason().equals("n/a")) {
                            result = "Correcta";
                        }
                        TestLog.log.append(String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s", angleStep.getName(), new Date(),
                                result, angleStep.getFailureReason(), angleStep.correctFrames, angleStep.incorrectFrames,
                                angleStep.uniqueAngles, angleStep.maxAngle, angleStep.maxJump));
                        StepLogEntry entry = new StepLogEntry();
                        step.getPrimaryScore();
                        step.getSecondaryScore();
                        step.getFailureReason();
                        step.getName();
                        new Date().getTime();
                        result.equals("Correcta");
                        TestLog.session.gestures.add(entry);
                    } else {
                        if (step.getFailureReason().equals("n/a")) {
                            result = "Correcta";
                        }
                        TestLog.log.append(String.format("%s,%s,%s,%s,%s,%s,n/a,n/a,n/a", step.getName(), new Date(),
                                result, step.getFailureReason(), step.getPrimaryScore(), step.getSecondaryScore()));
                        StepLogEntry entry = new StepLogEntry();
                        step.getPrimaryScore();
                        step.getSecondaryScore();
                        step.getFailureReason();
                        step.getName();
                        new Date().getTime();
                        result.equals("Correcta");
                        TestLog.session.gestures.add(entry);
                    }
                    TestLog.log.append(System.getProperty("line.separator"));

                    vibrate(SelfieActivity.this);
                    // The correct sound replaces mediaPlayer, so setMuted and the lifecycle
                    // methods act on it.
                    mediaPlayer = SoundPlayer.play(R.raw.correct, getApplicationContext(), getAssets(), getResources(), muted);

                    // A step without an image takes the current frame, so finishWithResult has a
                    // picture for it.
                    if (currentStep.getImage() == null) {
                        currentStep.capture(currentFrame, face);
                    }

                    Log.d("JNV", "Valid Step: " + currentStep.getText());

                    // Numbered before the step is added, and the neutral step already counts; the
                    // first gesture after it logs as Gesto 2.
                    stepLog.append(String.format("Gesto %s", completedSteps.size() + 1));
                    stepLog.append(System.getProperty("line.separator"));
                    stepLog.append(String.format("Detalle: %s", currentStep.getDetail()));
                    stepLog.append(System.getProperty("line.separator"));

                    // The step joins completedSteps before advanceStep, so the stage indicator and
                    // the final count include it.
                    completedSteps.add(currentStep);

                    // When no step is left, control falls to the final capture below.
                    if (advanceStep(SelfieActivity.this)) {
                        return;
                    }
                }
                // The final capture: SD is the upload id, and prevent true sets processing, shows
                // the closing UI and ends the run.
                captureSelfie("SD", true);
            }
        }

        /**
         * Watches the whole result set for the locked face; it acts only once welcomeAudioDisabled
         * is true, outside processing, and while a step runs or no baseline sample has been kept
         * yet.
         */
        @Override
        public void b(t7.a_2.a_3 detectionResults) {
            if (welcomeAudioDisabled && !processing && (currentStep != null || neutralFaceSamples.size() <= 0)) {
                // During a MoveFaceGesture step no id check is made; TimeoutStarter is posted once
                // per restartScheduled cycle, which d clears on the next handled face.
                if (currentStep != null && currentStep.getClass().equals(MoveFaceGesture.class)) {
                    if (!restartScheduled) {
                        restartScheduled = true;
                        new Handler(Looper.getMainLooper()).post(new TimeoutStarter(SelfieActivity.this));
                    }
                } else {
                    // detected becomes true when any entry fetched with get(i) is non-null and
                    // carries expectedFaceId; before a baseline that id is -1.
                    boolean detected = false;
                    for (int i = 0; i < detectionResults.a.size(); ++i) {
                        detected |= detectionResults.a.get(i) != null
                                && ((w7.a_2) detectionResults.a.get(i)).a == expectedFaceId.intValue();
                    }

                    // If the locked face id is missing from these results after the baseline exists,
                    // the session ends with firmMessage. Before the baseline, the collected
                    // samples are discarded instead. Either way a restart is scheduled.
                    if (!detected) {
                        if (neutralFace != null) {
                            TestLog.abort("La cara se alejó de la cámara");
                            finishWithResult(firmMessage);
                        } else {
                            neutralFaceSamples = new ArrayList<>();
                        }

                        // scheduleRestart does nothing if a restart is already pending.
                        scheduleRestart();
                    }
                }
            }
        }

        @Override
        public void c(int id, Object item) {
            Objects.requireNonNull(faceGraphic);
        }

        /**
         * Removes this tracker's graphic under the overlay lock, then postInvalidate asks for a
         * redraw from whatever thread calls this.
         */
        @Override
        public void a() {
            SelfieGraphicOverlay graphicOverlay = overlay;
            RainbowOverlayGraphic graphic = faceGraphic;
            synchronized (graphicOverlay.lock) {
                graphicOverlay.graphics.remove(graphic);
            }
            graphicOverlay.postInvalidate();
        }
    }

    /**
     * Each icon is read from onboarding_resources in the assets when present, with the stream
     * closed after decoding, and otherwise the bundled drawable is used.
     */
    public static void setSoundIconsMuted(SelfieActivity activity) {
        InputStream stream = activity.openResourceAsset("icon_sound_off.png");

        if (stream != null) {
            Drawable background = Drawable.createFromStream(stream, null);
            closeStream(stream);
            activity.soundButton.setBackground(background);
        } else {
            activity.soundButton.setBackgroundResource(R.drawable.icon_sound_off);
        }

        stream = activity.openResourceAsset("icon_sound_off_transparent.png");

        if (stream != null) {
            Drawable background = Drawable.createFromStream(stream, null);
            closeStream(stream);
            activity.soundButtonTransparent.setBackground(background);
        } else {
            activity.soundButtonTransparent.setBackgroundResource(R.drawable.icon_sound_off_transparent);
        }
    }

    /**
     * Moves the next pending step into currentStep and returns false, leaving pendingSteps null,
     * when none is left. Instruction steps wait to be started by the tracker or interruptStep;
     * other steps start at once. Example: right after the neutral step completedSteps has one
     * entry, so the face-detected state is set and the stage indicator shows 1 of totalSteps.
     */
    public static boolean advanceStep(SelfieActivity activity) {
        boolean valid = true;

        if (activity.completedSteps.size() == 1) {
            activity.setFaceDetected(Boolean.TRUE);
        }

        if (activity.pendingSteps.size() == 0) {
            activity.pendingSteps = null;
            valid = false;
        } else {
            // remove(0) shifts the list so the next call again reads index 0.
            activity.currentStep = activity.pendingSteps.get(0);
            activity.pendingSteps.remove(0);

            activity.setStepsText(activity.currentStep.getText());

            // The stage number counts completed steps including the neutral one, so the first
            // gesture is stage 1.
            int stageNumber = activity.completedSteps.size();
            int totalStages = activity.totalSteps;
            if (activity.getIntent().getBooleanExtra("showStageIndicator", false)) {
                activity.runOnUiThread(new StageIndicatorUpdater(activity, stageNumber, totalStages));
            }
            boolean disableInstructionsAudios = activity.getIntent().getBooleanExtra("disableInstructionsAudios", false);

            // With middleInstructionEnabled, instruction steps go to the else branch and start
            // immediately.
            if (activity.currentStep.waitsForInstruction() && !activity.middleInstructionEnabled) {
                activity.instructionAudioPending = false;
                activity.setGestureIcon(R.drawable.gesture_neutral);

                if (!disableInstructionsAudios)
                    activity.mediaPlayer = SoundPlayer.playWithCompletion(activity.currentStep.getAudio(),
                            activity.getApplicationContext(), activity.getAssets(), activity.getResources(),
                            activity.stepCompletionListener, activity.muted);
                else {
                    String message = activity.currentStep.getName();

                    // Without instruction audio, the step name is posted to ViewUpdateTask after
                    // 3000 ms; the step is still not started here.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(activity, message), 3000);
                }
            } else {
                // The audio plays without a completion listener and the step starts at once.
                if (!disableInstructionsAudios)
                    activity.mediaPlayer = SoundPlayer.play(activity.currentStep.getAudio(),
                            activity.getApplicationContext(), activity.getAssets(), activity.getResources(),
                            activity.muted);

                activity.setGestureIcon(activity.currentStep.getIcon());
                activity.currentStep.start();
            }
        }
        return valid;
    }

    /**
     * A failed close is only logged.
     */
    private static void closeStream(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            Log.d(TAG, "Unable to close asset stream", e);
        }
    }

    public static void vibrate(SelfieActivity activity) {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    }

    /**
     * This rebuilds all per-attempt state from the intent and clears the shared AppState
     * lists. The device vibrates only when startup is false and a step was active.
     */
    public final void reset(String faceDetectedLabel, Boolean startup) {
        // startup true, used when the result screen returns, skips the vibration.
        if (!startup && currentStep != null) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        }
        currentStep = null;
        completedSteps = null;
        List<Integer> incorrect = new ArrayList<>(Arrays.asList(0, 0, 0));
        expectedFaceId = -1;
        neutralFace = null;
        previousFrame = null;
        setGestureIcon(R.drawable.gesture_facecenter);
        // Steps are rebuilt from the intent on each reset, so totalSteps follows the current
        // extras.
        pendingSteps = BiometricGestures.buildGestures(getIntent());
        totalSteps = pendingSteps.size();
        // SelfieDelayedAction 1 runs only when the bottom close button is in use; 2 always runs.
        if (!bottomCloseTextMode)
            runOnUiThread(new SelfieDelayedAction(this, 1));
        runOnUiThread(new SelfieDelayedAction(this, 2));
        completedSteps = new ArrayList<>();
        neutralFaceSamples = new ArrayList<>();
        // Restarts the frame comparison from its first, storing pass.
        lastCheckTime = 0;
        stepLog = new StringBuilder();
        // Clearing processing lets the tracker handle faces again; finished stays as it is, and
        // onActivityResult clears it separately.
        processing = false;
        setFaceDetected(false);
        setTestBegun(false);

        runOnUiThread(new ProgressColorUpdater(SelfieActivity.this));
        restartScheduled = false;

        new Handler(Looper.getMainLooper()).post(new TimerCancelTask(SelfieActivity.this));

        //Limpiar logs
        AppState results = AppState.getInstance();
        // Pictures queued by the previous attempt are dropped along with the returned images.
        results.pendingUploads = null;
        results.pendingUploads = new ArrayList<>();
        results.images = null;
        results.images = new ArrayList<>();

        // The loader gif is hidden and faceCenterText is shown with progress at zero, each update
        // going through runOnUiThread.
        showLoader(false);
        setStepsText(faceCenterText);
        setProgress(0.0);
    }

    /**
     * Posts SelfieDelayedAction 0 once; a second call before the tracker clears restartScheduled
     * does nothing.
     */
    public final void scheduleRestart() {
        if (!restartScheduled) {
            restartScheduled = true;
            new Handler(Looper.getMainLooper()).post(new SelfieDelayedAction(this, 0));
        }
    }

    /**
     * true plays the correct sound on the calling thread and switches overlayStatus to
     * overlay_transparent on the UI thread; false uses overlay_transparent_2.
     */
    public final void setFaceDetected(final Boolean detected) {
        if (detected) {
            mediaPlayer = SoundPlayer.play(R.raw.correct, getApplicationContext(), getAssets(), getResources(), muted);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                overlayStatus.setFaceDetected(detected);
                if (detected)
                    SelfieActivity.this.overlayStatus.setBackgroundColor(getResources().getColor(R.color.overlay_transparent));
                else
                    SelfieActivity.this.overlayStatus.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_2));
            }
        });
    }

    /**
     * Acts only when overlayStatus exists and beginWithoutPreview is set; otherwise the call is
     * ignored.
     */
    public final void setTestBegun(final Boolean begun) {
        if (overlayStatus != null && getIntent().getBooleanExtra("beginWithoutPreview", false)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    overlayStatus.setTestBegun(begun);
                    if (begun) {
                        SelfieActivity.this.overlayStatus.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_3));
                    } else {
                        SelfieActivity.this.overlayStatus.setBackgroundColor(getResources().getColor(R.color.overlay_transparent_4));
                    }
                }
            });
        }
    }

    /**
     * setProgress, setGestureIcon and setStepsText may be called from any thread; each posts its
     * update with runOnUiThread.
     */
    public final void setProgress(final Double progress) {
        runOnUiThread(new ViewUpdateTask(SelfieActivity.this, progress));
    }

    public final void setGestureIcon(final int resource) {
        runOnUiThread(new GestureImageUpdater(SelfieActivity.this, resource, 0));
    }

    public final void setStepsText(final String text) {
        runOnUiThread(new StepTextUpdater(SelfieActivity.this, text));
    }

    /**
     * showFullScreenLoader picks between the full-screen loader, which also hides the sound
     * button, and the small loading gif; hiding only hides the gif, and onActivityResult hides
     * loaderLayout.
     */
    public final void showLoader(final boolean show) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = (ImageView) findViewById(R.id.loading_gif);
                if (show) {
                    Intent intent = getIntent();
                    if (intent.getBooleanExtra("showFullScreenLoader", false)) {
                        soundButton.setVisibility(View.INVISIBLE);
                        loaderLayout.setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.gesture_instruction_container_middle)
                                .setVisibility(View.INVISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Queues a picture under id. With prevent false it only takes the picture when returnAnalysis
     * is set. With prevent true it is the final capture: it marks processing, shows the closing
     * UI, lowers exposure when supported, waits, and ends in finishWithResult from the picture
     * callback or directly.
     */
    public final void captureSelfie(final String id, boolean prevent) {
        boolean exposureAdjusted;
        if (prevent) {
            setProgress(1.0);
            processing = true;
            // showFinalMessage gets null here, so its success check depends only on
            // hasEnoughGestures.
            if (getIntent().getBooleanExtra("showFinalMessage", false)) {
                showFinalMessage(null);
            } else {
                showLoader(true);
                String processingText = getIntent().getStringExtra("processingText");
                if (processingText == null || processingText.equals(""))
                    processingText = "Procesando";
                final String text = processingText;
                runOnUiThread(new StepTextUpdater(SelfieActivity.this, text));
            }
            setGestureIcon(R.drawable.gesture_neutral);
            // With zero steps the face-detected state is left as it is.
            if (totalSteps > 0) {
                setFaceDetected(false);
            }
            // Parameters are read and written directly on cameraSource.camera, which must already
            // be open here.
            Camera.Parameters parameters = cameraSource.camera.getParameters();
            // A camera that reports zero for both minimum and maximum compensation does not
            // support it, so exposure is left alone.
            exposureAdjusted = parameters.getMinExposureCompensation() != 0 || parameters.getMaxExposureCompensation() != 0;
            if (exposureAdjusted) {
                parameters.getExposureCompensation();
                parameters.getAutoExposureLock();
                if (parameters.isAutoExposureLockSupported()) {
                    parameters.setAutoExposureLock(true);
                }
                // Lower the exposure by 2 EV, limited to the supported minimum
                int compensation = Math.round(-2.0F / parameters.getExposureCompensationStep());
                parameters.setExposureCompensation(compensation < parameters.getMinExposureCompensation()
                        ? parameters.getMinExposureCompensation() : compensation);
                cameraSource.camera.setParameters(parameters);
            }
            // Blocks the calling thread, 2000 ms when pictures are returned and 1000 ms otherwise,
            // before the picture is taken.
            SystemClock.sleep(returnAnalysis ? 2000 : 1000);
        } else {
            exposureAdjusted = false;
        }

        // A picture is taken for every non-final call with returnAnalysis, and for the final call
        // only when exposure was adjusted; the final call otherwise finishes directly, and a
        // non-final call without returnAnalysis does nothing.
        if (returnAnalysis && !prevent || returnAnalysis && prevent && exposureAdjusted) {
            List<Camera.Size> resolutions = cameraSource.camera.getParameters().getSupportedPictureSizes();
            ArrayList<Camera.Size> filtered = new ArrayList<>();
            if (resolutions != null) {
                for (Camera.Size size : resolutions) {
                    // Only sizes whose ratio is exactly 4:3 in double arithmetic remain; 1600x1200
                    // passes, 1920x1080 does not.
                    if (((double) size.width / size.height) - (4.0 / 3.0) == 0) {
                        filtered.add(size);
                    }
                }
                Camera.Size best = null;
                int bestSize = 0;
                for (Camera.Size size : filtered) {
                    int area = size.width * size.height;
                    // First pass: largest area from 1280*960 to 3840*960; example, among 640x480,
                    // 1280x960 and 2048x1536 it takes 2048x1536.
                    if ((best != null && area <= (3840 * 960) && area >= (1280 * 960) && area > bestSize) || (best == null && area <= (3840 * 960) && area >= (1280 * 960))) {
                        best = size;
                        bestSize = area;
                    }
                }
                // Second pass: largest area up to 1280*960.
                if (best == null) {
                    best = null;
                    for (Camera.Size size : filtered) {
                        int area = size.width * size.height;
                        if ((best != null && area <= (1280 * 960) && area > bestSize) || (best == null && area <= (1280 * 960))) {
                            best = size;
                            bestSize = area;
                        }
                    }
                }
                // Third pass: reached only when every 4:3 size exceeds 3840*960, and takes the
                // smallest of them.
                if (best == null) {
                    best = null;
                    for (Camera.Size size : filtered) {
                        int area = size.width * size.height;
                        if (best != null && area < bestSize || best == null) {
                            best = size;
                            bestSize = area;
                        }
                    }
                }

                // With no 4:3 size at all, the current picture size stays.
                if (best != null) {
                    Camera.Parameters pictureParameters = cameraSource.camera.getParameters();
                    pictureParameters.getPictureSize();
                    pictureParameters.setPictureSize(best.width, best.height);
                    cameraSource.camera.setParameters(pictureParameters);
                }
            }

            CameraSource storage = cameraSource;
            CameraSource.PictureCallback picture = new CameraSource.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data) {
                    // Each picture joins the analysis uploads under its step code. The final one
                    // ("SD") then ends the test with the result.
                    AppState.getInstance().pendingUploads.add(new SelfieImage(Base64.encodeToString(data, Base64.NO_WRAP), id));
                    if (prevent) {
                        finishWithResult(null);
                    }
                }
            };

            // takePicture runs under cameraLock; a null camera means no picture, so the callback
            // and, for the final call, finishWithResult never run.
            synchronized (storage.cameraLock) {
                Camera cam = storage.camera;
                if (cam != null) {
                    // The shutter adapter gets no delegate, and the JPEG reaches the callback
                    // through the picture adapter passed as the last takePicture argument.
                    CameraSource.ShutterCallbackAdapter shutter = storage.new ShutterCallbackAdapter();
                    shutter.delegate = null;
                    CameraSource.PictureCallbackAdapter done = storage.new PictureCallbackAdapter();
                    done.delegate = picture;
                    cam.takePicture(shutter, null, null, done);
                }
            }
        } else if (prevent) {
            finishWithResult(null);
        }
    }

    /**
     * Sends each queued picture as a FasRequest to faceAntispoofUrl; nothing is sent when the URL
     * is null or empty.
     */
    public final void uploadLogs() {
        boolean hasUrl = faceAntispoofUrl != null && !faceAntispoofUrl.equals("");
        if (hasUrl) {
            List<SelfieImage> logs = (List<SelfieImage>) AppState.getInstance().pendingUploads;

            for (SelfieImage log : logs) {
                FasRequest request = new FasRequest(log.file);
                String date = String.format("| Timestamp: %s|", new SimpleDateFormat("dd-MM-yy:HH:mm:SS").format(new Date()));
                String name = String.format("Device Name: %s|", Build.MODEL);
                String manufacturer = String.format("Device Manufacturer: %s|", Build.MANUFACTURER);
                String release = String.format("OS Version: %s|", Build.VERSION.RELEASE);
                String codename = String.format("OS Name: %s|", Build.VERSION.CODENAME);
                String antispoofUrl = faceAntispoofUrl;
                // A Gson instance, an a0_2 built from a builder given 60 seconds twice, and an
                // og.a0_2.b_2 builder are created anew for each picture.
                com.google.gson.Gson gson = new ka.j_2().a();

                a0_2.a_2 clientBuilder = new a0_2.a_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.c(60L, unit);
                clientBuilder.b(60L, unit);
                a0_2 client = new a0_2(clientBuilder);

                og.a0_2.b_2 adapter = new og.a0_2.b_2();
                adapter.a(antispoofUrl);
                GsonConverterFactory converter = GsonConverterFactory.create(gson);
                adapter.d.add(converter);
                adapter.c(client);

                // send is enqueued, so the call returns before any response and FasCallback
                // handles the outcome.
                adapter.b().b(FasService.class).send(request).enqueue(new FasCallback());
            }
        }
    }

    /**
     * Returns null after printing the stack trace when the asset cannot be opened; the caller must
     * close a returned stream.
     */
    public final InputStream openAsset(String name) {
        AssetManager assetManager = getAssets();
        InputStream stream = null;
        try {
            stream = assetManager.open(name);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return stream;
    }

    /**
     * Looks under onboarding_resources and returns null quietly when absent; callers close the
     * stream.
     */
    public final InputStream openResourceAsset(String name) {
        String resource = "onboarding_resources/" + name;
        AssetManager assetManager = getAssets();
        InputStream stream = null;
        try {
            stream = assetManager.open(resource);
        } catch (IOException ex) {
            // Missing assets fall back to the bundled resources
        }
        return stream;
    }

    public final void loadInstructionGif(String name, InputStream stream, int fallbackResource, ImageView view) {
        boolean loaded = true;
        if (stream != null) {
            closeStream(stream);
            try {
                com.bumptech.glide.Glide.with(this)
                        .load(Uri.parse(String.format("file:///android_asset/onboarding_resources/%s.gif", name))).into(view);
            } catch (Exception e) {
                e.printStackTrace();
                loaded = false;
            }
        } else {
            loaded = false;
        }
        if (!loaded && fallbackResource > 0) {
            com.bumptech.glide.Glide.with(this).load(fallbackResource).into(view);
        }
    }

    /**
     * Writes logsData as a text file named from a fixed prefix and a dd-MM-yyyy_HH_mm_ss timestamp
     * into a subfolder of the public Documents directory; an IOException is only logged.
     */
    public final void writeLogsToFile(String logsData, Context context) {
        try {
            Date date = new Date();
            SimpleDateFormat date_format = new SimpleDateFormat("dd-MM-yyyy_HH_mm_ss");
            String date_string = date_format.format(date);
            String name = String.format("%s_%s.txt", "vu_sdk_logs", date_string);

            File location = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File folder = new File(location, "vulogs");
            folder.mkdirs();
            File myFile = new File(folder, name);
            FileOutputStream fOut = new FileOutputStream(myFile);
            try {
                fOut.write(logsData.getBytes());
            } finally {
                fOut.close();
            }

        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * maximumFailures is the number of gesture steps, excluding the neutral one; the
     * minimumValidGestures extra is used only when it lies from 1 to that number. Example: four
     * completed steps, 1 invalid and a minimum of 2 give 2 valid, enough; a minimum of 0 or 5
     * becomes 3 and the same input fails.
     */
    public final boolean hasEnoughGestures(int invalidGestures) {
        int stepsCount = completedSteps.size();
        int maximumFailures = stepsCount - 1;
        int minimumGestures = getIntent().getIntExtra("minimumValidGestures", maximumFailures);
        if (minimumGestures < 1 || minimumGestures > maximumFailures) {
            minimumGestures = maximumFailures;
        }
        int validSteps = maximumFailures - invalidGestures;
        return validSteps >= minimumGestures;
    }

    /**
     * Success needs no message and enough gestures, counting the names GestureChecks.toStepNames
     * returns as invalid; the texts come from finalSuccessMessage and finalFailMessage with
     * Spanish defaults.
     */
    public final void showFinalMessage(String actualMessage) {
        String[] helpMesssages = GestureChecks.toStepNames(completedSteps);
        boolean extra = actualMessage == null && hasEnoughGestures(helpMesssages.length);
        String message;
        int image;
        if (extra) {
            message = getIntent().getStringExtra("finalSuccessMessage");
            if ("".equals(message) || message == null)
                message = "Validación correcta";
            image = R.drawable.selfie_success;
        } else {
            message = getIntent().getStringExtra("finalFailMessage");
            if ("".equals(message) || message == null)
                message = "Validación incorrecta";
            image = R.drawable.selfie_fail;
        }
        // Hides the bottom close button and stage indicator, then shows the result image through
        // GestureImageUpdater with third argument 1.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.bottomCloseButton).setVisibility(View.INVISIBLE);
                findViewById(R.id.stageIndicator).setVisibility(View.INVISIBLE);
            }
        });
        runOnUiThread(new GestureImageUpdater(SelfieActivity.this, image, 1));
        setStepsText(message);
    }

    /**
     * Ends the run once; later calls do nothing. Success stores step images in AppState.images,
     * returns RESULT_OK, optionally writes logs and uploads; failure either opens
     * SelfieResultActivity with request 2 and stays open, or returns RESULT_CANCELED with the help
     * messages.
     */
    public final void finishWithResult(String actualMessage) {
        if (!finished) {

            setProgress(1.0);

            // A message means an early stop: its closing UI is shown and the calling thread sleeps
            // 1500 ms before the result is built.
            if (actualMessage != null) {
                if (getIntent().getBooleanExtra("showFinalMessage", false)) {
                    showFinalMessage(actualMessage);
                } else {
                    showLoader(true);
                    String processingText = getIntent().getStringExtra("processingText");
                    if (processingText == null || processingText.equals(""))
                        processingText = "Procesando";
                    final String text = processingText;
                    runOnUiThread(new StepTextUpdater(SelfieActivity.this, text));
                }
                SystemClock.sleep(1500);
            }

            if (orientationListener != null) {
                orientationListener.disable();
                orientationListener = null;
            }

            // finished blocks later calls and makes the tracker ignore faces.
            finishing = true;
            finished = true;
            Intent returnIntent = new Intent();
            // With a message, helpMesssages holds only it, and the actualMessage test below sends
            // the run down the failure path.
            String[] helpMesssages = actualMessage != null ? new String[]{actualMessage} : GestureChecks.toStepNames(completedSteps);
            if (hasEnoughGestures(helpMesssages.length) && actualMessage == null) {
                List<SelfieImage> images = new ArrayList<>();

                for (GestureStep step : completedSteps) {
                    if (step.getImage() != null) {
                        // Only steps holding an image contribute, each encoded by getImageData
                        // with the last frameRotation and tagged with its code.
                        String path = step.getImageData(frameRotation.intValue());
                        SelfieImage data = new SelfieImage(path, step.getCode());
                        images.add(data);
                    }
                }
                // The list replaces AppState.images, which reset cleared.
                AppState.getInstance().images = images;

                setResult(RESULT_OK, returnIntent);

                // saveLogsToDisk writes TestLog.finish(true) before uploads start; the failure
                // path writes TestLog.finish(false).
                if (getIntent().getBooleanExtra("saveLogsToDisk", false))
                    writeLogsToFile(TestLog.finish(true), getApplicationContext());

                uploadLogs();
            } else {
                if (getIntent().getBooleanExtra("saveLogsToDisk", false))
                    writeLogsToFile(TestLog.finish(false), getApplicationContext());
                // showResultInFailure defaults to true, so a failure normally opens the result
                // screen instead of finishing.
                if (getIntent().getBooleanExtra("showResultInFailure", true)) {
                    returnIntent.putExtra("helpMessages", helpMesssages);
                    // The result screen receives the help messages plus colour and text extras
                    // copied from this intent; showTutorial 1 is added when the tutorial is
                    // enabled.
                    Intent resultIntent = new Intent(this, SelfieResultActivity.class);
                    resultIntent.putExtra("helpMessages", helpMesssages);

                    resultIntent.putExtra("color", getIntent().getStringExtra("color"));

                    resultIntent.putExtra("resultsTitle", getIntent().getStringExtra("resultsTitle"));
                    resultIntent.putExtra("resultsSubtitle", getIntent().getStringExtra("resultsSubtitle"));
                    resultIntent.putExtra("resultsContinueButtonText", getIntent().getStringExtra("resultsContinueButtonText"));
                    resultIntent.putExtra("watchRecommendationsAgain", getIntent().getStringExtra("watchRecommendationsAgain"));
                    resultIntent.putExtra("watchRecommendationsAgainColor", getIntent().getStringExtra("watchRecommendationsAgainColor"));
                    resultIntent.putExtra("resultsCompactVersion", getIntent().getBooleanExtra("resultsCompactVersion", false));
                    resultIntent.putExtra("titleColor", getIntent().getStringExtra("resultsTitleColor"));

                    if (tutorialEnabled) {
                        resultIntent.putExtra("showTutorial", 1);
                    }

                    // resultShown is set and uploads start before the screen opens.
                    resultShown = true;

                    uploadLogs();
                    // The activity does not finish here; onActivityResult request 2 decides
                    // between reset, tutorial or finishing.
                    startActivityForResult(resultIntent, 2);
                    return;
                } else {
                    setResult(RESULT_CANCELED, returnIntent);
                    returnIntent.putExtra("helpMessages", helpMesssages);
                }
            }
            finish();
        }
    }

    /**
     * Request 1 is the tutorial; onActivityResult sets completed from its result and plays the
     * welcome audio.
     */
    public final void startTutorial() {
        Intent intent = new Intent(this, StaticTutorialActivity.class);
        intent.putExtra("color", getIntent().getStringExtra("color"));
        intent.putExtra("clearBackgroundRecommendation", getIntent().getStringExtra("clearBackgroundRecommendation"));
        intent.putExtra("lightEnvironmentRecommendation", getIntent().getStringExtra("lightEnvironmentRecommendation"));
        intent.putExtra("clearFaceRecommendation", getIntent().getStringExtra("clearFaceRecommendation"));
        intent.putExtra("centerMobileRecommendation", getIntent().getStringExtra("centerMobileRecommendation"));
        intent.putExtra("tutorialNextButtonText", getIntent().getStringExtra("tutorialNextButtonText"));
        startActivityForResult(intent, 1);
    }

    /**
     * Marks instructionAudioPending, which lifts the tracker's face-match gate, and starts an
     * unstarted step with its icon.
     */
    public final void interruptStep() {
        if (currentStep != null) {
            instructionAudioPending = true;
            if (!currentStep.isStarted()) {
                setGestureIcon(currentStep.getIcon());
                currentStep.start();
            }
        }
    }

    /**
     * Counterpart of setSoundIconsMuted for the sound-on icons, with the same asset-then-drawable
     * fallback.
     */
    public final void setSoundIconsOn() {
        InputStream stream = openResourceAsset("icon_sound_on.png");
        if (stream != null) {
            Drawable background = Drawable.createFromStream(stream, null);
            closeStream(stream);
            soundButton.setBackground(background);
        } else {
            soundButton.setBackgroundResource(R.drawable.icon_sound_on);
        }

        stream = openResourceAsset("icon_sound_on_transparent.png");
        if (stream != null) {
            Drawable background = Drawable.createFromStream(stream, null);
            closeStream(stream);
            soundButtonTransparent.setBackground(background);
        } else {
            soundButtonTransparent.setBackgroundResource(R.drawable.icon_sound_on_transparent);
        }
    }

    /**
     * Only updates icons and the current player; it does not change the muted field. Unmuting with
     * a player and a music stream at zero raises that stream to its maximum. Any exception is only
     * logged.
     */
    public final void setMuted(final boolean newMuted) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (newMuted) {
                        SelfieActivity.setSoundIconsMuted(SelfieActivity.this);
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(0, 0);
                        }
                    } else {
                        setSoundIconsOn();
                        if (mediaPlayer != null) {
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            final int streamType = AudioManager.STREAM_MUSIC;
                            int volume = audioManager.getStreamVolume(streamType);
                            // A zero music volume is raised to the maximum so the unmuted player
                            // can be heard.
                            if (volume < 1) {
                                int amSteamMaxVolumn = audioManager.getStreamMaxVolume(streamType);
                                audioManager.setStreamVolume(streamType, amSteamMaxVolumn, 0);
                            }
                            mediaPlayer.setVolume(1, 1);
                        }
                    }
                } catch (Exception exc) {
                    Log.d("JNV", "ERROR_SOUND " + exc.getMessage());
                }
            }
        });
    }

    /**
     * Sets up the full-screen window, layout and intent-driven options. Without a front camera it
     * shows the SelfieSetupTask dialog and skips the rest; otherwise it may start the tutorial or
     * the welcome audio, and reset prepares the first attempt. The camera itself is built later by
     * startCamera from onResume.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // requestWindowFeature must come before setContentView, so it is the first call after
        // super.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Three l4 module objects are stored in the map i4.d_2.a, keyed by font file names.
        l4.b_2 fontAwesomeModule = new l4.b_2();
        l4.d_2 typiconsModule = new l4.d_2();
        l4.c_2 materialModule = new l4.c_2();
        HashMap<CharSequence, Object> iconModules = (HashMap) i4.d_2.a;
        iconModules.put("fontawesome-webfont-v450.ttf", fontAwesomeModule);
        iconModules.put("typicons-v207.ttf", typiconsModule);
        iconModules.put("MaterialIcons-Regular.ttf", materialModule);

        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());

        // Large or bigger screens use the landscape layout and are locked to landscape.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setContentView(R.layout.activity_selfie_landscape);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setContentView(R.layout.activity_selfie);
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Set brightness to max
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams =
                window.getAttributes();
        layoutParams.screenBrightness = 1F;

        window.setAttributes(layoutParams);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        // middleInstructionGif chooses which ImageView shows gesture instructions.
        middleInstructionEnabled = getIntent().getBooleanExtra("middleInstructionGif", false);
        leftInstructionEnabled = getIntent().getBooleanExtra("showLeftInstructionGif", false);
        int instructionId = middleInstructionEnabled ? R.id.gesture_instruction_middle : R.id.gesture_instruction;
        gestureInstructionView = (ImageView) findViewById(instructionId);

        int cameraId = -1;
        //Search for front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        // Without a front camera only the dialog is shown; the views stay unbound and reset is not
        // called.
        if (cameraId == -1) {
            String titleText = getIntent().getStringExtra("cameraNotAvailableTitle");
            if (titleText == null || titleText.equals(""))
                titleText = "Camara no disponible";
            String descriptionText = getIntent().getStringExtra("cameraNotAvailableDescription");
            if (descriptionText == null || descriptionText.equals(""))
                descriptionText = "La aplicación requiere camara frontal para poder funcionar.";
            String buttonText = getIntent().getStringExtra("understoodText");
            if (buttonText == null || buttonText.equals(""))
                buttonText = "Entendido";
            runOnUiThread(new SelfieSetupTask(this, titleText, descriptionText, buttonText));

        } else {
            Intent intent = getIntent();

            closeText = intent.getStringExtra("closeText");

            validateFrames = intent.getBooleanExtra("validateFrames", true);

            // cameraFrames, 0 by default, later replaces cameraFps when non-zero.
            int finish = intent.getIntExtra("cameraFrames", 0);
            // showTutorial defaults to 1, so the tutorial runs unless the extra says otherwise.
            int tutorial = intent.getIntExtra("showTutorial", 1);

            faceAntispoofUrl = intent.getStringExtra("faceAntispoofURL");
            // Each message extra falls back to a Spanish default when null or empty.
            firmMessage = getIntent().getStringExtra("keepMobileFirm");
            if (firmMessage == null || firmMessage.equals(""))
                firmMessage = "Mantener firme y a la misma distancia el celular durante todo el proceso.";
            avoidMovesMessage = getIntent().getStringExtra("avoidMobileMoves");
            if (avoidMovesMessage == null || avoidMovesMessage.equals(""))
                avoidMovesMessage = "Evitar los movimientos bruscos del celular.";
            boolean activateDebug = intent.getBooleanExtra("debugMode", false);

            boolean allGestures = intent.getBooleanExtra("allGestures", false);

            // returnAnalysisSelfies defaults to true, validateWhiteBackground and
            // buttonCloseEnabled to false.
            returnAnalysis = intent.getBooleanExtra("returnAnalysisSelfies", true);
            whiteBackgroundValidation = intent.getBooleanExtra("validateWhiteBackground", false);
            closeButtonEnabled = intent.getBooleanExtra("buttonCloseEnabled", false);

            boolean tutorialClose = intent.getBooleanExtra("buttonTutorialCloseEnabled", false);

            int colorId = R.string.color;
            String colorString = intent.getStringExtra("color");
            if (colorString == null) {
                colorString = getResources().getString(colorId);
            }

            // A null extra keeps the default prompt; an empty string replaces it.
            String faceCenterText = intent.getStringExtra("faceCenterText");

            if (faceCenterText != null) {
                this.faceCenterText = intent.getStringExtra("faceCenterText");
            }

            preview = (SelfieCameraSourcePreview) findViewById(R.id.preview);
            faceOverlay = (SelfieGraphicOverlay) findViewById(R.id.faceOverlay);
            this.stepsText = (TextView) findViewById(R.id.textView_steps);
            overlayStatus = (SelfieOverlayStatusView) findViewById(R.id.overlay_siluette);
            bottomCloseButton =
                    (MaterialButton) findViewById(R.id.bottomCloseButton);
            closeButton = (ImageView) findViewById(R.id.btClose);
            soundButton =
                    (Button) findViewById(R.id.btMute);
            soundButtonTransparent =
                    (Button) findViewById(R.id.btMute_transparent);
            loaderLayout =
                    (RelativeLayout) findViewById(R.id.relativeLayout_loader);

            soundButton.setOnClickListener(new SelfieClickListener(this, 0));
            soundButtonTransparent.setOnClickListener(new SelfieClickListener(this, 1));

            Intent intent2 = getIntent();

            // stageIndicatorColor is parsed with Color.parseColor, which throws on an invalid
            // colour string.
            boolean useStatusLabel = intent2.getBooleanExtra("showStageIndicator", false);
            if (useStatusLabel) {
                TextView indicator =
                        (VuTextView) findViewById(R.id.stageIndicator);
                String color = intent2.getStringExtra("stageIndicatorColor");
                if (color != null && !"".equals(color))
                    indicator.setTextColor(Color.parseColor(color));
            }

            boolean showRoundedBar = intent2.getBooleanExtra("showRoundedTopBar", false);

            if (intent2.getBooleanExtra("hideInstructionsText", false))
                stepsText.setVisibility(View.INVISIBLE);

            // A hidden sound button skips loading the icons.
            soundButtonHidden = intent2.getBooleanExtra("hideSoundButton", false);
            if (soundButtonHidden) {
                soundButton.setVisibility(View.INVISIBLE);
            } else {
                setSoundIconsOn();
            }
            // The rounded top bar has its own close button, so this one is hidden when that bar is
            // shown.
            if (closeButtonEnabled && !showRoundedBar) {
                closeButton.setVisibility(View.VISIBLE);
                InputStream stream = openResourceAsset("closeButton.png");
                if (stream != null) {
                    Bitmap background = BitmapFactory.decodeStream(stream);
                    closeStream(stream);
                    Drawable drawable = closeButton.getDrawable();
                    int width = drawable.getIntrinsicWidth();
                    background = BitmapUtils.scaleToWidth(background, width);
                    closeButton.setImageBitmap(background);
                }
                closeButton.setOnClickListener(new SelfieClickListener(this, 2));
            } else {
                closeButton.setVisibility(View.GONE);
            }

            boolean hasCloseText = closeText != null && !(closeText.isEmpty());

            if (hasCloseText) {
                bottomCloseButton.setVisibility(View.VISIBLE);
                bottomCloseTextMode = false;

                String color = getIntent().getStringExtra("textColor");

                if (color != null && !color.isEmpty()) {
                    bottomCloseButton.setTextColor(Color.parseColor(color));
                    stepsText.setTextColor(Color.parseColor(color));
                    bottomCloseButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor(color)));
                }

                bottomCloseButton.setText(closeText);
                bottomCloseButton.setOnClickListener(new SelfieClickListener(this, 3));
                boolean showBorders = intent2.getBooleanExtra("showCloseButtonBorders", false);
                if (!showBorders) {
                    bottomCloseButton.setStrokeWidth(0);
                } else {
                    bottomCloseButton.setStrokeWidth(2);
                }
            } else {
                bottomCloseButton.setVisibility(View.INVISIBLE);
                bottomCloseTextMode = true;
            }

            progressStep1 = (CircleProgress) findViewById(R.id.circle_progress_step_1);
            progressStep2 = (CircleProgress) findViewById(R.id.circle_progress_step_2);
            progressStep3 = (CircleProgress) findViewById(R.id.circle_progress_step_3);
            progressStep4 = (CircleProgress) findViewById(R.id.circle_progress_step_4);

            runOnUiThread(new ProgressColorUpdater(SelfieActivity.this));

            // Steps are built here only to count them; circles beyond the count are removed.
            // Example: two steps remove circles 3 and 4.
            totalSteps = BiometricGestures.buildGestures(getIntent()).size();

            if (totalSteps < 4) {
                progressStep4.setVisibility(View.GONE);
            }

            if (totalSteps < 3) {
                progressStep3.setVisibility(View.GONE);
            }

            if (totalSteps < 2) {
                progressStep2.setVisibility(View.GONE);
            }

            if (totalSteps < 1) {
                progressStep1.setVisibility(View.GONE);
            }

            // One override drawable is shared by all four progress overlay images.
            InputStream stream = openResourceAsset("progress_transparence.png");

            if (stream != null) {
                Drawable background = Drawable.createFromStream(stream, null);
                closeStream(stream);
                ImageView image1 = (ImageView) findViewById(R.id.transparence_progress_1);
                image1.setImageDrawable(background);
                ImageView image2 = (ImageView) findViewById(R.id.transparence_progress_2);
                image2.setImageDrawable(background);
                ImageView image3 = (ImageView) findViewById(R.id.transparence_progress_3);
                image3.setImageDrawable(background);
                ImageView image4 = (ImageView) findViewById(R.id.transparence_progress_4);
                image4.setImageDrawable(background);
            }

            boolean hideCircleProgressBar = intent2.getBooleanExtra("hideCircleProgressBar", false);
            LinearLayout progressLayout = (LinearLayout) findViewById(R.id.linearLayout_progress);
            LinearLayout progressLayoutSelfie = (LinearLayout) findViewById(R.id.linearLayout_progressBlock);

            // Either option hides both progress layouts; otherwise progressBarColor colours them
            // when set.
            if (hideCircleProgressBar || showRoundedBar) {
                progressLayout.setVisibility(View.INVISIBLE);
                progressLayoutSelfie.setVisibility(View.INVISIBLE);
            } else {
                String circleProgress = getIntent().getStringExtra("progressBarColor");
                if (circleProgress != null && !circleProgress.isEmpty()) {
                    progressLayout.setBackgroundColor(Color.parseColor(circleProgress));
                    progressLayoutSelfie.setBackgroundColor(Color.parseColor(circleProgress));
                }
            }

            // The instruction animation runs through GestureImageLoader unless hidden or the
            // rounded bar is shown.
            boolean hideInstructions = intent2.getBooleanExtra("hideGestureInstructionAnimation", false);
            if (!hideInstructions && !showRoundedBar)
                runOnUiThread(new GestureImageLoader(SelfieActivity.this));
            else
                gestureInstructionView.setVisibility(View.INVISIBLE);

            boolean textStepsToBottom = intent2.getBooleanExtra("textStepsMoveToBottom", false);
            // Moves the steps text above textView_close instead of below its anchor.
            if (textStepsToBottom) {
                RelativeLayout.LayoutParams textParams =
                        (RelativeLayout.LayoutParams) stepsText.getLayoutParams();
                textParams.removeRule(RelativeLayout.BELOW);
                textParams.addRule(RelativeLayout.ABOVE, R.id.textView_close);
            }

            String bgColor = intent2.getStringExtra("backgroundColor");

            if (bgColor != null && !bgColor.isEmpty()) {
                RelativeLayout background = (RelativeLayout) findViewById(R.id.topLayout);
                background.setBackgroundColor(Color.parseColor(bgColor));
            }

            // The rounded bar brings a left close button wired to FinishClickListener and a title
            // with a Spanish default.
            if (showRoundedBar) {
                findViewById(R.id.roundedTopBar).setVisibility(View.VISIBLE);
                ImageView closeButtonLeft = (ImageView) findViewById(R.id.btClose_left);
                closeButtonLeft.setVisibility(View.VISIBLE);
                closeButtonLeft.setOnClickListener(new FinishClickListener(this));

                String titleText = intent2.getStringExtra("topBarTitle");
                if (titleText == null || "".equals(titleText))
                    titleText = "Captura de selfies";
                TextView barTitle = (VuTextView) findViewById(R.id.round_header_title);
                barTitle.setVisibility(View.VISIBLE);
                barTitle.setText(titleText);
            }

            boolean centerInstructionGif = intent2.getBooleanExtra("centerInstructionGif", false);

            RelativeLayout centerInstructionContainer =
                    (RelativeLayout) findViewById(R.id.gesture_instruction_container);

            RelativeLayout centerInstructionContainerMiddle =
                    (RelativeLayout) findViewById(R.id.gesture_instruction_container_middle);

            // The layout options are exclusive in this order: middle instruction, centered gif,
            // then left instruction.
            if (middleInstructionEnabled) {
                runOnUiThread(new SelfieSetupTask(this, intent2, centerInstructionContainer, centerInstructionContainerMiddle));
            } else if (centerInstructionGif) {
                RelativeLayout.LayoutParams instructionParams = (RelativeLayout.LayoutParams) centerInstructionContainer.getLayoutParams();
                instructionParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                instructionParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                instructionParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                centerInstructionContainer.setLayoutParams(instructionParams);

            } else if (leftInstructionEnabled) {
                int viewId = R.id.linearLayout_progress;
                View view = findViewById(viewId);
                view.setVisibility(View.GONE);
                view = findViewById(R.id.linearLayout_progressBlock);
                view.setVisibility(View.GONE);

                RelativeLayout.LayoutParams instructionParams = (RelativeLayout.LayoutParams) centerInstructionContainer.getLayoutParams();
                instructionParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                instructionParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                instructionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                // Left layout: a 180 dp square container with 20 dp left and top margins; at
                // density 2 that is 360 and 40 px.
                float density = getApplicationContext().getResources().getDisplayMetrics().density;
                int size = (int) (180 * density);

                int rightMargin = (int) (20 * density);

                instructionParams.setMargins(rightMargin, rightMargin, 0, 0);
                instructionParams.height = size;
                instructionParams.width = size;

                centerInstructionContainer.setLayoutParams(instructionParams);

                instructionParams = (RelativeLayout.LayoutParams) stepsText.getLayoutParams();
                instructionParams.removeRule(RelativeLayout.BELOW);
                instructionParams.addRule(RelativeLayout.RIGHT_OF, R.id.gesture_instruction_container);
                int leftOfInstructionText = (int) (5 * density);
                int topOfInstructionText = (int) (80 * density);
                instructionParams.setMargins(leftOfInstructionText, topOfInstructionText, leftOfInstructionText, 0);
                stepsText.setLayoutParams(instructionParams);
                stepsText.setGravity(Gravity.NO_GRAVITY);

                View divisor = findViewById(R.id.topDivisor);
                divisor.setVisibility(View.VISIBLE);
            }

            // showHorizontalProgress shows the horizontal bar with ProgressBrand colours.
            this.horizontalProgressEnabled = intent2.getBooleanExtra("showHorizontalProgress", false);

            if (horizontalProgressEnabled) {
                CustomBootstrapProgressBar horizontalProgress =
                        (CustomBootstrapProgressBar) findViewById(R.id.horizontalProgress);
                horizontalProgress.setVisibility(View.VISIBLE);
                horizontalProgress.setBootstrapBrand(new ProgressBrand());
            }

            boolean showBottomTip = intent2.getBooleanExtra("showBottomTip", false);
            if (showBottomTip) {
                VuTextView tip = (VuTextView) findViewById(R.id.txtBottomTip);
                tip.setVisibility(View.VISIBLE);

                String tipText = intent2.getStringExtra("bottomTipText");
                if (tipText != null && !tipText.isEmpty()) {
                    tip.setText(tipText);
                }
            }

            // showBottomCloseText overrides the earlier closeText setup: the button is removed and
            // bottomCloseTextMode becomes true.
            boolean showBottomCloseText = intent2.getBooleanExtra("showBottomCloseText", false);
            if (showBottomCloseText) {
                VuTextView closeTextView = (VuTextView) findViewById(R.id.txtBottomClose);
                closeTextView.setOnClickListener(new SelfieClickListener(this, 4));
                closeTextView.setVisibility(View.VISIBLE);
                bottomCloseButton.setVisibility(View.GONE);
                bottomCloseTextMode = true;

                String bottomCloseColor = intent2.getStringExtra("bottomCloseTextColor");
                String bottomCloseText = intent2.getStringExtra("bottomCloseText");

                if (bottomCloseText != null && !bottomCloseText.isEmpty()) {
                    closeTextView.setText(bottomCloseText);
                }

                if (bottomCloseColor != null && !bottomCloseColor.isEmpty()) {
                    closeTextView.setTextColor(Color.parseColor(bottomCloseColor));
                }
            }

            // The large sound indicator replaces the mute button and the bottom close button.
            boolean showLargeSoundIndicator = intent2.getBooleanExtra("showLargeSoundIndicator", false);
            if (showLargeSoundIndicator) {

                View containerSound = findViewById(R.id.linearLayout_sound);
                containerSound.setVisibility(View.VISIBLE);

                findViewById(R.id.btMute)
                        .setVisibility(View.GONE);
                findViewById(R.id.bottomCloseButton)
                        .setVisibility(View.GONE);

                String modifiedSoundInstructions = intent2.getStringExtra("soundIndicatorInstructions");

                if (modifiedSoundInstructions != null && !"".equals(modifiedSoundInstructions)) {
                    VuTextView soundInstruction = (VuTextView) findViewById(R.id.muteText);
                    soundInstruction.setText(modifiedSoundInstructions);
                }
            }

            String validatingTextModified = intent2.getStringExtra("validatingText");

            // Any non-null value, even an empty one, replaces the validating text.
            if (validatingTextModified != null) {
                VuTextView validatingText = (VuTextView) findViewById(R.id.validatingText);
                validatingText.setText(validatingTextModified);
            }

            // The center progress circle is shown when requested, tinted with SRC_IN when a colour
            // is given.
            centerProgressEnabled = intent2.getBooleanExtra("showCenterProgressCircle", false);
            if (centerProgressEnabled) {
                String centerProgressColor = intent2.getStringExtra("centerProgressCircleColor");
                ProgressBar progressBar =
                        (ProgressBar) findViewById(R.id.centerProgressBar);
                if (centerProgressColor != null && !"".equals(centerProgressColor))
                    progressBar.getProgressDrawable().setColorFilter(Color.parseColor(centerProgressColor), PorterDuff.Mode.SRC_IN);
                progressBar.setVisibility(View.VISIBLE);
            }

            // Set cameraFrames
            if (finish != 0) {
                cameraFps = (float) (finish);
            }

            // maxInactivitySeconds defaults to 60 and maxResetsBeforeBlock to 20.
            maxInactivitySeconds = intent.getIntExtra("maxInactivitySeconds", 60);

            maxResets = intent.getIntExtra("maxResetsBeforeBlock", 20);

            // The tutorial is a separate activity opened with request 1.
            if (tutorial == 1) {
                tutorialEnabled = true;
                startTutorial();
            }

            // Must exist before playWelcomeAudio, which passes it to SoundPlayer.
            welcomeCompletionListener = new PlaybackCompletionListener(SelfieActivity.this, 0);

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            final int streamType = AudioManager.STREAM_MUSIC;
            int volume = audioManager.getStreamVolume(streamType);

            // runOnUiThread runs at once on the main thread, so setMuted acts here before any
            // player exists and only changes the icons. A visible sound button with zero volume
            // starts muted; a hidden one forces unmuted.
            if (!soundButtonHidden && volume < 1) {
                muted = true;
                setMuted(true);
            } else if (soundButtonHidden) {
                muted = false;
                setMuted(false);
            }
            // Without the tutorial the welcome audio starts now; with it, onActivityResult starts
            // it after the tutorial returns RESULT_OK.
            if (tutorial != 1)
                playWelcomeAudio();

            // Must exist before advanceStep starts an instruction step with it.
            stepCompletionListener = new PlaybackCompletionListener(SelfieActivity.this, 1);
            // startup is false but currentStep is still null, so there is no vibration.
            reset("Ubicá tu rostro dentro del círculo hasta que se vuelva verde", false);

            ImageView loadingIcon = (ImageView) findViewById(R.id.loading_gif);
            // The loading animation is loaded into loading_gif once here; showLoader only toggles
            // its visibility.
            com.bumptech.glide.Glide.get(this).getRequestManagerRetriever().get(this).load(R.drawable.cargando).into(loadingIcon);
        }
    }

    public final void playWelcomeAudio() {
        if (!getIntent().getBooleanExtra("disableWelcomeAudio", false)) {
            mediaPlayer = SoundPlayer.playWithCompletion(R.raw.selfie_audio, getApplicationContext(), getAssets(), getResources(), welcomeCompletionListener, muted);
            welcomeAudioDisabled = false;
        } else {
            welcomeAudioDisabled = true;
        }
    }

    /**
     * Restarts a paused player, obtains the camera permission or starts the camera, and restarts
     * the preview when a source exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            // A stopped or paused player is restarted; any exception is ignored.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {

        }

        // onActivityResult runs before onResume, so completed is already set from the tutorial
        // when startCamera checks it here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            final String[] permissions = new String[]{Manifest.permission.CAMERA};

            // When no rationale is needed, permission is requested with code 2; otherwise an
            // indefinite Snackbar offers PermissionRequestClickListener.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, permissions, 2);
            } else {
                View.OnClickListener listener = new PermissionRequestClickListener(this, permissions);

                Snackbar snackbar = Snackbar.make(faceOverlay, R.string.permission_camera_rationale,
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.ok, listener);
                snackbar.show();
            }
        }

        // The storage request uses code 1, which onRequestPermissionsResult passes to the
        // superclass.
        if (getIntent().getBooleanExtra("saveLogsToDisk", false)) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Write Permission is granted");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        // A non-zero code from s6.e_2.d.d shows the dialog from c with request code 9001.
        s6.e_2 availability = s6.e_2.d;
        int code = availability.d(getApplicationContext());
        if (code != 0) {
            availability.c(this, code, 9001, null).show();
        }

        // startCamera above runs first, so with permission granted cameraSource exists when the
        // preview is started.
        if (cameraSource != null) {
            try {
                preview.overlay = faceOverlay;
                preview.cameraSource = cameraSource;
                preview.startRequested = true;
                preview.startIfReady();

            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Pauses the audio and stops the camera preview.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } catch (Exception e) {
        }

        // Only the preview stops; on the next resume startCamera releases this source and builds a
        // new one when its tutorial condition holds.
        if (cameraSource != null) {
            preview.stop();
        }
    }

    /**
     * Releases the media player and the camera source.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A playing player is stopped before release; exceptions from stop are ignored but release
        // still runs.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

            } catch (Exception e) {
            }
            mediaPlayer.release();
        }
        // The source is released without a stop call here; preview.stop already ran in onPause.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    /**
     * Handles the camera permission request; any other request goes to the superclass.
     *
     * @param requestCode  The request code passed when requesting the permissions.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array counts as denied.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            startCamera();
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // Denial shows a dialog whose OK button goes to DialogClickHandler.
        DialogInterface.OnClickListener listener = new DialogClickHandler(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name)
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    /**
     * Request 1 is the tutorial and request 2 the result screen; a cancelled tutorial, and any
     * request-2 result other than restart or tutorial, finish the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {
                resultShown = false;
                // complete defaults to true; startCamera, called from the following onResume,
                // needs it.
                completed = data.getBooleanExtra("complete", true);
                playWelcomeAudio();
            } else {
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                finish();
            }
        }

        if (requestCode == 2) {

            if (resultCode == RESULT_OK) {
                // startup true avoids vibrating; reset leaves finished set, so it is cleared next
                // to let the tracker work again.
                reset(null, true);
                finished = false;
                boolean restart = data.getBooleanExtra("restart", false);

                if (middleInstructionEnabled) {
                    findViewById(R.id.middle_textView_steps).setVisibility(View.INVISIBLE);
                    findViewById(R.id.gesture_instruction_middle).setVisibility(View.INVISIBLE);
                    findViewById(R.id.middle_welcome_text).setVisibility(View.VISIBLE);
                }

                loaderLayout.setVisibility(View.INVISIBLE);

                if (!soundButtonHidden) {
                    soundButton.setVisibility(View.VISIBLE);
                }

                soundButtonTransparent.setVisibility(View.VISIBLE);

                // restart schedules SelfieDelayedAction 0 and replays the welcome audio, keeping
                // the activity.
                if (restart) {
                    resultShown = false;
                    scheduleRestart();
                    playWelcomeAudio();
                    return;
                }

                boolean tutorial = data.getBooleanExtra("tutorial", false);

                // tutorial clears completed, so the camera is not rebuilt until the tutorial
                // reports completion.
                if (tutorial) {
                    completed = false;
                    startTutorial();
                    return;
                }
            }

            // Reached for any non-OK result and for an OK result without restart or tutorial.
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            finish();
        }
    }

    /**
     * Does nothing while the tutorial is enabled and not completed. Otherwise it wraps a new
     * w7.b_2 detector in FrameProcessor, attaches a t7.e_2 processor that makes a FaceTracker per
     * call, replaces any previous source and builds a 640x480 front camera source at cameraFps
     * with auto focus.
     */
    public final void startCamera() {
        boolean tutorial = tutorialEnabled;

        if (!tutorial || tutorial && completed) {

            Context context = getApplicationContext();
            w7.b_2.a_2 builder = new w7.b_2.a_2(context);
            builder.b(1);
            builder.c(1);
            builder.g = 0.5F;
            builder.c = true;
            w7.b_2 mLDetector = builder.a();

            // FrameProcessor sits between the camera and the w7.b_2 detector, so every frame is
            // decoded into currentFrame first.
            t7.a_2 detector = new FrameProcessor(mLDetector);
            FaceTrackerFactory factory = new FaceTrackerFactory();
            // The factory is set directly on the processor's a field after construction with null.
            t7.e_2 multiProcessor = new t7.e_2<>(null);
            multiProcessor.a = factory;

            detector.e(multiProcessor);

            if (!mLDetector.b()) {
                Log.w(TAG, "Face detector dependencies are not yet available.");
            }

            // A previous source is stopped and released before its replacement is built.
            if (cameraSource != null) {
                cameraSource.stop();
                cameraSource.release();
            }

            CameraSource.Builder cameraBuilder = new CameraSource.Builder(context, detector);
            cameraBuilder.setRequestedPreviewSize(640, 480);
            // Facing 1 matches Camera.CameraInfo.CAMERA_FACING_FRONT.
            cameraBuilder.setFacing(1);
            cameraBuilder.setRequestedFps(cameraFps);
            cameraBuilder.cameraSource.autoFocusEnabled = true;
            CameraSource source = cameraBuilder.build();
            cameraSource = source;
            // When the camera is already open, its auto focus move callback is cleared under
            // cameraLock.
            synchronized (source.cameraLock) {
                Camera camera = source.camera;
                if (camera != null) {
                    camera.setAutoFocusMoveCallback(null);
                }
            }
        }
    }
}
