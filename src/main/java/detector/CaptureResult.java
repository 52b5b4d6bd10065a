/*
 * Plain data holder pairing a captured bitmap with its label, confidence and time.
 */
package detector;

import android.graphics.Bitmap;

public class CaptureResult {
    public String label;
    public double confidence;
    public long timestampMillis;
    public Bitmap bitmap;
}
