/*
 * Shows one tag's video list as a two-column grid, loaded in pages of 24 through a
 * SubjectPresenter that reports back through the SubjectListener callbacks. The view is bound
 * first, then setup() builds the presenter and adapter and requests page 1. Pull-to-refresh and
 * load-more then drive the shared page counter. onMoreVideoList replaces the list and onVideoList
 * appends to it, while onSubjectFail rolls back a failed page. Every callback checks for cleared
 * views first, since the views may be gone by the time a result arrives.
 */
package com.file.function.view.online;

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
import com.file.function.domain.dto.SubjectDetailDto;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.route.SubjectListener;

import app.adapter.SubjectCardAdapter;
import app.adapter.Marker;

import app.config.SubjectPresenter;

import util.NavigationFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MovListFragment extends Fragment implements SubjectListener {
    @BindView(R.id.mov_rv)
    RecyclerView movRv;
    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    /**
     * The same list instance is handed to the adapter, so every change to it must be followed by a
     * matching notify call on the adapter.
     */
    private ArrayList<CommonVideoVo> videoList;
    private SubjectCardAdapter adapter;

    private SubjectPresenter presenter;
    /**
     * 1-based number of the last page requested; load-more raises it and onSubjectFail lowers it
     * again when that page fails.
     */
    private int page;
    private String tabType;
    Marker helper = new OnlineEmptyListener();
    Unbinder unbinder;

    /**
     * Needs the arguments from newInstance and an attached activity; without either it returns
     * before creating the presenter or adapter.
     */
    private void setup() {
        if (getArguments() == null) return;
        if (getActivity() == null) return;
        presenter = new SubjectPresenter(getActivity(), this);
        Bundle args = getArguments();
        tabType = args.getString("tab_type_tag");
        // Two items per row in the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        movRv.setLayoutManager(layoutManager);
        videoList = new ArrayList<>();
        adapter = new SubjectCardAdapter(videoList, 0);
        movRv.setAdapter(adapter);
        loadData(tabType);
    }

    /**
     * Requests page 1 right away, then installs the refresh and load-more handlers, which keep
     * reusing the same tab type.
     */
    private void loadData(final String type) {
        this.page = 1;
        presenter.loadSubjectFlow(type, page, 24);
        pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                    pullRefresh.finishLoadMore(false);
                } else {
                    // With nothing loaded yet there is no next page to ask for, so the footer is
                    // just closed after a short delay.
                    if (videoList != null && videoList.size() > 0) {
                        // For example, after page 1 has loaded the counter moves to 2, and that
                        // page is requested with the same size of 24.
                        int ageFoo2 = page + 1;
                        page = ageFoo2;
                        presenter.loadSubjectFlow(type, page, 24);
                    } else {
                        pullRefresh.finishLoadMore(100);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NavigationFragment.isNetworkAvailable(getContext())) {
                    statusview.noNet();
                } else {
                    // A refresh starts over from page 1; its result goes to onMoreVideoList, which
                    // replaces the whole list.
                    page = 1;
                    presenter.loadSubjectFlow(type,page, 24);
                }
            }
        });
    }

    /**
     * The clicked view is not used; starting the refresh fires the onRefresh handler set up in
     * loadData.
     */
    private void autoRefresh(@NonNull View view) {
        pullRefresh.autoRefresh();
    }

    /**
     * This is the only place the "tab_type_tag" argument is set, and setup() reads it back with
     * the same key.
     */
    public static MovListFragment newInstance(String tag) {
        MovListFragment fragment = new MovListFragment();
        Bundle args = new Bundle();
        args.putString("tab_type_tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSubjectDetail(SubjectDetailDto subjectDetailDto) {

    }

    @Override
    public void onVideoList(List<CommonVideoVo> data) {
        // The views are null after unbind and the list is null if setup returned early, so late
        // results are dropped.
        if (movRv == null || videoList == null) return;
        int oldIndex = videoList.size();
        videoList.addAll(data);
        adapter.notifyItemRangeInserted(oldIndex, data.size());
        pullRefresh.finishLoadMore(1000);
    }

    @Override
    public void onMoreVideoList(List<CommonVideoVo> data) {
        if (movRv == null || videoList == null) return;
        videoList.clear();
        videoList.addAll(data);
        adapter.notifyDataSetChanged();
        if (videoList.size() > 0) {
            this.pullRefresh.finishRefresh(100);
            this.statusview.content();
        } else {
            if (this.pullRefresh != null) {
                this.pullRefresh.finishRefresh();
            }
            if (this.statusview != null) {
                this.statusview.empty();
            }
        }
    }

    @Override
    public void onSubjectFail() {
        // A load-more failure keeps the shown content and steps the page back.
        if (page > 1) {
            page--;
            if (pullRefresh != null) {
                pullRefresh.finishLoadMore(false);
            }
            return;
        }
        // A first-page failure falls back to the empty state, whose retry view triggers autoRefresh.
        if (statusview != null) {
            statusview.empty();
        }
        if (pullRefresh != null) {
            pullRefresh.finishRefresh(400);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filepicker_fragment_contentrv, container, false);
        // Binding must come before setup(), because setup uses movRv and pullRefresh.
        unbinder = ButterKnife.bind(this, view);
        setup();
        IntentFilter filter = new IntentFilter();
        filter.addAction("res_reload");
        // Shows the loading state until the first callback switches it to content or empty.
        statusview.loading();
        // The retry view lives inside the status view's layout, so it is looked up there and may
        // be missing.
        TextView retryView = statusview.findViewById(R.id.empty_retry_view);
        if (retryView != null) {
            retryView.setOnClickListener(this::autoRefresh);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is what the null checks in the callbacks
        // rely on.
        unbinder.unbind();
    }
}
