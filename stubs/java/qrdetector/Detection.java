// Stand-in for ZXing's qrcode AlignmentPattern (package-private constructor there): the point of a real one.
package qrdetector;

import barcode.Point2;
import com.google.zxing.ResultPoint;

public final class Detection extends Point2 {
    Detection(ResultPoint pattern) {
        super(pattern.getX(), pattern.getY());
    }
}
