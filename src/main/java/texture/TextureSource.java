/*
 * Sets up a camera-facing texture pipeline: an external OES texture, a SurfaceTexture bound to
 * that texture's id and sized to the camera, a Surface over it for producers to write into, and a
 * renderer that draws the same texture id.
 */
package texture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES31;
import android.view.Surface;

import camera.CameraSize;
import gl.TextureRenderer;
import gl.TextureWrapper;
import gltexture.TextureConfig;
import logging.Logger2;

public class TextureSource {
    public static final Logger2 LOGGER = new Logger2(TextureSource.class.getSimpleName());

    public final Object lock = new Object();
    public TextureSourceHost host;

    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public TextureWrapper textureWrapper;
    public TextureRenderer textureRenderer;

    public TextureSource(TextureSourceHost host, CameraSize cameraSize) {
        this.host = host;

        TextureConfig config = new TextureConfig(GLES31.GL_TEXTURE0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, null, 4);
        textureWrapper = new TextureWrapper(config);
        // The texture must exist first because the SurfaceTexture attaches to its id, and the
        // renderer draws from that same texture.
        surfaceTexture = new SurfaceTexture(textureWrapper.texture.id);
        surfaceTexture.setDefaultBufferSize(cameraSize.width, cameraSize.height);
        surface = new Surface(surfaceTexture);

        textureRenderer = new TextureRenderer(textureWrapper.texture.id);
    }

}
