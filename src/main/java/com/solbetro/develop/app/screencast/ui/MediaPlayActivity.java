package com.solbetro.develop.app.screencast.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.solbetro.develop.app.screencast.entity.DLanVodEntity;
import com.solbetro.develop.app.screencast.entity.RemoteItem;
import com.solbetro.develop.app.screencast.ui.adapter.VodPlayAdapter;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Map;

import app.toast.ToastUtils;
import cast.CastManager;
import cast.CastService;
import cast.DeviceManager;
import control.CastCallback;
import popup.PopupHelper;

/**
 * 投屏控制页：把当前条目投到选中的设备上，并可暂停、继续、停止和切换剧集。
 * Started with an address (network video), or with no extras after
 * CastManager.setCurrentItem (a local media item).
 */
public class MediaPlayActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "cast_url";
    private static final String EXTRA_TITLE = "cast_title";
    private static final String EXTRA_VOD = "cast_vod";
    private static final String EXTRA_INDEX = "cast_index";

    private TextView titleView;
    private TextView deviceView;
    private TextView stateView;
    private Button playButton;

    public static void start(Context context, String url, String title) {
        start(context, url, title, null, 0, null);
    }

    /**
     * headers are not sent: the cast device fetches the address itself.
     */
    public static void start(Context context, String url, String title, ArrayList<VideoVo> videoList, int index,
                             Map<String, String> headers) {
        Intent intent = new Intent(context, MediaPlayActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (videoList != null && !videoList.isEmpty()) {
            DLanVodEntity vod = new DLanVodEntity();
            vod.setPlayList(videoList);
            intent.putExtra(EXTRA_VOD, vod);
            intent.putExtra(EXTRA_INDEX, index);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastService.getInstance().prepare();
        RxBus.get().register(this);

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            CastManager.getInstance().setCurrentItem(new RemoteItem(title, url, null, 0L, null, null, url));
        }
        ArrayList<VideoVo> videoList = null;
        Object vod = getIntent().getSerializableExtra(EXTRA_VOD);
        if (vod instanceof DLanVodEntity) {
            videoList = ((DLanVodEntity) vod).getPlayList();
        }
        setContentView(buildLayout(videoList, getIntent().getIntExtra(EXTRA_INDEX, 0)));
        showItem();
        showDevice();
        showState();
        // Once the UPnP service is bound: with a device already chosen, casting starts at once;
        // otherwise the device list opens.
        CastManager.getInstance().runWhenReady(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (DeviceManager.getInstance().getSelectedDevice() != null) {
                castCurrentItem();
            } else {
                chooseDevice();
            }
        });
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * An episode picked in the list (VodPlayAdapter posts it) is cast in place of the current one.
     */
    @Subscribe(tags = {@Tag("vod_list_data")}, thread = EventThread.MAIN_THREAD)
    public void onEpisodeSelected(VideoVo video) {
        if (video == null || TextUtils.isEmpty(video.getPlayUrl())) {
            return;
        }
        RemoteItem item = CastManager.getInstance().getCurrentItem();
        if (item == null) {
            CastManager.getInstance().setCurrentItem(new RemoteItem(video.getTitle(), video.getPlayUrl(), null, 0L, null, null, video.getPlayUrl()));
        } else {
            item.setTitle(video.getTitle());
            item.setUrl(video.getPlayUrl());
        }
        showItem();
        castCurrentItem();
    }

    private void chooseDevice() {
        new PopupHelper.Builder(this)
                .applyPopupInfo(new DlanListPop(this, () -> {
                    showDevice();
                    castCurrentItem();
                }))
                .show();
    }

    private void castCurrentItem() {
        CastManager.getInstance().play(new ResultCallback("正在投屏"));
    }

    private void togglePlay() {
        if (CastManager.getInstance().getState() == CastManager.CastState.PLAYING) {
            CastManager.getInstance().pause(new ResultCallback(null));
        } else if (CastManager.getInstance().getState() == CastManager.CastState.PAUSED_PLAYBACK) {
            CastManager.getInstance().resume(new ResultCallback(null));
        } else {
            castCurrentItem();
        }
    }

    private void showItem() {
        RemoteItem item = CastManager.getInstance().getCurrentItem();
        titleView.setText(item != null && !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "没有可投屏的内容");
    }

    private void showDevice() {
        Device device = DeviceManager.getInstance().getSelectedDevice();
        deviceView.setText(device != null ? "当前设备：" + device.getDetails().getFriendlyName() : "未选择投屏设备");
    }

    private void showState() {
        CastManager.CastState state = CastManager.getInstance().getState();
        String text;
        switch (state) {
            case PLAYING:
                text = "正在播放";
                break;
            case PAUSED_PLAYBACK:
                text = "已暂停";
                break;
            case TRANSITIONING:
                text = "正在加载";
                break;
            case STOPED:
                text = "已停止";
                break;
            default:
                text = "未投屏";
                break;
        }
        stateView.setText(text);
        playButton.setText(state == CastManager.CastState.PLAYING ? "暂停" : "播放");
    }

    private View buildLayout(ArrayList<VideoVo> videoList, int index) {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(this);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(titleView);

        deviceView = new TextView(this);
        deviceView.setTextColor(0xFF666666);
        deviceView.setPadding(0, dp(8), 0, 0);
        root.addView(deviceView);

        stateView = new TextView(this);
        stateView.setTextColor(0xFF666666);
        stateView.setPadding(0, dp(4), 0, dp(8));
        root.addView(stateView);

        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER);
        Button device = new Button(this);
        device.setText("选择设备");
        device.setOnClickListener(v -> CastManager.getInstance().runWhenReady(this::chooseDevice));
        playButton = new Button(this);
        playButton.setOnClickListener(v -> togglePlay());
        Button stop = new Button(this);
        stop.setText("停止");
        stop.setOnClickListener(v -> CastManager.getInstance().stop(new ResultCallback(null)));
        Button exit = new Button(this);
        exit.setText("退出");
        exit.setOnClickListener(v -> finish());
        controls.addView(device, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(playButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(stop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(exit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(controls);

        if (videoList != null && !videoList.isEmpty()) {
            RecyclerView episodes = new RecyclerView(this);
            episodes.setLayoutManager(new GridLayoutManager(this, 4));
            episodes.setAdapter(new VodPlayAdapter(videoList, "", null));
            episodes.scrollToPosition(index);
            root.addView(episodes, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the outcome of a control action: the optional success message, or the error.
     */
    private class ResultCallback implements CastCallback {
        private final String successMsg;

        ResultCallback(String successMsg) {
            this.successMsg = successMsg;
        }

        @Override
        public void onSuccess() {
            showState();
            if (successMsg != null) {
                ToastUtils.showAppToast(successMsg);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            showState();
            ToastUtils.showAppToast(errorMsg);
        }
    }
}
