// Stand-in for OkHttp's ResponseBody: hands on to a real one.
package http;

import java.io.Reader;
import okhttp3.ResponseBody;

public final class Source {
    public final ResponseBody body;

    public Source(ResponseBody body) {
        this.body = body;
    }

    public Reader charStream() {
        return body.charStream();
    }

    public void close() {
        body.close();
    }
}
