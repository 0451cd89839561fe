// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle.connect.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the response status under the given tag, when enabled.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean enable;

    public LoggerInterceptor(String tag, boolean enable) {
        this.tag = tag;
        this.enable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enable) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Log.i(tag, "--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            long tookMs = (System.nanoTime() - start) / 1_000_000L;
            Log.i(tag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
            return response;
        } catch (IOException e) {
            Log.i(tag, "<-- FAILED " + request.url() + ": " + e);
            throw e;
        }
    }
}
