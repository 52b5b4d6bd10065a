// Stand-in for OkHttp's http2 ErrorCode (an enum there) under its shrunk name: wraps the real code.
package mf;

import okhttp3.internal.http2.ErrorCode;

public final class b_2 {
    public final ErrorCode a;

    public b_2(ErrorCode code) {
        this.a = code;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
