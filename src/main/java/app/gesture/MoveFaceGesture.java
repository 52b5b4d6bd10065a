/*
 * Scores a head turn to one side over a fixed 5000 ms window. evaluate counts frames turned the
 * right way and records the absolute face angle of each nonzero one. getState runs the angle
 * checks when the window ends and reports 4 once an angle past minAngle has been recorded.
 * getResultCode passes only when both the frame ratio (threshold 50) and checkAngles succeed.
 * checkAngles stores the unique-angle count, peak angle and largest rise, which getErrorMessage
 * and getSummary read afterwards.
 */
package app.gesture;

import android.graphics.Bitmap;
import android.util.Log;

import com.renreria.crecer.app.android.R;

import enums.GestureKind;

import face.FaceFrame;

import java.util.ArrayList;
import java.util.List;

import app.media.GestureChecks;

public class MoveFaceGesture extends Gesture implements GestureStep {

    @Override
    public boolean evaluate(FaceFrame face, GestureContext element){
        boolean movedFace = super.evaluate(face, element);

        if (movedFace){
            Log.d("JNV", "Move face angle: " + face.angle);
            // Case 1 checks a right turn and case 0 a left turn; any other ordinal keeps Gesture's
            // result and counts no frame.
            switch (GestureKind.ordinal(direction)){
                case 1:
                    movedFace = GestureChecks.isFaceTurnedRight(face);

                    if (!movedFace){
                        Log.d("STEP 1", "Move face: " + face.score + " Left: " + face.leftScore + " Right: " + face.rightScore);
                        this.incorrectFrames ++;
                    } else {
                        this.correctFrames ++;
                    }
                break;
                case 0:
                    movedFace = GestureChecks.isFaceTurnedLeft(face);

                    if (!movedFace){
                        Log.d("STEP 1", "Neutral: " + face.score + " Left: " + face.leftScore + " Right: " + face.rightScore);
                        this.incorrectFrames ++;
                    } else {
                        this.correctFrames ++;
                    }
                break;
            }

                if (movedFace){
                    float angleVal = face.angle;

                    // Zero angles are not recorded, and the sign is dropped so that turns to
                    // either side compare alike.
                    if (angleVal != 0) {
                        angleVal = Math.abs(angleVal);

                        // Overwritten on every recorded angle, so it reflects the latest one, and
                        // it is false once failed is set.
                        this.minAngleReached = angleVal > minAngle && !failed;

                        this.angles.add(angleVal);

                    }
                }

        }
        return movedFace;
    }

    /**
     * 2 selects the left key and instruction; any other value selects the right.
     */
    public int direction;
    /**
     * Absolute angles in frame order; reset does not clear them, and checkAngles reads them.
     */
    public List<Float> angles = new ArrayList<>();
    public int minAngle;
    public int maxAngle;
    public String summary;
    /**
     * This, maxAngle and maxJump hold the results of the last checkAngles call, and are 0 before
     * it.
     */
    public int uniqueAngles;
    /**
     * A pass needs strictly more unique whole-number angles than this, so at least 3 with the
     * value 2.
     */
    public int expectedAngleCount;
    public boolean minAngleReached = false;
    public int maxJumpAllowed;
    public int maxJump;
    public boolean failed = false;


    /**
     * Gesture draws a random 5-6 second window, which is replaced by a fixed 5000 ms; the frame
     * threshold is 50 percent. The drawable comes from GestureKind.matches(direction, 2), while
     * key and instruction test direction == 2.
     */
    public MoveFaceGesture(String id, int direction, int minAngle,
                           int jumpAllowed, String label) {
        super(id, "key_faceMoved_base64" , GestureKind.matches(direction, 2) ? R.drawable.gesture_movefaceleft : R.drawable.gesture_movefaceright,
                5, 6, 50, label);

        this.direction = direction;
        this.durationMs = 5000;
        this.minAngle = minAngle;
        this.expectedAngleCount = 2;
        this.maxJumpAllowed = jumpAllowed;

        if (direction == 2){
            this.key = "SML";
            this.instructionRes = R.raw.instruction_move_left;
        } else {
            this.key = "SMR";
            this.instructionRes = R.raw.instruction_move_right;
        }
    }
    /**
     * Walks angles in order: the first counts as a rise from 0, each later one as its rise over
     * the previous, and falls never count. A rise above maxJumpAllowed stops and fails, after that
     * angle already fed the peak, unique set and maxJump. With maxJumpAllowed 15 and minAngle 20,
     * the angles 5.2, 12.8, 25.1, 30.0 rise by at most 12.3, giving 4 unique values and peak 30,
     * so they pass; 35.0 after 12.8 rises 22.2 and fails.
     */
    private boolean checkAngles(){

        ArrayList<Integer> uniqueAngles = new ArrayList<>();
        boolean angleOk = true;
        Float last = null;
        double maxJump = 0;
        Double minAngle = null;
        Double maxAngle = 0d;

        StringBuilder logString = new StringBuilder();

        logString.append(String.format("Gesto No a %s", direction == 2 ? "Izquierda" : "Derecha"));
        logString.append(System.getProperty("line.separator"));
        for (Float angleVal : this.angles)
        {
            if (minAngle == null || angleVal < minAngle){
                minAngle = angleVal.doubleValue();
            }

            if (maxAngle == null || angleVal > maxAngle){
                maxAngle = angleVal.doubleValue();
            }

            // Angles are truncated to int, so 25.1 and 25.9 count once.
            if (uniqueAngles.size() == 0 || !uniqueAngles.contains(angleVal.intValue())){
                Log.d("JNV_ANGLE", String.valueOf(angleVal.intValue()));
                uniqueAngles.add(angleVal.intValue());
            }

            if (last == null){
                maxJump = angleVal;
            } else {
                double diff = (angleVal - last);

                if ( diff > maxJump){
                    maxJump = diff;
                }
            }

            if (last == null && angleVal > this.maxJumpAllowed ||
                    last != null && (angleVal-last) > this.maxJumpAllowed){
                logString.append(String.format("Cambio Brusco de angulos: %s a %s | ", last!=null?last: "0", angleVal));
                angleOk = false;
                break;
            }

            last = angleVal;
        }

        logString.append(String.format("Salto maximo de ángulo: %s | ", maxJump));

        this.uniqueAngles = uniqueAngles.size();
        this.maxAngle = maxAngle.intValue();
        this.maxJump = (int)maxJump;

        angleOk &= uniqueAngles.size() > this.expectedAngleCount && maxAngle > this.minAngle;

        double[] anglesList = new double[uniqueAngles.size()];

        for(int a =0; a< uniqueAngles.size(); a++){
            anglesList[a] = uniqueAngles.get(a);
        }

        logString.append(String.format("Cantidad de angulos: %s (esperados %s) | Valor Maximo de angulo: %s (esperado: %s) | Frames Correctos: %s Incorrectos: %s | Paso Prueba: %s",
                uniqueAngles.size() , this.expectedAngleCount, maxAngle, this.minAngle,
                        this.correctFrames, this.incorrectFrames, angleOk ? "SI" : "NO"));
        logString.append(System.getProperty("line.separator"));


        // getSummary returns this text; it is null until the first call.
        this.summary = logString.toString();


        return angleOk;
    }

    @Override
    public String getErrorMessage(){
        String error = super.getErrorMessage();

        // Angle reasons are tried in order jump, peak, unique count, using figures from the most
        // recent checkAngles call.
        if (error == "n/a"){
            if (this.maxJump > this.maxJumpAllowed){
                error = String.format("Salto de angulo mayor al permitido (%s grados esperados)", this.maxJumpAllowed);
            } else if (this.maxAngle < this.minAngle){
                error = String.format("Angulo mínimo no alcanzado (%s grados esperados)", this.minAngle);
            } else if (this.uniqueAngles <= this.expectedAngleCount){
                error = String.format("Cantidad de ángulos únicos no alcanzados (%s ángulos esperados )", this.expectedAngleCount);
            } else {
                error = "n/a";
            }
        }

        return error;
    }

    @Override
    public int getResultCode(){


        // checkAngles runs only when the frame ratio passes, so a failing ratio leaves summary and
        // the stored figures as getState last left them.
        boolean passedCorrect = GestureKind.matches(super.getResultCode(), 1);
        boolean angleOk = false;

        if (passedCorrect){

            angleOk = checkAngles();
        }


        return passedCorrect && angleOk ? 1 : 2;
    }

    /**
     * Keeps only the first bitmap and returns false for later ones; reset does not clear it.
     */
    @Override
    public boolean onBitmap(Bitmap bitmap, FaceFrame face) {
        boolean valid = false;
        if (this.bitmap == null){
            this.bitmap = bitmap;
            valid = true;
        }
        return valid;
    }

    @Override
    public String getSummary(){
        return this.summary;
    }



    /**
     * An ended window (1) runs checkAngles, which refreshes summary and the figures; a failure
     * sets 2, but 2 maps back to 1 on return. So this returns only 1, 3 or 4, and pass or fail
     * comes from getResultCode.
     */
    @Override
    public int getState(){

        int state = super.getState();

        if (GestureKind.matches(state, 1)){

            boolean passed = checkAngles();
            if (!passed){
                state = 2;
            }

        } else if (minAngleReached){
            state = 4;
            // Keeps minAngleReached false on later frames
            failed = true;
        }

        return state != 2 ? state : 1;
    }
}
