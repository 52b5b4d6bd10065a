/*
 * Holds the shared state and scoring of a timed face gesture. A subclass's evaluate is fed face
 * frames and counts correct and incorrect ones, while this class keeps the start time, a random
 * window length, the latest bitmap and the latched passed flag. reset must be called to open the
 * window; getState then reports 3 until durationMs has elapsed and 1 after, and getResultCode
 * grades the counted frames against threshold percent. encodeImage turns the stored bitmap into a
 * Base64 JPEG, and evaluate and getLabel branch on the exact runtime class of the five gesture
 * subclasses.
 */
package app.gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Base64;

import com.renreria.crecer.app.android.R;

import face.FaceFrame;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Random;

import app.media.BitmapUtils;
import app.media.GestureChecks;

import time.Clock;

public abstract class Gesture {

    /**
     * Needs a bitmap set by onBitmap. It fits a mutable copy into 600x720 with scaleImage, then
     * draws it on a 600x720 canvas with its width scaled to 600 and centred vertically. Example: a
     * 480x640 frame becomes 540x720, scale 600/540 gives height 800, and the offset is (720-800)/2
     * = -40, so 40 px are cut from both the top and bottom.
     */
    public String encodeImage(int cornerOffset){
        Bitmap postAppeararanceBmp = scaleImage(bitmap.copy(bitmap.getConfig(), true), 600, 720, cornerOffset);

        Bitmap newBitmap = Bitmap.createBitmap(600,720,Bitmap.Config.ARGB_8888);
        float originalWidth =postAppeararanceBmp.getWidth();
        float originalHeight = postAppeararanceBmp.getHeight();

        Canvas canvas = new Canvas(newBitmap);

        float scale = 600 / originalWidth;

        Matrix matrix = new Matrix();
        matrix.postTranslate(0,  (720-(originalHeight * scale)) / 2)  ;
        // preScale runs the scaling before the earlier translation, so the vertical offset is
        // applied in output pixels.
        matrix.preScale(scale, scale);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(postAppeararanceBmp, matrix, paint);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int quality = 60;
        // JPEG at quality 60, encoded with NO_WRAP so the string carries no line breaks.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Landscape input is first passed to BitmapUtils.rotate with cornerOffset. The aspect ratio is
     * kept: when the target ratio 600/720 (0.833) exceeds the image's, height is fixed and width
     * follows, otherwise width is fixed; sizes truncate to int.
     */
    private Bitmap scaleImage(Bitmap bitmap, int requiredWidth, int requiredHeight, int cornerOffset) {

        if (bitmap.getWidth() > bitmap.getHeight()){
            bitmap = BitmapUtils.rotate(bitmap, cornerOffset);
        }

        if (bitmap.getWidth() == requiredWidth && bitmap.getHeight() == requiredHeight) {
            return bitmap;
        }
        int newHeight, newWidth;

        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();

        if (requiredWidth / (float) requiredHeight > ratio) {
            newHeight = requiredHeight;
            newWidth = (int) (newHeight * ratio);
        } else {
            newWidth = requiredWidth;
            newHeight = (int) (newWidth / ratio);
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Once passed is true no check runs, and reset also sets it true, so after reset this returns
     * true. Before that, the first frame meeting the check for the exact runtime class sets it; a
     * class not listed, including a subclass of these, leaves it false.
     */
    public boolean evaluate(FaceFrame face, GestureContext element){
        if (!passed) {
            if (this.getClass().equals(NeutralGesture.class)){
                this.passed = GestureChecks.isNeutral(face, element);
            } else if (this.getClass().equals(SmileGesture.class)){
                this.passed = GestureChecks.isSmiling(face, element);
            } else if (this.getClass().equals(EyesClosedGesture.class)){
                 this.passed = !GestureChecks.isRightEyeOpen(face, element) && !GestureChecks.isLeftEyeOpen(face, element);
            } else if (this.getClass().equals(WinkGesture.class)){
                // Wink means exactly one eye open, on either side.
                this.passed = (GestureChecks.isLeftEyeOpen(face, element) && !GestureChecks.isRightEyeOpen(face, element)) || (GestureChecks.isRightEyeOpen(face, element) && !GestureChecks.isLeftEyeOpen(face, element));
            } else if (this.getClass().equals(MoveFaceGesture.class)){
                // Move face takes its side from the drawable chosen in its constructor.
                if (this.drawableId == R.drawable.gesture_movefaceleft) {
                    this.passed = GestureChecks.isFaceTurnedLeft(face);
                } else {
                    this.passed = GestureChecks.isFaceTurnedRight(face);
                }
            }
        }



        return this.passed;
    }

    public String id;
    public String key;
    public String label;
    public int instructionRes;

    public int drawableId;
    public int threshold;
    public int correctFrames;
    public int incorrectFrames;
    public boolean passed = false;
    /**
     * Null until reset; isStarted, getState and getProgress depend on it.
     */
    public Date startTime;




    /**
     * Set by onBitmap; encodeImage needs it non-null.
     */
    public Bitmap bitmap;


    /**
     * Window length in milliseconds, read by getState and getProgress.
     */
    public int durationMs;



    public Gesture(String id, String key, int drawableId, int minDuration,
                      int maxDuration, int threshold, String label) {
        this.threshold = threshold;
        this.label = label;
        this.id = id;
        this.key = key;

        // Durations come in seconds. Equal bounds give a fixed window; otherwise nextInt picks
        // from minDuration*1000 inclusive to maxDuration*1000 exclusive, e.g. 2 and 4 give
        // 2000..3999 ms. A maxDuration below minDuration makes nextInt throw
        // IllegalArgumentException.
        if (maxDuration == minDuration) {
            this.durationMs = maxDuration * 1000;
        } else {
            Random rand = new Random();
            int min = minDuration * 1000;
            this.durationMs = rand.nextInt((maxDuration * 1000 - min)) + min;
        }

        this.drawableId = drawableId;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return this.key;
    }

    public String getSummary() {
        String outStr = String.format("Gesto %s", getLabel()) + System.getProperty("line.separator")
                + String.format("Frames Correctos: %s Incorrectos: %s", this.correctFrames, this.incorrectFrames);

        return outStr;
    }

    /**
     * Judges only the frame balance; MoveFaceGesture adds angle reasons when this returns n/a.
     */
    public String getErrorMessage(){
        return this.incorrectFrames > this.correctFrames ?
                "Frames incorrectos superan los correctos": "n/a";
    }

    public boolean isSupported(){
        return true;
    }

    public boolean isPassed(){
        return this.passed;
    }

    public int getDrawableId(){
        return this.drawableId;
    }

    public int getInstructionRes(){
        return this.instructionRes;
    };

    /**
     * Returns 1 once the window has run out, and 3 while it runs or before reset.
     */
    public int getState(){
        if (this.startTime != null && Clock.now() >= this.startTime.getTime() + this.durationMs) {

            return 1;

        } else {
            return 3;
        }
    }

    public boolean isStarted() {
        return this.startTime != null;
    }

    /**
     * Opens the window now and clears the tallies; passed is set true, which skips the check in
     * evaluate.
     */
    public void reset() {
        this.startTime = new Date();
        this.passed = true;
        this.incorrectFrames  = 0;
        this.correctFrames = 0;
    }

    /**
     * Example: 30 correct and 10 incorrect with threshold 70 gives 0.75 >= 0.70, so 1. With no
     * frames counted the division is 0/0 = NaN, which fails the comparison and yields 2.
     */
    public int getResultCode(){
        return (double) this.correctFrames / (double) (this.incorrectFrames+this.correctFrames) >= this.threshold/100.0 ?
                1 : 2;
    }

    /**
     * Elapsed share of the window, e.g. 2500 ms into 5000 gives 0.5. It is not capped, so it goes
     * past 1 after the window ends, and it is 0 before reset or while passed is false.
     */
    public double getProgress() {
        if (this.passed && this.startTime != null) {
            return  (double)(Clock.now() - this.startTime.getTime()) / this.durationMs;
        }
        return 0;
    }

    /**
     * Fixed at 100 whatever the threshold field holds; WinkGesture returns 50.
     */
    public int getThreshold(){
        return 100;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }


    public int getCorrectFrames() {
        return correctFrames;
    }

    public int getIncorrectFrames() {
        return incorrectFrames;
    }
    public String getName() {
        return label;
    }

    /**
     * Replaces the stored frame on each call; MoveFaceGesture keeps only the first.
     */
    public boolean onBitmap(Bitmap bitmap, FaceFrame face) {
        this.bitmap = bitmap;
        return true;
    }

    /**
     * Chosen by exact runtime class; the wink and move-face sides follow drawableId, and any other
     * class gets an empty string.
     */
    public String getLabel() {

        String gestureLabel = "";
        if (this.getClass().equals(NeutralGesture.class)){
            gestureLabel = "Neutral";
        } else if (this.getClass().equals(SmileGesture.class)){
            gestureLabel = "Sonrisa";
        } else if (this.getClass().equals(EyesClosedGesture.class)){
            gestureLabel = "Ojos Cerrados";
        } else if (this.getClass().equals(WinkGesture.class)){
            gestureLabel = this.drawableId == R.drawable.gesture_winklefteye ? "Guiño Izquierdo": "Guiño Derecho";
        } else if (this.getClass().equals(MoveFaceGesture.class)){
            gestureLabel = this.drawableId == R.drawable.gesture_movefaceleft ? "Gesto no a Izquierda": "Gesto no a Derecha";
        }

        return gestureLabel;
    }



}
