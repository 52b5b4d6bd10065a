package app.interceptors;

import com.renreria.crecer.app.android.tools.ExtensionsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import session.TokenDetails;

/**
 * BiometricApi calls send the subscription key, and the biometric access token once
 * TokenDetails holds one (the first Token call goes out without it).
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Ocp-Apim-Subscription-Key", ExtensionsKt.getOcpSubscriptionKey());
        if (!TokenDetails.accessToken.isEmpty()) {
            builder.header("Authorization", "Bearer " + TokenDetails.accessToken);
        }
        return chain.proceed(builder.build());
    }
}
