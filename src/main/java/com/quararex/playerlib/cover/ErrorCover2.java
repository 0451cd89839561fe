/*
 * Shows an error or mobile-network warning over the player, with a retry/continue button, a link
 * button and a back button. Errors arrive through onErrorEvent. Network checks come from
 * onProducerData, onPlayerEvent and window attachment. Each path sets the text and the state
 * field, then calls setErrorShown, which stops playback when it shows the cover. The retry button,
 * or receiver event 1005, goes through retryPlay, which asks the player to retry from
 * resumePosition; onTimerUpdate keeps that position current. The static AppConstants.enabled flag
 * turns off later warnings once a warning is accepted, and AppConstants.retryCount limits retries
 * for local addresses.
 */
package com.quararex.playerlib.cover;

import app.crypto.AppConstants;

import com.kk.taurus.playerbase.receiver.BaseCover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.R;
import com.quararex.playerlib.util.M3u8Checker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import util.NetworkUtils;

public class ErrorCover2 extends BaseCover implements View.OnClickListener, OnTimerUpdateListener {

    private RecyclerView playList;
    private ImageView backButton;
    private TextView errorInfoText;
    private LinearLayout errorLine;
    private TextView retryText;
    private TextView linkText;
    /**
     * Last position reported by onTimerUpdate; reset to 0 on player event -99001 and sent as
     * int_data with every retry or resume request.
     */
    private int resumePosition;
    /**
     * True while the cover is set to shown, for an error or a warning alike. setErrorShown sets it
     * at once, although the visibility follows 200 ms later, and onErrorEvent uses it to drop
     * errors while shown.
     */
    private boolean mobileWarningShown;

    public ErrorCover2(Context context) {
        super(context);
    }


    private void setErrorText(String error) {
        errorInfoText.setText(error);
    }

    /**
     * Retries from resumePosition. In STATE_NORMAL nothing happens. The warning states also set
     * AppConstants.enabled, so checkMobileNetwork stops warning after that.
     */
    private void retryPlay() {
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", resumePosition);
        // setErrorShown(false) resets state to STATE_NORMAL, so after one retry a second click
        // does nothing until a new error or warning sets the state again.
        switch (state) {
            case STATE_NONE:
                setErrorShown(false);
                requestRetry(bundle);
                break;
            case STATE_MOBILE_WARNING:
            case STATE_MOBILE_CONFIRMED:
                AppConstants.enabled = true;
                setErrorShown(false);
                requestRetry(bundle);
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // While the cover is already shown, further errors are ignored. Any other error makes the
        // retry button usable.
        if (mobileWarningShown)
            return;
        // Marks this as an error rather than a warning, so the retry button will act.
        state = STATE_NONE;
        switch (eventCode) {
            case -88011:
                // The play URL comes from the shared group value online_play_key.
                String url = getGroupValue().getString("online_play_key");
                // local addresses get up to two delayed retries
                if (url != null && url.contains("192.168.")){
                    // The counter is static, shared by every instance, and goes up only when the
                    // delayed retry actually runs, 1000 ms later.
                    if (AppConstants.retryCount < 2){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                retryPlay();
                                AppConstants.retryCount++;
                            }
                        },1000);
                    }
                }
                // A local URL still reaches this check after its retry is posted; an empty URL
                // stops here, with its message put on the retry button.
                if (TextUtils.isEmpty(url)) {
                    setRetryText("播放地址为空");
                    setErrorShown(true);
                    return;
                }
                // An m3u8 URL is probed on the io scheduler and the result is handled on the main
                // thread. A valid playlist shows the cover with a plain retry button; a failed
                // check or an IOException shows the broken-link text instead.
                if (url.contains("m3u8")) {
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            try {
                                if (M3u8Checker.isM3u8Url(url)) {
                                    emitter.onNext(url);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Throwable());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                emitter.onError(new Throwable());
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    setRetryText("重试");
                                    setErrorShown(true);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    setErrorText("当前链接可能失效了");
                                    setErrorShown(true);
                                }
                            });
                }
                // Any other non-empty URL returns without showing the cover; only a posted local
                // retry, if any, follows.
                return;
            // Every other code first gets the generic text, and the checks below replace it for
            // listed codes. For example, -88018 ends with the timeout text, while an unlisted code
            // keeps the generic one.
            default:
                setErrorText("出错了！");
                break;
        }

        if (eventCode == -88015 ||
                eventCode == -88012 ||
                eventCode == -88017 ||
                eventCode == -88013) {
            setErrorText("好像播放不了");
        }

        if (eventCode == -88018) setErrorText("请求超时！");
        if (eventCode == -88028) setErrorText("资源已被屏蔽，无法播放，建议使用网盘离线下载");
        if (eventCode == -88016
                ||
                eventCode == -88014)
            setErrorText("播放出错！");

        // All codes except -88011 end here with a retry button and the cover shown, which also
        // stops playback.
        setRetryText("重试");
        setErrorShown(true);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // -99021 only hides the cover. -99001 also resets the resume point to the start and
            // re-runs the network check, which shows the warning again if it was not yet accepted.
            case -99021:
                setErrorShown(false);
                break;
            case -99001:
                resumePosition = 0;
                setErrorShown(false);
                checkMobileNetwork(NetworkUtils.getNetworkType(getContext()));
                break;
        }
    }


    /**
     * Keeps the played position, so a retry after an error starts there.
     */
    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        resumePosition = curr;
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // Lets other receivers trigger the same retry as the button.
        if (eventCode == 1005) {
            retryPlay();
        }
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(16);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Views must be bound here before any setter runs, because setErrorText, setRetryText and
        // setErrorShown use these fields without null checks.
        View root = getView();
        errorInfoText = root.findViewById(R.id.tv_error_info);
        backButton = root.findViewById(R.id.back_up);
        playList = root.findViewById(R.id.pl_list);
        errorLine = root.findViewById(R.id.line_vis);
        retryText = root.findViewById(R.id.tv_retry);
        linkText = root.findViewById(R.id.tv_link);


        retryText.setOnClickListener(this);
        linkText.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Runs the network check as soon as the cover is on screen, so playback can pause with a
        // warning from the start.
        checkMobileNetwork(NetworkUtils.getNetworkType(getContext()));
    }


    /**
     * onErrorEvent sets STATE_NONE, checkMobileNetwork sets STATE_MOBILE_WARNING, and
     * setErrorShown(false) restores STATE_NORMAL; retryPlay reads these.
     */
    final int STATE_NONE = -1;
    final int STATE_NORMAL = 0;
    final int STATE_MOBILE_WARNING = 1;
    final int STATE_MOBILE_CONFIRMED = 2;
    int state = STATE_NORMAL;

    @Override
    public void onProducerData(String key, Object value) {
        super.onProducerData(key, value);
        if ("network_state".equals(key)) {
            // The value is unboxed straight to int, so the producer must send a non-null Integer
            // under network_state.
            int networkType = (int) value;
            // Switching to type 1 while the cover is shown, for any reason, resumes from
            // resumePosition before checkMobileNetwork hides the cover.
            if (networkType == 1 && mobileWarningShown) {
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("int_data", resumePosition);
                requestResume(bundle);
            }
            checkMobileNetwork(networkType);
        }
    }

    private void checkMobileNetwork(int networkType) {
        // Sources with network_resource set to false skip the check; a missing key counts as true.
        if (!getGroupValue().getBoolean("network_resource", true)) return;
        // Type 1 never warns and hides a shown cover. Every other type warns until
        // AppConstants.enabled is set by accepting the warning in retryPlay.
        if (networkType == 1) {
            if (mobileWarningShown) {
                setErrorShown(false);
            }
        } else if (!AppConstants.enabled) {
            state = STATE_MOBILE_WARNING;
            setErrorText("您正在使用移动网络！");
            setRetryText("继续");
            // Playback is paused here, and setErrorShown(true) then also requests a stop.
            requestPause(BundlePool.obtain());
            setErrorShown(true);
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_serror_cover, null);
    }

    private void setRetryText(String retry) {
        retryText.setText(retry);
    }

    private void setErrorShown(final boolean hasError) {
        mobileWarningShown = hasError;
        // Visibility changes 200 ms later, posted on the view. In landscape the cover is always
        // hidden, even with hasError true, while the flag and state still change.
        errorInfoText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setCoverVisibility(hasError ? View.VISIBLE : View.GONE);
                } else {
                    setCoverVisibility(View.GONE);
                }
            }
        }, 200);

        if (!hasError) {
            state = STATE_NORMAL;
        } else {
            // Showing sends receiver event -111 and stops the player; hiding only resets the
            // state.
            notifyReceiverEvent(-111, null);
            requestStop(null);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_retry) {
            retryPlay();
        }
        if (v.getId() == R.id.back_up) {
            notifyReceiverEvent(-100, null);
        }
        if (v.getId() == R.id.tv_link){
            notifyReceiverEvent(1066, null);
        }
    }
}
