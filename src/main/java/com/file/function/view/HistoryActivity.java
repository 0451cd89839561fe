/*
 * Shows watch history from the app database in a two-column staggered grid, with paged
 * pull-to-refresh and load-more, deletion of a single entry by long press, and clear-all from the
 * toolbar icon. onCreate binds the views and runs initData once to build the decoration, the
 * adapter and the click handlers around historyList. Each onResume posts reloadData after 300 ms;
 * reloadData calls loadHistory, which registers the refresh listeners again and reloads page 0.
 * The refresh and load-more listeners share the page field, and deleteListener is passed into
 * HistoryAdapter so the adapter reports long presses back here.
 */
package com.file.function.view;

import app.crypto.StateFlags;

import app.ui.decoration.SpanListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;

import app.adapter.HistoryAdapter;

import app.image2.AppUtils;

import app.launch.ScanLauncher;

import app.ui.decoration.ItemDividerDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.zenbetro.filepicker.R;
import com.quararex.playerlib.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.ConfirmCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import popup.PopupHelper;

public class HistoryActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.rv_his_list)
    RecyclerView rvHisList;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;

    private HistoryAdapter adapter;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        initData();

    }


    private void initData() {
        toolbarLayout.setElevation(DensityUtil.dp2px(this, 2f));
        centerTv.setText("历史记录");
        backup.setOnClickListener(view -> onBackClick(view));
        // When StateFlags.enabled is false, a ScanLauncher is created and openScanner is called
        // with this activity before the list is set up.
        if (!StateFlags.enabled) {
            ScanLauncher launcher = new ScanLauncher();
            launcher.openScanner(this);
        }
        rightIcon.setImageResource(R.drawable.ic_shanchu);
        rightIcon.setVisibility(View.VISIBLE);
        // This is the list handed to HistoryAdapter below; onClearClick later clears this same
        // list.
        historyList = new ArrayList<>();
        rvHisList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Add a decoration.
        ItemDividerDecoration decoration = new ItemDividerDecoration.Builder(this)
                .setOrientation(RecyclerView.VERTICAL)
                .setDrawableMode(0)
                .setStartMargin(15f)
                .setSpacingCross(20f)
                .setSpacingStart(4f)
                .setSpacingEnd(4f)
                .setDotColor(getResources().getColor(R.color.x_theme_primary))
                .setDotRadius(4)
                .setDotOffset(0)
                .setCenterDots(false)
                .setLineColor(getResources().getColor(R.color.x_theme_primary))
                .setStrokeWidth(2f)
                .setEndText("END")
                .setTextColor(getResources().getColor(R.color.x_text_dark_color))
                .setTextSize(10f)
                .setTextPadding(2f)
                .setDotGap(40f)
                .build();

        decoration.setSpanListener(new SpanListener() {
            @Override
            public void onSpanAssigned(View parent, int offset) {


            }
        });

        rvHisList.addItemDecoration(decoration);
        // deleteListener is a field initializer, so it already exists when initData runs from
        // onCreate.
        adapter = new HistoryAdapter(this, RecyclerView.VERTICAL, historyList, deleteListener);
        rvHisList.setAdapter(adapter);
        rightIcon.setOnClickListener(view -> onClearClick(view));
    }

    /**
     * Zero-based page index passed to historyDao.getAll. Both the initial load and pull-to-refresh
     * reset it to 0, and each load-more raises it by one.
     */
    private int page;

    private void reloadData() {
        loadHistory();
    }

    /**
     * 历史记录删除监听器
     */
    HistoryAdapter.HistoryLongPressListener deleteListener = new HistoryAdapter.HistoryLongPressListener() {
        @Override
        public void onHistoryLongPress(int type, List<HistoryInfo> histories, int position) {
            new PopupHelper.Builder(HistoryActivity.this)
                    .asConfirm("提示", "确定删除本条记录?", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            adapter.notifyDataSetChanged();
                            HistoryDao historyDao = AppDbManager.getInstance(HistoryActivity.this).historyDao();
                            // getByGroupId fetches every row that shares the pressed entry's
                            // getUrlMd5 value, and each is deleted, so an entry standing for
                            // several stored rows is removed entirely. A null or empty result
                            // deletes nothing.
                            List<HistoryInfo> histories1 = historyDao.getByGroupId(histories.get(position).getUrlMd5());
                            if (histories1 != null && histories1.size() > 0) {
                                for (HistoryInfo info : histories1) {
                                    historyDao.delete(info);
                                }
                            }
                            // Once the database rows are gone, the entry is removed from the
                            // adapter's list; if that leaves the list empty, the empty state is
                            // shown.
                            histories.remove(position);
                            adapter.notifyDataSetChanged();
                            if (histories.size() == 0) {
                                statusview.showEmpty("暂无观看记录哦");
                            }
                        }
                    }).show();
        }
    };

    List<HistoryInfo> historyList;

    private void onBackClick(View view) {
        finish();
    }


    /**
     * 加载数据库历史记录
     */
    private void loadHistory() {
        HistoryDao historyDao = AppDbManager.getInstance(this).historyDao();
        // The listeners are set on every loadHistory call, and each setter replaces the previous
        // listener, so repeated onResume calls still leave one refresh handler and one load-more
        // handler.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 0;
                List<HistoryInfo> listData = historyDao.getAll(page);
                // An empty page leaves the adapter untouched, and finishRefresh(1000) still closes
                // the header after one second.
                if (listData.size() > 0) {
                    adapter.replaceHistory(listData);
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the query. Example: after a refresh sets page to 0, the
                // first load-more queries page 1 and appends it, and the next one queries page 2.
                page++;
                List<HistoryInfo> listData = historyDao.getAll(page);
                if (listData.size() > 0) {
                    adapter.addHistory(listData);
                }
                refreshlayout.finishLoadMore(1000);
            }
        });

        // Initial load reads page 0 synchronously. A null or empty result, or a missing adapter,
        // shows a toast and the empty state instead of the content.
        statusview.showLoading();
        page = 0;
        List<HistoryInfo> listData = historyDao.getAll(page);
        if (listData == null || listData.size() <= 0 || adapter == null) {
            Toast.makeText(this, "暂无观看记录哦", Toast.LENGTH_SHORT).show();
            statusview.showEmpty("暂无观看记录哦");
            return;
        }
        statusview.showContent();
        //直接刷新适配器内部缓冲数据
        adapter.replaceHistory(listData);
        adapter.notifyDataSetChanged();
    }


    private void onClearClick(View view) {
        new PopupHelper.Builder(view.getContext())
                .asConfirm("提示", "确认清空历史记录？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        HistoryDao historyDao = AppDbManager.getInstance(HistoryActivity.this).historyDao();
                        // This uses getAllIngoreRepeat instead of the paged getAll and deletes
                        // each returned row through the DAO. If nothing comes back, the confirm
                        // does nothing and the list and status view stay as they were.
                        List<HistoryInfo> allHistory = historyDao.getAllIngoreRepeat();
                        if (allHistory == null || allHistory.size() <= 0) {
                            return;
                        }
                        for (Iterator<HistoryInfo> iterator = allHistory.iterator(); iterator.hasNext(); ) {
                            HistoryInfo hisItem = iterator.next();
                            historyDao.delete(hisItem);
                            iterator.remove();
                        }
                        // Clearing historyList and notifying the adapter empties the list on
                        // screen without running a new query.
                        historyList.clear();
                        adapter.notifyDataSetChanged();
                        statusview.showEmpty("暂无观看记录哦");
                    }
                }).show();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The delay posts the reload to the RecyclerView's message queue, so it runs after
        // onResume has returned.
        rvHisList.postDelayed(() -> reloadData(), 300);
    }


    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, HistoryActivity.class);
        context.startActivity(starter);
    }


}
