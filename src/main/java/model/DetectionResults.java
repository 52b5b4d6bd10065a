package model;

import android.graphics.RectF;

/**
 * A model that finds documents on a picture, and what it finds.
 */
public interface DetectionResults {

    /**
     * One thing found: its label, how sure the model is (0 to 1) and its box on the picture.
     */
    class Detection {
        public final String id;
        public final String title;
        public final Float confidence;
        public RectF location;

        public Detection(String id, String title, Float confidence, RectF location) {
            this.id = id;
            this.title = title;
            this.confidence = confidence;
            this.location = location;
        }

        public RectF getLocation() {
            return new RectF(location);
        }

        @Override
        public String toString() {
            return "[" + id + "] " + title + " " + confidence + " " + location;
        }
    }
}
