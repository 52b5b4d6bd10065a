/*
 * Produces a BiometricApi object. A builder receives a fixed URL through BaseUrl.of, and a client
 * object gets durations of 300, 80 and 90 seconds, a HeaderInterceptor and HttpLog's interceptor.
 * Once a Gson converter factory is added, the builder's product creates the BiometricApi.
 */
package app.di;

import app.api.BiometricApi;
import app.interceptors.HeaderInterceptor;
import app.interceptors.HttpLog;
import okhttp3.internal.Util;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class BiometricApiDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final BiometricApiDefinition INSTANCE = new BiometricApiDefinition();

    public BiometricApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        GsonConverterFactory retrofit;
        ff.a0_2 httpClient;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        og.a0_2.b_2 builder = new og.a0_2.b_2();
        builder.a(BaseUrl.of("https://backend.example"));
        try {
            ff.a0_2.a_2 client = new ff.a0_2.a_2();
            TimeUnit unit = TimeUnit.SECONDS;
            client.b(300, unit);
            client.c(80, unit);
            // unit is the constant TimeUnit.SECONDS, so this check cannot fail.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "unit");
            // 90 seconds becomes 90000 milliseconds in client.t; Util.checkDuration throws rather
            // than return a negative or oversized duration.
            client.t = Util.checkDuration("timeout", 90L, unit);
            client.f = true;
            client.a(new HeaderInterceptor());
            client.a(HttpLog.interceptor());
            httpClient = new ff.a0_2(client);
        } catch (Exception e) {
            // Any failure while the client is set up, such as one from checkDuration, surfaces as
            // a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
        builder.c(httpClient);
        retrofit = GsonConverterFactory.create();
        builder.d.add(retrofit);
        return (BiometricApi) builder.b().b(BiometricApi.class);
    }
}
