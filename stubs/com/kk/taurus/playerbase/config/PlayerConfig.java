// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.config;

import android.content.Context;

/** Library start-up: keeps the application context the decoders open their data sources with. */
public class PlayerConfig {
    private static Context appContext;

    protected PlayerConfig() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
