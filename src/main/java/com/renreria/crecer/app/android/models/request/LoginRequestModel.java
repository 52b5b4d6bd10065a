/*
 * Carries the login or token-refresh request body, whose five fields Gson writes under the JSON
 * names in their SerializedName annotations. The five-argument constructor rejects null strings,
 * and the other two constructors fill defaults and then delegate to it.
 */
package com.renreria.crecer.app.android.models.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from renaming or removing the class, so Gson can still reflect on the
 * field names it maps.
 */
@Keep
public final class LoginRequestModel {

    @SerializedName("Username")
    private final String username;

    @SerializedName("Password")
    private final String password;

    @SerializedName("GrantType")
    private final String grantType;

    @SerializedName("RefreshToken")
    private final String refreshToken;

    /**
     * Serialized as a JSON number. When a default is requested, it becomes 1.1f.
     */
    @SerializedName("Version")
    private final float version;

    public LoginRequestModel() {
        // Mask 31 is 1+2+4+8+16, so every bit is set: the four strings become "" and version
        // becomes 1.1f, whatever is passed here.
        this( null, null, null,null,0.0f,  31, null);
    }

    public LoginRequestModel(String username, String password, String grantType, String refreshToken, float version) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.username = username;
        this.password = password;
        this.grantType = grantType;
        this.refreshToken = refreshToken;
        this.version = version;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LoginRequestModel(String username, String password, String grantType, String refreshToken, float version, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order: 1 username, 2 password, 4 grantType, 8 refreshToken, 16
        // version. For example, mask 8 gives ("u", "p", "g", "", v), since only refreshToken takes
        // the default.
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? "" : grantType, (mask & 8) == 0 ? refreshToken : "", (mask & 16) != 0 ? 1.1f : version);
    }

    public final String getGrantType() {
        return this.grantType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getUsername() {
        return this.username;
    }

    public final float getVersion() {
        return this.version;
    }
}
