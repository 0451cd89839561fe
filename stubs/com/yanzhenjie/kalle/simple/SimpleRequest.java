// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.cache.CacheMode;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * One GET or POST request being set up: parameters, converter and cache use. perform() runs it on
 * OkHttp's threads and calls the callback on the main thread. GET parameters go into the query,
 * POST parameters into a form body.
 */
public final class SimpleRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final KalleConfig config;
    private final String method;
    private final String url;
    private final List<String[]> params = new ArrayList<>();
    private Converter converter;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.HTTP;

    public SimpleRequest(KalleConfig config, String method, String url) {
        this.config = config;
        this.method = method;
        this.url = url;
        this.converter = config.getConverter();
    }

    public SimpleRequest param(String key, String value) {
        params.add(new String[]{key, value});
        return this;
    }

    public SimpleRequest converter(Converter converter) {
        this.converter = converter;
        return this;
    }

    public SimpleRequest cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public SimpleRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public <S> void perform(final SimpleCallback<S> callback) {
        final OkHttpClient client = config.getClient();
        final Type succeedType = callback.getSucceedType();
        // This stub reads and writes the cache store only in READ_CACHE_NO_THEN_HTTP mode, so HTTP
        // mode never caches here; in Kalle, CacheMode.HTTP also caches, following the response's
        // HTTP cache headers.
        final DiskCacheStore store = cacheMode == CacheMode.READ_CACHE_NO_THEN_HTTP ? config.getCacheStore() : null;
        final String key = cacheKey != null ? cacheKey : method + " " + url + params.toString();
        client.dispatcher().executorService().execute(() -> {
            if (store != null) {
                DiskCacheStore.Entry entry = store.get(key);
                if (entry != null) {
                    deliver(callback, succeedType, entry.code, entry.headers, entry.body, null, true);
                    return;
                }
            }
            if (config.getNetwork() != null && !config.getNetwork().isAvailable()) {
                fail(callback, new IOException("The network is not available.", new ConnectException("No network.")));
                return;
            }
            Request request;
            try {
                request = buildRequest();
            } catch (RuntimeException e) {
                fail(callback, new IOException("Bad request url: " + url, e));
                return;
            }
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(callback, new IOException(e.getMessage(), e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try (ResponseBody body = response.body()) {
                        byte[] bytes = body != null ? body.bytes() : new byte[0];
                        MediaType type = body != null ? body.contentType() : null;
                        if (store != null && response.isSuccessful()) {
                            store.replace(key, new DiskCacheStore.Entry(response.code(), response.headers(), bytes));
                        }
                        deliver(callback, succeedType, response.code(), response.headers(), bytes, type, false);
                    } catch (IOException e) {
                        fail(callback, new IOException(e.getMessage(), e));
                    }
                }
            });
        });
    }

    private Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        Request.Builder builder = new Request.Builder();
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] param : params) {
                form.add(param[0], param[1] == null ? "" : param[1]);
            }
            builder.url(httpUrl).post(form.build());
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (String[] param : params) {
                urlBuilder.addQueryParameter(param[0], param[1]);
            }
            builder.url(urlBuilder.build()).get();
        }
        return builder.build();
    }

    private <S> void deliver(SimpleCallback<S> callback, Type succeedType, int code, okhttp3.Headers headers,
                             byte[] bytes, MediaType contentType, boolean fromCache) {
        Response raw = new Response(code, headers, ResponseBody.create(contentType, bytes));
        final SimpleResponse<S, String> result;
        try {
            result = converter != null
                    ? converter.<S, String>convert(succeedType, String.class, raw, fromCache)
                    : defaultConvert(succeedType, raw, fromCache);
        } catch (Exception e) {
            fail(callback, new Exception(e.getMessage(), e));
            return;
        }
        MAIN.post(() -> callback.onResponse(result));
    }

    /** Without a converter a String callback gets the body text; other types are read as JSON. */
    @SuppressWarnings("unchecked")
    private static <S> SimpleResponse<S, String> defaultConvert(Type succeedType, Response raw, boolean fromCache) throws IOException {
        String text = raw.body().string();
        boolean ok = raw.code() >= 200 && raw.code() < 400;
        SimpleResponse.Builder<S, String> builder = SimpleResponse.<S, String>newBuilder()
                .code(raw.code()).headers(raw.headers()).fromCache(fromCache);
        if (!ok) {
            return builder.failed(text).build();
        }
        Object value = succeedType == String.class ? text : GSON.fromJson(text, succeedType);
        return builder.succeed((S) value).build();
    }

    private static void fail(SimpleCallback<?> callback, Exception e) {
        MAIN.post(() -> callback.onException(e));
    }
}
