/*
 * Shows a centred popup that lists the files inside the torrent file at a given path, so the user
 * can tick the ones to play. On creation it stores the path in AppConstants.extraHeader and posts
 * work to the main looper. That work parses the torrent through XLTaskHelper, clears every entry's
 * checked flag and binds a TorrentAdapter to the list. The confirm button passes the parsed
 * TorrentInfo and the File to ChoseListener only when at least one entry is checked; either way
 * the popup then closes.
 */
package com.quararex.downloadlib.view;

import app.crypto.AppConstants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.quararex.downloadlib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import adapter.TorrentAdapter;

import display.ScreenUtils;

import util.ToastUtils;

public class ChoseSingleTorrentNatDialog extends CenterPopupView {
    private String fileUrl;
    private RecyclerView taskList;
    private TorrentAdapter torrentAdapter;
    private MultipleStatusView statusView;
    private Timer timer;
    private TimerTask timerTask;
    private ChoseListener choseListener;

    public ChoseSingleTorrentNatDialog(@NonNull Context context, String fileUrl, ChoseListener choseListener) {
        super(context);
        this.fileUrl = fileUrl;
        this.choseListener = choseListener;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.check_bt_layout;
    }

    @Override
    protected int getMaxWidth() {
        // With no configured maximum the width falls back to 85% of the screen width; on a
        // 1080-pixel-wide screen that is (int)(1080 * 0.85f) = 918.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85f) : popupInfo.maxWidth;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate() {
        super.onCreate();

        taskList = findViewById(R.id.recyclerView);

        statusView = findViewById(R.id.state_view);
        // The loading state stays up until the posted Runnable runs. If the file does not exist
        // nothing is posted, so the popup keeps showing loading and the confirm button never gets
        // a listener.
        statusView.showLoading();
        TextView title = findViewById(R.id.title);
        title.setText("选择想要播放的文件");
        File file = new File(fileUrl);
        if (file.exists()) {
            AppConstants.extraHeader = file.getAbsolutePath();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    statusView.showContent();
                    TorrentInfo info = XLTaskHelper.instance().getTorrentInfo(file.getAbsolutePath());
                    // Every entry starts unchecked, so the confirm check below only sees choices
                    // made in this popup.
                    for (int i = 0; i < info.mFileCount; i++) {
                        info.mSubFileInfo[i].checked = false;
                    }
                    torrentAdapter = new TorrentAdapter(info, taskList, new TorrentAdapter.AdapterListener() {

                    });
                    taskList.setLayoutManager(new LinearLayoutManager(getContext()));
                    taskList.setAdapter(torrentAdapter);

                    TextView confirm = findViewById(R.id.confirm);
                    confirm.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Scans all entries for a checked one; bb becomes true on the first
                            // hit and stays true.
                            boolean  bb = false;
                            for (int i = 0; i < info.mFileCount; i++) {
                                if (info.mSubFileInfo[i].checked){
                                    bb = true;
                                }
                            }

                            // A missing listener is handled like an empty selection: the toast is
                            // shown and the popup closes without a callback.
                            if (choseListener == null || !bb) {
                                ToastUtils.show("未选择文件");
                                dismiss();
                            } else {
                                choseListener.onFileChosen(info,file);
                                dismiss();
                            }
                        }
                    });
                }
            });
        }
    }


    public interface ChoseListener{
        void onFileChosen(TorrentInfo info, File file);
    }
}
