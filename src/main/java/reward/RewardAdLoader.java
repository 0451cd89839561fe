package reward;

import android.app.Activity;

import ad.AdLoader;
import app.image2.ToastUtils;

/**
 * Reward video the user asks for to unlock access: onReward and then onFinish come once the
 * reward is earned. When no ad can be loaded the user is told and nothing is granted.
 */
public class RewardAdLoader {

    public void showAd(final Activity activity, final RewardCallback callback) {
        if (activity == null) {
            return;
        }
        new AdLoader().show(activity, new AdLoader.Callback() {
            @Override
            public void onFinish() {
                callback.onReward();
                callback.onFinish();
            }

            @Override
            public void onNoAd() {
                ToastUtils.showToastOnMainThread("暂无广告，请稍后再试");
            }
        });
    }

    public interface RewardCallback {
        void onReward();

        void onFinish();
    }
}
