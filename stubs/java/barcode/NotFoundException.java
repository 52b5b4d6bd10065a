// Stand-in for ZXing's NotFoundException (final there, with a private instance): the one instance the renamed code throws.
package barcode;

public final class NotFoundException extends Exception {
    public static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super(null, null, false, false);
    }
}
