/*
 * Starts a task that fetches the torrent for a magnet or other link. It polls once a second on a
 * Timer thread until the torrent file appears in the download directory, then removes the task and
 * hands parsing and list building to the main thread. The parsed list drops .txt and .apk entries
 * and shows every entry unchecked, and a list of exactly one entry is chosen automatically. The
 * confirm button reports the torrent and its file to the listener when any entry is checked.
 * Dismissing cancels the timer and removes the task if the poll has not already done so.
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
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import adapter.TorrentFileAdapter;

import download.DownloadPathUtil;

import app.torrent.TorrentTaskManager;

import display.ScreenUtils;

import util3.FileUtils2;

import util.ToastUtils;

public class ChoseSingleTorrentDialog extends CenterPopupView {

    private RecyclerView taskList;
    private MultipleStatusView statusView;
    private TorrentFileAdapter torrentAdapter;
    private String url;
    private Timer timer;
    private TimerTask timerTask;
    private OnFileChosenListener choseListener;
    /**
     * The Timer thread writes this and onDismiss reads it on the main thread, hence volatile. A
     * non-null value means the fetch task is still running and this dialog still has to remove it.
     */
    private volatile String pendingTaskId;

    public ChoseSingleTorrentDialog(@NonNull Context context, String url, OnFileChosenListener choseListener) {
        super(context);
        this.url = url;
        this.choseListener = choseListener;
    }

    public interface OnFileChosenListener {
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
        // A maxWidth of 0 means none was set, so the popup takes 85% of the screen width; for
        // example, 1080 px gives (int) 918.0 = 918.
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
        // Magnet links go to startMagnetTask as they are, and other links pass through resolveUrl
        // first. Both use getFileName(url) as the target name, which is the same name the poll
        // later looks for.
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
                    // Each tick rebuilds the path from the same directory and name used to start
                    // the task, so the file's existence marks the torrent as fetched.
                    File file = new File(DownloadPathUtil.getDownloadDir(),
                            XLTaskHelper.instance().getFileName(url));
                    if (file.exists()) {
                        // Cancelling first stops further ticks. If removeTask or parseLong then
                        // throws, the catch only logs it, no later tick runs, and the view stays
                        // on loading.
                        timer.cancel();
                        // Publishes the torrent's absolute path through a shared static field.
                        AppConstants.extraHeader = file.getAbsolutePath();
                        XLTaskHelper.instance().removeTask(Long.parseLong(taskid));
                        pendingTaskId = null;
                        // Views may only be touched on the main thread, so the rest runs there.
                        // Exceptions thrown inside it are outside the reach of the surrounding
                        // try.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                statusView.showContent();
                                TorrentInfo torrentInfo = XLTaskHelper.instance().getTorrentInfo(file.getAbsolutePath());
                                // Unchecks every entry and drops .txt and .apk files from the list
                                for (int i = 0; i < torrentInfo.mFileCount; i++) {
                                    TorrentFileInfo perm = torrentInfo.mSubFileInfo[i];
                                    perm.checked = false;
                                    if (torrentInfo.mSubFileInfo[i].mFileName.endsWith(".txt")
                                            || torrentInfo.mSubFileInfo[i].mFileName.endsWith(".apk")) {
                                        torrentInfo.mSubFileInfo = FileUtils2.removeTorrentFile(torrentInfo.mSubFileInfo, torrentInfo.mSubFileInfo[i]);
                                        torrentInfo.mFileCount--;
                                        i--;
                                    }
                                }
                                torrentAdapter = new TorrentFileAdapter(torrentInfo, taskList, new TorrentFileAdapter.Callback() {
                                });
                                taskList.setLayoutManager(new LinearLayoutManager(getContext()));
                                taskList.setAdapter(torrentAdapter);
                                // With one file left, that file is marked checked and handed
                                // straight to the listener. The dialog dismisses itself here only
                                // when a listener exists, and the confirm button is still wired
                                // below.
                                if (torrentInfo.mFileCount == 1) {
                                    ToastUtils.show("已为你自动播放此文件");
                                    torrentInfo.mSubFileInfo[0].checked = true;
                                    if (choseListener != null) {
                                        choseListener.onChosen(torrentInfo, file);
                                        dismiss();
                                    }
                                }
                                TextView tv = findViewById(R.id.confirm);
                                tv.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Any checked entry is enough, because the listener gets
                                        // the whole TorrentInfo with its checked flags rather than
                                        // a single file. A null listener takes the same path as no
                                        // selection: a toast, then dismiss.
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
            // The first tick runs after 1 ms and then every 1000 ms, all on the Timer's own
            // thread.
            timer.schedule(timerTask, 1, 1000);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Timer.cancel has no effect on a second call, so this is harmless when the poll already
        // cancelled.
        if (timer != null) {
            timer.cancel();
        }
        // Taking and clearing the id before use means this method removes the task at most once.
        // It removes nothing when the poll has already removed the task and cleared the id.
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
