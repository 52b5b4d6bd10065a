// Stand-in for Egloo's buffer extensions under the shrunk name: floatBuffer(size) is floatBufferOf(size), a direct buffer in native order.
package buffer;

import com.otaliastudios.opengl.extensions.BuffersKt;

import java.nio.FloatBuffer;

public final class BufferUtils {
    private BufferUtils() {
    }

    public static FloatBuffer floatBuffer(int size) {
        return BuffersKt.floatBufferOf(size);
    }
}
