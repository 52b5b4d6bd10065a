package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import recycle.ArrayPool;

/**
 * The orientation and type of a JPEG header, read by Glide's parser through the copied utilities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageHeaderOrientationTest {

    // A JPEG with only an EXIF block whose orientation tag says 6 (rotate 90 degrees).
    private static byte[] rotatedJpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] bytes = {
                0xFF, 0xD8,
                0xFF, 0xE1, 0x00, 0x22,
                'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
                0x00, 0x01,
                0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x06, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                0xFF, 0xD9};
        for (int b : bytes) {
            out.write(b);
        }
        return out.toByteArray();
    }

    // A stream without mark support, so the copy wraps it in the pooled buffered stream.
    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new java.io.ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void orientationAndTypeComeFromTheExifHeader() throws Exception {
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        ArrayPool pool = new ArrayPool(4 * 1024 * 1024);

        assertEquals(6, d_2.a(parsers, unmarkable(rotatedJpeg()), pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG, d_2.b(parsers, unmarkable(rotatedJpeg()), pool));
        // No stream, no orientation.
        assertEquals(-1, d_2.a(parsers, null, pool));
    }
}
