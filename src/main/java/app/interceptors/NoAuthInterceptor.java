package app.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import session.SessionTokens;

/**
 * MiroRoApi calls carry no basic credentials: they send the portal's access token that
 * SessionTokens keeps since the login.
 */
public final class NoAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + SessionTokens.accessToken)
                .build();
        return chain.proceed(request);
    }
}
