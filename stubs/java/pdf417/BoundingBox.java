// Stand-in for ZXing's pdf417 BoundingBox (package-private there): the row span the detection column reads.
package pdf417;

public final class BoundingBox {
    public final int minY;
    public final int maxY;

    public BoundingBox(BoundingBox boundingBox) {
        minY = boundingBox.minY;
        maxY = boundingBox.maxY;
    }
}
