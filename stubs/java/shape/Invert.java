// Stand-in for CameraView's SizeSelectors.smallest(): hands on to it.
package shape;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import java.util.List;

public final class Invert implements Transform {
    @Override
    public List<Size> select(List<Size> source) {
        return SizeSelectors.smallest().select(source);
    }
}
