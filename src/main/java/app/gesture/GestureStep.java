package app.gesture;

import android.graphics.Bitmap;

import face.FaceFrame;

/**
 * Per-frame gesture contract. evaluate runs once per face frame, and getState and getResultCode
 * return numeric codes.
 */
public interface GestureStep{
    String getId();
    String getKey();
    String getName();
    String getLabel();
    String getSummary();
    String getErrorMessage();
    void reset();
    double getProgress();
    boolean onBitmap(Bitmap bitmap, FaceFrame frame);

    boolean evaluate(FaceFrame frame, GestureContext context);

    Bitmap getBitmap();

    int getState();
    int getResultCode();
    int getDrawableId();
    int getInstructionRes();
    int getCorrectFrames();
    int getIncorrectFrames();
    String encodeImage(int cornerOffset);
    boolean isSupported();
    boolean isPassed();
    int getThreshold();
    boolean isStarted();

    // The same contract as the selfie screen names it, on the detector's face and the neutral face.

    default boolean matches(w7.a_2 face, GestureContext neutralFace) {
        return evaluate(new FaceFrame(face), neutralFace);
    }

    default boolean capture(Bitmap bitmap, w7.a_2 face) {
        return onBitmap(bitmap, new FaceFrame(face));
    }

    default void start() {
        reset();
    }

    /**
     * The state while the window runs (3, or 4 when an angle frame was captured); once it has
     * ended (state 1), the result code: 1 passed, 2 failed.
     */
    default int getResult() {
        int state = getState();
        return state == 1 ? getResultCode() : state;
    }

    default String getCode() {
        return getKey();
    }

    default int getIcon() {
        return getDrawableId();
    }

    default int getAudio() {
        return getInstructionRes();
    }

    default Bitmap getImage() {
        return getBitmap();
    }

    default String getImageData(int cornerOffset) {
        return encodeImage(cornerOffset);
    }

    default String getText() {
        return getId();
    }

    default String getDetail() {
        return getSummary();
    }

    default String getFailureReason() {
        return getErrorMessage();
    }

    default int getPrimaryScore() {
        return getCorrectFrames();
    }

    default int getSecondaryScore() {
        return getIncorrectFrames();
    }

    /**
     * Every gesture starts once its instruction has been heard (or, without instruction audio,
     * shown for a moment), unless the face already performs it.
     */
    default boolean waitsForInstruction() {
        return true;
    }
}
