// Stand-in for androidx.core.math.MathUtils under its shrunk name: d is clamp.
package d0;

import androidx.core.math.MathUtils;

public final class a_2 {
    private a_2() {
    }

    public static float d(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
