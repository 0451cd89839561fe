package ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.RewardAdManager;

/**
 * Plays a reward video before a title starts. onShown comes when the ad is on screen, onFinish
 * once it has been watched through (the reward is earned). Without an ad neither comes.
 */
public class AdLoader {

    private RewardAdManager adManager;
    private boolean finished;

    public void show(final Activity activity, final Callback callback) {
        adManager = new RewardAdManager(activity, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (!activity.isFinishing()) {
                    adManager.showAd(activity);
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                callback.onShown();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (!finished) {
                    finished = true;
                    callback.onFinish();
                }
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
            public void onError(AdError adError) {
            }
        });
        adManager.loadAd();
    }

    public interface Callback {
        void onShown();

        void onFinish();
    }
}
