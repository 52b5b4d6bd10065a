// Stand-in for Play Services Vision's FaceDetector (shrunk to w7.b_2): it finds the faces the script gives for each frame of camera.CameraSource; a frame from elsewhere gets the faces of the last scripted frame.
package w7;

import android.content.Context;
import android.util.SparseArray;

public class b_2 extends t7.a_2<w7.a_2> {

    public static SparseArray<w7.a_2> lastFaces = new SparseArray<>();

    /**
     * The builder's settings (landmarks b, classification c, tracking, minimum face size g) do not
     * change what the script gives.
     */
    public static class a_2 {
        public final Context context;
        public int b;
        public boolean c;
        public boolean e_4 = true;
        public float g = 0.1F;
        public int classification;
        public int landmarks;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 b(int landmarks) {
            this.landmarks = landmarks;
            return this;
        }

        public a_2 c(int classification) {
            this.classification = classification;
            return this;
        }

        public w7.b_2 a() {
            return new w7.b_2();
        }
    }

    @Override
    public SparseArray<w7.a_2> a(t7.b_2 frame) {
        if (frame.items == null) {
            return lastFaces.clone();
        }
        SparseArray<w7.a_2> faces = new SparseArray<>();
        for (int index = 0; index < frame.items.size(); index++) {
            Object item = frame.items.valueAt(index);
            if (item instanceof w7.a_2) {
                faces.put(frame.items.keyAt(index), (w7.a_2) item);
            }
        }
        lastFaces = faces;
        return faces;
    }
}
