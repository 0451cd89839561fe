package ad;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.AppContextHolder;
import app.ads.RewardAdManager;

/**
 * The ad shown when playback starts: a reward video. onShown comes when it is on screen, onFinish
 * once it has been watched through (the reward is earned). Without an ad neither comes.
 */
public class ViewAction {

    private RewardAdManager adManager;
    private boolean finished;

    /**
     * This device's id for the ad and cast services: the Android id, or the maker and model when
     * there is none. Never null.
     */
    public static String getDeviceId() {
        Context context = AppContextHolder.getContext();
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            id = Build.MANUFACTURER + "-" + Build.MODEL;
        }
        return id;
    }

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
        void onFinish();

        void onShown();
    }
}
