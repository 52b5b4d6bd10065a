/*
 * Asks each ImageHeaderParser in list order for an image's orientation (a) or type (b) from one
 * stream, and returns the first real answer. It returns -1 or UNKNOWN when no parser gives one or
 * the stream is null. Both methods wrap a stream that lacks mark support in a
 * RecyclableBufferedInputStream backed by the pool, mark it once, and reset it after every parser,
 * so each parser starts reading at the same byte.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import bitmap.RecyclableBufferedInputStream;
import recycle.ArrayPool;

/**
 * A utility class representing static methods for interpreting type and orientation of given images.
 */
public final class d_2 {

    public static int a(List<ImageHeaderParser> parsers, InputStream is,
                              ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Parsers may read at most this many bytes past the mark; after that, reset is not
        // guaranteed to work.
        is.mark(5242880);

        int result = -1;

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);

            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // This runs in finally, so the stream is rewound even when a parser throws; the
                // exception still propagates and the remaining parsers are skipped.
                is.reset();
            }

            if (result != -1) {
                break;
            }
        }

        return result;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is,
                                                    ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = null;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            // A null from getType is not UNKNOWN, so it is returned instead of being passed on to
            // the next parser.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
