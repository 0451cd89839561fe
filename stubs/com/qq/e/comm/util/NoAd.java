// Stand-in for the GDT (Tencent Guangdiantong) ads SDK (not rebuilt): posts the "no ad" answer of every load on the main thread.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared by the ad stand-ins: no ad server is reachable here, so each load is answered with this
 * error, delivered later on the main thread like a real network answer.
 */
public final class NoAd {
    public static final int CODE = 5004;

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(CODE, "no ad: the ads SDK is not part of this build");
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
