/*
 * Shows one category tab as a three-column grid of videos loaded page by page through
 * DoubanLoader, with pull-to-refresh and load-more. onCreateView creates the loader and the list,
 * then calls setupViews, which configures the grid and listeners. setupViews ends by calling
 * readArguments, which starts the first page load at once rather than lazily. Every request
 * reports to the shared dataCallback, which uses currentPage to choose between replacing and
 * appending.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.HomeVideoAdapter;
import com.file.function.view.smart.TabSectionMarker;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.config.DoubanLoader;

import util.NavigationFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MovCtvListFragment extends Fragment implements TabSectionMarker {

  Unbinder unbinder;
  @BindView(R.id.mov_rv)
  RecyclerView movRv;
  @BindView(R.id.pull_refresh)
  SmartRefreshLayout pullRefresh;
  @BindView(R.id.statusview)
  EasyStatusView statusview;
  /**
   * 1-based page number. It is set to 1 for the first load and for refresh and is pre-incremented
   * by load-more, so the callback sees the page that was requested.
   */
  private int currentPage;
  private HomeVideoAdapter adapter;
  private DoubanLoader presenter;
  private ArrayList<CommonVideoVo> videoList;
  private String tabTypeTag;
  private String tabTypeCategory;
  private String requestPath;
  /**
   * Stops when the views have been unbound (movRv is null) or the list does not exist yet.
   */
  DoubanLoader.CtvCallback dataCallback = new DoubanLoader.CtvCallback() {
    @Override public void onResult(ArrayList<CommonVideoVo> result) {
      if (movRv == null || videoList == null) {
        return;
      }
      // Page 1 hands the whole list to setVideos; later pages pass only the new items to
      // appendVideos. Either way the status view then follows the total size, so an empty later
      // page keeps the content state if earlier items exist.
      if (currentPage == 1) {
        videoList.clear();
        videoList.addAll(result);
        adapter.setVideos(videoList);
        pullRefresh.finishRefresh(100);
      } else {
        videoList.addAll(result);
        adapter.appendVideos(result);
        pullRefresh.finishLoadMore(100);
      }
      if (videoList.size() > 0) {
        statusview.content();
      } else {
        if (statusview != null) {
          statusview.empty();
        }
      }
    }
  };

  private void loadFirstPage() {
    currentPage = 1;
    // The last argument is 1 only when the category equals the literal shown, otherwise 0. The
    // same rule is repeated by load-more and refresh.
    presenter.loadCtvList(tabTypeTag, currentPage, tabTypeCategory, requestPath,
        tabTypeCategory.equals("动画片") ? 1 : 0, dataCallback);
  }

  private void readArguments() {
    if (getArguments() == null) {
      return;
    }
    tabTypeTag = getArguments().getString("tab_type_tag");
    tabTypeCategory = getArguments().getString("tab_type_category");
    // Overwrites the requestPath that setupViews read from tab_request_path with the web_find_cid
    // argument, so the requests use this value.
    requestPath = getArguments().getString("web_find_cid");
    loadFirstPage();
  }

  private void setupViews() {
    if (getArguments() == null) {
      return;
    }
    tabTypeTag = getArguments().getString("tab_type_tag");
    tabTypeCategory = getArguments().getString("tab_type_category");
    requestPath = getArguments().getString("tab_request_path");
    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
    movRv.setLayoutManager(manager);
    adapter = new HomeVideoAdapter();
    movRv.setAdapter(adapter);
    statusview.loading();
    TextView emptyView = statusview.findViewById(R.id.empty_retry_view);
    if (emptyView != null) {
      emptyView.setOnClickListener(view -> {
        onRetry(view);
      });
    }
    pullRefresh.setEnableAutoLoadMore(true);
    pullRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NavigationFragment.isNetworkConnected(getContext())) {
          pullRefresh.finishLoadMore();
          statusview.noNet();
          return;
        }
        // With no items yet, load-more skips the request and just closes the indicator after 100
        // ms.
        if (videoList != null && videoList.size() > 0) {
          presenter.loadCtvList(tabTypeTag, ++currentPage, tabTypeCategory, requestPath,
              tabTypeCategory.equals("动画片") ? 1 : 0, dataCallback);
        } else {
          pullRefresh.finishLoadMore(100);
        }
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NavigationFragment.isNetworkConnected(getContext())) {
          pullRefresh.finishRefresh();
          statusview.noNet();
          return;
        }
        currentPage = 1;
        presenter.loadCtvList(tabTypeTag, currentPage, tabTypeCategory, requestPath,
            tabTypeCategory.equals("动画片") ? 1 : 0, dataCallback);
      }
    });
    // Runs last so the adapter and refresh layout are set up before any response reaches
    // dataCallback.
    readArguments();
  }

  private void onRetry(View view) {
    pullRefresh.autoRefresh();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_home_tab_list, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("res_reload");
    // presenter and videoList are created before setupViews because readArguments, called from it,
    // starts a load that needs both.
    presenter = new DoubanLoader();
    videoList = new ArrayList<>();
    setupViews();
    return rootView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound views; dataCallback checks movRv to ignore responses that arrive afterwards.
    unbinder.unbind();
  }
}
