/*
 * Counts face frames that GestureChecks.isNeutral judges neutral against the context, under key SN
 * with the neutral drawable and instruction audio.
 */
package app.gesture;

import android.util.Log;

import com.renreria.crecer.app.android.R;

import face.FaceFrame;

import app.media.GestureChecks;

public class NeutralGesture extends Gesture implements GestureStep {

    @Override
    public boolean evaluate(FaceFrame face, GestureContext element){

        // Tallies only while Gesture's latched passed flag is true, which reset sets.
        boolean neutral = super.evaluate(face, element);

        if (neutral){
            neutral = GestureChecks.isNeutral(face, element);
            if (!neutral){
                Log.d("STEP 1", "Neutral: " + face.score + " Left: " + face.leftScore + " Right: " + face.rightScore);
                this.incorrectFrames ++;
            } else {
                this.correctFrames ++;
            }
        }

        return neutral;
    }

    /**
     * Threshold 100 means every counted frame must be neutral: 99 of 100 gives 0.99 and result 2.
     */
    public NeutralGesture(String id,
                          int minDuration, int maxDuration, String label) {
        super(id, "SN", R.drawable.gesture_neutral, minDuration, maxDuration, 100, label);
        this.instructionRes = R.raw.instruction_neutral;
    }
}
