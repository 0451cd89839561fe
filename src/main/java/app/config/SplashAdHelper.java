/*
 * Drives the splash screen: it asks for missing runtime permissions behind a policy confirmation,
 * then loads a splash ad into the given container and finishes the activity when the ad is done.
 * checkPermissionsThenShow is the entry point. It either shows the ad at once or goes through the
 * confirm popup and RxPermissions to handlePermissionResult. The ad listener, tryFinish and
 * onResume share the adFinished flag, and the finish listener fires only while callbackEnabled is
 * true.
 */
package app.config;

import app.crypto.YoukaPrefs;

import util.PreferenceUtils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.file.function.MyApp2;
import com.file.function.view.widget.PolicyConfirm;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class SplashAdHelper {
    /**
     * Permissions gathered for the next request. Entries are added here but never cleared, so a
     * repeated check adds to what is already there.
     */
    List<String> pendingPermissions = new ArrayList<>();
    /**
     * Two-step finish flag. A tryFinish call made while it is false only sets it; a call made
     * while it is set runs the finish listener and closes the activity.
     */
    public boolean adFinished = false;
    /**
     * Minimum time, in milliseconds counted from the fetch, that the splash stays up when no ad
     * arrives.
     */
    private int timeoutMs = 2000;
    private Activity activity;
    private FrameLayout adContainer;
    private View splashView;
    private SplashAD splashAd;
    private long startTime;
    private OnFinishListener finishListener;
    private boolean callbackEnabled = true;

    SplashADListener splashListener = new SplashADListener() {
        // Finish path for the no-ad case. A null or destroyed activity makes it return, so a
        // delayed post that runs late does nothing.
        private void finishAd() {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (callbackEnabled && finishListener != null) {
                finishListener.onFinish();
            }
            activity.finish();
        }

        @Override
        public void onADClicked() {
            // A click reports an analytics event tagged with the splash ad position.
            Map<String, String> map = new HashMap<>();
            map.put("ad_position", "splash");
            MobclickAgent.onEvent(MyApp2.Companion.getContext(), "ad_event", map);
        }


        @Override
        public void onADDismissed() {
            tryFinish();
        }

        @Override
        public void onNoAD(AdError error) {
            // Waits out the rest of the timeout before finishing. A failure 500 ms after the fetch
            // waits 2000 − 500 = 1500 ms, and a failure after more than 2000 ms waits 0.
            long currMillis = System.currentTimeMillis() - startTime;
            long timeLeft = currMillis > timeoutMs ? 0 : timeoutMs - currMillis;
            if (activity == null) {
                return;
            }
            if (adContainer == null) {
                return;
            }
            // Posting on the container runs finishAd on the main thread after the delay.
            adContainer.postDelayed(this::finishAd, timeLeft);
        }

        @Override
        public void onADExposure() {

        }

        @Override
        public void onADLoaded(long expireTimestamp) {
            // The fetch only loads the ad, so showing it in the container happens here once
            // loading completes.
            splashAd.showAd(adContainer);
        }

        @Override
        public void onADPresent() {

        }

        @Override
        public void onADTick(long millisUntilFinished) {

        }

    };

    public interface OnFinishListener {
        void onFinish();
    }

    public SplashAdHelper(Activity activity, FrameLayout container, View splashView, OnFinishListener listener) {
        this.activity = activity;
        this.adContainer = container;
        this.finishListener = listener;
        this.splashView = splashView;
    }

    /**
     * startTime is taken when the ad is created, so onNoAD measures elapsed time from this fetch.
     */
    private void fetchSplashAd(Activity activity, String posId, SplashADListener adListener, int fetchDelay) {
        splashAd = new SplashAD(activity, posId, adListener, fetchDelay);
        startTime = System.currentTimeMillis();
        splashAd.fetchAdOnly();
    }

    private void tryFinish() {
        if (adFinished) {
            if (callbackEnabled && finishListener != null) {
                finishListener.onFinish();
            }
            activity.finish();
        } else {
            adFinished = true;
        }
    }

    public void showSplashAd(Activity activity) {
        // While the stored rule version is still 0, a rule update check runs before the ad is
        // fetched.
        if (YoukaPrefs.getInt2(MyApp2.Companion.getAppContext(), "RuleVersion", 0) == 0) {
            new RuleUpdater().checkUpdate(activity, false);
        }
        fetchSplashAd(activity, "YOUR_SPLASH_POS_ID", splashListener, 0);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkPermissionsThenShow(Activity activity) {
        this.activity = activity;
        // Phone-state and storage permissions are queued whenever they are missing.
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Location is queued here only once, because the preference flag is set as soon as it
            // is added and later calls skip it.
            if (!PreferenceUtils.getBoolean("PERMISSION_COMMPLETE", false)) {
                pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                PreferenceUtils.putBoolean("PERMISSION_COMMPLETE", true);
            }
        }
        // With nothing pending, the ad is shown directly with no popup.
        if (pendingPermissions.size() > 0) {
            PolicyConfirm confirmPopup = new PolicyConfirm(activity, new PolicyConfirm.PolicyConfirmListener() {
                @Override
                public void onConfirm() {
                    // At confirm time, location is queued again if it is still missing, whatever
                    // the preference flag says.
                    if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    String[] perms = new String[pendingPermissions.size()];
                    pendingPermissions.toArray(perms);
                    try {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions
                                .request(perms)
                                .subscribe((Boolean granted) -> {
                                    handlePermissionResult(activity, granted);
                                });
                    } catch (Exception e) {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    // Declining the policy popup closes the activity without calling the finish
                    // listener.
                    activity.finish();
                }
            });
            new PopupHelper.Builder(activity)
                    .applyPopupInfo(confirmPopup)
                    .show();
        } else {
            showSplashAd(activity);
        }
    }

    private void handlePermissionResult(Activity activity, Boolean granted) {
        new StringBuilder().append(granted).append("");
        if (granted) {
            showSplashAd(activity);
        } else {
            // If storage is denied, a confirm dialog asks the user to grant it again, and
            // confirming restarts the whole permission check. Any other denial moves straight on
            // through the finish listener.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new PopupHelper.Builder(activity)
                        .asConfirm("提示", "你禁止了存储权限，APP可能无法正常使用，请点击确定重新授权此权限", new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                checkPermissionsThenShow(activity);
                            }
                        })
                        .show();
            } else {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }
    }

    /**
     * Clears the flag, so the next finish again needs two calls.
     */
    public void reset() {
        adFinished = false;
    }

    public void onPause() {
    }

    /**
     * Resuming with the flag already set finishes at once. Otherwise the flag is set here, so the
     * next ad dismissal finishes.
     */
    public void onResume() {
        if (adFinished) {
            tryFinish();
        }
        this.adFinished = true;
    }
}
