package app.media;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.gesture.GestureContext;
import app.gesture.GestureStep;
import face.FaceFrame;

/**
 * The face rules of the selfie test. Probabilities are the detector's (0 to 1), angles are Euler
 * angles in degrees, positions are in pixels of the upright preview frame.
 */
public class GestureChecks {

    /**
     * A neutral face smiles below this: the same bound the baseline samples are filtered with.
     */
    public static final float NEUTRAL_SMILE = 0.3F;

    /**
     * An eye reads open from this probability up, the bound of the baseline samples.
     */
    public static final float EYE_OPEN = 0.6F;

    /**
     * A smile must rise this much over the neutral face's mean, the width of the neutral band.
     */
    public static final float SMILE_RISE = 0.3F;

    /**
     * Within this many degrees of straight a head is neither turned nor tilted.
     */
    public static final float STRAIGHT_ANGLE = 10.0F;

    /**
     * The 640x480 preview that SelfieActivity asks for, turned upright.
     */
    public static final int PREVIEW_WIDTH = 480;
    public static final int PREVIEW_HEIGHT = 640;

    /**
     * The silhouette is the circle of SelfieOverlayStatusView: 95% of half the shorter side.
     */
    public static final float SILHOUETTE_RADIUS = PREVIEW_WIDTH / 2.0F * 0.95F;

    /**
     * The face box lies inside the frame and its centre inside the silhouette.
     */
    public static boolean isCentered(w7.a_2 face) {
        PointF position = face.a();
        if (position.x < 0 || position.y < 0
                || position.x + face.c > PREVIEW_WIDTH || position.y + face.d > PREVIEW_HEIGHT) {
            return false;
        }
        float dx = position.x + face.c / 2.0F - PREVIEW_WIDTH / 2.0F;
        float dy = position.y + face.d / 2.0F - PREVIEW_HEIGHT / 2.0F;
        return dx * dx + dy * dy <= SILHOUETTE_RADIUS * SILHOUETTE_RADIUS;
    }

    public static boolean isTurned(w7.a_2 face) {
        return Math.abs(face.e) > STRAIGHT_ANGLE;
    }

    public static boolean isTilted(w7.a_2 face) {
        return Math.abs(face.f) > STRAIGHT_ANGLE;
    }

    /**
     * The expression of the neutral face, whatever the pose: no smile above the neutral band of
     * the baseline, both eyes open.
     */
    public static boolean matchesNeutral(w7.a_2 face, GestureContext baseline) {
        return face.j < baseline.smile + SMILE_RISE && face.h >= EYE_OPEN && face.i >= EYE_OPEN;
    }

    public static boolean isNeutral(FaceFrame face, GestureContext context) {
        return face.score < NEUTRAL_SMILE && isLeftEyeOpen(face, context) && isRightEyeOpen(face, context);
    }

    public static boolean isSmiling(FaceFrame face, GestureContext context) {
        return face.score >= context.smile + SMILE_RISE;
    }

    public static boolean isLeftEyeOpen(FaceFrame face, GestureContext context) {
        return face.leftScore >= EYE_OPEN;
    }

    public static boolean isRightEyeOpen(FaceFrame face, GestureContext context) {
        return face.rightScore >= EYE_OPEN;
    }

    public static boolean isFaceTurnedLeft(FaceFrame face) {
        return face.angle > STRAIGHT_ANGLE;
    }

    public static boolean isFaceTurnedRight(FaceFrame face) {
        return face.angle < -STRAIGHT_ANGLE;
    }

    /**
     * The help text of each step that ended with a failure reason; an empty array when all
     * passed.
     */
    public static String[] toStepNames(List<GestureStep> steps) {
        List<String> names = new ArrayList<>();
        for (GestureStep step : steps) {
            if (!"n/a".equals(step.getFailureReason())) {
                names.add(step.getName());
            }
        }
        return names.toArray(new String[0]);
    }
}
