// Stand-in for TensorFlow Lite's Interpreter (its native library does not load here): the model's four outputs (boxes, classes, scores, count) are the detections camera.CameraSource's script gives for the frame on show.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import camera.CameraSource;

public final class Interpreter implements AutoCloseable {

    public final ByteBuffer model;
    public boolean closed;

    public Interpreter(ByteBuffer model) {
        this.model = model;
    }

    /**
     * Each scripted detection is class, score, top, left, bottom, right (the box as parts of the
     * picture); slots past them score 0.
     */
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        float[][][] locations = (float[][][]) outputs.get(0);
        float[][] classes = (float[][]) outputs.get(1);
        float[][] scores = (float[][]) outputs.get(2);
        float[] count = (float[]) outputs.get(3);
        List<float[]> detections = CameraSource.shownDetections;
        int n = Math.min(detections.size(), scores[0].length);
        for (int i = 0; i < scores[0].length; i++) {
            float[] detection = i < n ? detections.get(i) : new float[6];
            classes[0][i] = detection[0];
            scores[0][i] = detection[1];
            locations[0][i][0] = detection[2];
            locations[0][i][1] = detection[3];
            locations[0][i][2] = detection[4];
            locations[0][i][3] = detection[5];
        }
        count[0] = n;
    }

    @Override
    public void close() {
        closed = true;
    }
}
