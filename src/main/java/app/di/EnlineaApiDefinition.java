/*
 * Produces an AuthApi object. A builder receives a fixed URL through BaseUrl.of. A client object
 * is given durations in seconds, a BasicAuthInterceptor holding a header value made from
 * ExtensionsKt.getPU and getPP, and HttpLog's interceptor. A Gson converter factory is then added
 * and the builder's product creates the AuthApi. Each invoke repeats all of this and reads the two
 * strings again.
 */
package app.di;

import app.api.AuthApi;
import app.interceptors.BasicAuthInterceptor;
import app.interceptors.HttpLog;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import okhttp3.Credentials;
import okhttp3.internal.Util;
import retrofit2.converter.gson.GsonConverterFactory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class EnlineaApiDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final EnlineaApiDefinition INSTANCE = new EnlineaApiDefinition();

    public EnlineaApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        GsonConverterFactory retrofit;
        ff.a0_2 httpClient;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        og.a0_2.b_2 builder = new og.a0_2.b_2();
        builder.a(BaseUrl.of("https://portal.example:8443"));
        try {
            ff.a0_2.a_2 client = new ff.a0_2.a_2();
            TimeUnit unit = TimeUnit.SECONDS;
            client.b(300, unit);
            client.c(80, unit);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "unit");
            // 90 seconds passes Util.checkDuration as 90000 milliseconds.
            client.t = Util.checkDuration("timeout", 90L, unit);
            client.f = true;
            String user = ExtensionsKt.getPU();
            String pass = ExtensionsKt.getPP();
            // Credentials.basic encodes "user:pass" in this charset and Base64-encodes the bytes,
            // so a user "a" with pass "b" gives "Basic YTpi".
            Charset charset = StandardCharsets.ISO_8859_1;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(charset, "ISO_8859_1");
            // Basic auth header value sent by the interceptor
            String credentials = Credentials.basic(user, pass, charset);
            client.a(new BasicAuthInterceptor(credentials));
            client.a(HttpLog.interceptor());
            httpClient = new ff.a0_2(client);
        } catch (Exception e) {
            // Failures from getPU, getPP or Credentials.basic are wrapped as well, since they run
            // inside this try block.
            throw new RuntimeException(e);
        }
        builder.c(httpClient);
        retrofit = GsonConverterFactory.create();
        builder.d.add(retrofit);
        return (AuthApi) builder.b().b(AuthApi.class);
    }
}
