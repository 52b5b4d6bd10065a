package app.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the capture screens. Rotations are in quarter turns, the unit the camera
 * frames carry (0 to 3).
 */
public class BitmapUtils {

    /**
     * Turns the bitmap clockwise by quarterTurns * 90 degrees. 0 returns the same bitmap.
     */
    public static Bitmap rotate(Bitmap bitmap, int quarterTurns) {
        int degrees = (quarterTurns % 4) * 90;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales to the given width and keeps the aspect ratio.
     */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        int height = Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(height, 1), true);
    }

    /**
     * JPEG at quality 100, Base64 on one line.
     */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    public static String encode(Bitmap bitmap) {
        return encodeToBase64(bitmap);
    }
}
