/*
 * Hands out two shared OkHttp clients that both retry through RetryInterceptor, use SslConfig's
 * trust manager and hostname verifier, and keep up to 32 idle connections for five minutes. The
 * caching client stores responses in a disk cache under the app's external cache directory, and
 * its network interceptor stamps each response max-age=60 so the cache reuses it. The no-cache
 * client has shorter timeouts and no cache. The static block builds the caching client when the
 * class loads, so AppContextHolder must already hold a context by then.
 */
package app.network2;

import app.ssl.TlsSocketFactory;

import app.interceptor.MaxAgeInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.webpage.SslConfig;

import app.AppContextHolder;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientProvider {

    protected final static Object lock = new Object();
    private HttpClientProvider() {
    }

    private static volatile OkHttpClient cachedClient;
    private static volatile OkHttpClient noCacheClient;

    private static  Cache cache;
    static {
        // 30 * 1024 * 1024 is 31,457,280 bytes, the most the disk cache may hold.
        cache = new Cache(new File(AppContextHolder.getContext().getExternalCacheDir(), "cache"), 30 * 1024 * 1024);
        // Application interceptors run in the order added, so retries wrap the MaxAgeInterceptor
        // call. The rewrite interceptor sits below the cache and changes headers before the cache
        // decides whether to store a response.
        cachedClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new RetryInterceptor())
                .addInterceptor(new MaxAgeInterceptor(60))
                .addNetworkInterceptor(createRewriteInterceptor())
                .retryOnConnectionFailure(true)
                .sslSocketFactory(new TlsSocketFactory(SslConfig.trustManager), SslConfig.trustManager)
                .hostnameVerifier(SslConfig.hostnameVerifier)
                .connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES))
                .build();
    }
    /**
     * Double-checked locking on the class, with the volatile field publishing the built client to
     * other threads. The static block has normally set the field already; the locked branch builds
     * a client only if the field is still null, using a 100 MiB cache in the same directory,
     * max-age 120 and explicit connection specs.
     */
    public static okhttp3.OkHttpClient getCachedClient() {
        if (cachedClient == null) {
            synchronized (HttpClientProvider.class) {
                if (cachedClient == null) {
                    ArrayList<ConnectionSpec> connectionSpecs = new ArrayList<>();
                    connectionSpecs.add(ConnectionSpec.MODERN_TLS);
                    connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
                    connectionSpecs.add(ConnectionSpec.CLEARTEXT);
                    cache = new Cache(new File(AppContextHolder.getContext().getExternalCacheDir(), "cache"), 100 * 1024 * 1024);
                    cachedClient = new okhttp3.OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(cache)
                            .addInterceptor(new RetryInterceptor())
                            .addInterceptor(new MaxAgeInterceptor(120))
                            .addNetworkInterceptor(createRewriteInterceptor())
                            .retryOnConnectionFailure(true)
                            .sslSocketFactory(new TlsSocketFactory(SslConfig.trustManager), SslConfig.trustManager)
                            .connectionSpecs(connectionSpecs)
                            .hostnameVerifier(SslConfig.hostnameVerifier)
                            .connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES))
                            .build();
                }

            }
        }
        return cachedClient;
    }

    public static okhttp3.OkHttpClient getNoCacheClient() {
        if (noCacheClient == null) {
            synchronized (HttpClientProvider.class) {
                if (noCacheClient == null) {
                    // OkHttp refuses plain http URLs unless CLEARTEXT is listed, so this list
                    // allows both TLS and unencrypted connections.
                    ArrayList<ConnectionSpec> connectionSpecs = new ArrayList<>();
                    connectionSpecs.add(ConnectionSpec.MODERN_TLS);
                    connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
                    connectionSpecs.add(ConnectionSpec.CLEARTEXT);
                    noCacheClient = new okhttp3.OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new RetryInterceptor())
                            .sslSocketFactory(new TlsSocketFactory(SslConfig.trustManager), SslConfig.trustManager)
                            .hostnameVerifier(SslConfig.hostnameVerifier)
                            .followRedirects(true)
                            .followSslRedirects(true)

                            .connectionSpecs(connectionSpecs)
                            .connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES))
                            .build();
                }

            }
        }
        return noCacheClient;
    }

    private static Interceptor createRewriteInterceptor() {
        return chain -> rewriteCacheHeaders(chain);
    }

    private static Response rewriteCacheHeaders(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);
        String cacheControl = "max-age=60";
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }


}
