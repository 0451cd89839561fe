package ad;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.AppContextHolder;

/**
 * The ad shown when playback starts: a reward video, played as AdLoader plays it. onShown comes
 * when it is on screen, onFinish once it has been watched through (the reward is earned). Without
 * an ad neither comes.
 */
public class ViewAction extends AdLoader {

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

    public interface Callback extends AdLoader.Callback {
    }
}
