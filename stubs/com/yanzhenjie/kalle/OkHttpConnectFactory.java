// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Makes the OkHttp client that carries out every request of a KalleConfig.
 */
public final class OkHttpConnectFactory {

    private OkHttpConnectFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    OkHttpClient create(KalleConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .followRedirects(true)
                .followSslRedirects(true);
        if (config.getCookieStore() != null) {
            builder.cookieJar(config.getCookieStore());
        }
        for (Interceptor interceptor : config.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public static final class Builder {
        private Builder() {
        }

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }
}
