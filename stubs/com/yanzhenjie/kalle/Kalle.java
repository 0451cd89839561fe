// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.SimpleRequest;

/**
 * Entry point: holds the global configuration and starts GET/POST requests on it.
 */
public final class Kalle {

    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static synchronized void setConfig(KalleConfig config) {
        sConfig = config;
    }

    /** The configuration set with setConfig, or a default one when none was set. */
    public static synchronized KalleConfig getConfig() {
        if (sConfig == null) {
            sConfig = KalleConfig.newBuilder().build();
        }
        return sConfig;
    }

    public static SimpleRequest get(String url) {
        return new SimpleRequest(getConfig(), "GET", url);
    }

    public static SimpleRequest post(String url) {
        return new SimpleRequest(getConfig(), "POST", url);
    }
}
