// Stand-in for the shrunk outline of the hue sum in ColorUtils.RGBToHSL: (a - b) / delta + offset.
package c0;

public final class a_2 {
    private a_2() {
    }

    public static float a(float a, float b, float delta, float offset) {
        return (a - b) / delta + offset;
    }
}
