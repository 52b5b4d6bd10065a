package app.interceptors;

import com.renreria.crecer.app.android.tools.App;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP log of the debug screen: each line of OkHttp's HttpLoggingInterceptor (requests and
 * responses with headers, the Authorization header redacted) appended to App.httpLogFile.
 */
public final class HttpLog implements HttpLoggingInterceptor.Logger {

    /**
     * Added last to a client, so it logs the headers that the client's own interceptor adds.
     */
    public static HttpLoggingInterceptor interceptor() {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.HEADERS);
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

    @Override
    public void log(String message) {
        // The clients log from their own threads; one line is written at a time.
        synchronized (HttpLog.class) {
            try (OutputStream out = new FileOutputStream(App.Companion.getHttpLogFile(), true)) {
                out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A line that cannot be written is left out of the log.
            }
        }
    }
}
