package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import model.DetectionResults;

/**
 * Keeps what the detector found on the last frame, with the frame's size and orientation, for
 * the overlay. Callers hold its lock.
 */
public class ResultsSink {

    public final Context context;
    public int frameWidth;
    public int frameHeight;
    public int sensorOrientation;
    public final List<DetectionResults.Detection> trackedObjects = new ArrayList<>();

    public ResultsSink(Context context) {
        this.context = context;
    }

    public synchronized void onResults(List<DetectionResults.Detection> results) {
        trackedObjects.clear();
        trackedObjects.addAll(results);
    }
}
