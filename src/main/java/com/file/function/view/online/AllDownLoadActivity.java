/*
 * Hosts a DownloadItemList fragment under a title bar built in code. The views are bound by id,
 * the status bar is styled by night mode, and on a fresh start the fragment gets
 * TorrentTaskManager as its presenter, with this activity as the TaskNotifier. As the notifier,
 * the activity ignores task list updates and shows non-empty messages as toasts. buildLayout and
 * the @BindView fields have to agree on every id.
 */
package com.file.function.view.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.view.BaseActivity;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.view.DownloadItemList;
import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.List;

import app.image2.AppUtils;
import app.image2.ToastUtils;
import app.torrent.TorrentTaskManager;
import download.TaskNotifier;

/**
 * Every finished download (torrents and m3u8) in one list, under a title bar.
 */
public class AllDownLoadActivity extends BaseActivity implements TaskNotifier {

    /**
     * Filled by ButterKnife.bind from the ids buildLayout sets; the title here uses center_tv.
     */
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.frag_container)
    FrameLayout fragContainer;

    public static void start(Context context) {
        Intent intent = new Intent(context, AllDownLoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, since the bind looks the views up in it.
        setContentView(buildLayout());
        ButterKnife.bind(this);
        // In day mode the light-status-bar flag gives dark icons; in night mode
        // SYSTEM_UI_FLAG_VISIBLE clears it, so the icons draw light.
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        centerTv.setText("全部下载");
        backup.setOnClickListener(view -> finish());
        // Nothing is placed in the right area on this screen.
        rightView.setVisibility(View.GONE);
        // The fragment is made only on a fresh start; after a recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            DownloadItemList fragment = new DownloadItemList();
            // This activity is passed both as the context and as the TaskNotifier, so the
            // manager's messages and task updates come back to the two methods below.
            fragment.setDownloadPresenter(TorrentTaskManager.getInstance(this, this));
            getSupportFragmentManager().beginTransaction()
                    .replace(fragContainer.getId(), fragment)
                    .commit();
        }
    }

    /**
     * Only finished tasks are listed here, so running-task updates are not shown.
     */
    @Override
    public void onTasksChanged(List<DowningTaskInfo> tasks) {
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastOnMainThread(msg);
        }
    }

    /**
     * Title bar (back, title, right area) over the fragment container, with the ids the view
     * binding looks up.
     */
    private View buildLayout() {
        // The same 48dp serves the toolbar, the inner bar and the square side areas.
        int barHeight = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar_layout);
        // Zero insets let the inner bar fill the toolbar, so the centered title sits in the middle
        // of the screen.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setBackgroundColor(Color.WHITE);
        FrameLayout bar = new FrameLayout(this);

        ImageView back = new ImageView(this);
        back.setId(R.id.backup);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xFF333333);
        back.setScaleType(ImageView.ScaleType.CENTER);
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(this);
        title.setId(R.id.center_tv);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        FrameLayout right = new FrameLayout(this);
        right.setId(R.id.right_view);
        // The right area is an empty square at the end edge, hidden in onCreate.
        bar.addView(right, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        toolbar.addView(bar, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frag_container);
        // Height 0 with weight 1 lets the fragment container fill everything below the toolbar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private int dp(int value) {
        // The cast truncates the pixel value; for example, 48dp at density 2.625 is 126 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
