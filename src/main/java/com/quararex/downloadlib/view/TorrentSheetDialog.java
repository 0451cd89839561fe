/*
 * Bottom popup that lists the sub-tasks of a torrent download in progress, built from the torrent
 * JSON stored on the task. setData must follow onCreate; it builds a TorrentSubTaskAdapter and
 * routes its item events. Long presses and button taps go to the TorrentTaskListener given to the
 * constructor, and a plain tap plays a sub-file already on disk through the player activity.
 * refresh redraws the current adapter.
 */
package com.quararex.downloadlib.view;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quararex.downloadlib.R;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.parameter.BtSubTaskDetail;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import adapter.TorrentSubTaskAdapter;

import download.DownloadPathUtil;

public class TorrentSheetDialog extends BottomPopupView {
    /**
     * Used as the starting activity for the player when a downloaded sub-file is tapped.
     */
    private Activity activity;
    private TextView titleView;
    private RecyclerView taskList;
    private TorrentTaskListener listener;
    private TorrentSubTaskAdapter adapter;

    public TorrentSheetDialog(@NonNull Activity activity, TorrentTaskListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bt_more_list_layout;
    }

    @Override
    protected int getTopPaddingOffset() {
        return DensityUtil.dp2px(getContext(), 100.0F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.title);
        taskList = findViewById(R.id.bt_list);
        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * If called before onCreate, titleView is null and nothing is set; with empty torrent JSON
     * only the title changes.
     */
    public void setData(DowningTaskInfo downingTaskInfo) {
        if (titleView != null) {
            titleView.setText(MessageFormat.format("{0}", downingTaskInfo.getTitle()));

            if (!TextUtils.isEmpty(downingTaskInfo.getTorrentInfo())) {
                Gson gson = new Gson();
                TorrentInfo torrentInfo = gson.fromJson(downingTaskInfo.getTorrentInfo(), TorrentInfo.class);

                // Holds the checked sub-file indices; for example, flags true,false,true give [0,
                // 2]. They are handed to the adapter with the task id and poster URL.
                ArrayList<Integer> selectedList = new ArrayList<>();
                for (int i = 0; i < torrentInfo.mSubFileInfo.length; i++) {
                    if (torrentInfo.mSubFileInfo[i].checked) {
                        selectedList.add(Integer.valueOf(i));
                    }
                }

                adapter = new TorrentSubTaskAdapter(torrentInfo, selectedList, downingTaskInfo, downingTaskInfo.getTaskId(), downingTaskInfo.getPostImgUrl());
                adapter.setSubTaskClickListener(new TorrentSubTaskAdapter.SubTaskClickListener() {
                    @Override
                    public void onItemLongClick(BtSubTaskDetail btSubTaskDetail, Integer taskId, int position) {
                        // Long presses and button taps are dropped when no listener was given; the
                        // task record from this setData call is added to what the adapter reports.
                        if (getDialogListener(TorrentSheetDialog.this) != null) {
                            getDialogListener(TorrentSheetDialog.this).OnLongClick(btSubTaskDetail, downingTaskInfo,taskId, position);
                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        // The position is used directly as an index into mSubFileInfo, so adapter
                        // rows must follow the sub-file order.
                        XLTaskLocalUrl localUrl = new XLTaskLocalUrl();
                        // The path is the default download folder plus the sub-file name; for
                        // example, folder /dl and name a.mp4 give /dl/a.mp4.
                        String filePath = DownloadPathUtil.getDefaultDownloadPath() + "/" + torrentInfo.mSubFileInfo[position].mFileName;
                        File localFile = new File(filePath);
                        String playUrl = "";
                        if (localFile.exists()) {
                            // The download manager fills localUrl with a playable URL for the
                            // local file, and the player gets that URL with the task title; a file
                            // not yet on disk is ignored.
                            XLDownloadManager.getInstance().getLocalUrl(filePath, localUrl);
                            playUrl = localUrl.mStrUrl;
                            SimplebaseActivity.startForResult(getDialogActivity(TorrentSheetDialog.this), playUrl, downingTaskInfo.getTitle());
                        }
                    }

                    @Override
                    public void onButtonClick(BtSubTaskDetail detail, int id, int action) {
                        if (getDialogListener(TorrentSheetDialog.this) != null) {
                            getDialogListener(TorrentSheetDialog.this).OnClick(detail, downingTaskInfo, id, action);
                        }
                    }
                });
                taskList.setAdapter(adapter);
            }
        }
    }

    /**
     * Accessors used by the anonymous adapter listener; the listener is null if the constructor
     * received null.
     */
    static TorrentTaskListener getDialogListener(TorrentSheetDialog torrentSheetDialog) {
        return torrentSheetDialog.listener;
    }

    static Activity getDialogActivity(TorrentSheetDialog torrentSheetDialog) {
        return torrentSheetDialog.activity;
    }

    public interface TorrentTaskListener {
        void OnClick(BtSubTaskDetail btSubTaskDetail, DowningTaskInfo downingTaskInfo, int taskId, int action);

        void OnLongClick(BtSubTaskDetail btSubTaskDetail, DowningTaskInfo downingTaskInfo, int taskId, int position);
    }
}
