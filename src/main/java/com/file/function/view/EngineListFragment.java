/*
 * Shows the program entries for the engine whose name arrives in the fragment arguments under
 * "NAME_KEY". On the first lazyLoad it sets up the RecyclerView and starts a ProgramInfoLoader.
 * The loader's callback appends results to the shared items list and refreshes the adapter.
 * Pull-to-refresh empties the list, requests the data again, and stops the indicator after one
 * second. Views are bound in onCreateView and unbound in onDestroyView, so callbacks that arrive
 * later check for null views.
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

import com.file.function.domain.dto.MvInfo;
import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.route.MvInfoListener;

import app.config.ProgramInfoLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EngineListFragment extends LazyFragment implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.pushrefresh)
    SmartRefreshLayout pushrefresh;
    Unbinder unbinder;
    private MultiTypeAdapter adapter;
    /**
     * Created in initList; the loader callback appends to it and refresh empties it.
     */
    private List<Object> items;
    private ProgramInfoLoader mvLoader;
    /**
     * Engine name kept from the arguments so refresh can repeat the same request.
     */
    private String name;


    private void initList() {
        // A fresh list on each call; it must exist before any loader callback appends to it.
        items = new ArrayList<Object>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        initData();
    }

    /**
     * Without an attached activity or arguments, no loader is created and no refresh listener is
     * installed.
     */
    private void initData() {
        if (getActivity() == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        String engineName = getArguments().getString("NAME_KEY");
        this.name = engineName;
        mvLoader = new ProgramInfoLoader(dataCallback);
        // Starts the request for this engine; results arrive through dataCallback.
        mvLoader.onFailed(engineName);
        // Only pull-to-refresh is active, so onLoadMore is left empty.
        pushrefresh.setEnableLoadMore(false);
        pushrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list first makes refreshed results replace the old ones instead of
                // adding duplicates.
                items.clear();
                mvLoader.onFailed(name);
                // The indicator stops after a fixed 1000 ms, whether or not the loader has
                // answered.
                rvList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been unbound during the delay, leaving pushrefresh
                        // null.
                        if(pushrefresh!=null){
                            pushrefresh.finishRefresh();
                        }


                    }
                }, 1000);
            }
        });

    }


    MvInfoListener dataCallback = new MvInfoListener() {
        @Override
        public void onMvList(ArrayList<MvInfo> datas) {
            // The batch is appended as-is; items must already have been created by initList.
            items.addAll(datas);
            // If the callback arrives after the view is gone, only the data list is updated.
            if (rvList != null && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };




    @Override
    public void lazyLoad() {
        // List setup is deferred until LazyFragment calls lazyLoad, not done in onCreateView.
        initList();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quick_fm_tag, container, false);
        // The unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvList and pushrefresh to null; the null checks in the delayed runnable and in the
        // callback depend on this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
