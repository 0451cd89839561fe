// Stand-in for the GDT (Tencent Guangdiantong) ads SDK (not rebuilt): loading answers onError (no ad), posted on the main thread; no reward unless a test calls grantRewardForTest.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.NoAd;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class RewardVideoAD {
    private static WeakReference<RewardVideoAD> latest = new WeakReference<>(null);

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
        latest = new WeakReference<>(this);
    }

    public void loadAD() {
        NoAd.post(() -> listener.onError(NoAd.error()));
    }

    /** Never reached with a loaded ad; shows nothing. */
    public void showAD(Activity activity) {
    }

    /** Test hook: tells the listener of the most recently created ad that the reward was earned. */
    public static void grantRewardForTest() {
        RewardVideoAD ad = latest.get();
        if (ad != null) {
            ad.listener.onReward(Collections.emptyMap());
        }
    }
}
