// Stand-in for CameraView's SizeSelectors: hands on to it.
package shape;

import com.otaliastudios.cameraview.size.SizeSelectors;

public final class Transforms {
    private Transforms() {
    }

    // minWidth
    public static Transform fromStyleCode(int width) {
        return SizeSelectors.minWidth(width)::select;
    }

    // maxWidth
    public static Transform fromModeCode(int width) {
        return SizeSelectors.maxWidth(width)::select;
    }

    // minHeight
    public static Transform fromTypeCode(int height) {
        return SizeSelectors.minHeight(height)::select;
    }

    // maxHeight
    public static Transform fromFlagCode(int height) {
        return SizeSelectors.maxHeight(height)::select;
    }

    // withFilter
    public static Transform wrap(SizeSelectors.Filter filter) {
        return SizeSelectors.withFilter(filter)::select;
    }

    // and
    public static Transform compose(Transform... selectors) {
        return SizeSelectors.and(selectors)::select;
    }
}
