package face;

/**
 * The values of one detected face that the gesture rules read: smiling probability (score), the
 * eye-open probabilities and the head turn (angle, Euler Y in degrees, positive towards the
 * person's left).
 */
public class FaceFrame {

    public float score;
    public float leftScore;
    public float rightScore;
    public float angle;

    public FaceFrame(float score, float leftScore, float rightScore, float angle) {
        this.score = score;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        this.angle = angle;
    }

    /**
     * The detector's face: j smiling, h left eye, i right eye, e Euler Y.
     */
    public FaceFrame(w7.a_2 face) {
        this(face.j, face.h, face.i, face.e);
    }
}
