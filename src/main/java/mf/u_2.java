/*
 * Exception for a reset stream; it keeps the given error code and puts it in the message.
 */
package mf;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class u_2 extends IOException {
    public final b_2 e;

    public u_2(b_2 errorCode) {
        super("stream was reset: " + errorCode);
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        this.e = errorCode;
    }
}
