package hashing;

/**
 * A step of a data class's hashCode: adds the text's hash to the running value, then multiplies.
 * A null text adds 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(String text, int value, int multiplier) {
        return (value + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
