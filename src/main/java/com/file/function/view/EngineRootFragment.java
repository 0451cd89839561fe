/*
 * Shows a two-column grid of EngineItem rows inside a pull-to-refresh container, and builds it
 * only when the lazy-loading base class calls lazyLoad. onCreateView inflates the layout and binds
 * rvList and pushrefresh through ButterKnife, and onDestroyView releases those bindings, so any
 * use of the views must fall between the two. lazyLoad runs setupRecyclerView, which calls
 * initData to create the MultiTypeAdapter, register the EngineItem binder and attach the refresh
 * listener. Pulling down clears items and closes the refresh header a second later; nothing is
 * loaded here.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.file.function.R;
import com.file.function.adapter.EngineItem;
import com.file.function.adapter.EngineItemViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EngineRootFragment extends LazyFragment implements View.OnClickListener {

    @BindView(R.id.normal_list)
    RecyclerView rvList;
    @BindView(R.id.pushrefresh)
    SmartRefreshLayout pushrefresh;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets
     * rvList and pushrefresh back to null.
     */
    Unbinder unbinder;

    private List<Object> items;
    private MultiTypeAdapter adapter;
    private ArrayList<Object> cachedItems;





    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_fragment_with_refresh_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void lazyLoad() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        // initData, called just below, replaces both the layout manager and the adapter with a
        // two-column GridLayoutManager and a newly built MultiTypeAdapter, so the final look of
        // the list is decided there.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        initData();
    }


    private void initData() {
        // If the fragment is detached, this returns before touching any view, which leaves adapter
        // and the refresh listener unset.
        if (getActivity() == null) {
            return;
        }
        rvList.setItemViewCacheSize(30);
        cachedItems = new ArrayList<>();
        adapter = new MultiTypeAdapter();

        //使用 register 进行多类型注册，以展示不同的 Item 形式
        adapter.register(EngineItem.class, new EngineItemViewBinder());

        //网格样式的时候设置列表参数
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // This value of 100 replaces the 30 set above, so up to 100 off-screen item views are kept
        // before they return to the shared pool.
        rvList.setItemViewCacheSize(100);

        //给列表添加适配器，这里是最新创建的带有列表类型的适配器，展示的item效果也会随着布局管理器的变化而样式不同
        rvList.setAdapter(adapter);
        // Only pull-down refresh is active, so onLoadMore below is not reached while load-more
        // stays disabled.
        pushrefresh.setEnableLoadMore(false);
        pushrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                items.clear();
                rvList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers a view torn down during the one-second delay,
                        // because onDestroyView nulls pushrefresh through the unbinder.
                        if (pushrefresh != null) {
                            pushrefresh.finishRefresh();
                        }
                    }
                }, 1000);
            }

        });


    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
