// Stand-in for the GDT (Tencent Guangdiantong) ads SDK (not rebuilt): fetching answers onNoAD, posted on the main thread, so the splash flow goes on.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.NoAd;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        NoAd.post(() -> listener.onNoAD(NoAd.error()));
    }

    /** Never reached with an ad; shows nothing. */
    public void showAd(ViewGroup container) {
    }
}
