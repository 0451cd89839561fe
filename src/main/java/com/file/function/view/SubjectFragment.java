/*
 * Shows a paged, pull-to-refresh list of MvInfo items in a RecyclerView inside a
 * SmartRefreshLayout. Views are bound in onCreateView, but the list is only built when lazyLoad
 * calls setupViews, which starts loading page 1 through ProgramInfoLoader and wires the refresh
 * and load-more gestures. Each loaded page arrives in loadListener, which appends it to the shared
 * mvList and uses the page field to decide whether to create the adapter or just redraw it.
 * getInstance hands back one shared fragment object kept in a static field.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.adapter.MvInfoAdapter;
import app.config.ProgramInfoLoader;
import app.route.MvInfoListener;

import com.file.function.R;
import com.file.function.domain.dto.MvInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SubjectFragment extends LazyFragment implements View.OnClickListener {


    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView, so it holds a view only between those two calls.
     */
    @BindView(R.id.normal_list)
    RecyclerView rvSujectList;
    @BindView(R.id.pushrefresh)
    SmartRefreshLayout pushrefresh;
    Unbinder unbinder;
    private MvInfoAdapter adapter;
    private ProgramInfoLoader presenter;
    /**
     * Current page number: it starts at 1, goes up by one for each load-more and returns to 1 on
     * refresh, and onMvList reads it to choose between first-page setup and append.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so each page appended here, and each clear on
     * refresh, changes what the adapter shows.
     */
    private List<MvInfo> mvList;

    /**
     * Creates the fragment on the first call and keeps it in the static field, so every later call
     * returns the same object along with its page and list state.
     */
    public static SubjectFragment getInstance() {
        if (instance == null) {
            instance = new SubjectFragment();
        }
        return instance;
    }

    private static SubjectFragment instance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_fragment_with_refresh_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On the first call adapter is still null, because only onMvList creates it; the RecyclerView
     * gets its real adapter once page 1 arrives.
     */
    private void setupViews() {
        // 设置 RecyclerView 的布局管理器和适配器
        mvList = new ArrayList<>();
        rvSujectList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSujectList.setAdapter(adapter);

        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // Without an Activity this returns early, so no loader and no refresh listeners are set
        // up.
        if (getActivity() == null) return;

        // 初始化 presenter 并开始加载第一页数据
        presenter = new ProgramInfoLoader(loadListener);
        page = 1; // 从第一页开始
        presenter.loadProgramInfo(page);

        // Example: after two load-mores page is 3; a pull-down sets it to 1, clears mvList and
        // requests page 1, so the next onMvList takes the page-1 branch.
        pushrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 上拉加载：加载下一页
                presenter.loadProgramInfo(++page); // 页码递增
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新：重置到第一页并清空旧数据
                page = 1;
                mvList.clear(); // 清空当前数据列表

                // 重新加载第一页数据
                presenter.loadProgramInfo(page);

                // 延迟1秒后结束刷新动画
                rvSujectList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pushrefresh != null) {
                            pushrefresh.finishRefresh();
                        }
                    }
                }, 1000);
            }

        });

    }

    /**
     * Reads page when each result arrives, so it relies on page still holding the number that was
     * last requested.
     */
    MvInfoListener loadListener = new MvInfoListener() {

        @Override
        public void onMvList(ArrayList<MvInfo> subcatList) {
            // 1. 将新数据添加到完整的数据列表中
            mvList.addAll(subcatList);

            // On page 1 the adapter is created once, wrapping mvList; later page-1 results, such
            // as after a refresh, only notify the existing adapter.
            if (page == 1) {
                // 2. 如果是第一页，首次设置或全量更新适配器
                if (rvSujectList != null) {
                    if (adapter == null) {
                        adapter = new MvInfoAdapter(mvList);
                        rvSujectList.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvSujectList.setAdapter(adapter);
                    } else {
                        // 仅刷新数据
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // 3. 如果是后续页（加载更多）
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // 结束上拉加载动画
                if (pushrefresh != null) {
                    // Only the load-more animation is ended here; the refresh animation is ended
                    // by the delayed task in onRefresh.
                    pushrefresh.finishLoadMore();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the binding's unbind throws if it runs a second
        // time.
        unbinder.unbind();
    }

    @Override
    public void lazyLoad() {
        setupViews();
    }

    @Override
    public void onClick(View v) {
    }
}
