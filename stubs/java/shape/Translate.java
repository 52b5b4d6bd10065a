// Stand-in for the filter of CameraView's SizeSelectors.aspectRatio (anonymous there): sizes whose ratio is within delta of the desired one.
package shape;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class Translate implements SizeSelectors.Filter {
    private final float desired;
    private final float delta;

    public Translate(float desired, float delta) {
        this.desired = desired;
        this.delta = delta;
    }

    @Override
    public boolean accepts(Size size) {
        float candidate = AspectRatio.of(size.getWidth(), size.getHeight()).toFloat();
        return candidate >= desired - delta && candidate <= desired + delta;
    }
}
