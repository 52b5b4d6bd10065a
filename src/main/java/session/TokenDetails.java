/*
 * Holds token strings, their lifetimes as ints and their expiry times as static fields, with a
 * text dump of all of them.
 */
package session;

public final class TokenDetails {
    public static final TokenDetails INSTANCE = new TokenDetails();
    public static String accessToken = "";
    public static int expiresIn = 0;
    public static String refreshToken = "";
    public static int refreshExpiresIn = 0;
    /**
     * These two expiries are longs, unlike the int lifetimes above, and start at zero.
     */
    public static long accessExpiresAt = 0L;
    public static long refreshExpiresAt = 0L;

    /**
     * Prints the six fields in declaration order, with the tsExpiresIn label showing
     * accessExpiresAt.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n accessToken: ");
        sb.append(accessToken);
        sb.append(" \n expiresIn: ");
        sb.append(expiresIn);
        sb.append(" \n refreshToken: ");
        sb.append(refreshToken);
        sb.append(" \n refreshExpiresIn: ");
        sb.append(refreshExpiresIn);
        sb.append(" \n tsExpiresIn: ");
        sb.append(accessExpiresAt);
        sb.append(" \n tsRefreshExpiresInt: ");
        sb.append(refreshExpiresAt);
        return sb.toString();
    }
}
