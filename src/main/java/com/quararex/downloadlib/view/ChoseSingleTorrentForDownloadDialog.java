/*
 * Runs the same fetch-and-poll flow as the playback picker, here to choose files for download. It
 * starts a task for the link, polls each second on a Timer thread for the torrent file, removes
 * the task once the file appears, and builds the list on the main thread. Every entry is listed
 * unchecked, with no extension filter and no automatic choice for a single file, so the user
 * always confirms. Confirm reports the torrent and its file path when any entry is checked.
 * Dismissing cancels polling and removes a task that is still pending.
 */
package com.quararex.downloadlib.view;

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
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import adapter.TorrentFileAdapter;

import download.DownloadPathUtil;

import app.torrent.TorrentTaskManager;

import display.ScreenUtils;

import util.ToastUtils;

public class ChoseSingleTorrentForDownloadDialog extends CenterPopupView {

    private RecyclerView taskList;
    private MultipleStatusView statusView;
    private TorrentFileAdapter torrentAdapter;
    private String url;
    private Timer timer;
    private TimerTask timerTask;
    private OnDownloadChosenListener choseListener;
    /**
     * Written on the Timer thread and read in onDismiss on the main thread, hence volatile. A
     * non-null value means the fetch task still has to be removed.
     */
    private volatile String pendingTaskId;

    public ChoseSingleTorrentForDownloadDialog(@NonNull Context context, String url, OnDownloadChosenListener choseListener) {
        super(context);
        this.url = url;
        this.choseListener = choseListener;
    }

    public interface OnDownloadChosenListener {
        void onChosen(TorrentInfo info, File torrentPath);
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
        // A maxWidth of 0 means unset, giving 85% of the screen width; 720 px gives 612.
        return popupInfo.maxWidth == 0 ?
                (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85f)
                : popupInfo.maxWidth;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate() {
        super.onCreate();
        taskList = findViewById(R.id.recyclerView);
        statusView = findViewById(R.id.state_view);
        statusView.showLoading();
        TextView title = findViewById(R.id.title);
        title.setText("选择想要播放的文件");
        // Magnet links are passed as they are, and other links go through resolveUrl first. The
        // target name from getFileName(url) is the one the poll checks for.
        String taskid = url.startsWith("magnet") ? TorrentTaskManager.startMagnetTask(
                url, DownloadPathUtil.getDownloadDir(), XLTaskHelper.instance().getFileName(url)) :
                TorrentTaskManager.startMagnetTask(TorrentTaskManager.resolveUrl(url), DownloadPathUtil.getDownloadDir(),
                        XLTaskHelper.instance().getFileName(url));
        pendingTaskId = taskid;
        timer = new Timer();
        // Polls once a second until the torrent file has been fetched
        timerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Rebuilt each tick from the same directory and name the task was started
                    // with.
                    File file = new File(DownloadPathUtil.getDownloadDir(),
                            XLTaskHelper.instance().getFileName(url));
                    if (file.exists()) {
                        // Cancelling before removal stops further ticks. A throw from removeTask
                        // or parseLong is only logged, and the view stays on loading.
                        timer.cancel();
                        XLTaskHelper.instance().removeTask(Long.parseLong(taskid));
                        pendingTaskId = null;
                        // List building touches views, so it is posted to the main looper. Its
                        // exceptions fall outside this try.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                statusView.showContent();
                                TorrentInfo torrentInfo = XLTaskHelper.instance().getTorrentInfo(file.getAbsolutePath());
                                // Clears every flag so the list starts with nothing selected,
                                // whatever the parsed flags held.
                                for (int i = 0; i < torrentInfo.mFileCount; i++) {
                                    TorrentFileInfo perm = torrentInfo.mSubFileInfo[i];
                                    perm.checked = false;
                                }
                                torrentAdapter = new TorrentFileAdapter(torrentInfo, taskList, new TorrentFileAdapter.Callback() {
                                });
                                taskList.setLayoutManager(new LinearLayoutManager(getContext()));
                                taskList.setAdapter(torrentAdapter);
                                TextView tv = findViewById(R.id.confirm);
                                tv.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // One checked entry suffices, and the listener receives
                                        // the whole TorrentInfo. A null listener or no selection
                                        // leads to a toast and then dismiss.
                                        boolean is = false;
                                        for (int i = 0; i < torrentInfo.mFileCount; i++) {
                                            if (torrentInfo.mSubFileInfo[i].checked)
                                                is = true;
                                        }
                                        if (choseListener != null && is) {
                                            choseListener.onChosen(torrentInfo, file);
                                            dismiss();
                                        } else {
                                            ToastUtils.show("未选择文件");
                                            dismiss();
                                        }
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        if (timer != null) {
            // The first tick runs after 1 ms and then every 1000 ms on the Timer thread.
            timer.schedule(timerTask, 1, 1000);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // A repeat cancel has no effect when the poll already stopped the timer.
        if (timer != null) {
            timer.cancel();
        }
        // The id is read and cleared first, so the task is removed at most once here, or not at
        // all if the poll already cleared it.
        String id = pendingTaskId;
        pendingTaskId = null;
        if (id != null) {
            try {
                XLTaskHelper.instance().removeTask(Long.parseLong(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
