// Stand-in for Egloo's GlTexture (final there) under the shrunk name, with its default-argument constructor: bit 4 of the mask leaves the id to a new GL texture; id is the texture's.
package gltexture;

import com.otaliastudios.opengl.texture.GlTexture;

public final class TextureConfig {
    public final GlTexture texture;
    public final int id;

    public TextureConfig(int unit, int target, Integer id, int defaultsMask) {
        this.texture = new GlTexture(unit, target, (defaultsMask & 4) != 0 ? null : id);
        this.id = texture.getId();
    }
}
