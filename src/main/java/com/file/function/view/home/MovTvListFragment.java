/*
 * Shows a grid of videos that loads lazily and pages through results from ResEngineManager.find,
 * driven by pull-to-refresh and load-more gestures. onCreateView binds the views, sets up the
 * grid, adapter and gesture listeners, and then creates the backing list; lazyLoad starts at page
 * 1. Every request reuses one shared listener. That listener reads the page field to decide
 * whether a reply replaces the list or is appended, so page must be set before requestData is
 * called. A request is sent only when currentVo has a non-empty origin tag.
 */
package com.file.function.view.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.HomeVideoAdapter;
import com.file.function.view.LazyFragment;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import util.NavigationFragment;

import app.ads2.ResEngineManager;

import display.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MovTvListFragment extends LazyFragment {
    Unbinder unbinder;
    @BindView(com.zenbetro.parse.R.id.mov_rv)
    RecyclerView movRv;
    @BindView(com.zenbetro.parse.R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    /**
     * Backing list that is handed to the adapter on page 1. It stays null until initData runs, and
     * the callbacks do nothing while it is null.
     */
    private ArrayList<CommonVideoVo> videoList;

    private CommonVideoVo currentVo;
    /**
     * One-based page number of the latest request. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    private com.file.function.adapter.home.holder.HomeVideoAdapter adapter;

    private void resetAndLoad() {
        page = 1;
        requestData();
    }

    @Override
    public void lazyLoad() {
        resetAndLoad();
    }

    /**
     * One listener serves every request and tells a refresh from a load-more only by the current
     * page value. It ignores replies once movRv has been cleared by unbinding, and also before the
     * list exists.
     */
    BaseEngine.IResponseListLisener responseListener = new BaseEngine.IResponseListLisener() {
        @Override
        public void onResponse(List<CommonVideoVo> videoList) {
            if (null != movRv && null != MovTvListFragment.this.videoList) {
                // Page 1 replaces the content and ends the refresh indicator after 100 ms. Later
                // pages append only the new items to the adapter, while the full list keeps
                // growing.
                if (page == 1) {
                    MovTvListFragment.this.videoList.clear();
                    MovTvListFragment.this.videoList.addAll(videoList);
                    adapter.setVideos(MovTvListFragment.this.videoList);
                    pullRefresh.finishRefresh(100);
                } else {
                    MovTvListFragment.this.videoList.addAll(videoList);
                    adapter.appendVideos(videoList);
                    pullRefresh.finishLoadMore(100);
                }

                // After either branch, an empty total list shows the empty state; otherwise the
                // content is shown.
                if (MovTvListFragment.this.videoList.size() > 0) {
                    statusview.content();
                } else {
                    if (statusview != null) {
                        statusview.empty();
                    }
                }
            }
        }

        @Override
        public void onFail() {
            if (null != movRv && null != MovTvListFragment.this.videoList) {
                if (page == 1) {
                    pullRefresh.finishRefresh(false);
                } else {
                    // This undoes the increment made in onLoadMore, so the next load-more asks for
                    // the same page again. For example, a failed request for page 3 leaves page at
                    // 2, and the retry requests page 3.
                    page = page - 1;
                    pullRefresh.finishLoadMore(false);
                }
                if (MovTvListFragment.this.videoList.size() > 0) {
                    statusview.content();
                } else {
                    statusview.empty();
                }
            }
        }
    };

    private void requestData() {
        if (null != currentVo && !TextUtils.isEmpty(currentVo.getOriginTag())) {
            ResEngineManager.find(currentVo.getOriginTag(), currentVo, page, responseListener);
        }
    }

    private void initRecyclerView() {
        // Seven columns on large screens, three otherwise.
        int spanCount = ScreenUtils.isLargeScreen() ? 7 : 3;
        GridLayoutManager glm = new GridLayoutManager(getContext(), spanCount);
        movRv.setLayoutManager(glm);
        adapter = new com.file.function.adapter.home.holder.HomeVideoAdapter();
        movRv.setAdapter(adapter);

        // The loading state shows until the first reply or failure swaps it for content or the
        // empty state.
        statusview.loading();
        TextView emptyRetry = statusview.findViewById(R.id.empty_retry_view);
        if (emptyRetry != null) {
            emptyRetry.setOnClickListener((v) -> {
                MovTvListFragment.this.onRetryClick(v);
            });
        }

        pullRefresh.setEnableAutoLoadMore(true);
        pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshCallback) {
                // Without a network, the no-network state is shown and the gesture ends as failed,
                // leaving page unchanged.
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishLoadMore(false);
                    return;
                }

                // With nothing loaded yet, load-more ends at once without a request, so page is
                // not raised.
                if (null == videoList || videoList.size() <= 0) {/*当前无数据*/
                    pullRefresh.finishLoadMore(100);
                    return;
                }

                page = page + 1;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshCallback) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishRefresh(false);
                    return;
                }
                // A refresh always restarts from page 1, so its reply replaces the list.
                page = 1;
                requestData();
            }
        });
    }

    private void onRetryClick(View v) {
        // autoRefresh plays the refresh animation and goes through onRefresh. A retry therefore
        // gets the same network check and page reset as a pull.
        pullRefresh.autoRefresh();
    }

    private void initData() {
        videoList = new ArrayList<>();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mov_tv_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views. Later replies then skip their work through the movRv
        // null check.
        unbinder.unbind();
    }
}
