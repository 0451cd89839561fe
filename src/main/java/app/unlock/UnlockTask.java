package app.unlock;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.RewardAdManager;

/**
 * Unlocks ad-free use by watching a reward video: the ad is shown as soon as it loads, and the
 * callback's onFinish runs once the reward is earned. A failed load ends without onFinish.
 */
public class UnlockTask {

    private RewardAdManager rewardAdManager;

    public void start(final Activity activity, final Callback callback) {
        callback.onStart();
        rewardAdManager = new RewardAdManager(activity, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardAdManager.showAd(activity);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                callback.onFinish();
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
            }

            @Override
            public void onError(AdError error) {
            }
        });
        rewardAdManager.loadAd();
    }

    public interface Callback {
        void onStart();

        void onFinish();
    }
}
