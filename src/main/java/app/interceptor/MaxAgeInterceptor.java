package app.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets a cached answer serve a request while it is at most maxAgeSeconds old; older ones go to
 * the network.
 */
public class MaxAgeInterceptor implements Interceptor {

    private final int maxAgeSeconds;

    public MaxAgeInterceptor(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .cacheControl(new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build())
                .build();
        return chain.proceed(request);
    }
}
