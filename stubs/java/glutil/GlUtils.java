// Stand-in for Egloo's core helpers under the shrunk name: checkError is Egloo.checkGlError, identityMatrix Egloo.IDENTITY_MATRIX.
package glutil;

import com.otaliastudios.opengl.core.Egloo;

public final class GlUtils {
    public static final float[] identityMatrix = Egloo.IDENTITY_MATRIX;

    private GlUtils() {
    }

    public static void checkError(String operation) {
        Egloo.checkGlError(operation);
    }
}
