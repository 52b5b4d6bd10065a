// Stand-in for R8's outlined StringBuilder tail: append the value and the closing char, then toString().
package strings;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendThenToString(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
