package ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.RewardAdManager;

/**
 * Plays a reward video before a title starts; the other reward videos (ViewAction, RewardAdLoader,
 * TrialDialog, UnlockTask) play through it too. The ad is shown as soon as it loads while the
 * activity is open. onShown comes when the ad is on screen, onFinish once it has been watched
 * through: only the ad's own onReward brings it, and only once. Without an ad neither comes.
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
                callback.onClose();
            }

            @Override
            public void onError(AdError adError) {
                callback.onNoAd();
            }
        });
        adManager.loadAd();
    }

    public interface Callback {
        default void onShown() {
        }

        void onFinish();

        /** The ad was closed, watched through or not. */
        default void onClose() {
        }

        /** No ad could be loaded; nothing is granted. */
        default void onNoAd() {
        }
    }
}
