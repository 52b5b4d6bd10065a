package app.media;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Reads one colour channel of a bitmap as values from 0 to 1.
 */
public class BitmapChannels {

    /**
     * channel 0 is red, 1 green and 2 blue. step keeps every step-th pixel in each direction, so
     * a 50x60 crop with step 2 gives a 25x30 array, indexed [x][y].
     */
    public static float[][] extractChannel(Bitmap bitmap, int channel, int step) {
        int width = (bitmap.getWidth() + step - 1) / step;
        int height = (bitmap.getHeight() + step - 1) / step;
        float[][] values = new float[width][height];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int pixel = bitmap.getPixel(i * step, j * step);
                int value = channel == 0 ? Color.red(pixel) : channel == 1 ? Color.green(pixel) : Color.blue(pixel);
                values[i][j] = value / 255.0F;
            }
        }
        return values;
    }
}
