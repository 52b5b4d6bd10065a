// Stand-in for CameraView's SizeSelectors: hands on to it.
package shape;

import com.otaliastudios.cameraview.size.SizeSelectors;

/**
 * Turns each CameraView SizeSelectors factory result into a Transform through a method reference
 * to its select method.
 */
public final class Transforms {
    private Transforms() {
    }

    // SizeSelectors.minWidth
    public static Transform fromStyleCode(int width) {
        return SizeSelectors.minWidth(width)::select;
    }

    // SizeSelectors.maxWidth
    public static Transform fromModeCode(int width) {
        return SizeSelectors.maxWidth(width)::select;
    }

    // SizeSelectors.minHeight
    public static Transform fromTypeCode(int height) {
        return SizeSelectors.minHeight(height)::select;
    }

    // SizeSelectors.maxHeight
    public static Transform fromFlagCode(int height) {
        return SizeSelectors.maxHeight(height)::select;
    }

    // SizeSelectors.withFilter
    public static Transform wrap(SizeSelectors.Filter filter) {
        return SizeSelectors.withFilter(filter)::select;
    }

    // SizeSelectors.and
    public static Transform compose(Transform... selectors) {
        return SizeSelectors.and(selectors)::select;
    }
}
