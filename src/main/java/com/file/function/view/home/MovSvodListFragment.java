/*
 * Base for lazily loaded, paged video grids: subclasses implement loadPage and report back to
 * responseListener, which fills a HomeVideoAdapter and closes the pull animations. Requests start
 * from lazyLoad, from a pull, from the retry view, or from onKindSelected and onVideoSelected,
 * which first store the chosen item in selectedVideo. Views are bound in onCreateView and released
 * in onDestroyView. The movRv checks in responseListener drop results that arrive after release.
 */
package com.file.function.view.home;

import android.os.Bundle;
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
import com.file.function.domain.FindKindBean;
import com.file.function.view.LazyFragment;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import util.KindVideoMapper;
import util.NavigationFragment;

import display.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lazily loaded grid list. Subclasses supply loadPage and deliver results to responseListener.
 * Large screens get 7 columns, others 3.
 */
abstract class MovSvodListFragment extends LazyFragment {
    @BindView(R.id.rv)
    RecyclerView movRv;
    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    Unbinder binding;
    private HomeVideoAdapter adapter;
    /**
     * Shared by request and response. responseListener treats page 1 as a replace and any higher
     * page as an append.
     */
    private int page = 1;
    /**
     * Holds everything the adapter shows. initData creates it after initViews; until then it is
     * null, and responseListener ignores any result.
     */
    private ArrayList<CommonVideoVo> dataList;

    /**
     * Setting page to 1 before loading makes responseListener replace the rows rather than append.
     */
    private void reloadFirstPage() {
        page = 1;
        loadPage(page);
    }

    /**
     * Set before reloadFirstPage, so it is already in place when the subclass's loadPage runs.
     */
    protected CommonVideoVo selectedVideo;
    BaseEngine.IResponseListLisener responseListener = new BaseEngine.IResponseListLisener() {
        @Override
        public void onResponse(List<CommonVideoVo> list) {
            if (movRv == null) {
                return;
            }

            if (dataList == null) {
                return;
            }

            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);

                adapter.setVideos(dataList);
                pullRefresh.finishRefresh(100);
            } else {
                dataList.addAll(list);
                // Only the new items go to appendVideos; the full list was already handed over
                // through setVideos on page 1.
                adapter.appendVideos(list);
                pullRefresh.finishLoadMore(100);
            }

            // The status follows the whole list, not the last page: an empty later page keeps the
            // content view.
            if (dataList.size() > 0) {
                statusview.content();
            } else {
                if (statusview != null) {
                    statusview.empty();
                }
            }
        }

        @Override
        public void onFail() {
            if (movRv == null) {
                return;
            }
            // A failed load-more steps page back, so the next attempt asks for the same page:
            // failing on page 3 leaves page at 2, and the next load-more requests 3 again.
            if (page > 1) {
                page--;
                pullRefresh.finishLoadMore(100);
            } else {
                pullRefresh.finishRefresh(100);
            }
            // Rows already shown stay visible after a failure; only an empty list shows the empty
            // layout.
            if (dataList != null && dataList.size() > 0) {
                statusview.content();
            } else {
                statusview.empty();
            }
        }
    };

    private void onRetryClick(View view) {
        pullRefresh.autoRefresh();
    }


    private void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                ScreenUtils.isLargeScreen() ? 7 : 3);
        movRv.setLayoutManager(layoutManager);
        adapter = new HomeVideoAdapter();
        movRv.setAdapter(adapter);

        statusview.loading();
        TextView retryView = statusview.findViewById(R.id.empty_retry_view);
        if (retryView != null) {
            retryView.setOnClickListener(this::onRetryClick);
        }
        pullRefresh.setEnableAutoLoadMore(true);
        pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishLoadMore(100);

                    return;
                }
                // With nothing shown there is no next page to ask for, so the footer is simply
                // closed.
                if (dataList != null && dataList.size() > 0) {
                    page++;
                    loadPage(page);
                } else {
                    pullRefresh.finishLoadMore(100);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishRefresh(100);

                    return;
                }
                // Refresh restarts at page 1, so its answer replaces all rows.
                page = 1;
                loadPage(page);
            }
        });
    }

    private void initData() {
        dataList = new ArrayList<>();
    }

    abstract void loadPage(int page);

    @Override
    public void lazyLoad() {
        reloadFirstPage();
    }


    /**
     * Turns the chosen kind into a video item through KindVideoMapper, passing the kind's tag,
     * then reloads from page 1.
     */
    public void onKindSelected(FindKindBean kindBean) {
        selectedVideo = KindVideoMapper.toVideoVo(kindBean.getTag(), kindBean);
        reloadFirstPage();
    }

    public void onVideoSelected(CommonVideoVo commonVideoVo) {
        this.selectedVideo = commonVideoVo;
        reloadFirstPage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(com.zenbetro.filepicker.R.layout.fragment_recycle_with_pull, container, false);

        binding = ButterKnife.bind(this, contentView);

        // initViews sends no request; the first request waits for lazyLoad.
        initViews();
        initData();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this movRv is null, and responseListener ignores late results.
        binding.unbind();
    }
}
