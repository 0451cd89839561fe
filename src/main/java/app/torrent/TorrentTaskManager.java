/*
 * Starts downloads through the XLTaskHelper and XLDownloadManager engine, records them as
 * DowningTaskInfo rows through the Room DAO, and broadcasts ACTION_TASK_UPDATE with the task id
 * after each insert or update. Magnet, thunder and torrent URLs take separate start paths, and the
 * restart methods re-add a task and rewrite the stored id. startTorrentTask serves playback: it
 * sets AppConstants.currentTaskId and playingFilePath and returns a local URL. addTorrentFile
 * later reads currentTaskId to turn that playing task into a download row. State is shared through
 * the static lastTaskId and taskStatus and through AppConstants, and bindViewModel must run before
 * the task list is observed.
 */
package app.torrent;

import app.crypto.AppConstants;
import com.quararex.playerlib.util.PlayerUtils2;

import util.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.DowningTaskDao;
import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskInfo;
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import download.MovieDownloader;

import download.DownloadPathUtil;
import download.DisposableHolder;
import download.TaskNotifier;
import model.ErrorShowEvent;

import callback.ConfirmCallback;
import listener.OnCancelListener;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import popup.PopupHelper;

import util3.BroadcastUtils;
import util3.FileUtils2;
import app.crypto.HashUtil;

/**
 * A single instance is kept in the static field below, so the context and notifier passed to the
 * first getInstance call are used for the life of the process.
 */
public class TorrentTaskManager{
    private Context context;
    /**
     * Holds the id string from the most recent restartDownload call.
     */
    private String taskId;
    /**
     * Null until bindViewModel sets it, and observeTasks reads it, so observation works only after
     * binding.
     */
    private DisposableHolder viewModel;
    /**
     * Receives task-list changes and user messages. Some paths check it for null before use and
     * others call it directly.
     */
    private TaskNotifier notifier;
    /**
     * Static and shared by all callers. It is overwritten by each start helper and by
     * startDownload, so it holds only the most recently started id.
     */
    private static String lastTaskId;

    /**
     * The last engine status read for the task started by startTorrentTask. Its one-second timer
     * refreshes this value.
     */
    private static int taskStatus;

    public TorrentTaskManager(Context context, TaskNotifier notifier) {
        this.context = context;
        this.notifier = notifier;
    }

    /**
     * lastTaskId is static and shared by every caller. If adding the task throws, it is set to
     * "-1" and that is returned.
     */
    public static String startMagnetTask(String mMagnetUrl, String mFilePath, String mFileName) {
        // The numeric id from addMagnetTask is stored as its decimal string. startDownload and
        // restartDownload pass a null file name.
        try {
            lastTaskId = String.valueOf(XLTaskHelper.instance().addMagnetTask(mMagnetUrl, mFilePath,
                    mFileName));
        } catch (Exception e) {
            e.printStackTrace();
            lastTaskId = "-1";
            ToastUtils.show("\u4e0b\u8f7d\u51fa\u9519");
        }
        return lastTaskId;
    }

    /**
     * Used for URLs that are neither magnet links nor named like torrents. Unlike the magnet path,
     * it calls checkStatus with the context before adding the task.
     */
    private static String startThunderTask(String mTaskUrl, String mFilePath, String mFileName, Context context) {
        try {
            XLTaskHelper.instance().checkStatus(context);
            lastTaskId = String.valueOf(XLTaskHelper.instance().addThunderTask(mTaskUrl, mFilePath,
                    mFileName));
        } catch (Exception e) {
            e.printStackTrace();
            lastTaskId = "-1";
            ToastUtils.show("\u4e0b\u8f7d\u51fa\u9519");
        }
        return lastTaskId;
    }

    /**
     * Adds the torrent task and picks one checked sub-file. It asks the engine for that file's
     * local URL and returns the URL with its loopback host replaced. It returns "" when nothing is
     * checked, when getLocalUrl does not return 9000, or on any exception. The lint suppression
     * covers the interval subscription, whose Disposable is discarded.
     */
    @SuppressLint("CheckResult")
    public static String startTorrentTask(Context context, String torrentPath, String mFilePath, TorrentInfo torrentInfo) {
        try {
            XLTaskHelper.instance().checkStatus(context);
            String torrentTaskId = String.valueOf(XLTaskHelper.instance().addTorrentTask(torrentInfo, torrentPath, mFilePath));

            // Set before any check below, so currentTaskId holds the new task even when this
            // method returns "". addTorrentFile relies on this value.
            AppConstants.currentTaskId = torrentTaskId;
            XLTaskLocalUrl mLocalUrl = new XLTaskLocalUrl();

            // selected ends as the last checked index. For example, if files 0 and 2 are checked,
            // selected is 2. If none is checked it stays -1 and the method returns "".
            int selected = -1;
            for (int i = 0; i < torrentInfo.mFileCount; i++) {
                if (torrentInfo.mSubFileInfo[i].checked) {
                    selected = i;
                }
            }
            if (selected == -1) {
                return "";
            }
            int selectCount = 0;
            for (int i = 0; i < torrentInfo.mFileCount; i++) {
                if (torrentInfo.mSubFileInfo[i].checked) {
                    selectCount++;
                }
            }
            // When more than one file is checked, the last checked file whose name does not end in
            // "srt" or "ass" wins. For example, with a.mkv (0) and a.srt (1) both checked,
            // videoIndex is 0. If every checked name has one of those endings, videoIndex stays
            // -1, the array access below throws, and the catch returns "".
            if (selectCount > 1) {
                // 多选时取最后一个非字幕文件
                int videoIndex = -1;
                for (int i = 0; i < torrentInfo.mFileCount; i++) {
                    TorrentFileInfo info = torrentInfo.mSubFileInfo[i];
                    if (info.checked) {
                        if (!info.mFileName.endsWith("srt") && !info.mFileName.endsWith("ass")) {
                            videoIndex = i;
                        }
                    }
                }
                selected = videoIndex;
            }

            TorrentFileInfo info = torrentInfo.mSubFileInfo[selected];
            String subPath = info.mSubPath;
            // A trailing slash is added only when there is a sub-path. The result is
            // mFilePath/name or mFilePath/sub/name.
            subPath = TextUtils.isEmpty(subPath) ? "" : subPath + "/";
            int lResult = XLDownloadManager.getInstance().
                    getLocalUrl(mFilePath + "/" + subPath + info.mFileName, mLocalUrl);
            // Recorded whatever getLocalUrl returned, so it is set even when this method returns
            // "".
            AppConstants.playingFilePath = mFilePath + "/" + subPath + info.mFileName;
            XLTaskInfo infodata = XLTaskHelper.instance().getTaskInfo(Long.parseLong(torrentTaskId));
            taskStatus = infodata.mTaskStatus;
            // Built here but shown only from the timer below. Its confirm callback does nothing.
            ConfirmPopupView view = new PopupHelper
                    .Builder(context)
                    .asConfirm("\u64ad\u653e\u5931\u8d25\uff01", "\u5f53\u524d\u8d44\u6e90\u88ab\u5c4f\u853d\uff0c\u5efa\u8bae\u4f7f\u7528\u5fae\u4e91\u3001\u767e\u5ea6\u7b49\u7f51\u76d8\u7684\u79bb\u7ebf\u4e0b\u8f7d\u529f\u80fd\u8bd5\u8bd5", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
            //延迟打开弹窗
            Observable.intervalRange(0, 2, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    taskStatus = XLTaskHelper.instance().getTaskInfo(Long.parseLong(torrentTaskId)).mTaskStatus;
                    if (aLong == 1 && taskStatus == 3) {
                        if (!view.isShown()) {
                            RxBus.get().post("error_show", new ErrorShowEvent());//发送播放出错消息
                            view.show();
                        }
                    }
                }
            });
            if (lResult == 9000) {
                return mLocalUrl.mStrUrl.replace("127.0.0.1", PlayerUtils2.getLocalIp());
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile TorrentTaskManager instance = null;

    /**
     * Double-checked creation. Once the instance exists, the arguments of later calls are ignored.
     */
    public static TorrentTaskManager getInstance(Context context, TaskNotifier notifier) {
        if (instance == null) {
            synchronized (TorrentTaskManager.class) {
                if (instance == null) {
                    instance = new TorrentTaskManager(context, notifier);
                }
            }
        }
        return instance;
    }

    public static String resolveUrl(String url) {
        if (url.startsWith("thunder://")) {
            return XLDownloadManager.getInstance().parserThunderUrl(url);
        } else {
            return url;
        }
    }

    /**
     * Each emission passes the list, which may be null, to the notifier and sends
     * ACTION_TASK_UPDATE with no task-id extra. The observer is tied to the owner's lifecycle.
     */
    private void observeTasks(LifecycleOwner owner) {
        Observer<List<DowningTaskInfo>> observerTask = new Observer<List<DowningTaskInfo>>() {
            @Override
            public void onChanged(@Nullable List<DowningTaskInfo> localTasks) {
                notifier.onTasksChanged(localTasks);
                BroadcastUtils.sendBroadcastWithAction(context, new Intent(), DownloadPathUtil.ACTION_TASK_UPDATE);
            }
        };
        viewModel.getTasks().observe(owner, observerTask);
    }

    //开始种子下载
    public synchronized void addTorrentFile(DoneTaskInfo info, String torrentPath, String toPath, List<Integer> selectedFiles, TorrentInfo torrentInfo, int index) {
        // The method is synchronized on the instance. It has three outcomes. An existing row with
        // the same URL hash gets a merged file selection and a new engine task. The task currently
        // playing (currentTaskId) is saved as a new row. Otherwise a fresh task is added. An empty
        // or null selection stops here with a toast.
        if (selectedFiles == null || selectedFiles.size() == 0) {
            ToastUtils.show("\u4f60\u6ca1\u9009\u4e2d\u4efb\u4f55\u6587\u4ef6");
            return;
        }
        // The existence check uses the file at index. It blocks only when no playing task id is
        // set and the notifier is non-null. With a null notifier the method continues.
        File checkFile = new File(toPath + "/" + torrentInfo.mSubFileInfo[index].mFileName);
        if (checkFile.exists() && TextUtils.isEmpty(AppConstants.currentTaskId)) {
            if (notifier != null) {
                notifier.showMessage("\u8be5\u5f71\u7247\u5df2\u4e0b\u8f7d\u5b8c\u6210\u6216\u6b63\u5728\u4e0b\u8f7d\u4e2d\uff0c\u5230\u4e0b\u8f7d\u4e2d\u5fc3\u770b\u770b\u5427 :");
                return;
            }
        }
        Gson gson = new Gson();
        DowningTaskDao donwingDao = AppDatabaseManager.getInstance(context).donwingDao();
        List<DowningTaskInfo> tasks = donwingDao.getAll();
        DowningTaskInfo existTask = null;

        boolean canGoon = false;
        if (tasks != null && tasks.size() > 0) {
            for (int i = 0; i < tasks.size(); i++) {
                // Rows are matched by the MD5 of info.getTaskUrl() against each row's stored
                // urlMd5.
                if (tasks.get(i).getUrlMd5().equals(HashUtil.md5(info.getTaskUrl()))) {
                    String torrent = tasks.get(i).getTorrentInfo();
                    // The stored JSON includes the checked flags. Equality means the selection is
                    // unchanged, so the method only reports this and stops.
                    if (!TextUtils.isEmpty(torrent) && torrent.equals(gson.toJson(torrentInfo))) {//如果我选中的还是原来正在下载的那几个
                        notifier.showMessage("\u8be5\u5f71\u7247\u6b63\u5728\u64ad\u653e\u6216\u5df2\u5728\u4e0b\u8f7d\u5217\u8868\u4e2d");
                        return;
                    }
                    // From here the old engine task is replaced. It is removed only when its
                    // stored id is all digits, so an id of "-1" is not passed to removeTask.
                    canGoon = true;
                    if (TextUtils.isDigitsOnly(tasks.get(i).getTaskId())) {
                        XLTaskHelper.instance().removeTask(Long.parseLong(tasks.get(i).getTaskId()));
                    }

                    // A stored value that parses to null ends the method without adding a new
                    // task.
                    TorrentInfo infoOld = gson.fromJson(torrent, TorrentInfo.class);
                    if (infoOld == null) {
                        return;
                    }

                    //以前已经选中的
                    for (int h = 0; h < infoOld.mFileCount; h++) {
                        if (infoOld.mSubFileInfo[h].checked) {
                            torrentInfo.mSubFileInfo[h].checked = true;
                        }
                    }
                    tasks.get(i).setTorrentInfo(gson.toJson(torrentInfo));
                    existTask = tasks.get(i);
                }
            }
        }
        // Re-adds the torrent with the merged selection. An id of -1 means the engine refused it,
        // which gives a toast and no row change.
        if (canGoon) {//新选中的文件
            try {
                long taskId = XLTaskHelper.instance().addTorrentTask(torrentInfo, torrentPath, toPath);
                String localTaskId = String.valueOf(taskId);
                if (taskId == -1) {
                    ToastUtils.show("\u8d44\u6e90\u65e0\u6cd5\u4e0b\u8f7d\uff0c\u82e5\u6b63\u5728\u64ad\u653e\u8bf7\u5148\u9000\u51fa\uff0c\u6216\u4f7f\u7528\u5176\u4ed6\u8f6f\u4ef6\uff08\u4f8b\u5982\u8fc5\u96f7\uff09\u4e0b\u8f7d");
                    return;
                }
                // Keyed by info.getUrlMd5(), while the rows above were matched by hashing
                // info.getTaskUrl().
                AppConstants.taskIdMap.put(info.getUrlMd5(), taskId);

                // Title and size come from the first entry of selectedFiles, not from index.
                if (existTask != null) {
                    existTask.setTitle(torrentInfo.mSubFileInfo[selectedFiles.get(0)].mFileName);
                    existTask.setTotalSize("" + torrentInfo.mSubFileInfo[selectedFiles.get(0)].mFileSize);
                    existTask.setTaskId(localTaskId);
                }
                // Whenever canGoon is true, existTask has been set in the same loop branch,
                // because the only path that skips setting it returns first.
                donwingDao.update(existTask);
                Intent intent = new Intent();
                intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, localTaskId);
                BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A non-empty currentTaskId means startTorrentTask already created an engine task
                // for playback, so that task is recorded instead of adding another.
                if (!TextUtils.isEmpty(AppConstants.currentTaskId)) {
                    XLTaskInfo infodata = XLTaskHelper.instance().getTaskInfo(Long.parseLong(AppConstants.currentTaskId));
                    // With engine status 2, a confirm/cancel popup is posted to the main looper,
                    // because this method may run off the main thread. Confirm clears
                    // currentTaskId, and cancel does nothing. Either way no row is inserted.
                    if (infodata.mTaskStatus == 2) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                new PopupHelper
                                        .Builder(MovieDownloader.getContext())
                                        .asConfirmWithCancel("\u63d0\u793a", "\u8be5\u6587\u4ef6\u5df2\u7f13\u5b58\u5b8c\u6210\uff0c\u70b9\u51fb\u786e\u5b9a\u5c06\u4fdd\u7559\u5728\u4e0b\u8f7d\u76ee\u5f55\uff0c\u70b9\u51fb\u53d6\u6d88\u5c06\u5728\u9875\u9762\u9000\u51fa\u540e\u5220\u9664",
                                                new ConfirmCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                        AppConstants.currentTaskId = "";
                                                    }
                                                }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                }).show();
                            }
                        });
                        return;
                    }
                    // The row reuses the playing task's id. currentTaskId and currentTaskTag are
                    // then cleared so a later call will not record the same task again. Title,
                    // size and file path here come from index.
                    DowningTaskInfo donwingTaskInfo = new DowningTaskInfo();
                    donwingTaskInfo.setTorrentInfo(gson.toJson(torrentInfo));
                    donwingTaskInfo.setPostImgUrl(info.getPostImgUrl());
                    donwingTaskInfo.setTaskId(AppConstants.currentTaskId);
                    AppConstants.currentTaskId = "";
                    AppConstants.currentTaskTag = "";
                    donwingTaskInfo.setTitle(torrentInfo.mSubFileInfo[index].mFileName);
                    donwingTaskInfo.setPostImgUrl(info.getPostImgUrl());
                    donwingTaskInfo.setLocalPath(info.getLocalPath());
                    donwingTaskInfo.setTorrentPath(torrentPath);
                    String url = info.getTaskUrl();
                    String md5 = HashUtil.md5(url);
                    // Long.valueOf throws on a non-numeric id, and the outer catch absorbs it.
                    AppConstants.taskIdMap.put(md5, Long.valueOf(donwingTaskInfo.getTaskId()));
                    donwingTaskInfo.setUrlMd5(md5);
                    donwingTaskInfo.setTotalSize("" + torrentInfo.mSubFileInfo[index].mFileSize);
                    donwingTaskInfo.setReceiveSize("0");
                    donwingTaskInfo.setFilePath(toPath + "/" + torrentInfo.mSubFileInfo[index].mFileName);
                    donwingDao.insert(donwingTaskInfo);
                    Intent intent = new Intent();
                    intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, donwingTaskInfo.getTaskId());
                    BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
                    ToastUtils.show("\u5f53\u524d\u4efb\u52a1\u5df2\u6dfb\u52a0\u5230\u4e0b\u8f7d\u5217\u8868");
                } else {
                    // No playing task, so a fresh engine task is added. -1 means failure and gives
                    // a toast without inserting a row.
                    long taskId = XLTaskHelper.instance().addTorrentTask(torrentInfo, torrentPath, toPath);
                    if (taskId == -1) {
                        ToastUtils.show("\u8d44\u6e90\u65e0\u6cd5\u4e0b\u8f7d\uff0c\u82e5\u6b63\u5728\u64ad\u653e\u8bf7\u5148\u9000\u51fa\uff0c\u6216\u4f7f\u7528\u5176\u4ed6\u8f6f\u4ef6\uff08\u4f8b\u5982\u8fc5\u96f7\uff09\u4e0b\u8f7d");
                        return;
                    }
                    String localTaskId = String.valueOf(taskId);
                    DowningTaskInfo donwingTaskInfo = new DowningTaskInfo();
                    donwingTaskInfo.setTorrentInfo(gson.toJson(torrentInfo));
                    donwingTaskInfo.setPostImgUrl(info.getPostImgUrl());
                    donwingTaskInfo.setTaskId(localTaskId);
                    donwingTaskInfo.setTitle(torrentInfo.mSubFileInfo[selectedFiles.get(0)].mFileName);
                    donwingTaskInfo.setPostImgUrl(info.getPostImgUrl());
                    donwingTaskInfo.setLocalPath(info.getLocalPath());
                    donwingTaskInfo.setTorrentPath(torrentPath);
                    String url = info.getTaskUrl();
                    String md5 = HashUtil.md5(url);
                    AppConstants.taskIdMap.put(md5, taskId);
                    donwingTaskInfo.setUrlMd5(md5);
                    donwingTaskInfo.setTotalSize("" + torrentInfo.mSubFileInfo[selectedFiles.get(0)].mFileSize);
                    donwingTaskInfo.setReceiveSize("0");
                    donwingTaskInfo.setFilePath(toPath + "/" + torrentInfo.mSubFileInfo[selectedFiles.get(0)].mFileName);
                    donwingDao.insert(donwingTaskInfo);
                    Intent intent = new Intent();
                    intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, localTaskId);
                    BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //正常的下载
    public void startDownload(DowningTaskInfo dataTask) {
        // The download is refused when a finished task with the same URL hash exists, but only
        // while the notifier is non-null.
        List<DoneTaskInfo> doneTasks = AppDatabaseManager.getInstance(context).doneTaskDao().getAll();
        if (doneTasks != null && doneTasks.size() > 0) {
            for (int i = 0; i < doneTasks.size(); i++) {
                if (doneTasks.get(i).getUrlMd5().equals(dataTask.getUrlMd5())) {
                    if (notifier != null) {
                        notifier.showMessage("\u8be5\u5f71\u7247\u5df2\u4e0b\u8f7d\u5b8c\u6210\u4e86\uff0c\u53bb\u4e2d\u5fc3\u770b\u770b\u5427");
                        return;
                    }
                }
            }
        }
        String url = dataTask.getTaskUrl();
        String savePath = dataTask.getLocalPath();

        // The file name comes from the engine's parsing of the URL. Both the stored file path
        // (savePath/fileName) and the title use it.
        String fileName = XLTaskHelper.instance().getFileName(url);
        dataTask.setFilePath(savePath + "/" + fileName);
        dataTask.setTitle(fileName);

        DowningTaskDao donwingDao = AppDatabaseManager.getInstance(context).donwingDao();
        List<DowningTaskInfo> tasks = donwingDao.getAll();
        if (tasks != null && dataTask.getUrlMd5() != null && tasks.size() > 0) {
            for (int i = 0; i < tasks.size(); i++) {
                // A row with the same hash blocks the start when its status is 1, or when it is 4
                // and getTaskFrom() is true. Other statuses allow a duplicate insert.
                if (tasks.get(i).getUrlMd5().equals(dataTask.getUrlMd5())) {
                    if (tasks.get(i).getStatu() == 1 || (tasks.get(i).getStatu() == 4 && dataTask.getTaskFrom())) {
                        notifier.showMessage("\u8be5\u5f71\u7247\u6b63\u5728\u64ad\u653e\u6216\u5df2\u5728\u4e0b\u8f7d\u5217\u8868\u4e2d");
                        return;
                    }
                }
            }
        }
        if (url.contains("magnet") || (XLTaskHelper.instance().getFileName(url)).endsWith("torrent")) {
            if (url.startsWith("magnet")) {
                lastTaskId = TorrentTaskManager.startMagnetTask(url, savePath, null);
            } else {
                lastTaskId = TorrentTaskManager.startMagnetTask(resolveUrl(url), savePath, null);
            }
        } else {
            lastTaskId = TorrentTaskManager.startThunderTask(url, savePath, null, context);
        }
        // The row is inserted with whatever id came back, including "-1" from a failed start.
        dataTask.setTaskId(lastTaskId);
        donwingDao.insert(dataTask);
        Intent intent = new Intent();
        intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, lastTaskId);
        BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
    }

    /**
     * Must be called before observation, since observeTasks dereferences the stored holder.
     */
    public void bindViewModel(DisposableHolder viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        observeTasks(owner);
    }

    //重新开始种子任务
    public void restartTorrentTask(String torrentStr, String torrentPath, String name) {
        // Re-adds a torrent from its stored JSON and torrent file into the current save path.
        // ensureDirectory may throw IOException, which is caught below.
        try {
            String savePath = DownloadPathUtil.getSavePath();
            savePath = FileUtils2.ensureDirectory(savePath);
            if (TextUtils.isEmpty(torrentStr)) {
                ToastUtils.show("\u79cd\u5b50\u4fe1\u606f\u7f3a\u5931");
                return;
            }
            Gson gson = new Gson();
            TorrentInfo torrentInfo = gson.fromJson(torrentStr, TorrentInfo.class);
            File file = new File(torrentPath);
            if (!file.exists()) {
                ToastUtils.show("\u79cd\u5b50\u6587\u4ef6\u8bfb\u53d6\u5931\u8d25");
                return;
            }
            long taskId = XLTaskHelper.instance().addTorrentTask(torrentInfo, torrentPath, savePath);
            String localTaskId = String.valueOf(taskId);
            // The ids "9900" and "-1" are both treated as failure. In that case no row is touched.
            if (TextUtils.isEmpty(localTaskId) || localTaskId.equals("9900") || localTaskId.equals("-1")) {
                ToastUtils.show("\u4efb\u52a1\u91cd\u542f\u5931\u8d25");
                return;
            }

            DowningTaskDao donwingDao = AppDatabaseManager.getInstance(context).donwingDao();
            List<DowningTaskInfo> tasks = donwingDao.getAll();
            if (tasks != null && tasks.size() > 0) {
                for (int i = 0; i < tasks.size(); i++) {
                    // Only the first row whose title equals name and whose status is 0 or 4 gets
                    // the new id. If none matches, the engine task still runs but no row records
                    // it.
                    if (tasks.get(i).getTitle().equals(name) && (tasks.get(i).getStatu() == 0 || tasks.get(i).getStatu() == 4)) {
                        tasks.get(i).setTaskId(localTaskId);
                        donwingDao.update(tasks.get(i));
                        Intent intent = new Intent();
                        intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, localTaskId);
                        BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
                        return;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新开始正常下载任务
    public void restartDownload(DowningTaskInfo info) {
        // Uses the current save path rather than the row's stored local path. The start routing is
        // the same as in startDownload. Only IOException is caught here, so other exceptions reach
        // the caller.
        try {
            String savePath = FileUtils2.ensureDirectory(DownloadPathUtil.getSavePath());
            DowningTaskDao donwingDao = AppDatabaseManager.getInstance(context).donwingDao();
            List<DowningTaskInfo> tasks = donwingDao.getAll();
            String url = info.getTaskUrl();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show("\u4e0b\u8f7d\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            if (url.contains("magnet") || (XLTaskHelper.instance().getFileName(url)).endsWith("torrent")) {
                if (url.startsWith("magnet")) {
                    // Written to the instance field taskId, which also holds the value after this
                    // call.
                    taskId = startMagnetTask(url, savePath, null);
                } else {
                    taskId = startMagnetTask(resolveUrl(url), savePath, null);
                }
            } else {
                taskId = startThunderTask(url, savePath, null, context);
            }

            if (tasks != null && tasks.size() > 0) {
                for (int i = 0; i < tasks.size(); i++) {
                    // Only the first row with the same URL hash and status 0 or 4 is updated, and
                    // the broadcast carries the new id.
                    if (tasks.get(i).getUrlMd5().equals(info.getUrlMd5()) && (tasks.get(i).getStatu() == 0 || tasks.get(i).getStatu() == 4)) {
                        tasks.get(i).setTaskId(taskId);
                        donwingDao.update(tasks.get(i));
                        Intent intent = new Intent();
                        intent.putExtra(DownloadPathUtil.EXTRA_TASK_ID, taskId);
                        BroadcastUtils.sendBroadcastWithAction(context, intent, DownloadPathUtil.ACTION_TASK_UPDATE);
                        return;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
