/* Bridge: the shrunk name of retrofit2.Retrofit (b_2 = Retrofit.Builder), handing on to Retrofit. */
package og;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a0_2 {
    private final Retrofit retrofit;

    a0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        /** converterFactories */
        public final List<Converter.Factory> d = new ArrayList<>();
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** baseUrl */
        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b_2 c(ff.a0_2 client) {
            builder.client(client.client);
            return this;
        }

        /** build */
        public a0_2 b() {
            // Each call adds all of d to the real builder again, so a second b() repeats each
            // factory.
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new a0_2(builder.build());
        }
    }
}
