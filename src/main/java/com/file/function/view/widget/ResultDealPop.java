/*
 * Popup panel that lists playable links. The caller fills the link list, the jxTag list and the
 * page title through setUrl before the popup is shown. Once the popup is visible, doAfterShow may
 * replace the description, waits 200 ms, binds the stored lists to a RecyclerView through a new
 * PlaylistAdapter, and wires the close button to dismiss the popup.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist.PlaylistAdapter;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

public class ResultDealPop extends PartShadowPopupView {

    private PlaylistAdapter adapter;
    /**
     * These are the popup's own lists. setUrl refills them, and a null value here means setUrl was
     * never called.
     */
    private ArrayList<String> url;
    private ArrayList<String> jxTag;
    private String pageTitle;


    public ResultDealPop(@NonNull Context context) {
        super(context);

    }


    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        TextView descTXT = findViewById(R.id.desc_txt);
        // The description changes only when the first link contains a fixed host string. Otherwise
        // the layout's own text stays.
        if (url != null && !url.isEmpty() && url.get(0).contains("203.0.113.19:4000")) {
            descTXT.setText("·阿里云盘资源需要登录云盘后才能解析播放\n·长按播放按钮可切换其他播放器");
        }


        postDelayed(new Runnable() {
            @Override
            public void run() {

                // With no links, the label and the list keep whatever the layout defines.
                if (url != null && url.size() > 0) {
                    RecyclerView recyclerView = findViewById(R.id.playlist_rcv);
                    TextView mediaLabel = findViewById(R.id.media_label);
                    mediaLabel.setText("可播放资源");
                    // A fresh adapter is built on every show and is handed the popup's internal
                    // lists.
                    adapter = new PlaylistAdapter(url, jxTag, pageTitle);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(adapter);
                }
            }
        }, 200);

        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.svgee_media_layout;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    /**
     * Copies the contents of both lists, so later changes to the caller's lists do not reach the
     * popup. Clearing first makes a second call replace the earlier data instead of appending to
     * it. Passing null for either list throws at addAll.
     */
    public void setUrl(ArrayList<String> url, ArrayList<String> jxTag, String pageTitle) {
        if (this.url == null) {
            this.url = new ArrayList<>();
        }
        if (this.jxTag == null) {
            this.jxTag = new ArrayList<>();
        }
        this.url.clear();
        this.jxTag.clear();
        this.url.addAll(url);
        this.jxTag.addAll(jxTag);
        this.pageTitle = pageTitle;
    }
}
