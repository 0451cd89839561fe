/*
 * Shows one home tab as a paged grid of videos with pull-to-refresh and load-more. Arguments set
 * by newInstance are read in onCreate and setupViews. The first request starts from lazyLoad, and
 * every later one comes from the refresh layout's listener. requestData asks RuleSourceLoader for
 * the page in currentPage. Its callback either replaces dataList (page 1) or appends to it, then
 * drives the refresh layout and the status view. The callback checks the bound views for null
 * because unbind clears them once the view is destroyed.
 */
package com.file.function.view.home;

import android.content.IntentFilter;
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

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.VideoListAdapter;
import com.file.function.view.LazyFragment;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.route.SearchCallbacks;
import app.route.RuleSourceLoader;

import app.adapter.HomeFeedAdapter;

import util.NavigationFragment;
import app.image2.ToastUtils;

import display.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HomeTabListFragment extends LazyFragment {

  Unbinder unbinder;
  @BindView(R.id.mov_rv)
  RecyclerView movRv;
  @BindView(R.id.pull_refresh)
  SmartRefreshLayout pullRefresh;
  @BindView(R.id.statusview)
  EasyStatusView statusview;
  /**
   * 1-based page number sent with each request. It is set to 1 in setupViews and by refresh,
   * raised by load-more, and lowered again when a later page fails.
   */
  private int currentPage;
  private RecyclerView.Adapter adapter;
  private ArrayList<Object> dataList;
  private String tabTypeTag = "";
  private String tabType;
  private int direction;
  private int cateIndex;

  /**
   * channelCate is stored under vod_cate_index and dateTag under type_direcition. setupViews reads
   * them back as cateIndex and direction.
   */
  public static HomeTabListFragment newInstance(String channelTag, int channelCate, int dateTag) {
    HomeTabListFragment fragment = new HomeTabListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tab_type_tag", channelTag);
    bundle.putInt("type_direcition", dateTag);
    bundle.putInt("vod_cate_index", channelCate);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void lazyLoad() {
    // statusview is null until the view is bound, so the loading state is shown only when the view
    // exists; the request runs either way.
    if (statusview != null) {
      statusview.loading();
    }
    requestData();
  }

  private void requestData() {
    RuleSourceLoader.loadVideos(tabType, cateIndex, currentPage,
        new SearchCallbacks.VideoListCallback() {
          @Override public void onResponse(List<CommonVideoVo> result) {
            if (pullRefresh != null && statusview != null && adapter != null) {
              // Page 1 replaces the list. An empty result shows the empty state; otherwise the
              // content state is shown after a 100 ms refresh finish.
              if (currentPage == 1) {
                dataList.clear();
                dataList.addAll(result);
                adapter.notifyDataSetChanged();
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
              } else {
                if (movRv != null && dataList != null) {
                  dataList.addAll(result);
                  // The insert position is the old size: with 20 items and 10 new ones, the size
                  // becomes 30 and items 20 to 29 are reported as inserted.
                  adapter.notifyItemRangeInserted(dataList.size() - result.size(), result.size());
                  pullRefresh.finishLoadMore(1000);
                }
              }
            }
          }

          @Override public void onFail() {
            if (pullRefresh != null) {
              // Rolling the page back lets the next load-more request the same page: if page 3
              // fails, currentPage returns to 2 and the next load-more asks for 3 again.
              if (currentPage > 1) {
                currentPage--;
                pullRefresh.finishLoadMore();
              } else {
                pullRefresh.finishRefresh();
                statusview.empty();
              }
            }
            ToastUtils.showToastOnMainThread("没有数据了");
          }
        });
  }

  private void setupViews() {
    if (getArguments() == null) {
      return;
    }
    currentPage = 1;
    tabTypeTag = tabType = getArguments().getString("tab_type_tag");
    direction = getArguments().getInt("type_direcition", 0);
    cateIndex = getArguments().getInt("vod_cate_index", 1);
    GridLayoutManager manager = new GridLayoutManager(getContext(), ScreenUtils.isLargeScreen() ? 7 : 3);
    movRv.setLayoutManager(manager);
    // direction 2 selects VideoListAdapter; any other value, including the default 0, selects
    // HomeFeedAdapter. Both are given dataList, which requestData changes in place before
    // notifying the adapter.
    if (direction == 2) {
      adapter = new VideoListAdapter(dataList);
    } else {
      adapter = new HomeFeedAdapter(getContext(), dataList, null);
    }
    movRv.setAdapter(adapter);
    ((TextView) statusview.findViewById(R.id.empty_retry_view)).setOnClickListener(view -> {
      onRetry(view);
    });
    pullRefresh.setEnableAutoLoadMore(true);
    pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NavigationFragment.isNetworkConnected(getContext())) {
          statusview.noNet();
          refreshLayout.finishLoadMore();
          return;
        }
        // With an empty list there is no next page to ask for, so currentPage is left unchanged
        // and only the load-more indicator is closed.
        if (dataList != null && dataList.size() > 0) {
          currentPage++;
          requestData();
        }
        pullRefresh.finishLoadMore(1000);
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NavigationFragment.isNetworkConnected(getContext())) {
          statusview.noNet();
          refreshLayout.finishRefresh();
          return;
        }
        // Refresh always restarts from page 1, so the response replaces the list rather than
        // appending to it.
        currentPage = 1;
        requestData();
        pullRefresh.finishRefresh(1000);
      }
    });
    statusview.getEmptyView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        pullRefresh.autoRefresh();
      }
    });
  }

  private void onRetry(View view) {
    pullRefresh.autoRefresh();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() == null) {
      return;
    }
    // Reads the tab type before any view exists; setupViews reads it again along with the other
    // arguments.
    tabTypeTag = tabType = getArguments().getString("tab_type_tag");
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_home_tab_list, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("res_reload");
    return rootView;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // dataList must exist before setupViews hands it to the adapter.
    dataList = new ArrayList<>();
    setupViews();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls movRv, pullRefresh and statusview, which the request callback checks before touching
    // the UI.
    unbinder.unbind();
  }
}
