// Stand-in for kotlin.io.FilesKt under its shrunk name: readBytes hands on to the real one.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
