// Stand-in for ZXing's qrcode AlignmentPatternFinder (package-private there): hands on to a real one.
package qrdetector;

import barcode.ResultPointCallback;
import barcode.ZxingInternals;
import com.google.zxing.ResultPoint;
import common.BitMatrix;
import java.util.ArrayList;
import java.util.List;

public final class Scanner {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    // The real finder's candidates, read again after each possible centre.
    public final List<Detection> possibleCenters = new ArrayList<>();
    private final Object finder;

    public Scanner(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback callback) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        finder = ZxingInternals.make("com.google.zxing.qrcode.detector.AlignmentPatternFinder",
                image.matrix, startX, startY, width, height, moduleSize, callback);
    }

    public boolean foundPatternCross(int[] stateCount) {
        return (Boolean) ZxingInternals.call(finder, "foundPatternCross", stateCount);
    }

    public Detection handlePossibleCenter(int[] stateCount, int i, int j) {
        ResultPoint center = (ResultPoint) ZxingInternals.call(finder, "handlePossibleCenter", stateCount, i, j);
        // The list is rebuilt with new Detection copies on each call, unlike the real finder's
        // list, which keeps the same pattern objects.
        possibleCenters.clear();
        for (Object candidate : (List<?>) ZxingInternals.read(finder, "possibleCenters")) {
            possibleCenters.add(new Detection((ResultPoint) candidate));
        }
        return center == null ? null : new Detection(center);
    }
}
