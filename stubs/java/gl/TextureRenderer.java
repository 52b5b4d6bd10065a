// Stand-in for CameraView's Issue514Workaround under the shrunk name.
package gl;

import com.otaliastudios.cameraview.internal.Issue514Workaround;

public class TextureRenderer extends Issue514Workaround {
    public TextureRenderer(int textureId) {
        super(textureId);
    }
}
