package trial;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.AppContextHolder;
import app.ads.RewardAdManager;
import app.image2.ToastUtils;
import popup.PopupHelper;

/**
 * Offers a free trial for a reward video. Watching it through grants the trial (onGrantTrial,
 * then onAllowPlay); declining, closing the ad early or no ad being available grants nothing.
 * onFinish always comes last. When access is already unlocked, play is allowed without asking.
 */
public class TrialDialog {

    private RewardAdManager adManager;
    private boolean rewarded;
    private boolean finished;

    public void show(final Activity activity, final TrialCallback callback) {
        if (AppContextHolder.unlocked) {
            callback.onAllowPlay();
            callback.onFinish();
            return;
        }
        new PopupHelper.Builder(activity)
                .asConfirmWithCancel("试看", "观看一段激励视频即可免费试看5分钟", () -> watchAd(activity, callback),
                        () -> finish(callback))
                .show();
    }

    private void watchAd(final Activity activity, final TrialCallback callback) {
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
                    callback.onGrantTrial();
                    callback.onAllowPlay();
                    finish(callback);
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
                finish(callback);
            }

            @Override
            public void onError(AdError adError) {
                ToastUtils.showToastOnMainThread("暂无广告，请稍后再试");
                finish(callback);
            }
        });
        adManager.loadAd();
    }

    private void finish(TrialCallback callback) {
        if (!finished) {
            finished = true;
            callback.onFinish();
        }
    }

    public interface TrialCallback {
        void onAllowPlay();

        void onGrantTrial();

        void onFinish();
    }
}
