/*
 * Builds a settings-style page whose rows open the download center, favourites, settings, parse
 * debugging, engine management, history or screen casting, clear the cache, or show dialogs. After
 * the view is created it registers a local broadcast receiver that writes download progress into
 * one row, and then wires the click listeners; onDestroy unregisters the receiver. Six quick taps
 * on the image toggle an app-wide active flag and send a broadcast. One tab plays a rewarded ad,
 * and when the ad finishes it sets unlock flags and stores an expiry time five minutes ahead.
 * Displayed texts, keys and action names come from LongTextDecoder.
 */
package com.file.function.view;

import app.crypto.StateFlags;
import app.crypto.YoukaPrefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mineza.myapplication.view.IndexActivity;
import com.file.function.MyApp2;
import com.file.function.R;
import com.file.function.view.widget.MainTipDialog;
import com.solbetro.develop.app.screencast.ui.MainDlanActivity;

import app.route.MarkerListener;

import app.binding.AppBarHeaderBinding;

import app.config.CachePresenter;

import app.image2.ToastUtils;

import download.DownloadPathUtil;

import callback.ConfirmCallback;

import app.AppContextHolder;

import app.text.LongTextDecoder;

import popup.PopupHelper;

import reward.RewardAdLoader;

import util3.BroadcastUtils;

public class CenterFragment extends LazyFragment implements
        View.OnClickListener, MarkerListener
{
    private CachePresenter helper;
    private AppBarHeaderBinding binding;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // For the matching action, a progress below 100 is shown between two decoded texts. A
            // progress of 100 or more shows a fixed decoded text.
            if(action.equals(LongTextDecoder.toText(-30667820271953L))){
                int progress = intent.getIntExtra(DownloadPathUtil.EXTRA_PROGRESS, 0);
                if (binding.thirdTextView != null && progress < 100) {
                    binding.thirdTextView.setText(LongTextDecoder.toText(-30766604519761L) + progress + LongTextDecoder.toText(-30813849160017L));
                } else {
                    binding.thirdTextView.setText(LongTextDecoder.toText(-30822439094609L));
                }
            }

        }
    };

    private final int maxClicks = 6; // 需要连续点击的次数
    private final int intervalMs = 1000; // 在规定时间间隔内（单位：毫秒）

    /**
     * A value of 0 means no tap has been counted in the current run. handleRapidTap resets it
     * after a long gap and after each toggle.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;

    private void openIndex(View view) {
        startActivity(new Intent(getContext(), IndexActivity.class));
    }

    /**
     * Returns the versionName of the named package. If the lookup throws, for example because the
     * package is not installed, it returns a decoded fallback text.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            // 获取包管理器
            PackageManager packageManager = context.getPackageManager();
            // 获取指定包名的包信息
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // 获取版本名称
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return LongTextDecoder.toText(-31290590529873L);
        }
    }

    public static CenterFragment newInstance() {
        return new CenterFragment();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initReceiverAndData();
    }

    private void initReceiverAndData(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LongTextDecoder.toText(-31007122688337L));
        // Because the receiver is registered through LocalBroadcastManager, it only gets
        // broadcasts sent in-process through that manager. The matching unregister is in
        // onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
        initData();
    }

    private void openDownloadCenter(View view) {
        DownloadCenterActivity.start(getActivity());
    }

    private void onHelperClick(View view) {
        helper.clearCache(getActivity());
    }

    private void openHistory(View view) {
        startActivity(new Intent(getContext(), HistoryActivity.class));
    }

    private void showConfirmDialog(View view) {
        new PopupHelper.Builder(getContext())
                .asConfirm(LongTextDecoder.toText(-31604123142481L), LongTextDecoder.toText(-31617008044369L), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                    }
                }).show();
    }

    private void openSettings(View view) {
        SettingsActivity.start(getContext());
    }

    private void openFavor(View view) {
        startActivity(new Intent(getContext(), FavorActivity.class));
    }

    private void openEnginePre(View view) {
        EnginePreManageActivity.start(getContext());
    }

    private void initData() {
        helper = new CachePresenter(getContext(), this);

        // This row shows a decoded prefix followed by the version name of a package whose name is
        // also decoded.
        binding.thirteenthTextView.setText(LongTextDecoder.toText(-31105906936145L)+getVersionName(getContext(), LongTextDecoder.toText(-31127381772625L)));
        binding.tenthTextView.setOnClickListener(view -> openDownloadCenter(view));
        binding.eleventhTextView.setOnClickListener(view -> openIndex(view));
        // Each setOnClickListener call replaces the view's previous listener. Only the last one
        // set on eleventhTextView (the confirm dialog) and on tenthTextView (favourites) takes
        // effect.
        binding.eleventhTextView.setOnClickListener(view -> openHistory(view));
        binding.thirdTextView.setOnClickListener(view -> onHelperClick(view));
        binding.eleventhTextView.setOnClickListener(view -> showConfirmDialog(view));
        binding.tenthTextView.setOnClickListener(view -> openFavor(view));
        binding.fourthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DebugParseActivity.start(CenterFragment.this.getActivity());
            }
        });
        binding.fifthTextView.setOnClickListener(view -> openSettings(view));
        binding.firstTextView.setOnClickListener(view -> openEnginePre(view));
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleRapidTap();
            }
        });

        // These four rows use onClick below, which picks the action from the view id.
        binding.seventhTextView.setOnClickListener(this);
        binding.ninthTextView.setOnClickListener(this);
        binding.eighthTextView.setOnClickListener(this);
        binding.sixthTextView.setOnClickListener(this);
    }

    public void handleRapidTap() {
        long currentTime = SystemClock.uptimeMillis();

        // A gap of more than one second after a counted tap breaks the run: the count becomes 1,
        // lastClickTime becomes 0, and this tap returns early. Because lastClickTime is 0, the
        // next tap skips the gap check. For taps at t, t+500 and t+2000 ms, the counts are 1, 2,
        // then reset to 1.
        if (currentTime - lastClickTime > intervalMs && lastClickTime != 0) {
            clickCount = 1; // 如果超过1秒未点击，则重置计数为1
            lastClickTime = 0; // 重置 lastClickTime 为默认值
            return;
        }

        lastClickTime = currentTime;
        clickCount++;

        // At counts 3, 4 and 5 a toast shows the remaining taps (3, 2, 1). Its wording depends on
        // the current active state.
        if (clickCount >= 3 && maxClicks - clickCount > 0) {
            if(!MyApp2.instance.isActive()) {
                ToastUtils.showReusableToast(MyApp2.instance.getContext(), LongTextDecoder.toText(-31303475431761L) + (6 - clickCount) + LongTextDecoder.toText(-31320655300945L));
            }else{
                ToastUtils.showReusableToast(MyApp2.instance.getContext(), LongTextDecoder.toText(-31355015039313L) + (6 - clickCount) + LongTextDecoder.toText(-31372194908497L));
            }
        }

        // On the sixth tap the flag is flipped on both MyApp2 and AppContextHolder, and a
        // broadcast with a decoded action is sent. The count and time are reset, so another six
        // quick taps are needed to flip it back.
        if (clickCount == maxClicks) {
            // 点击次数达到6次
            clickCount = 0;
            lastClickTime = 0; // 重置 lastClickTime 为默认值
            if(!MyApp2.instance.isActive()) {
                ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-31406554646865L));
                MyApp2.instance.setActive(true);
                AppContextHolder.active = true;
                BroadcastUtils.sendBroadcastWithAction(MyApp2.instance.getContext(), new Intent(), LongTextDecoder.toText(-31440914385233L));
            }else{
                ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-31505338894673L));
                MyApp2.instance.setActive(false);
                AppContextHolder.active = false;
                BroadcastUtils.sendBroadcastWithAction(MyApp2.instance.getContext(), new Intent(), LongTextDecoder.toText(-31539698633041L));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tab_two shows a tip dialog, and confirming it loads and shows a rewarded ad.
            case R.id.tab_two:
                new PopupHelper.Builder(getContext())
                        .applyPopupInfo(new MainTipDialog(getContext(),false, new MainTipDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                RewardAdLoader rewardAdLoader = new RewardAdLoader();
                                rewardAdLoader.showAd(getActivity(), new RewardAdLoader.RewardCallback() {
                                    @Override
                                    public void onReward() {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the ad finishes, both static flags are set and a
                                        // timestamp of now plus 5*60*1000 = 300000 ms is stored
                                        // under a decoded key. A confirm dialog is then shown.
                                        AppContextHolder.unlocked = true;
                                        StateFlags.enabled = true;
                                        YoukaPrefs.putLong(getContext(), LongTextDecoder.toText(-30848208898385L), System.currentTimeMillis() + 5*60*1000);
                                        new PopupHelper.Builder(getContext()).
                                                asConfirm(LongTextDecoder.toText(-30908338440529L), LongTextDecoder.toText(-30921223342417L),
                                                        new ConfirmCallback() {
                                                            @Override
                                                            public void onConfirm() {
                                                            }
                                                        }).show();
                                    }
                                });
                            }
                        }))
                        .show();
                break;
            case R.id.tab_one:
                DownloadCenterActivity.start(getActivity());
                break;
            case R.id.tab_three:
                HistoryActivity.start(getActivity());
                break;
            case R.id.tab_four:
                MainDlanActivity.start(getActivity());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData, run from onViewCreated, reads this binding, so it must be set here first.
        binding = AppBarHeaderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistering needs a context, so it is skipped when the fragment has none.
        if(getContext() != null){
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
