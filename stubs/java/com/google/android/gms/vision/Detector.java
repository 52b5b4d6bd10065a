// Stand-in for Play Services Vision's Detector under its own name: a t7.a_2 (so the scripted camera feeds it) whose detect, isOperational and setProcessor are the shrunk a, b and e.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> extends t7.a_2<T> {

    /**
     * The results of one frame.
     */
    public static class Detections<T> extends t7.a_2.a_3<T> {
        public Detections(t7.a_2.a_3<T> shrunk) {
            super(shrunk.a, shrunk.metadata);
        }

        public SparseArray<T> getDetectedItems() {
            return a;
        }
    }

    public interface Processor<T> extends t7.a_2.Processor<T> {
    }

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    public void setProcessor(t7.a_2.Processor<T> processor) {
        e(processor);
    }

    @Override
    public SparseArray<T> a(t7.b_2 frame) {
        return detect(new Frame(frame));
    }

    @Override
    public boolean b() {
        return isOperational();
    }
}
