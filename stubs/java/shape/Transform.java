// Stand-in for CameraView's SizeSelector.
package shape;

import com.otaliastudios.cameraview.size.SizeSelector;

public interface Transform extends SizeSelector {
}
