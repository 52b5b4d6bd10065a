package app.gesture;

/**
 * The neutral face of the session, averaged from the first good samples: smiling probability and
 * the two eye-open probabilities. Gesture rules compare each frame with it.
 */
public class GestureContext {

    public float smile;
    public float rightEye;
    public float leftEye;

    public GestureContext(float smile, float rightEye, float leftEye) {
        this.smile = smile;
        this.rightEye = rightEye;
        this.leftEye = leftEye;
    }
}
