// Stand-in for the filter of CameraView's SizeSelectors.maxArea (anonymous there).
package shape;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class Scale implements SizeSelectors.Filter {
    private final int area;

    public Scale(int area) {
        this.area = area;
    }

    @Override
    public boolean accepts(Size size) {
        return size.getHeight() * size.getWidth() <= area;
    }
}
