/*
 * Produces an IpStackApi object. A builder receives a fixed URL through BaseUrl.of, and a client
 * object gets durations of 300, 80 and 90 seconds with TimeUnit.SECONDS and is passed straight
 * into builder.c. A Gson converter factory is added before the builder's product creates the
 * IpStackApi.
 */
package app.di;

import app.api.IpStackApi;
import app.interceptors.HttpLog;
import okhttp3.internal.Util;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class IpStackApiDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final IpStackApiDefinition INSTANCE = new IpStackApiDefinition();

    public IpStackApiDefinition() {
        super(2);
    }

    /**
     * Unlike the other API definitions, only the HTTP log's interceptor is added and there is no
     * try/catch, so exceptions reach the caller unwrapped.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        GsonConverterFactory retrofit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        og.a0_2.b_2 builder = new og.a0_2.b_2();
        builder.a(BaseUrl.of("https://api.ipstack.com"));
        ff.a0_2.a_2 client = new ff.a0_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        client.b(300, unit);
        client.c(80, unit);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Util.checkDuration converts the 90 seconds to 90000 milliseconds and would throw for a
        // negative or oversized value.
        client.t = Util.checkDuration("timeout", 90L, unit);
        client.f = true;
        client.a(HttpLog.interceptor());
        builder.c(new ff.a0_2(client));
        retrofit = GsonConverterFactory.create();
        builder.d.add(retrofit);
        // The result is cast to IpStackApi even though invoke returns Object, so a wrong type
        // fails here with ClassCastException.
        return (IpStackApi) builder.b().b(IpStackApi.class);
    }
}
