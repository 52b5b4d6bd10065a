/*
 * Counts face frames that GestureChecks.isSmiling judges smiling against the context, under key
 * SS. The caller's threshold percent decides the result in Gesture.getResultCode.
 */
package app.gesture;

import android.util.Log;

import com.renreria.crecer.app.android.R;

import face.FaceFrame;

import app.media.GestureChecks;

public class SmileGesture extends Gesture implements GestureStep {
    @Override
    public boolean evaluate(FaceFrame face, GestureContext element){

        // Tallies only while Gesture's latched passed flag is true, which reset sets.
        boolean smiling = super.evaluate(face, element);

        if (smiling){
            smiling = GestureChecks.isSmiling(face, element);
            if (!smiling){
                Log.d("STEP 1", "Smile: " + face.score + " Left: " + face.leftScore + " Right: " + face.rightScore);
                this.incorrectFrames ++;
            } else {
                this.correctFrames ++;
            }
        }


        return smiling;
    }

    /**
     * Gesture turns the second-based durations into the window.
     */
    public SmileGesture(String id,
                        int minDuration, int maxDuration, int threshold, String label) {
        super(id, "SS", R.drawable.gesture_smile, minDuration, maxDuration, threshold, label);
        this.instructionRes = R.raw.instruction_smile;
    }

}
