/*
 * Holds a text value and an int as mutable static fields.
 */
package session;

public final class SessionMeta {
    public static final SessionMeta INSTANCE = new SessionMeta();

    public static String text = null;
    public static int count = 0;
}
