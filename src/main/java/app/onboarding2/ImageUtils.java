package app.onboarding2;

import android.graphics.Matrix;

public class ImageUtils {

  /**
   * Uses fixed-point BT.601 with coefficients scaled by 1024: 1192 ≈ 1.164, 1634 ≈ 1.596, 833 ≈
   * 0.813, 400 ≈ 0.391, 2066 ≈ 2.018.
   */
  public static int yuvToRgb(int y, int u, int v) {
    y -= 16;
    u -= 128;
    v -= 128;
    if (y < 0) {
      y = 0;
    }


    int rdif = 1634 * v;
    int invgdif =  833 * v + 400 * u;
    int bdif = 2066 * u;

    int r1 = y * 1192 + rdif;
    int g1 = y * 1192 - invgdif;
    int b1 = y * 1192 + bdif;

    int r;
    int g;
    int b;

    // 262143 is 2^18 − 1, which keeps eight bits after the 10-bit shift.
    if (r1 > 262143) {
      r = 262143;
    } else if (r1 < 0) {
      r = 0;
    } else {
      r = r1;
    }

    if (g1 > 262143) {
      g = 262143;
    } else if (g1 < 0) {
      g = 0;
    } else {
      g = g1;
    }

    if (b1 > 262143) {
      b = 262143;
    } else if (b1 < 0) {
      b = 0;
    } else {
      b = b1;
    }

    // Each shift equals >> 10 followed by moving the byte into its channel. For example, y 235
    // with u and v 128 gives 219 * 1192 = 261048, and 261048 >> 10 = 254.
    r = (r << 6) & 0xff0000;
    g = (g >> 2) & 0xff00;
    b = (b >> 10) & 0xff;

    return 0xff000000 | r | g | b;
  }

  /**
   * Builds a matrix that maps a source frame onto the destination size, taking the rotation
   * into account.
   *
   * @param srcWidth video source (or preview) width
   * @param srcHeight video source (or preview) height
   * @param dstWidth video destination width
   * @param dstHeight video destination height
   * @param applyRotation rotation angle
   * @param maintainAspectRatio if true maintain the image aspect ratio
   * @return calculated matrix
   */
  public static Matrix createTransformMatrix(
      final int srcWidth,
      final int srcHeight,
      final int dstWidth,
      final int dstHeight,
      final int applyRotation,
      final boolean maintainAspectRatio) {
    final Matrix matrix = new Matrix();

    if (applyRotation != 0) {
      // Rotate around the center of the source.
      matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f);
      matrix.postRotate(applyRotation);
    }

    // Account for the already applied rotation, if any, and then determine how
    // much scaling the destination should. This is particularly important when
    // the preview orientation is not a multiple of 180.
    final boolean transpose = (Math.abs(applyRotation) + 90) % 180 == 0;
    // Rotations of ±90 or ±270 swap the sides, so a 640x480 frame at 90 becomes 480x640.
    final int inWidth = transpose ? srcHeight : srcWidth;
    final int inHeight = transpose ? srcWidth : srcHeight;

    // Transform the frame content, if needed.
    if (inWidth != dstWidth || inHeight != dstHeight) {
      final float scaleWidth = (float) dstWidth / (float) inWidth;
      final float scaleHeight = (float) dstHeight / (float) inHeight;
      if (maintainAspectRatio) {
        // The larger factor fills the whole destination and crops the overflow.
        final float scaleFactor = Math.max(scaleWidth, scaleHeight);
        matrix.postScale(scaleFactor, scaleFactor);
      } else {
        matrix.postScale(scaleWidth, scaleHeight);
      }
    }

    // Without rotation the origin stays at the top-left. With rotation the centred frame is moved
    // to the destination centre.
    if (applyRotation != 0) {
      matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
    }

    return matrix;
  }
}
