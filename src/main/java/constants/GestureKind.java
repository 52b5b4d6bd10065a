package constants;

import com.drareza.vuonboardingsdk.Constants;

/**
 * Switch map of the document parser and the document screens: the case of each country is its
 * position in Constants.Countries.
 */
public final class GestureKind {

    private GestureKind() {
    }

    public static int ordinal(int country) {
        return country;
    }

    public static int ordinal(Constants.Countries country) {
        return country.ordinal();
    }

    public static int ordinalOf(Constants.Countries country) {
        return country.ordinal();
    }

    /**
     * The countries by position, as "scanCountry" names them.
     */
    public static Constants.Countries[] com$drareza$vuonboardingsdk$Constants$Countries$s$values() {
        return Constants.Countries.values();
    }
}
