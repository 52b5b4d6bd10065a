// Stand-in for Egloo's GlTexture (final there) under the shrunk name: a is the real texture.
package texture;

import com.otaliastudios.opengl.texture.GlTexture;

public class Texture {
    public final GlTexture a;

    public Texture(GlTexture texture) {
        this.a = texture;
    }
}
