// Stand-in for Play Services Vision's BarcodeDetector under its own name: the barcodes of every format that the scripted camera shows (u7.b_2 with no format asked).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import proto.runtime.g3_2;
import proto.runtime.o4_2;

public class BarcodeDetector extends Detector<Barcode> {

    public final u7.b_2 shrunk;

    public BarcodeDetector(Context context) {
        shrunk = new u7.b_2(new o4_2(context, new g3_2()), null);
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<u7.a_2> found = shrunk.a(frame.frame);
        SparseArray<Barcode> barcodes = new SparseArray<>();
        for (int i = 0; i < found.size(); i++) {
            barcodes.put(found.keyAt(i), found.valueAt(i));
        }
        return barcodes;
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(context);
        }
    }
}
