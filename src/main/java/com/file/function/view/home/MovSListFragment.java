/*
 * Shows a three-column grid of videos for one tab and category, paged through BlockCallback.
 * onCreateView binds the views, registers a receiver for "res_reload", builds the presenter around
 * a ListCallback and starts page 1 through initViews. Pull-to-refresh, load-more, the retry view
 * and that broadcast all lead back to presenter.scrapeCategory. ListCallback replaces the list for
 * the first page, appends for later pages and closes the matching pull animation, using the shared
 * page field to tell the two apart.
 */
package com.file.function.view.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.domain.vo.AdVo;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.adapter.HomeFeedAdapter;

import app.config.BlockCallback;

import util.NavigationFragment;
import app.image2.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MovSListFragment extends Fragment {
    @BindView(R.id.rv)
    @SuppressLint("NonConstantResourceId")
    RecyclerView movRv;
    @BindView(R.id.pull_refresh)
    @SuppressLint("NonConstantResourceId")
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.statusview)
    @SuppressLint("NonConstantResourceId")
    EasyStatusView statusview;
    Unbinder binding;
    private AdVo ad;
    /**
     * Last requested page: refresh and first load set it to 1, and load-more raises it.
     * ListCallback.onEmpty reads it to tell a refresh from a load-more.
     */
    private int page;
    private String tabType; //必须要的参数
    private String typeId; //用来辨别那个list
    private HomeFeedAdapter adapter;
    /**
     * Created in onCreateView before initViews, so the adapter is built with this same instance.
     * Later changes edit it in place and are reported through notify calls.
     */
    private ArrayList<Object> dataList;
    private BlockCallback presenter;

    private void initViews() {
        // Without arguments the method stops here: no pull listener is set, no page is requested
        // and the status view is left as it was.
        if (getArguments() == null) {
            return;
        }
        ad = new AdVo();

        tabType = getArguments().getString("tab_type_tag");
        typeId = getArguments().getString("get_type_id");


        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        movRv.setLayoutManager(layoutManager);
        adapter = new HomeFeedAdapter(getContext(), dataList, null);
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
                    pullRefresh.finishLoadMore();
                    return;
                }
                // A request is only sent once something is shown. The pre-increment moves page
                // from 1 to 2 before the call, so the request and ListCallback see the same value.
                if (dataList != null && dataList.size() > 0) {
                    presenter.scrapeCategory(tabType, typeId, ++page);
                }

                // Closes the footer after a fixed delay whether or not a request was sent.
                pullRefresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishRefresh();
                    return;
                }

                //每次下拉，都是重新刷新
                page = 1;
                presenter.scrapeCategory(tabType, typeId, page);

            }
        });
        loadFirstPage(tabType, typeId);
    }

    /**
     * Resets page and asks for page 1. It uses presenter, so it can only run after onCreateView
     * has created it.
     */
    private void loadFirstPage(String tabType, String tabClassifyId) {
        page = 1;
        presenter.scrapeCategory(tabType, tabClassifyId, page);
    }


    private void onRetryClick(View view) {
        pullRefresh.autoRefresh();
    }

    /**
     * Live only between registration in onCreateView and unregistration in onDestroyView. On
     * "res_reload" it redraws the current rows, then autoRefresh runs onRefresh, which requests
     * page 1.
     */
    BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("res_reload")) {
                if (dataList != null && adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pullRefresh.autoRefresh();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(com.zenbetro.filepicker.R.layout.fragment_recycle_with_pull, container, false);

        binding = ButterKnife.bind(this, contentView);

        IntentFilter filter = new IntentFilter();
        filter.addAction("res_reload");
        if (getActivity() != null) {
            getActivity().registerReceiver(reloadReceiver, filter);
        }

        // Must come before initViews, because initViews ends by calling loadFirstPage, which uses
        // presenter.
        presenter = new BlockCallback(new ListCallback());

        dataList = new ArrayList<>();
        initViews();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, and the movRv checks in ListCallback rely
        // on that to drop results that arrive late.
        binding.unbind();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(reloadReceiver);
        }
    }

    /**
     * Receives presenter results; each method closes the pull animation that started the request.
     */
    class ListCallback implements BlockCallback.CategoryCallback {
        @Override
        public void onEmpty() {
            if (pullRefresh != null) {
                // A page above 1 means the empty answer came from load-more, so only the footer is
                // closed; otherwise it came from the first page or a refresh.
                if (page > 1) {
                    pullRefresh.finishLoadMore();
                } else {
                    pullRefresh.finishRefresh();
                }
            }


            ToastUtils.showToastOnMainThread("没有更多了");
        }

        @Override
        public void onPage(ArrayList<CommonVideoVo> list) {

            if (movRv == null) {
                return;
            }

            if (dataList == null) {
                return;
            }


            dataList.addAll(list);
            // The inserted range starts at the old size. With 30 rows shown and 20 new ones, size
            // becomes 50 and rows 30 to 49 are announced.
            adapter.notifyItemRangeInserted(dataList.size() - list.size(), list.size());
            pullRefresh.finishLoadMore(1000);
        }


        @Override
        public void onFirstPage(ArrayList<CommonVideoVo> list) {

            if (movRv == null) {
                return;
            }

            if (dataList == null) {
                return;
            }

            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();

            // An empty first page switches to the empty layout, whose retry view leads back to
            // onRetryClick.
            if (dataList.size() > 0) {
                pullRefresh.finishRefresh(100);
                statusview.content();
            } else {
                if (pullRefresh != null) {
                    pullRefresh.finishRefresh();
                }
                if (statusview != null) {
                    statusview.empty();
                }

            }
        }
    }
}
