/* Bridge: the shrunk name of okhttp3.OkHttpClient (a_2 = its Builder), handing on to OkHttp. */
package ff;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class a0_2 {
    public final OkHttpClient client;

    public a0_2(a_2 builder) {
        OkHttpClient.Builder real = builder.builder;
        real.writeTimeout(builder.t, TimeUnit.MILLISECONDS);
        real.retryOnConnectionFailure(builder.f);
        client = real.build();
    }

    public static final class a_2 {
        /** writeTimeout in milliseconds, as okhttp3.internal.Util.checkDuration gives it */
        public int t = 10_000;
        /** retryOnConnectionFailure */
        public boolean f = true;
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** connectTimeout */
        public a_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }
    }
}
