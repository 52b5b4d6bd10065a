// Stand-in for ZXing's MathUtils: hands on to it.
package compat;

import com.google.zxing.common.detector.MathUtils;

public final class Geometry {
    private Geometry() {
    }

    public static float distance(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
