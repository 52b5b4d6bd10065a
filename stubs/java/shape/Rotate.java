// Stand-in for the filter of CameraView's SizeSelectors.minArea (anonymous there).
package shape;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class Rotate implements SizeSelectors.Filter {
    private final int area;

    public Rotate(int area) {
        this.area = area;
    }

    @Override
    public boolean accepts(Size size) {
        return size.getHeight() * size.getWidth() >= area;
    }
}
