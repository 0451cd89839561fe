/*
 * Wraps one reward video ad built from the given context and listener so callers can load it and
 * later show it on an activity; ad events reach the listener passed in.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

public class RewardAdManager {
    private final RewardVideoAD rewardVideoAd;
    private Context context;

    public RewardAdManager(Context context, RewardVideoADListener listener) {
        this.context = context;
        rewardVideoAd = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", listener, true);
    }

    public void loadAd() {
        rewardVideoAd.loadAD();
    }

    public void showAd(Activity activity) {
        rewardVideoAd.showAD(activity);//activity传入当前页面的activity即可
    }
}
