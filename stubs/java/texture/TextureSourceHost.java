// Stand-in for CameraView's Overlay under the shrunk name.
package texture;

import com.otaliastudios.cameraview.overlay.Overlay;

public interface TextureSourceHost extends Overlay {
}
