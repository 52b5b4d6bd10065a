/*
 * Joins a prefix with any object's string form; a null suffix appears as "null".
 */
package util.strings;

public final class StringUtils {
    public static String concat(String prefix, Object suffix) {
        return prefix + suffix;
    }
}
