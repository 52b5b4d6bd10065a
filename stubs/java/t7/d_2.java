// Stand-in for Play Services Vision's MultiDetector (shrunk to t7.d_2): each frame goes to every detector in field c.
package t7;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends a_2<Object> {

    public List<a_2> c = new ArrayList<>();

    public d_2(Object unused) {
    }

    @Override
    public SparseArray<Object> a(b_2 frame) {
        throw new UnsupportedOperationException("Detection is done by each detector");
    }

    @Override
    public boolean b() {
        for (a_2 detector : c) {
            if (!detector.b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void receiveFrame(b_2 frame) {
        for (a_2 detector : c) {
            detector.receiveFrame(frame);
        }
    }

    @Override
    public void release() {
        for (a_2 detector : c) {
            detector.release();
        }
        c.clear();
    }
}
