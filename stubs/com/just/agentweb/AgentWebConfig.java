// Replacement for AgentWeb (com.just.agentweb, not served here): only the members this app calls.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

/**
 * Where AgentWeb keeps its files, and clearing them.
 */
public final class AgentWebConfig {

    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    /** The folder (created when missing) for web databases and cached files. */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes AgentWeb's cache folder and the WebView's own disk cache under the app's cache dir. */
    public static void clearDiskCache(Context context) {
        if (context == null) return;
        deleteTree(new File(context.getCacheDir(), CACHE_DIR));
        deleteTree(new File(context.getCacheDir(), "WebView"));
        deleteTree(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }
}
