/*
 * Lists saved web history records from the Room history DAO as VideoItem rows in a RecyclerView.
 * The rows are read synchronously in onCreateView, and lazyLoad does nothing. Every row carries
 * deleteListener; a click opens a confirmation popup, and confirming deletes the first database
 * record with that URL, then removes the row at the given position from both the items list and
 * the adapter.
 */
package com.file.function.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.WebHisDao;
import app.quararex.com.common.room.data.WebHisInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.R;
import com.file.function.view.LazyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.binders.VideoItem;
import app.binders.VideoBinder;

import app.image2.ToastUtils;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class WebHisFragment extends LazyFragment {

    /**
     * These views are filled in by ButterKnife.bind through WebHisFragment_ViewBinding; the layout
     * must contain both ids or binding throws.
     */
    @BindView(R.id.feed_list)
    RecyclerView feedList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    private ArrayList<VideoItem> items;

    public static WebHisFragment newInstance() {
        WebHisFragment fragment = new WebHisFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_movie_layout, container, false);
        // Binding has to come before any use of feedList below.
        ButterKnife.bind(this, view);

        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        adapter.register(VideoItem.class, new VideoBinder());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // An empty or null result leaves items empty; otherwise rows follow the DAO's order.
        List<WebHisInfo> list  = AppDbManager.getInstance(getContext()).webHisDao().getAll();
        if (list != null && list.size() > 0) {
            for (WebHisInfo one : list) {
                // deleteListener is a field initializer, so it is already set when onCreateView
                // runs and every row gets the same listener.
                VideoItem item = new VideoItem(one.name, one.url, one.icon, one.rec, deleteListener);
                items.add(item);
            }
        }

        adapter.setItems(items);
        feedList.setLayoutManager(linearLayoutManager);
        feedList.setAdapter(adapter);
        return view;
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Called by VideoBinder with a row's URL and adapter position, and it does nothing until the
     * user confirms.
     */
    VideoBinder.OnItemClickListener  deleteListener = new VideoBinder.OnItemClickListener() {
        @Override
        public void onItemClick(String url, int pos) {
            new PopupHelper.Builder(getContext())
                    .asConfirm("提示", "确定删除此条记录", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            WebHisDao webHisDao = AppDbManager.getInstance(getContext()).webHisDao();
                            // Several records may share a URL; only the first is deleted, and if
                            // none is found nothing changes and no toast is shown.
                            List<WebHisInfo> list = webHisDao.getByUrl(url);
                            if (list != null && list.size() > 0) {
                                webHisDao.delete(list.get(0));
                                ToastUtils.showToastOnMainThread("已删除");
                                // The row is removed from the backing list before notifying the
                                // adapter, so the removal animation matches the new item count.
                                items.remove(pos);
                                adapter.notifyItemRemoved(pos);
                            }
                        }
                    }).show();
        }
    };
}
