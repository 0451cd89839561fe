/*
 * Holds per-request HTTP settings, seeds them from the global HttpRequest configuration, and turns
 * them into an OkHttp client, a Retrofit instance, an ApiService and a CacheManager. The
 * constructor copies the global cache mode, cache time, retry settings, common params and headers;
 * setters return R so calls chain. build must run before apiService or cacheProvider are used: it
 * first fills the interceptor lists from cacheMode, then picks the shared client builder or a
 * clone with this request's overrides, then builds Retrofit and the service from that client.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import api.ApiService;

import cache.CacheManager;

import request.HttpRequest;

import holder.VideoListViewHolder;

import interceptor.BaseInterceptor;
import interceptor.CacheControlInterceptor;
import interceptor.DisableCacheInterceptor;
import interceptor.HeaderInterceptor;
import interceptor.OfflineInterceptor;

import app.nativelib.Checks;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * R is the concrete subclass; setters and build cast this to R so chained calls keep the
 * subclass's methods.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected Context                          context;
    protected String                           baseUrl;
    protected String                           url;
    /**
     * Parsed base URL, or the parsed absolute url when no base is configured; the cookie jar
     * stores request cookies under it.
     */
    protected HttpUrl                          httpUrl;
    protected Retrofit retrofit;
    protected OkHttpClient                     client;

    protected Proxy                           proxy;
    protected HostnameVerifier                hostnameVerifier;

    protected ApiService apiService;
    protected CacheManager cacheProvider;
    /**
     * Needed by every cache-manager mode in buildRequestBuilder, where it goes through
     * Checks.checkNotNull with the message "cacheKey == null".
     */
    protected String                           cacheKey;
    /**
     * When set, buildRequestBuilder takes a fresh builder from the global CacheManager carrying
     * this source instead of the shared cache builder.
     */
    protected VideoListViewHolder cacheSource;
    /**
     * OkHttp disk cache; only attached to the client in DEFAULT mode, and created during build if
     * the global one is null.
     */
    protected Cache cache                    = null;
    protected CacheMode cacheMode             = CacheMode.NO_CACHE;
    /**
     * Becomes the max-age value in DEFAULT mode, where anything below −1 is raised to −1.
     */
    protected long                             cacheTime             = -1;

    /**
     * Retry count, delay and delay increase are handed to RetryFunction when GetRequest2
     * subscribes.
     */
    protected int                              retryCount;
    protected int                              retryDelay;
    protected int                              retryIncreaseDelay;

    /**
     * Timeouts are in milliseconds; 0 or less keeps the shared client's value, and any positive
     * one forces a cloned client.
     */
    protected long                             connectTimeout;
    protected long                             readTimeout;
    protected long                             writeTimeout;
    /**
     * A non-empty list forces a cloned client and is saved into the global cookie jar for httpUrl.
     */
    protected List<Cookie>   cookies     = new ArrayList<>();
    /**
     * Filled by buildRequestBuilder; only attached when buildOkHttpClient clones the shared
     * client.
     */
    protected final List<Interceptor>          networkInterceptors = new ArrayList<>();
    /**
     * Any entry here forces a cloned client, and the constructor adds Accept-Language, User-Agent
     * and common headers whenever those are available.
     */
    protected HttpHeaders     headers      = new HttpHeaders();
    protected HttpParams       params       = new HttpParams();
    /**
     * These three flags are pushed into each BaseInterceptor found while building the client.
     */
    private boolean                            debug                 = false;
    private boolean                            logging               = false;
    private boolean                            retryOnFailure        = false;

    /**
     * If either factory list is non-empty, buildRetrofit makes a new Retrofit builder; an empty
     * list then copies the shared builder's factories.
     */
    protected List<Converter.Factory>     converterFactories    = new ArrayList<>();
    protected List<CallAdapter.Factory> callAdapterFactories  = new ArrayList<>();
    protected final List<Interceptor>          interceptors          = new ArrayList<>();
    /**
     * Chooses RxTransformers.alternateTransformer over defaultTransformer in GetRequest2.
     */
    protected boolean shouldTransform;

    /**
     * The absolute-url fallback runs only when the global base is null, not when it is an empty
     * string.
     */
    public BaseRequest(String url) {
        this.url = url;
        context = HttpRequest.getContext();
        HttpRequest httpRequest = HttpRequest.getInstance();
        baseUrl = HttpRequest.getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) httpUrl = HttpUrl.parse(baseUrl);
        if (baseUrl == null && url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            httpUrl = HttpUrl.parse(url);
            baseUrl = httpUrl.url().getProtocol() + "://" + httpUrl.url().getHost() + "/";
        }
        cacheMode = HttpRequest.getCacheMode();
        cacheTime = HttpRequest.getCacheTime();
        retryCount = HttpRequest.getRetryCount();
        retryDelay = HttpRequest.getRetryDelay();
        retryIncreaseDelay = HttpRequest.getRetryIncreaseDelay();
        cache = HttpRequest.getHttpCache();
        String acceptLanguage = HttpHeaders.getAcceptLanguage();
        // Default headers are added only when non-empty; the global common params and headers are
        // merged in afterwards.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            addHeader("Accept-Language", acceptLanguage);
        }
        String userAgent = HttpHeaders.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            addHeader("User-Agent", userAgent);
        }
        if (httpRequest.getCommonParams() != null) {
            params.put(httpRequest.getCommonParams());
        }
        if (httpRequest.getCommonHeaders() != null) {
            headers.put(httpRequest.getCommonHeaders());
        }
    }

    /**
     * Takes effect at the next build, which uses cacheMode to pick interceptors and whether the
     * disk cache is attached.
     */
    public R setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R addHeader(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Appends to this request's interceptor lists on every call, so running build twice adds them
     * twice.
     */
    private CacheManager.Builder buildRequestBuilder() {
        // Shared global cache builder; the cacheSource branch swaps in a fresh one so the shared
        // builder keeps no source.
        CacheManager.Builder builder = HttpRequest.getCacheBuilder();
        switch (cacheMode) {
            case NO_CACHE://不使用缓存
                // One DisableCacheInterceptor instance goes into both the application and network
                // lists.
                DisableCacheInterceptor noCacheInterceptor = new DisableCacheInterceptor();
                interceptors.add(noCacheInterceptor);
                networkInterceptors.add(noCacheInterceptor);
                break;
            case DEFAULT://按照Http协议的默认缓存规则
                // Without a configured cache, one is made in okhttp-cache under the app cache
                // directory, sized at least 5242880 bytes.
                if (cache == null) {
                    File cacheDir = HttpRequest.getCacheDirectory();
                    if (cacheDir == null) {
                        cacheDir = new File(HttpRequest.getContext().getCacheDir(), "okhttp-cache");
                    } else {
                        if (cacheDir.isDirectory() && !cacheDir.exists()) cacheDir.mkdirs();
                    }
                    cache = new Cache(cacheDir, Math.max(5242880L, HttpRequest.getCacheMaxSize()));
                }
                // Example: cacheTime 60 gives max-age=60; −5 gives max-age=-1.
                String cacheControlValue = String.format("max-age=%d", Math.max(-1, cacheTime));
                OfflineInterceptor offlineCacheInterceptor = new OfflineInterceptor(HttpRequest.getContext(), cacheControlValue);
                CacheControlInterceptor        cacheInterceptor  = new CacheControlInterceptor(HttpRequest.getContext(), cacheControlValue);
                // The offline interceptor runs only in the network chain, the cache-control one in
                // both chains.
                networkInterceptors.add(offlineCacheInterceptor);
                networkInterceptors.add(cacheInterceptor);
                interceptors.add(cacheInterceptor);
                break;
            case FIRSTREMOTE:
            case FIRSTCACHE:
            case ONLYREMOTE:
            case ONLYCACHE:
            case CACHEANDREMOTE:
            case CACHEANDREMOTEDISTINCT:
                // These modes switch off OkHttp caching and leave caching to the CacheManager
                // built from cacheKey and cacheTime.
                interceptors.add(new DisableCacheInterceptor());
                if (cacheSource==null) {
                    builder.key(Checks.checkNotNull(cacheKey, "cacheKey == null")).cacheTime(cacheTime);
                } else {
                    builder = HttpRequest.getCacheManager().newBuilder() ;
                    builder.cacheSource(cacheSource).key(Checks.checkNotNull(cacheKey, "cacheKey == null")).cacheTime(cacheTime);
                }
                break;
        }
        return builder;
    }

    /**
     * Returns the shared builder when the request overrides nothing, else a builder cloned from
     * the shared client with overrides and this request's interceptors.
     */
    private OkHttpClient.Builder buildOkHttpClient() {
        // All seven conditions must hold; on this path the request's headers, interceptors and
        // network interceptors are not attached.
        if (readTimeout <= 0 && writeTimeout <= 0 && connectTimeout <= 0 && cookies.size() == 0 && hostnameVerifier == null && proxy == null && headers.isEmpty()) {
            OkHttpClient.Builder builder = HttpRequest.getOkHttpClientBuilder();
            List<Interceptor>    list    = builder.interceptors();
            // Sets the flags on the interceptor objects held by the builder HttpRequest returns,
            // not on copies.
            for (Interceptor interceptor : list) {
                if (interceptor instanceof BaseInterceptor) {
                    ((BaseInterceptor) interceptor).debug(debug).logging(logging).retryOnFailure(retryOnFailure);
                }
            }
            return builder;
        } else {
            //clone一个新的okHttpClient
            OkHttpClient okHttpClient = HttpRequest.getOkHttpClient();
            // newBuilder starts from the shared client's settings and interceptors, so additions
            // below stack on top of them.
            OkHttpClient.Builder builder = okHttpClient.newBuilder();
            if (readTimeout > 0) builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0) builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (hostnameVerifier != null) builder.hostnameVerifier(hostnameVerifier);
            if (proxy != null) builder.proxy(proxy);
            if (cookies.size() > 0) {
                // Cookies go into the global cookie jar under httpUrl, not onto this builder.
                HttpRequest.getCookieJar().saveFromResponse(httpUrl, cookies);
            }

            //1.添加头
            builder.addInterceptor(new HeaderInterceptor(headers));

            //3.添加拦截器
            for (Interceptor interceptor : interceptors) {
                // Configure before adding so request interceptors carry this request's flags.
                if (interceptor instanceof BaseInterceptor) {
                    ((BaseInterceptor) interceptor).debug(debug).logging(logging).retryOnFailure(retryOnFailure);
                }
                builder.addInterceptor(interceptor);
            }
            //4.配置已添加的拦截器
            List<Interceptor> interceptors = builder.interceptors();
            // Second pass covers interceptors inherited from the shared client, so they get this
            // request's flags too.
            for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof BaseInterceptor) {
                    ((BaseInterceptor) interceptor).debug(debug).logging(logging).retryOnFailure(retryOnFailure);
                }
            }
            //5.添加网络拦截器
            if (networkInterceptors.size() > 0) {
                // Network interceptors from buildRequestBuilder are appended after those inherited
                // from the shared client.
                for (Interceptor interceptor : networkInterceptors) {
                    builder.addNetworkInterceptor(interceptor);
                }
            }
            return builder;
        }
    }

    /**
     * Shared Retrofit builder when the request sets no factories; otherwise a new builder with the
     * request's factories, filling each empty list from a Retrofit built from the shared builder.
     */
    private Retrofit.Builder buildRetrofit() {
        if (converterFactories.isEmpty() && callAdapterFactories.isEmpty()) {
            // baseUrl is set on the builder HttpRequest returns itself.
            Retrofit.Builder builder = HttpRequest.getRetrofitBuilder();
            if (!TextUtils.isEmpty(baseUrl)) {
                builder.baseUrl(baseUrl);
            }
            return builder;
        } else {
            Retrofit.Builder builder = new Retrofit.Builder();
            if (!TextUtils.isEmpty(baseUrl)) {
                builder.baseUrl(baseUrl);
            }
            if (converterFactories.isEmpty()) {
                Retrofit.Builder newBuilder = HttpRequest.getRetrofitBuilder();
                if (!TextUtils.isEmpty(baseUrl)) newBuilder.baseUrl(baseUrl);
                // Building is how the shared factories are read, and Retrofit's build needs a base
                // URL, hence baseUrl on the line before.
                for (Converter.Factory factory : newBuilder.build().converterFactories()) {
                    builder.addConverterFactory(factory);
                }
            } else {
                for (Converter.Factory factory : converterFactories) {
                    builder.addConverterFactory(factory);
                }
            }
            if (callAdapterFactories.isEmpty()) {
                Retrofit            retrofit = HttpRequest.getRetrofitBuilder().baseUrl(baseUrl).build();
                List<CallAdapter.Factory> list     = retrofit.callAdapterFactories();
                for (CallAdapter.Factory factory : list) {
                    builder.addCallAdapterFactory(factory);
                }
            } else {
                for (CallAdapter.Factory factory : callAdapterFactories) {
                    builder.addCallAdapterFactory(factory);
                }
            }
            return builder;
        }
    }

    /**
     * Order matters: cache setup fills the interceptor lists before buildOkHttpClient reads them,
     * and Retrofit gets the finished client before apiService is created.
     */
    protected R build() {
        CacheManager.Builder newRequestBuilder = buildRequestBuilder();

        OkHttpClient.Builder builder = buildOkHttpClient();
        // Only DEFAULT mode uses OkHttp's disk cache; the other modes go through cacheProvider.
        if (cacheMode == CacheMode.DEFAULT) {
            builder.cache(cache);
        }


        Retrofit.Builder retrofitBuilder = buildRetrofit();
        client = builder.build();
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
        // cacheProvider is built from the builder picked for cacheMode, whatever the mode.
        cacheProvider = newRequestBuilder.build();
        apiService = retrofit.create(ApiService.class);

        return (R) this;
    }
}
