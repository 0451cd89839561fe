/*
 * Shows the startup splash before MainActivity2. onCreate first closes itself if it was brought to
 * front. Otherwise it fills four AppConstants request fields and lays the splash out full screen.
 * It then builds a SplashAdHelper whose finish listener opens MainActivity2 and passes along the
 * KEY_PLAY_URL extra that PreActivity supplied. Next it asks the server for splash info and stores
 * any returned data in PrefsStore. Finally it starts the ad, through checkPermissionsThenShow on
 * API 23 and up or showSplashAd below that. Pause, resume and destroy events are forwarded to the
 * helper, and Back and Home rerun the permission-then-show step.
 */
package com.file.function;

import app.crypto.AppConstants;
import app.crypto.PrefsStore;

import api.ApiRequests;

import rx.RxSchedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.file.function.view.BaseActivity;
import com.quararex.playerlib.util.TimeUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.VideoApi;
import app.network.XYConfig;

import app.config.SplashAdHelper;

import app.image2.ContentGate;
import app.image2.ToastUtils;

import app.text.LongTextDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashActivity2 extends BaseActivity {

    /**
     * This is assigned once in onCreate. It stays null only when onCreate returned early, which is
     * why every later callback checks it first.
     */
    @Nullable
    private SplashAdHelper splashController;

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void requestSplashInfo() {
        ApiRequests.create(LongTextDecoder.toText(-27695702903121L), XYConfig.baseUrl, VideoApi.class)
                .getSplashInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        LongTextDecoder.toText(-27820256954705L);
                        response.getData();

                        // PrefsStore persists the data object under a decoded key, with this
                        // activity as the Context.
                        PrefsStore.putObject(
                                SplashActivity2.this,
                                LongTextDecoder.toText(-27876091529553L),
                                response.getData()
                        );
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This early return mirrors PreActivity. When the task was only brought forward, none of
        // the setup, the network request or the ad flow runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // These static AppConstants fields are overwritten with decoded constants on each full
        // onCreate, before the splash request below is made.
        AppConstants.referer = LongTextDecoder.toText(-27120177285457L);
        AppConstants.origin = LongTextDecoder.toText(-27193191729489L);
        AppConstants.userAgent = LongTextDecoder.toText(-27266206173521L);
        AppConstants.cookie = LongTextDecoder.toText(-27339220617553L);

        LongTextDecoder.toText(-27412235061585L);

        new StringBuilder().append(LongTextDecoder.toText(-27446594799953L)).append(TimeUtil.getFileTimestamp());
        setContentView(R.layout.activity_splash2);

        // LAYOUT_FULLSCREEN lets the content draw behind the status bar. HIDE_NAVIGATION hides the
        // navigation bar while the splash is shown.
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The helper receives this activity, the cached showContent frame as its container, null
        // as its third argument, and the listener that decides where the splash leads.
        splashController = new SplashAdHelper(
                this,
                (FrameLayout) findCachedView(R.id.showContent),
                null,
                new SplashAdHelper.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // The play path from PreActivity is copied from this activity's own intent
                        // at the moment the splash finishes.
                        Intent mainIntent = new Intent(SplashActivity2.this, MainActivity2.class);
                        // The path PreActivity was opened with, under the key MainActivity2 reads.
                        mainIntent.putExtra(LongTextDecoder.toText(-17907472435537L), getIntent().getStringExtra("KEY_PLAY_URL"));
                        // Both branches open MainActivity2 with the same fade animation and then
                        // finish this activity. With no network, a toast is shown first but
                        // navigation still happens.
                        if (ContentGate.isNetworkAvailable(getApplicationContext())) {
                            LongTextDecoder.toText(-26918313822545L);
                            LongTextDecoder.toText(-26995623233873L);
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.alphain, R.anim.alphaout);
                            finish();
                        } else {
                            ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-27038572906833L));
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.alphain, R.anim.alphaout);
                            finish();
                        }
                    }
                }
        );

        LongTextDecoder.toText(-27476659571025L);
        new StringBuilder().append(LongTextDecoder.toText(-27528199178577L)).append(TimeUtil.getCurrentDateTime());

        ((TextView)findCachedView(R.id.desc)).setText(LongTextDecoder.toText(-27558263949649L));

        // The splash-info request is made before the ad step below starts, and it does not wait
        // for the ad to finish.
        requestSplashInfo();

        // On API 23 and up, the flow goes through checkPermissionsThenShow; older versions call
        // showSplashAd directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (splashController != null) {
                splashController.checkPermissionsThenShow(this);
            }
        } else {
            if (splashController != null) {
                splashController.showSplashAd(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Destruction is forwarded to the helper through its onPause method. Pausing uses reset
        // instead, and resuming uses the helper's onResume.
        super.onDestroy();
        if (splashController != null) {
            splashController.onPause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent keyEvent) {
        boolean handled;
        // Back and Home are both consumed and rerun the permission-then-show path instead of
        // leaving the splash.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_HOME) {
            // Every key other than Back and Home gets the default Activity handling.
            handled = super.onKeyDown(keyCode, keyEvent);
        } else {
            if (splashController != null) {
                splashController.checkPermissionsThenShow(this);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashController != null) {
            splashController.reset();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (splashController != null) {
            splashController.onResume();
        }
    }

    /**
     * Maps view ids to views that findCachedView has already looked up. It is filled lazily and
     * only ever added to.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Nullable
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

}
