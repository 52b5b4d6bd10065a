package constants;

/**
 * Switch map of the document parser: the case of each country is its position in
 * Constants.Countries.
 */
public final class GestureKind {

    private GestureKind() {
    }

    public static int ordinal(int country) {
        return country;
    }
}
