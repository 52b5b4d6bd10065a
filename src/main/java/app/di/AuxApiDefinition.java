/*
 * Produces a MiroRoApi object. A builder gets a fixed URL through BaseUrl.of, and a client object
 * is given durations in seconds plus NoAuthInterceptor and HttpLog's interceptor. After a Gson
 * converter factory is added, the builder's product creates the MiroRoApi.
 */
package app.di;

import app.api.MiroRoApi;
import app.interceptors.HttpLog;
import app.interceptors.NoAuthInterceptor;
import okhttp3.internal.Util;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class AuxApiDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final AuxApiDefinition INSTANCE = new AuxApiDefinition();

    public AuxApiDefinition() {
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
        builder.a(BaseUrl.of("https://portal.example:8443"));
        try {
            ff.a0_2.a_2 client = new ff.a0_2.a_2();
            TimeUnit unit = TimeUnit.SECONDS;
            client.b(300, unit);
            client.c(80, unit);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "unit");
            // Util.checkDuration turns 90 seconds into 90000 milliseconds; a negative or oversized
            // duration would throw instead.
            client.t = Util.checkDuration("timeout", 90L, unit);
            client.f = true;
            client.a(new NoAuthInterceptor());
            client.a(HttpLog.interceptor());
            httpClient = new ff.a0_2(client);
        } catch (Exception e) {
            // The original exception stays as the cause; the builder steps after this block are
            // not wrapped.
            throw new RuntimeException(e);
        }
        builder.c(httpClient);
        // create() with no argument uses a default Gson, not the one JsonMapperDefinition builds.
        retrofit = GsonConverterFactory.create();
        builder.d.add(retrofit);
        return (MiroRoApi) builder.b().b(MiroRoApi.class);
    }
}
