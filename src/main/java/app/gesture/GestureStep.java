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
}
