package com.renreria.crecer.app.android.tools;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for JSON Web Tokens. JWTInfo holds the decoded header and payload (body) of one token.
 */
public final class JWTools {

    @Keep
    public static final class JWTInfo {

        private final String body;
        private final String header;

        public JWTInfo(String header, String body) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(body, "body");
            this.header = header;
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        public final String getHeader() {
            return this.header;
        }
    }
}
