// Stand-in for Play Services Vision's MultiProcessor (shrunk to t7.e_2): one tracker per item id from the factory in field a; a tracker missing for more than three frames is done.
package t7;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class e_2<T> implements t7.a_2.Processor<T> {

    /**
     * Makes the tracker of each new item.
     */
    public interface a_2<T> {
        f_2<T> a(T item);
    }

    public static final int MAX_GAP_FRAMES = 3;

    public a_2<T> a;
    public final SparseArray<f_2<T>> trackers = new SparseArray<>();
    public final SparseIntArray gaps = new SparseIntArray();

    public e_2(Object unused) {
    }

    @Override
    public void receiveDetections(t7.a_2.a_3<T> detections) {
        SparseArray<T> items = detections.a;
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            f_2<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = a.a(item);
                trackers.put(id, tracker);
                tracker.c(id, item);
            }
            gaps.put(id, 0);
            tracker.d(detections, item);
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            int id = trackers.keyAt(i);
            if (items.get(id) == null) {
                f_2<T> tracker = trackers.valueAt(i);
                int gap = gaps.get(id) + 1;
                gaps.put(id, gap);
                if (gap > MAX_GAP_FRAMES) {
                    tracker.a();
                    trackers.removeAt(i);
                    gaps.delete(id);
                } else {
                    tracker.b(detections);
                }
            }
        }
    }

    @Override
    public void release() {
        for (int i = 0; i < trackers.size(); i++) {
            trackers.valueAt(i).a();
        }
        trackers.clear();
        gaps.clear();
    }
}
