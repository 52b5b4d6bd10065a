// Stand-in for Play Services Vision's BarcodeDetector (shrunk to u7.b_2): it finds the barcodes the script gives for each frame of camera.CameraSource, of the formats its options ask for.
package u7;

import android.util.SparseArray;

import proto.runtime.o4_2;

public class b_2 extends t7.a_2<u7.a_2> {

    public final o4_2 handle;

    public b_2(o4_2 handle, Object unused) {
        this.handle = handle;
    }

    @Override
    public SparseArray<u7.a_2> a(t7.b_2 frame) {
        SparseArray<u7.a_2> barcodes = new SparseArray<>();
        if (frame.items == null) {
            return barcodes;
        }
        int mask = handle.options.e;
        for (int index = 0; index < frame.items.size(); index++) {
            Object item = frame.items.valueAt(index);
            if (item instanceof u7.a_2 && (mask == 0 || (mask & ((u7.a_2) item).a) != 0)) {
                barcodes.put(frame.items.keyAt(index), (u7.a_2) item);
            }
        }
        return barcodes;
    }
}
