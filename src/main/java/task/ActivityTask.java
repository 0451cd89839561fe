package task;

import android.app.Activity;

import reward.RewardAdLoader;

/**
 * A task the user completes in the current activity: watching a reward video. onStart comes at
 * once, onFinish only after the reward is earned.
 */
public class ActivityTask {

    public void run(Activity activity, final Callback callback) {
        callback.onStart();
        new RewardAdLoader().showAd(activity, new RewardAdLoader.RewardCallback() {
            @Override
            public void onReward() {
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    public interface Callback {
        void onStart();

        void onFinish();
    }
}
