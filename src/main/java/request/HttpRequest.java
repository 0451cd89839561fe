/*
 * Holds, in one lazily created instance, the OkHttp and Retrofit builders, the request cache
 * builder and the default cache and retry settings, and the static getters read these from that
 * instance. The builders themselves are handed out, so a caller who changes one changes it for
 * every later request. The cache manager is built from its builder on first use, so cache-builder
 * changes must come before that, while OkHttp clients are built anew on each call.
 */
package request;

import android.content.Context;

import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.AppContextHolder;
import app.http.GetRequest2;

import cache.CacheManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point and shared settings of the request builders (GetRequest2): one OkHttp client
 * builder, one Retrofit builder, the request cache and the defaults every request starts from.
 */
public final class HttpRequest {

    /**
     * Seconds, used alike for the connect, read and write timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a partly
     * constructed instance.
     */
    private static volatile HttpRequest instance;

    private final OkHttpClient.Builder okHttpClientBuilder;
    private final Retrofit.Builder retrofitBuilder;
    private final CacheManager.Builder cacheBuilder;
    private final HttpParams commonParams = new HttpParams();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private CacheManager cacheManager;
    private String baseUrl;
    /**
     * Defaults a request starts from: no caching, a cache time of -1, and three retries with a
     * delay of 500 that does not grow (increase 0).
     */
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;
    private int retryDelay = 500;
    private int retryIncreaseDelay = 0;
    private Cache httpCache;
    private File cacheDirectory;
    private long cacheMaxSize;

    private HttpRequest() {
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Before the application context is available this is null, and the cache builder then
        // gets a null directory instead of the data-cache folder under the app's cache dir.
        Context context = getContext();
        cacheBuilder = new CacheManager.Builder()
                .directory(context == null ? null : new File(context.getCacheDir(), "data-cache"));
    }

    public static HttpRequest getInstance() {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from creating two instances.
        if (instance == null) {
            synchronized (HttpRequest.class) {
                if (instance == null) {
                    instance = new HttpRequest();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    /**
     * A GET request for url (absolute, or relative to the base URL).
     */
    public static GetRequest2 get(String url) {
        return new GetRequest2(url);
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public static CacheMode getCacheMode() {
        return getInstance().cacheMode;
    }

    public static long getCacheTime() {
        return getInstance().cacheTime;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    public static int getRetryDelay() {
        return getInstance().retryDelay;
    }

    public static int getRetryIncreaseDelay() {
        return getInstance().retryIncreaseDelay;
    }

    /**
     * OkHttp's own disk cache; null until one is set, and BaseRequest then makes one.
     */
    public static Cache getHttpCache() {
        return getInstance().httpCache;
    }

    public static File getCacheDirectory() {
        return getInstance().cacheDirectory;
    }

    public static long getCacheMaxSize() {
        return getInstance().cacheMaxSize;
    }

    public static CacheManager.Builder getCacheBuilder() {
        return getInstance().cacheBuilder;
    }

    public static CacheManager getCacheManager() {
        HttpRequest request = getInstance();
        // Built once from the shared builder on the first call, so changes made through
        // getCacheBuilder afterwards do not reach this manager.
        if (request.cacheManager == null) {
            request.cacheManager = request.cacheBuilder.build();
        }
        return request.cacheManager;
    }

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return getInstance().okHttpClientBuilder;
    }

    public static OkHttpClient getOkHttpClient() {
        // Builds a fresh client from the shared builder on every call, so each client has the
        // builder's settings as they are at that moment.
        return getInstance().okHttpClientBuilder.build();
    }

    public static CookieJar getCookieJar() {
        // Builds a whole client only to read the cookie jar configured on the builder.
        return getInstance().okHttpClientBuilder.build().cookieJar();
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return getInstance().retrofitBuilder;
    }

    /**
     * Instance methods, unlike the static getters above, so callers go through getInstance(); the
     * same objects come back each time, so entries added here are seen by all later callers.
     */
    public HttpParams getCommonParams() {
        return commonParams;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }
}
