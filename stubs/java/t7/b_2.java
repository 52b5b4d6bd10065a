// Stand-in for Play Services Vision's Frame (shrunk to t7.b_2): a() is the NV21 image data, field a the metadata (a width, b height, e rotation in quarter turns), c a bitmap; items are what the scripted camera says this frame shows.
package t7;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;

import java.nio.ByteBuffer;

public class b_2 {

    public static class Metadata {
        public int a;
        public int b;
        public int c;
        public long d;
        public int e;
    }

    public Metadata a = new Metadata();
    public ByteBuffer b;
    public Bitmap c;

    /**
     * The faces and barcodes the script gives for this frame (null when the frame was not made by
     * the scripted camera).
     */
    public SparseArray<Object> items;

    public b_2(Object unused) {
    }

    /**
     * The image as NV21, made from the bitmap when the frame carries one.
     */
    public ByteBuffer a() {
        if (b == null && c != null) {
            b = ByteBuffer.wrap(toNv21(c));
        }
        return b;
    }

    public static byte[] toNv21(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int bl = Color.blue(pixel);
                int luma = ((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16;
                nv21[y * width + x] = (byte) Math.max(0, Math.min(255, luma));
                if (y % 2 == 0 && x % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128;
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, v));
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return nv21;
    }
}
