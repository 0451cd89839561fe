/*
 * Shows a scrolling list of website groups. Each group is a ListItem of VideoVo entries. Groups
 * come from navigation data fetched by DownloadHelper and from sites saved in the local database.
 * A MultiTypeAdapter renders them over the shared items list. initData must run first because it
 * creates items and the adapter; the loaders silently skip appending or notifying while either is
 * null. Pull-to-refresh clears items and reruns both loaders. Any group's retry action opens a
 * dialog whose new site joins the saved-sites group in memory.
 */
package com.file.function.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.WebNativeInfo;

import butterknife.BindView;
import com.file.function.R;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.VideoVo;
import com.file.function.domain.dto.WebBean;
import com.file.function.view.widget.AddNewWebDialog;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.binders.ListBinder;
import app.binders.ListItem;

import app.config.DownloadHelper;

import ui.binder.BinderItem;
import ui.binder.ItemBinder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import popup.PopupHelper;

public class HomeWebSiteFragment extends Fragment {
    Unbinder binding;

    @BindView(R.id.home_list)
    RecyclerView homeList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;

    /**
     * Backing list shared with the adapter; the loaders and the add-site dialog change it in place
     * and then notify the adapter.
     */
    private ArrayList<Object> items;
    private MultiTypeAdapter adapter;


    public static HomeWebSiteFragment newInstance() {
        return new HomeWebSiteFragment();
    }

    /**
     * Reads every saved site synchronously on the calling thread into one group tagged "native":
     * name becomes the title, url the tagurl, and rec is copied only when non-empty. With no saved
     * sites, an empty group is still added.
     */
    private void loadNativeSites() {

        List<WebNativeInfo> all = AppDbManager.getInstance(getContext()).webInfoDao().getAll();
        ArrayList<VideoVo> videoVos = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            WebNativeInfo webNativeInfo = all.get(i);
            VideoVo v = new VideoVo();
            v.setTitle(webNativeInfo.name);
            v.setTagurl(webNativeInfo.url);
            v.setTag("native");
            if (!TextUtils.isEmpty(webNativeInfo.rec)) {
                v.setRecoUrl(webNativeInfo.rec);
            }
            videoVos.add(v);
        }
        ListItem item = new ListItem("自定义配置", videoVos, retryListener);
        if (items != null) {
            items.add(item);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    private void loadNavData() {
        new DownloadHelper().loadWebData(new DownloadHelper.WebDataCallback() {
            @Override
            public void onLoaded(WebBean bean) {
                addNavItems(bean);
            }
        });

    }

    private void startInit() {
        initData();
    }

    /**
     * Shared by every group; it opens the add-site dialog, which does nothing if the fragment has
     * no context by then.
     */
    ListBinder.OnRetryListener retryListener = new ListBinder.OnRetryListener() {
        @Override
        public void onRetry() {
            showAddSiteDialog(getContext());
        }
    };

    /**
     * Appends one group per entry of bean.getData(), named by its nav_name, in list order.
     */
    private void addNavItems(WebBean bean) {
        List<WebBean.DataBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            ListItem item = new ListItem(data.get(i).getNav_name(), DownloadHelper.toVideoList(data.get(i)), retryListener);
            if (items != null) {
                items.add(item);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * finishRefresh(500) only schedules the spinner to stop after 500 ms. items is cleared first
     * so that reloading does not duplicate groups.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        smartRefresh.finishRefresh(500);
        items.clear();
        //重新加载数据
        loadNavData();
        loadNativeSites();

    }

    private void initData() {
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(ListItem.class, new ListBinder());
        adapter.register(BinderItem.class, new ItemBinder());
        loadNavData();
        loadNativeSites();
        adapter.setItems(items);
        homeList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeList.setItemViewCacheSize(10);
        homeList.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(refreshlayout -> HomeWebSiteFragment.this.onRefresh(refreshlayout));
    }

    /**
     * autoRefresh fires the listener set in initData, so it ends in onRefresh; the null check
     * covers calls before binding or after onDestroyView.
     */
    public void refresh() {
        if (smartRefresh != null) {
            smartRefresh.autoRefresh();
        }

    }

    public void showAddSiteDialog(Context context) {

        // new Handler() uses the calling thread's Looper, so callers need one, normally the main
        // thread; posting defers the dialog to a later loop pass.
        new Handler().post(new Runnable() {
            // Called with (domain, name), so title holds the domain and url the name; the setters
            // below store the name as title and the domain as tagurl, matching loadNativeSites.
            private void addNativeSite(String title, String url) {
                boolean findCustom = false;
                // The loop does not stop at the first match, so every group with that title gets
                // the site.
                for (Object listitem : items) {
                    if (listitem instanceof ListItem && ((ListItem) listitem).name.equals("自定义配置")) {
                        findCustom = true;
                        ArrayList<VideoVo> videos = ((ListItem) listitem).videos;

                        VideoVo v = new VideoVo();
                        v.setTitle(url);
                        v.setTag("native");
                        v.setTagurl(title);
                        videos.add(v);
                        adapter.notifyItemChanged(items.indexOf(listitem));
                    }
                }

                // Inserting at position 1 needs items to hold at least one entry already.
                if (!findCustom) {
                    ArrayList<VideoVo> videos = new ArrayList<>();
                    VideoVo v = new VideoVo();
                    v.setTitle(url);
                    v.setTagurl(title);
                    v.setTag("native");
                    videos.add(v);

                    ListItem item = new ListItem("自定义配置", videos, retryListener);
                    items.add(1, item);
                    adapter.notifyItemInserted(1);
                    homeList.smoothScrollToPosition(1);
                }

            }

            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                if (items == null) {
                    return;
                }
                new PopupHelper.Builder(context).applyPopupInfo(new AddNewWebDialog(context, new AddNewWebDialog.AddSiteListener() {
                    @Override
                    public void onSiteAdded(String domain, String name) {
                        addNativeSite(domain, name);
                    }
                })).show();

            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_web, container, false);

        // Must precede startInit, because initData uses homeList and smartRefresh.
        binding = ButterKnife.bind(this, view);
        startInit();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the view fields are cleared; onCreateView rebuilds items and adapter if the view is
        // created again.
        binding.unbind();
    }
}
