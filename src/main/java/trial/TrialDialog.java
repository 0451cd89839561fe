package trial;

import android.app.Activity;

import ad.AdLoader;
import app.AppContextHolder;
import app.image2.ToastUtils;
import popup.PopupHelper;

/**
 * Offers a free trial for a reward video. Watching it through grants the trial (onGrantTrial,
 * then onAllowPlay); declining, closing the ad early or no ad being available grants nothing.
 * onFinish always comes last. When access is already unlocked, play is allowed without asking.
 */
public class TrialDialog {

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
        new AdLoader().show(activity, new AdLoader.Callback() {
            @Override
            public void onFinish() {
                callback.onGrantTrial();
                callback.onAllowPlay();
                finish(callback);
            }

            @Override
            public void onClose() {
                finish(callback);
            }

            @Override
            public void onNoAd() {
                ToastUtils.showToastOnMainThread("暂无广告，请稍后再试");
                finish(callback);
            }
        });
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
