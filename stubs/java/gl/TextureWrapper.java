// Stand-in for CameraView's GlTextureDrawer under the shrunk name: texture is the drawn texture.
package gl;

import com.otaliastudios.cameraview.internal.GlTextureDrawer;

import gltexture.TextureConfig;

public class TextureWrapper extends GlTextureDrawer {
    public final TextureConfig texture;

    public TextureWrapper(TextureConfig texture) {
        super(texture.texture);
        this.texture = texture;
    }
}
