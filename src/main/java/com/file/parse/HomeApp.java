/*
 * Gives the plugin engine the app context from AppContextHolder and one shared OkHttpClient, built
 * on first use with 15-second connect and read timeouts.
 */
package com.file.parse;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.AppContextHolder;
import okhttp3.OkHttpClient;

/**
 * 插件引擎用的应用上下文和共用的 OkHttpClient。
 */
public class HomeApp {
    private static volatile OkHttpClient client;

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static OkHttpClient getClientInstance() {
        // Double-checked locking: only the first caller inside the lock builds the client, and
        // volatile makes the finished client visible to every thread.
        if (client == null) {
            synchronized (HomeApp.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
