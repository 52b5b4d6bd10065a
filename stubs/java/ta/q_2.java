// Bridge for ZXing's ResultPoint under its shrunk name (ta.q_2).
package ta;

import com.google.zxing.ResultPoint;

public class q_2 extends ResultPoint {
    public q_2(float x, float y) {
        super(x, y);
    }
}
