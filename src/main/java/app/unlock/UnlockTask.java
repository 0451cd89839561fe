package app.unlock;

import android.app.Activity;

import ad.AdLoader;

/**
 * Unlocks ad-free use by watching a reward video: the ad is shown as soon as it loads, and the
 * callback's onFinish runs once the reward is earned. A failed load ends without onFinish.
 */
public class UnlockTask {

    public void start(final Activity activity, final Callback callback) {
        callback.onStart();
        new AdLoader().show(activity, callback::onFinish);
    }

    public interface Callback {
        void onStart();

        void onFinish();
    }
}
