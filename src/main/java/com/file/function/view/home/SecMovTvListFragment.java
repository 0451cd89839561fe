/*
 * Shows a grid of videos for one category, fetched page by page through
 * RuleSourceLoader.loadVideosFromJson using a rule string. newInstance stores the category bean
 * and the rule in the arguments. onCreateView binds the views, and reloadFirstPage reads the
 * arguments, maps the bean to currentVo, and sets up a three-column grid, adapter and gesture
 * listeners. onViewCreated then loads page 1, because lazyLoad does nothing here. One shared
 * listener uses the page field to decide whether a reply replaces the list or is appended, and
 * rolls page back when a later page fails.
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

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.MovieListAdapter;
import com.file.function.domain.FindKindBean;
import com.file.function.view.LazyFragment;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.route.SearchCallbacks;
import app.route.RuleSourceLoader;

import util.KindVideoMapper;
import util.NavigationFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SecMovTvListFragment extends LazyFragment {
    Unbinder unbinder;
    @BindView(com.zenbetro.parse.R.id.mov_rv)
    RecyclerView movRv;
    @BindView(com.zenbetro.parse.R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    private ArrayList<CommonVideoVo> videoList;
    /**
     * Rule text passed both to the adapter and to every page request.
     */
    private String runRule;
    /**
     * Built from the category bean. It only gates requests; the requests themselves use runRule
     * and page.
     */
    private CommonVideoVo currentVo;
    private int page = 1;
    private MovieListAdapter adapter;
    /**
     * Replies are ignored when movRv has been cleared by unbinding or the list was never created.
     * Page 1 replaces the content, and later pages append.
     */
    SearchCallbacks.VideoListCallback responseListener = new SearchCallbacks.VideoListCallback() {
        @Override
        public void onResponse(List<CommonVideoVo> videoList) {
            if (null != movRv && null != SecMovTvListFragment.this.videoList) {
                if (page == 1) {
                    SecMovTvListFragment.this.videoList.clear();
                    SecMovTvListFragment.this.videoList.addAll(videoList);
                    adapter.setVideos(SecMovTvListFragment.this.videoList);
                    pullRefresh.finishRefresh(100);
                } else {
                    SecMovTvListFragment.this.videoList.addAll(videoList);
                    adapter.appendVideos(videoList);
                    pullRefresh.finishLoadMore(100);
                }

                if (SecMovTvListFragment.this.videoList.size() > 0) {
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
            if (null != movRv && null != SecMovTvListFragment.this.videoList) {
                if (page == 1) {
                    pullRefresh.finishRefresh(false);
                } else {
                    // This undoes the load-more increment so the same page is asked for next time.
                    // For example, a failed page 2 leaves page at 1.
                    page = page - 1;
                    pullRefresh.finishLoadMore(false);
                }
                if (SecMovTvListFragment.this.videoList.size() > 0) {
                    statusview.content();
                } else {
                    statusview.empty();
                }
            }
        }
    };

    private void resetAndLoad() {
        page = 1;
        requestData();
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Nothing is sent unless reloadFirstPage found a category bean with an origin tag. The request
     * itself carries runRule and page.
     */
    private void requestData() {
        if (null != currentVo && !TextUtils.isEmpty(currentVo.getOriginTag())) {
            RuleSourceLoader.loadVideosFromJson(runRule, page, 0, responseListener);
        }
    }

    private void reloadFirstPage() {
        // Without arguments, the list stays null and currentVo stays unset, so later requests and
        // callbacks do nothing.
        if (getArguments() == null) return;
        videoList = new ArrayList<>();
        FindKindBean findKindBean = getArguments().getParcelable("vod_host_key");
        runRule = getArguments().getString("run_rule_key");
        // A missing bean leaves the grid without an adapter or listeners. requestData then sends
        // nothing, because currentVo stays null.
        if (findKindBean != null) {
            currentVo = KindVideoMapper.toVideoVo(findKindBean.getGroup(), findKindBean);
            GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
            movRv.setLayoutManager(glm);
            adapter = new MovieListAdapter(runRule);
            movRv.setAdapter(adapter);

            statusview.loading();
            TextView emptyRetry = statusview.findViewById(R.id.empty_retry_view);
            if (emptyRetry != null) {
                emptyRetry.setOnClickListener((v) -> {
                    SecMovTvListFragment.this.onRetryClick(v);
                });
            }

            pullRefresh.setEnableAutoLoadMore(true);
            pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshCallback) {
                    // Stops early when the fragment is detached, since the network check needs a
                    // context.
                    if (null == getContext()) {
                        return;
                    }
                    if (!NavigationFragment.isNetworkAvailable(getContext())) {
                        statusview.noNet();
                        pullRefresh.finishLoadMore(false);
                        return;
                    }

                    // With nothing loaded yet, load-more ends at once and page is not raised.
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
                    // A refresh restarts from page 1, so its reply replaces the list.
                    page = 1;
                    requestData();
                }
            });
        }
    }

    /**
     * Stores the category bean and the rule under the keys that reloadFirstPage reads. Fragment
     * arguments survive re-creation of the fragment, unlike constructor parameters.
     */
    public static SecMovTvListFragment newInstance(FindKindBean findKindBean, String runRule) {
        Bundle arg = new Bundle();
        arg.putParcelable("vod_host_key", findKindBean);
        arg.putString("run_rule_key", runRule);
        SecMovTvListFragment fragment = new SecMovTvListFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    private void onRetryClick(View v) {
        // Runs the refresh animation and, through onRefresh, the same network check and page reset
        // as a pull.
        pullRefresh.autoRefresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zenbetro.parse.R.layout.fragment_mov_tv_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        reloadFirstPage();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the views here makes later replies skip their work through the movRv null
        // check.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has finished reloadFirstPage, so currentVo and the adapter are
        // ready when page 1 is requested.
        resetAndLoad();
    }
}
