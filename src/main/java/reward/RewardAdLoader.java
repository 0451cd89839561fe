package reward;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.RewardAdManager;
import app.image2.ToastUtils;

/**
 * Reward video the user asks for to unlock access: onReward and then onFinish come once the
 * reward is earned. When no ad can be loaded the user is told and nothing is granted.
 */
public class RewardAdLoader {

    private RewardAdManager adManager;
    private boolean rewarded;

    public void showAd(final Activity activity, final RewardCallback callback) {
        if (activity == null) {
            return;
        }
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
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (!rewarded) {
                    rewarded = true;
                    callback.onReward();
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
                ToastUtils.showToastOnMainThread("暂无广告，请稍后再试");
            }
        });
        adManager.loadAd();
    }

    public interface RewardCallback {
        void onReward();

        void onFinish();
    }
}
