// Stand-in for CameraView's AspectRatio: hands on to a real one.
package shape;

import com.otaliastudios.cameraview.size.AspectRatio;

public final class Color2 {
    public final AspectRatio ratio;

    private Color2(AspectRatio ratio) {
        this.ratio = ratio;
    }

    public static Color2 parse(String string) {
        return new Color2(AspectRatio.parse(string));
    }

    public float asFloat() {
        return ratio.toFloat();
    }
}
