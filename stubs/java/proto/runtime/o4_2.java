// Stand-in for Play Services Vision's native barcode detector handle (shrunk to proto.runtime.o4_2): the context and options a BarcodeDetector is made with.
package proto.runtime;

import android.content.Context;

public class o4_2 {
    public final Context context;
    public final g3_2 options;

    public o4_2(Context context, g3_2 options) {
        this.context = context;
        this.options = options;
    }
}
