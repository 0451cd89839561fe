/*
 * Bottom popup listing the files of a finished torrent task: sub-files named in the task's stored
 * torrent JSON are matched by name against files in the download folder. onCreate binds the views,
 * then setData fills the list, and refresh only redraws an existing adapter. If the torrent file
 * is still on disk and some sub-files were not found, a continue-download button appears. Its
 * click passes through DownloadWarningClickListener and WarningConfirmListener before reaching the
 * FinishTaskListener.
 */
package com.quararex.downloadlib.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.downloadlib.R;
import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import adapter.TorrentFileAdapter;

import download.DownloadPathUtil;

public class TorrentFinishSheetDialog extends BottomPopupView {
    /**
     * Kept for the file click, which casts it to Activity to start the player, so the context
     * passed in must be an Activity.
     */
    private Context context;
    private TextView titleView;
    private RecyclerView taskList;
    private TorrentFileAdapter adapter;
    private FinishTaskListener listener;
    private LinearLayout downMore;
    public TorrentFinishSheetDialog(@NonNull Context context, FinishTaskListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    static Context getDialogContext(TorrentFinishSheetDialog dialog) {
        return dialog.context;
    }

    /**
     * Lets WarningConfirmListener reach the private listener; it returns null when the constructor
     * got null.
     */
    static FinishTaskListener getDialogListener(TorrentFinishSheetDialog dialog) {
        return dialog.listener;
    }

    /**
     * Does nothing until setData has built an adapter.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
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
        downMore = findViewById(R.id.down_more);
        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Fills the sheet only after onCreate has found the views; if called earlier, titleView is
     * null and the call does nothing. Without stored torrent JSON only the title is set and the
     * list stays empty.
     */
    public void setData(DowningTaskInfo downingTaskInfo, DoneTaskInfo doneTaskInfo) {
        if (titleView != null) {
            titleView.setText(MessageFormat.format("{0}", downingTaskInfo.getTitle()));
            if (!TextUtils.isEmpty(downingTaskInfo.getTorrentInfo())) {
                Gson gson = new Gson();
                TorrentInfo torrentInfo = gson.fromJson(downingTaskInfo.getTorrentInfo(), TorrentInfo.class);

                // Holds the indices into mSubFileInfo of the sub-files chosen for download; for
                // example, checked flags false,true,true give [1, 2].
                ArrayList<Integer> selectedList = new ArrayList<>();
                for (int i = 0; i < torrentInfo.mSubFileInfo.length; i++) {
                    if (torrentInfo.mSubFileInfo[i].checked) {
                        selectedList.add(Integer.valueOf(i));
                    }
                }

                String path = DownloadPathUtil.getDownloadPath(getContext());
                File parentFile = new File(path);
                File[] files = parentFile.listFiles();
                ArrayList<VideoVo> vos = new ArrayList<>();
                // listFiles() returns null when the download folder is missing or unreadable
                if (files != null) {
                    // Every folder file is compared by exact name with every sub-file, so a name
                    // listed twice adds that file twice; progress is the file's current size in
                    // bytes.
                    for (File file : files) {
                        for (TorrentFileInfo fileInfo: torrentInfo.mSubFileInfo) {
                            if (fileInfo.mFileName.equals(file.getName())) {
                                VideoVo vo = new VideoVo();
                                vo.setTitle(file.getName());
                                vo.setPlayUrl(file.getAbsolutePath());
                                vo.setProgress(file.length());
                                vos.add(vo);
                            }
                        }
                    }
                }

                //种子未全部下载完成，则显示继续下载按钮
                if (!TextUtils.isEmpty(downingTaskInfo.getTorrentPath())) {
                    File torrentFile = new File(downingTaskInfo.getTorrentPath());
                    int total = torrentInfo.mSubFileInfo.length;
                    // For example, 3 sub-files with 2 found on disk show the button when the
                    // torrent file still exists, while 3 of 3 leave its visibility as the layout
                    // set it.
                    if (torrentFile.exists() && total > vos.size()) {
                        downMore.setVisibility(View.VISIBLE);
                        downMore.setOnClickListener(new DownloadWarningClickListener(TorrentFinishSheetDialog.this, doneTaskInfo, downingTaskInfo));
                    }
                }

                // A new adapter replaces any earlier one on each call, so refresh always acts on
                // the latest data.
                adapter = new TorrentFileAdapter(torrentInfo, selectedList, vos);
                adapter.setClickListener(new TorrentFileAdapter.TorrentFileClickListener() {
                    @Override
                    public void onFileClick(VideoVo vo) {
                        String path = vo.getPlayUrl();
                        File file = new File(path);
                        // Files deleted since setData ran are ignored rather than opened.
                        if (file.exists()) {
                            SimplebaseActivity.startForResult((Activity)context, path, vo.getTitle());
                        }
                    }
                });
                taskList.setAdapter(adapter);
            }
        }
    }

    public interface FinishTaskListener{
        void onClick(DoneTaskInfo doneTaskInfo, DowningTaskInfo downingTaskInfo);
    }
}
