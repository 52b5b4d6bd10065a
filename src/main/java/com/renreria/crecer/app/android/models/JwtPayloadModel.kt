/*
 * Reads the exp and iat numeric claims from a JWT by Base64 URL-safe decoding its segments.
 */
package com.renreria.crecer.app.android.models

import android.util.Base64
import androidx.annotation.Keep
import com.renreria.crecer.app.android.tools.JWTools.JWTInfo
import com.google.gson.Gson

@Keep
data class JwtPayloadModel(
    val exp: Int,
    val iat: Int
) {
    companion object {
        fun parse(jwt: String): JwtPayloadModel {

            // Splitting on dots yields header, payload and signature; a token with fewer than two
            // parts throws here.
            val jwtParts = jwt.split(".");

            val header = String(Base64.decode(jwtParts[0], Base64.URL_SAFE), Charsets.UTF_8);
            val payload = String(Base64.decode(jwtParts[1], Base64.URL_SAFE), Charsets.UTF_8);

            // Gson parses only the body of the JWTInfo.
            return JWTInfo(header, payload).run {
                Gson().fromJson(this.body, JwtPayloadModel::class.java)
            }
        }
    }
}
