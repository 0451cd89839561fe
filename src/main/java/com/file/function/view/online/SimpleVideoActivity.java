/*
 * Full-screen player for one video passed through intent extras, with a check on episode changes.
 * start() packs the video into a Bundle. onCreate sets window flags, creates the player, reads two
 * boolean prefs, builds a confirm popup, registers the player callback, then plays the first
 * episode of the first group. When the auto-play pref is on and the episode index reaches 10
 * without access, startPlaybackCheck shows a trial dialog. Its callbacks allow play, grant a timed
 * unlock, or show the popup and pause. Lifecycle methods forward pause, resume and release to the
 * player.
 */
package com.file.function.view.online;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.manager.OnlinePlayController;
import com.quararex.playerlib.util.TimeUtil;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;

import app.binding.RelativeLayoutBinding;

import trial.TrialDialog;

import callback.ConfirmCallback;

import listener.OnCancelListener;

import app.AppContextHolder;

import popup.PopupHelper;

import app.crypto.YoukaPrefs;

import app.text.LongTextDecoder;

public class SimpleVideoActivity extends AppCompatActivity {
    private RelativeLayoutBinding binding;
    private OnlinePlayController player;
    /**
     * Both flags are read once in onCreate from prefs and default to false.
     */
    private boolean autoPlay;
    private boolean trialExpired;
    private ConfirmPopupView confirmPopup;
    private boolean playAllowed = false;

    /**
     * Uses the same extras key that onCreate reads, and applies an enter transition.
     */
    public static void start(Activity activity, CommonVideoVo video) {
        Intent intent = new Intent(activity, SimpleVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(LongTextDecoder.toText(-45588536658257L), video);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130771982, 2130771983);
    }

    /**
     * True when the global unlocked flag is set or the stored expiry is in the future; a missing
     * pref yields 0, so access then depends only on the flag.
     */
    private boolean hasVipAccess() {
        long expiry = YoukaPrefs.getLong2(this, LongTextDecoder.toText(-46060983060817L), 0L);
        return AppContextHolder.unlocked || expiry > System.currentTimeMillis();
    }

    /**
     * Each call shows a new dialog.
     */
    private void startPlaybackCheck() {
        new TrialDialog().show(this, new TrialDialog.TrialCallback() {
            @Override
            public void onAllowPlay() {
                playAllowed = true;
            }

            @Override
            public void onGrantTrial() {
                AppContextHolder.unlocked = true;
                // The expiry is 300000 ms, five minutes, after now.
                YoukaPrefs.putLong(SimpleVideoActivity.this, LongTextDecoder.toText(-45528407116113L), System.currentTimeMillis() + 300000);
            }

            @Override
            public void onFinish() {
                // Three outcomes. If the trialExpired pref is on and not unlocked, show the popup
                // and pause. If it is on and unlocked, do nothing. If it is off, allow play.
                if (trialExpired) {
                    if (!AppContextHolder.unlocked) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                confirmPopup.show();
                            }
                        });
                        // Pauses one second after posting the popup.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (player != null) {
                                    player.onPause();
                                }
                            }
                        }, 1000);
                        return;
                    }
                    return;
                }
                playAllowed = true;
            }
        });
    }

    protected void hideSystemUi() {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.systemUiVisibility = 2050;
        window.setAttributes(attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RelativeLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Keeps the screen on and hides the status bar for playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        player = new OnlinePlayController(this);
        player.init(true);
        autoPlay = YoukaPrefs.getBoolean2(this, LongTextDecoder.toText(-45674436004177L), false);
        trialExpired = YoukaPrefs.getBoolean2(this, LongTextDecoder.toText(-45773220251985L), false);
        // Confirm dismisses the popup and runs the check again; cancel closes the activity.
        confirmPopup = new PopupHelper.Builder(SimpleVideoActivity.this).setHasShadowBg(false)
                .asConfirmWithCancel(LongTextDecoder.toText(-45880594434385L), LongTextDecoder.toText(-45893479336273L),
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                if (confirmPopup.isShow()) {
                                    confirmPopup.dismiss();
                                }
                                startPlaybackCheck();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
        player.setPlayerCallback(new OnlinePlayController.PlayerCallback() {
            @Override
            public void onPlayFinished() {
            }

            @Override
            public void onVideoChanged(CommonVideoVo newSource) {
            }

            @Override
            public void onEpisodeChanged(int episodeIndex, int total, String episodeLabel) {
                // For example, episode 9 does nothing, while episode 10 with auto-play on and no
                // access shows the dialog, and every later change repeats it.
                if (autoPlay && episodeIndex >= 10 && !hasVipAccess()) {
                    startPlaybackCheck();
                }
            }

            @Override
            public void onPlayKeyChanged(String newKey) {
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Plays only if extras hold a CommonVideoVo whose first group has at least one episode;
        // otherwise nothing plays.
        if (bundle != null) {
            Object carrier = bundle.get(LongTextDecoder.toText(-45588536658257L));
            if (carrier instanceof CommonVideoVo) {
                CommonVideoVo video = (CommonVideoVo) carrier;
                if (video.getGroupVideos() != null && !video.getGroupVideos().isEmpty() && !video.getGroupVideos().get(0).isEmpty()) {
                    ArrayList<VideoVo> episodes = video.getGroupVideos().get(0);
                    player.attachContainer(binding.frameLayout);
                    // Starts at index 0 of the first group, using that episode's URL and title.
                    player.playVideo(0, episodes.get(0).getPlayUrl(), video, 0, episodes, episodes.get(0).getTitle(), null);
                }
            }
        }
        // Applied after playback starts and overwrites the window's system UI visibility.
        hideSystemUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Passes the current date-time string when releasing.
            player.release(TimeUtil.getCurrentDateTime());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
        // Applies the fade-out transition on every pause.
        overridePendingTransition(0, R.anim.anim_alpha_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }
}
