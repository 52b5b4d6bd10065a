/*
 * Keeps the current access and refresh tokens and their expiry times in static fields shared
 * across the process. saveTokens parses both tokens' JWT payloads, then stores the raw strings and
 * the expiries in epoch milliseconds, and toString prints that stored state.
 */
package session;

import com.renreria.crecer.app.android.models.JwtPayloadModel;
import com.renreria.crecer.app.android.models.response.token.TokenDataModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SessionTokens {
    /**
     * The methods are instance methods, so callers go through INSTANCE, but the fields are static
     * and shared by every instance.
     */
    public static final SessionTokens INSTANCE = new SessionTokens();
    public static String accessToken = "";
    public static String refreshToken = "";
    /**
     * Zero means no expiry has been stored yet.
     */
    public static long accessExpiresAt = 0L;
    public static long refreshExpiresAt = 0L;

    public final void saveTokens(TokenDataModel data) {
        // A null data throws here, before the try, so the catch below does not absorb it.
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Both payloads are parsed before any field changes, so a parse failure leaves the
            // previous session intact.
            JwtPayloadModel payload = JwtPayloadModel.Companion.parse(data.getAccess_token());
            JwtPayloadModel refreshPayload = JwtPayloadModel.Companion.parse(data.getRefresh_token());

            accessToken = data.getAccess_token();
            refreshToken = data.getRefresh_token();
            // JWT "exp" is in seconds; stored as epoch milliseconds
            accessExpiresAt = payload.getExp() * 1000L;
            refreshExpiresAt = refreshPayload.getExp() * 1000L;
            Intrinsics.checkNotNullParameter("token info", "message");
            Intrinsics.checkNotNullParameter(this.toString(), "message");
            // Gives the seconds left on the access token, e.g. exp 5000 with the clock at 4000
            // seconds gives 1000.
            Intrinsics.checkNotNullParameter("diff local expires: " + (payload.getExp() - new Date().getTime() / 1000) + "segs", "message");
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter("error updating session info", "message");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n accessToken: ");
        sb.append(accessToken);
        sb.append(" \n refreshToken: ");
        sb.append(refreshToken);
        sb.append(" \n tsExpiresIn: ");
        sb.append(accessExpiresAt);
        sb.append(" \n tsRefreshExpiresInt: ");
        sb.append(refreshExpiresAt);
        return sb.toString();
    }
}
