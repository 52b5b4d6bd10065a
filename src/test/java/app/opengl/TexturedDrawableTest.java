package app.opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The copied GL program pieces on Robolectric's GL: a compiled shader and a textured program's
 * locations, matrix and vertex buffer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TexturedDrawableTest {

    @Test
    public void compilesAShaderAndLaysOutTheProgram() {
        ShaderCompiler shader = new ShaderCompiler(GLES20.GL_VERTEX_SHADER, "void main() { gl_Position = vec4(0.0); }");
        assertTrue(shader.shaderId > 0);

        int program = GLES20.glCreateProgram();
        TexturedDrawable drawable = new TexturedDrawable(program, "aPosition", "uColor", "uMVPMatrix", "aTextureCoord");

        assertEquals(program, drawable.programHandle);
        // The transform starts as its own copy of the identity.
        assertArrayEquals(Egloo.IDENTITY_MATRIX, drawable.transform, 0F);
        assertNotSame(Egloo.IDENTITY_MATRIX, drawable.transform);
        assertEquals(8, drawable.vertexBuffer.capacity());
        assertTrue(drawable.vertexBuffer.isDirect());
        assertEquals(-1, drawable.handle);
    }
}
