/*
 * Counts frames where exactly one eye reads open, on either side, and remembers the side in
 * eyeIndex. onBitmap then sets the key and drawable to match that side, replacing the drawable
 * picked at construction.
 */
package app.gesture;

import android.graphics.Bitmap;

import com.renreria.crecer.app.android.R;

import enums.GestureKind;

import face.FaceFrame;

import app.media.GestureChecks;

public class WinkGesture extends Gesture implements GestureStep {

    /**
     * 1 when the right eye was closed on the latest winking frame, 2 when the left was, and 0
     * before any such frame.
     */
    public int eyeIndex;

    @Override
    public boolean onBitmap(Bitmap bitmap, FaceFrame face) {
        // The side follows the latest winking frame, and eyeIndex 0 falls to the left branch.
        // Changing drawableId also changes getLabel.
        if (this.eyeIndex == 1) {
            this.key = "SBR";
            this.drawableId = R.drawable.gesture_winkrighteye;
        } else {
            this.key = "SBL";
            this.drawableId = R.drawable.gesture_winklefteye;
        }
        this.bitmap = bitmap;
        return true;
    }

    @Override
    public int getThreshold(){
        return 50;
    }
    @Override
    public boolean evaluate(FaceFrame face, GestureContext element){

        boolean eyeWinked = super.evaluate(face, element);

        if (eyeWinked){

            if (GestureChecks.isLeftEyeOpen(face, element) && !GestureChecks.isRightEyeOpen(face, element)) {
                this.eyeIndex = 1;
                this.correctFrames ++;
                eyeWinked = true;
            } else if (GestureChecks.isRightEyeOpen(face, element) && !GestureChecks.isLeftEyeOpen(face, element)) {
                this.eyeIndex = 2;
                this.correctFrames ++;
                eyeWinked = true;
            } else {
                this.incorrectFrames ++;
                eyeWinked = false;
            }
        }
        return eyeWinked;
    }

    public WinkGesture(String id,
                       int minDuration, int maxDuration, int threshold, String label) {
        // Math.round(Math.random()) gives index 0 or 1 with about equal odds; the left drawable is
        // used when that entry equals 2.
        super(id,  "key_closedEye", GestureKind.directionValues()[(int) Math.round(Math.random())] == 2 ?
                R.drawable.gesture_winklefteye: R.drawable.gesture_winkrighteye,
                minDuration, maxDuration, threshold, label);
        this.instructionRes = R.raw.instruction_wink;
    }
}
