/*
 * Creates and compiles one GL shader from source and keeps its id. On a failed compile it throws
 * with the info log and the source.
 */
package app.opengl;

import android.opengl.GLES20;

import glutil.GlUtils;

import util.StringBuilders;

public final class ShaderCompiler {
    public final int shaderId;

    public ShaderCompiler(final int type, final String source) {
        int id = GLES20.glCreateShader(type);
        // Checked with a label naming the type before the id is used for source and compile.
        GlUtils.checkError("glCreateShader type=" + type);
        GLES20.glShaderSource(id, source);
        GLES20.glCompileShader(id);

        int[] compiled = new int[1];
        GLES20.glGetShaderiv(id, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == GLES20.GL_FALSE) {
            final String errorMessage =
                    StringBuilders.begin("Could not compile shader ", type, ": '")
                            .append(GLES20.glGetShaderInfoLog(id))
                            .append("' source: ")
                            .append(source)
                            .toString();
            // The shader is deleted before throwing so the failed id is not left in the context;
            // shaderId is set only on success.
            GLES20.glDeleteShader(id);
            throw new RuntimeException(errorMessage);
        }

        shaderId = id;
    }
}
