// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Global settings for requests: timeouts, cookies, cache, network check, interceptors and the
 * converter. The OkHttp client is built once from them, on first use.
 */
public final class KalleConfig {

    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;
    private final OkHttpConnectFactory connectFactory;
    private final DBCookieStore cookieStore;
    private final DiskCacheStore cacheStore;
    private final BroadcastNetwork network;
    private final List<Interceptor> interceptors;
    private final Converter converter;
    private OkHttpClient client;

    private KalleConfig(Builder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        // With no factory set, this stub falls back to an OkHttp-based factory; the public Kalle
        // library falls back to its own HttpURLConnection-based factory and uses OkHttp only when
        // its separate okhttp module's factory is passed in.
        connectFactory = builder.connectFactory != null ? builder.connectFactory : OkHttpConnectFactory.newBuilder().build();
        cookieStore = builder.cookieStore;
        cacheStore = builder.cacheStore;
        network = builder.network;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        converter = builder.converter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getConnectTimeout() {
        return connectTimeoutMillis;
    }

    public long getReadTimeout() {
        return readTimeoutMillis;
    }

    public DBCookieStore getCookieStore() {
        return cookieStore;
    }

    public DiskCacheStore getCacheStore() {
        return cacheStore;
    }

    public BroadcastNetwork getNetwork() {
        return network;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public Converter getConverter() {
        return converter;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = connectFactory.create(this);
        }
        return client;
    }

    public static final class Builder {
        private long connectTimeoutMillis = 10_000;
        private long readTimeoutMillis = 10_000;
        private OkHttpConnectFactory connectFactory;
        private DBCookieStore cookieStore;
        private DiskCacheStore cacheStore;
        private BroadcastNetwork network;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter converter;

        private Builder() {
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder connectFactory(OkHttpConnectFactory factory) {
            connectFactory = factory;
            return this;
        }

        public Builder cookieStore(DBCookieStore store) {
            cookieStore = store;
            return this;
        }

        public Builder cacheStore(DiskCacheStore store) {
            cacheStore = store;
            return this;
        }

        public Builder network(BroadcastNetwork network) {
            this.network = network;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
