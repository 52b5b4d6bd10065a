// Stand-in for Play Services Vision's Detector (shrunk to t7.a_2): a(frame) detects, b() answers whether it can run, e sets the processor; the frames come from camera.CameraSource.
package t7;

import android.util.SparseArray;

public abstract class a_2<T> {

    public final Object processorLock = new Object();
    public Processor<T> processor;

    /**
     * The results of one frame, handed to the processor.
     */
    public static class a_3<T> {
        public SparseArray<T> a;
        public b_2.Metadata metadata;

        public a_3(SparseArray<T> items, b_2.Metadata metadata) {
            this.a = items;
            this.metadata = metadata;
        }
    }

    public interface Processor<T> {
        void receiveDetections(a_3<T> detections);

        void release();
    }

    public abstract SparseArray<T> a(b_2 frame);

    public boolean b() {
        return true;
    }

    public void e(Processor<T> processor) {
        synchronized (processorLock) {
            if (this.processor != null) {
                this.processor.release();
            }
            this.processor = processor;
        }
    }

    /**
     * Detects on the frame and hands the results to the processor.
     */
    public void receiveFrame(b_2 frame) {
        SparseArray<T> items = a(frame);
        synchronized (processorLock) {
            if (processor != null) {
                processor.receiveDetections(new a_3<>(items, frame.a));
            }
        }
    }

    public void release() {
        synchronized (processorLock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }
}
