// Bridge for zxing-android-embedded's BarcodeCallback under its shrunk name (ld.a_2): a is barcodeResult, d possibleResultPoints.
package ld;

import java.util.List;

public interface a_2 {
    void a(b_2 result);

    void d(List<ta.q_2> resultPoints);
}
