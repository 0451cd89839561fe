/*
 * Shows a three-column grid of recent-update items of one type, taken from the "Type" argument and
 * loaded 18 per page through RecentUpdatePresenter, which reports back through the listener
 * callbacks. onCreateView binds the views and runs initData, which shows the loading state,
 * requests page 1, and wires pull-to-refresh, load-more and retry. The two result callbacks
 * differ: onMoreRecentUpdates replaces the list and attaches a new adapter and grid, while
 * onRecentUpdates appends to the current list. For one type it also fetches a web page with Jsoup
 * and picks strings out by XPath.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenbetro.filepicker.R;
import com.file.function.domain.RecentUpdate;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.route.RecentUpdateListener;

import app.adapter.RecentUpdateAdapter;

import app.config.RecentUpdatePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BtListFragment extends Fragment
                            implements RecentUpdateListener
{

    private RecentUpdatePresenter presenter;
    /**
     * Current page number. A refresh resets it to 1, and each load-more increments it before the
     * request.
     */
    private int page ;
    private String type;
    RecentUpdateAdapter adapter;

    /**
     * Set by onMoreRecentUpdates to the non-empty list it receives. onRecentUpdates appends into
     * whatever list was last set here.
     */
    private List<RecentUpdate.DataBean> dataList;
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout pullRefresh;

    @BindView(R.id.status_view)
    EasyStatusView statusView;

    private Unbinder unbinder;

    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments the fragment loads nothing and sets no listeners.
        if(null ==bundle){
            return;
        }

        type = bundle.getString("Type");

        if (type.equals("最新电影")){
            try {
                Document doc = Jsoup.connect("http://www.dygangs.com/ys/").get();

                Element element = doc.body();

                AnalyzeRule analyzeRule = new AnalyzeRule();

                // Collects the texts of the half-width cells inside top-aligned cells of the page
                // body. Any network or parse exception is caught and printed, so the presenter
                // load below still runs.
                List<String> list = analyzeRule.setContent(element).
                        getStringList("//td[@valign='top']//td[@width='50%']");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The loading state stays until a callback switches the view to content or empty.
        statusView.loading();
        presenter = new RecentUpdatePresenter(getContext(),this);
        page = 1;
        presenter.loadRecentUpdates(type,1,18);
        pullRefresh.setOnRefreshListener(refresh -> refreshList(refresh));
        pullRefresh.setOnLoadMoreListener(refresh -> loadMoreList(refresh));
        TextView retryView = statusView.findViewById(R.id.empty_retry_view);
        retryView.setOnClickListener(view -> retryRefresh(view));
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadRecentUpdates(type,page,18);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // The increment comes first, so after the initial load (page 1) the first load-more asks
        // for page 2 and leaves the field at 2.
        presenter.refreshRecentUpdates(type,++page,18);
    }

    @Override
    public void onRecentUpdatesFail() {
        // Both finish calls run because a failure can follow either a refresh or a load-more. The
        // null checks guard against a callback arriving when the views are not bound.
        if (pullRefresh != null) { pullRefresh.finishRefresh(); pullRefresh.finishLoadMore(); }
        if (statusView != null) statusView.empty();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bt_list, null);
        unbinder = ButterKnife.bind(this,root);
        initData();
        return root;
    }

    @Override
    public void onRecentUpdates(List<RecentUpdate.DataBean> dataList) {
        if (pullRefresh != null) pullRefresh.finishLoadMore();
        if (statusView != null) statusView.content();
        // A null or empty result leaves the list and adapter as they are, but the content state is
        // still shown.
        if (dataList != null && dataList.size()>0) {
            this.dataList.addAll(dataList);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMoreRecentUpdates(List<RecentUpdate.DataBean> dataList) {
        if (statusView != null) statusView.content();
        if (pullRefresh != null) pullRefresh.finishRefresh();
        if (dataList != null && dataList.size()>0) {
            // The list is replaced, not appended, and a new adapter and three-column
            // GridLayoutManager are attached on every non-empty result.
            this.dataList = dataList;
            adapter = new RecentUpdateAdapter(getContext(), this.dataList);
            rvlist.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvlist.setAdapter(adapter);
        }
    }

    private void retryRefresh(View view) {
        // autoRefresh fires the refresh listener set in initData, so a retry goes through
        // refreshList with the page reset to 1.
        pullRefresh.autoRefresh();
    }

}
