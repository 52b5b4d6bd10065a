/*
 * Counts, for each face frame, whether both eyes read as closed. These counts feed the correct and
 * incorrect tallies that Gesture grades against the caller's threshold. The constructor fixes key
 * SCE and the eyes-closed drawable and audio.
 */
package app.gesture;

import android.util.Log;

import com.renreria.crecer.app.android.R;

import face.FaceFrame;

import app.media.GestureChecks;

public class EyesClosedGesture extends Gesture implements GestureStep {

    @Override
    public boolean evaluate(FaceFrame face, GestureContext element){

        // Gesture.evaluate returns its latched passed flag, so frames are only tallied after reset
        // or once one frame met the eyes-closed check; the local is true when both eyes read
        // closed.
        boolean eyesOpen = super.evaluate(face, element);

        if (eyesOpen){

            eyesOpen = !GestureChecks.isRightEyeOpen(face, element) && !GestureChecks.isLeftEyeOpen(face, element);

            if (!eyesOpen){
                Log.d("STEP 1", "EyesClosed: " + face.score + " Left: " + face.leftScore + " Right: " + face.rightScore);
                this.incorrectFrames ++;
            } else {
                this.correctFrames ++;
            }

        }

         return eyesOpen;
    }

    public EyesClosedGesture(String id,
                            int minDuration, int maxDuration, int threshold, String label) {
        super(id, "SCE", R.drawable.gesture_eyesclosed, minDuration, maxDuration, threshold, label);
        this.instructionRes = R.raw.instruction_eyes_closed;
    }


}
