/*
 * A fragment that shows one list mixing three kinds of rows: M3u8Item rows for video tasks from
 * VideoDownloadManager2, and UrlTaskItem or TorrentTaskItem rows built from DowningTaskInfo
 * records in the Room DAO. onCreateView registers with RxBus and calls initView. initView builds
 * the adapter over the shared items list, installs mListener as the global download listener, asks
 * the manager for stored tasks through callback, and loads the DAO rows in getBtLineInfo. The
 * click listeners, download callbacks and public methods all edit that same items list and then
 * notify multiTypeAdapter. onDestroyView undoes the RxBus registration and the download-manager
 * hooks.
 */
package com.jeffmony.downloaders.view;

import app.util.common.ClipboardUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.DowningTaskDao;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.downloadlib.view.BottomDialogHelper;
import com.quararex.downloadlib.view.TorrentSheetDialog;
import com.quararex.playerlib.SimplebaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;
import com.jeffmony.downloaders.model.CacheAddEvent;
import com.jeffmony.downloaders.view.item.M3u8Item;
import com.jeffmony.downloaders.view.item.M3u8ItemViewBinder;
import com.lxj.xpopup.core.BasePopupView;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.BtSubTaskDetail;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import listener.RecommendFragmentBinding;

import taskitem.TaskInfoItem;
import taskitem.UrlTaskItem;
import taskitem.TorrentTaskItem;
import taskitem.CardStackAdapter;
import taskitem.BlockListAdapter;

import download.DownloadPathUtil;

import app.torrent.TorrentTaskManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import callback.ConfirmCallback;

import app.reactive.StreamSubscription;

import popup.PopupHelper;

import util3.BroadcastUtils;

/**
 * Rows in items are plain objects, and the adapter picks a binder by their class, so a new row
 * type only shows once it is registered in initView.
 */
public class DownloadingItemList extends Fragment {

    private static final String TAG = "downloadItem";

    /**
     * Handles taps on DowningTaskInfo rows; getBtLineInfo and flushData pass it to both URL rows
     * and torrent rows when they create them.
     */
    RecommendFragmentBinding btListener = new RecommendFragmentBinding() {
        @Override
        public void clicked(DowningTaskInfo info) {
            // When getStatu() is 2, the row is played from its local file path, but only if that
            // file still exists on disk. No download action is taken in this case.
            if (info.getStatu() == 2) {
                if (!new File(info.getFilePath()).exists()) {
                    Toast.makeText(getContext(), "本地文件不存在，可能已被删除", Toast.LENGTH_SHORT).show();
                    return;
                }
                SimplebaseActivity.startPlay(getActivity(), info.getFilePath(), info.getTitle());
                return;
            }
            // Statuses 0, 4 and -1 lead to a restart, and every other status pauses the task. A
            // non-empty torrent JSON selects the torrent restart, which replays the sub-file
            // selection stored in that JSON. Without downLoadPresenter, only the toast appears.
            if (info.getStatu() == 0 || info.getStatu() == 4 || info.getStatu() == -1) {
                Toast.makeText(getContext(), "下载已开始", Toast.LENGTH_SHORT).show();
                if (!TextUtils.isEmpty(info.getTorrentInfo())) {
                    new StringBuilder().append(info.getTitle()).append("--").append(info.getTaskId()).append("正在重启");
                    if (downLoadPresenter != null) {
                        downLoadPresenter.restartTorrentTask(info.getTorrentInfo(), info.getTorrentPath(), info.getTitle());
                    }
                } else if (downLoadPresenter != null) {
                    //非种子类型，重启
                    downLoadPresenter.restartDownload(info);
                }
            } else {
                // Long.parseLong requires the stored task id to be numeric here, unlike the delete
                // handlers below, which first check the id for a '-'.
                XLTaskHelper.instance().removeTask(Long.parseLong(info.getTaskId()));
                DowningTaskDao downingTaskDao = AppDatabaseManager.getInstance(getActivity()).donwingDao();
                // Every stored record with the row's URL MD5 is rewritten, not just this one. Each
                // gets a fresh millisecond timestamp as its id and status 4, which the restart
                // branch above accepts on the next tap.
                List<DowningTaskInfo> downingTaskInfos = downingTaskDao.getAll();
                if (downingTaskInfos != null && downingTaskInfos.size() > 0) {
                    for (int i = 0; i < downingTaskInfos.size(); i++) {
                        if (downingTaskInfos.get(i).getUrlMd5().equals(info.getUrlMd5())) {
                            //ID更换为时间戳
                            downingTaskInfos.get(i).setTaskId(System.currentTimeMillis() + "");
                            downingTaskInfos.get(i).setStatu(4);
                            downingTaskDao.update(downingTaskInfos.get(i));
                        }
                    }
                }
                Toast.makeText(getContext(), "已暂停下载", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void clicktoplay(DowningTaskInfo info) {
            // Nothing happens when the file is missing. The native manager fills localUrl with a
            // playable URL for the path, and that URL is passed to the player instead of the raw
            // path.
            XLTaskLocalUrl localUrl = new XLTaskLocalUrl();
            String filePath = info.getFilePath();
            if (new File(filePath).exists()) {
                XLDownloadManager.getInstance().getLocalUrl(filePath, localUrl);
                String mStrUrl = localUrl.mStrUrl;
                SimplebaseActivity.startPlay(getActivity(), mStrUrl, info.getTitle());
            }
        }

        @Override
        public void longclicked(DowningTaskInfo taskInfo) {
            // Bottom dialog with four buttons. Each handler captures taskInfo and dialog, and both
            // delete handlers dismiss the dialog only when multiTypeAdapter exists.
            Dialog dialog = BottomDialogHelper.create(getContext(),
                    com.quararex.downloadlib.R.layout.delete_alert_layout);
            dialog.show();
            dialog.findViewById(com.quararex.downloadlib.R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(com.quararex.downloadlib.R.id.copyLink).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtils.copyText(getContext(), taskInfo.getTaskUrl());
                    Toast.makeText(getContext(), "链接已拷贝:\n\n" + taskInfo.getTaskUrl() + "......", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.findViewById(com.quararex.downloadlib.R.id.deleteTaskAndFile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is deleted from the database first, then rows are removed from
                    // items and the engine task and files are cleaned up. The delete step runs
                    // even when the adapter check below fails.
                    AppDatabaseManager.getInstance(getContext()).donwingDao().delete(taskInfo);
                    if (multiTypeAdapter != null) {
                        // An iterator is used so rows can be removed during the scan without a
                        // ConcurrentModificationException. Every TaskInfoItem with the same
                        // database id is dropped, whether it is a URL row or a torrent row.
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            if (o instanceof TaskInfoItem && ((TaskInfoItem) o).taskInfo.getId() == taskInfo.getId()) {
                                iterator.remove();
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                        // Ids containing '-' skip the engine calls, so Long.parseLong never sees
                        // them. A timestamp id such as 1234567890123 has no '-' and is still
                        // passed to deleteTask.
                        if (!taskInfo.getTaskId().contains("-")) {
                            XLTaskHelper.instance().deleteTask(Long.parseLong(taskInfo.getTaskId()), taskInfo.getFilePath());
                        }
                        if (!TextUtils.isEmpty(taskInfo.getTorrentInfo())) {
                            // For torrent tasks the stored JSON is parsed back into TorrentInfo,
                            // and each checked sub-file has its DCDN stopped and its file removed.
                            // Unchecked sub-files stay on disk. mFileCount must not exceed the
                            // length of mSubFileInfo.
                            TorrentInfo torrentInfo = new Gson().fromJson(taskInfo.getTorrentInfo(), TorrentInfo.class);
                            // 删除种子中已勾选的子文件
                            for (int i = 0; i < torrentInfo.mFileCount; i++) {
                                if (torrentInfo.mSubFileInfo[i].checked) {
                                    if (!taskInfo.getTaskId().contains("-")) {
                                        XLTaskHelper.instance().stopDcdn(Long.parseLong(taskInfo.getTaskId()), i);
                                    }
                                    String fileName = torrentInfo.mSubFileInfo[i].mFileName;
                                    // The path is built as the download directory plus '/' plus
                                    // the sub-file name. isInsideDir resolves it canonically, so a
                                    // name like ../x that escapes the download directory is not
                                    // deleted.
                                    String downloadDir = DownloadPathUtil.getDownloadDir() + "/";
                                    File file = new File(downloadDir + fileName);
                                    if (isInsideDir(downloadDir, file) && file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                        }
                        // An action broadcast with an empty Intent is sent after removal so that
                        // receivers of that action can react. The task-only delete below sends the
                        // same action.
                        BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), "UPDATE_MEMERY_SIZE");
                        Toast.makeText(getContext(), "已删除同时删除本地文件", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
            });
            dialog.findViewById(com.quararex.downloadlib.R.id.deleteTask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the record and the engine task but leaves files on disk. Unlike the
                    // handler above, the toast and broadcast fire before the adapter check, so
                    // they happen even when multiTypeAdapter is null.
                    AppDatabaseManager.getInstance(getContext()).donwingDao().delete(taskInfo);
                    if (!taskInfo.getTaskId().contains("-")) {
                        XLTaskHelper.instance().removeTask(Long.parseLong(taskInfo.getTaskId()));
                    }
                    Toast.makeText(getContext(), "已删除", Toast.LENGTH_SHORT).show();
                    BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), "UPDATE_MEMERY_SIZE");
                    if (multiTypeAdapter != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object o = iterator.next();
                            if (o instanceof TaskInfoItem && ((TaskInfoItem) o).taskInfo.getId() == taskInfo.getId()) {
                                iterator.remove();
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }
            });
        }

        public void restartTask(DowningTaskInfo info) {
        }

        @Override
        public void showTorrentList(DowningTaskInfo info) {
            // Opens the torrent sub-task sheet for this record. showBottomSheetDialog does nothing
            // if the popup is not built yet or is already showing.
            showBottomSheetDialog(info);
        }
    };

    /**
     * Handles taps and long presses on M3u8Item rows.
     */
    M3u8ItemViewBinder.OnItemListener itemListener = new M3u8ItemViewBinder.OnItemListener() {
        @Override
        public void onClick(M3u8Item videoItem) {
            VideoTaskItem item = videoItem.taskItem;
            // A row standing for more than one grouped task opens the group screen instead of
            // toggling a download. For a single task, its state picks start, pause or resume; a
            // task in none of those states is left alone.
            if (videoItem.getGroupItems().size() > 1) {
                VodGrouplistActivity.start(getContext(), videoItem.taskItem.getGroupName());
            } else {
                if (item.isInitialTask()) {
                    VideoDownloadManager2.getInstance().startDownload(item);
                } else if (item.isRunningTask()) {
                    VideoDownloadManager2.getInstance().pauseDownloadTask(item.getUrl());
                } else if (item.isInterruptTask()) {
                    VideoDownloadManager2.getInstance().resumeDownload(item.getUrl());
                }
            }
        }

        @Override
        public void onLongClick(VideoTaskItem item, int pos) {
            // A task with an empty URL could not be matched in items at confirm time, so no dialog
            // is shown for it.
            if (TextUtils.isEmpty(item.getUrl())) {
                return;
            }
            new PopupHelper.Builder(getContext())
                    .asConfirm("提示！", "确定删除当前下载任务？",
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The row is looked up again by task URL at confirm time. For
                                    // a group, every member task is deleted; otherwise only the
                                    // pressed task is.
                                    int index = -1;
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i) instanceof M3u8Item
                                                && item.getUrl().equals(((M3u8Item) items.get(i)).taskItem.getUrl())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    // index stays -1 if no row with this URL remains when the user
                                    // confirms, for example after a progress callback removed it.
                                    // In that case the task is still deleted through the manager,
                                    // but items is not touched.
                                    M3u8Item itemSelected = index != -1 ? (M3u8Item) items.get(index) : null;
                                    if (itemSelected != null && itemSelected.getGroupItems() != null && itemSelected.getGroupItems().size() > 1) {
                                        for (VideoTaskItem temp : itemSelected.getGroupItems()) {
                                            VideoDownloadManager2.getInstance().deleteVideoTask(temp, true);
                                        }
                                    } else {
                                        VideoDownloadManager2.getInstance().deleteVideoTask(item, true);
                                    }
                                    if (index != -1) {
                                        items.remove(index);
                                        multiTypeAdapter.notifyDataSetChanged();
                                    }
                                }
                            })
                    .show();
        }
    };

    /**
     * Receives the stored tasks from fetchDownloadItems. Tasks with state 5 that report completed
     * get no row; only getM3U8() is called on them. The others become M3u8Item rows, deduplicated
     * by items.contains, which relies on M3u8Item's equals.
     */
    IDownloadInfosCallback callback = new IDownloadInfosCallback() {
        @Override
        public void onDownloadInfosCallback(List<VideoTaskItem> list) {
            for (VideoTaskItem item : list) {
                if (item.getTaskState() == 5 && item.isCompleted()) {
                    item.getM3U8();
                } else {
                    M3u8Item information = new M3u8Item(itemListener, item);
                    if (!items.contains(information))
                        items.add(information);
                }
            }
            // Only the adapter notification is posted to the main looper. items itself is changed
            // on whatever thread delivered the list.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    multiTypeAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Built in getBtLineInfo; flushData calls refresh on it while it is shown.
     */
    private TorrentSheetDialog torrentSheetDialog;

    /**
     * Compares canonical paths, which resolve '..' segments and symbolic links. The separator is
     * appended so that a base of /a/b does not accept /a/bc/file through the prefix match. Any
     * IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the torrent sub-task sheet and its popup wrapper, then reads every DowningTaskInfo
     * from the DAO once and appends each as a torrent row or a URL row. It runs from initView,
     * after items and the adapter exist.
     */
    private void getBtLineInfo() {
        torrentSheetDialog = new TorrentSheetDialog(getActivity(),
                new TorrentSheetDialog.TorrentTaskListener() {
                    @Override
                    public void OnClick(BtSubTaskDetail btSubTaskDetail, DowningTaskInfo info, int index, int action) {
                        // Same restart-or-pause decision as btListener.clicked, but it is driven
                        // by the tapped sub-task's engine status rather than by the record's
                        // getStatu().
                        if (btSubTaskDetail.mTaskInfo.mTaskStatus == 0 || btSubTaskDetail.mTaskInfo.mTaskStatus == 4 || btSubTaskDetail.mTaskInfo.mTaskStatus == -1) {
                            Toast.makeText(getContext(), "下载已开始", Toast.LENGTH_SHORT).show();
                            String torrentInfoJson = info.getTorrentInfo();
                            if (!TextUtils.isEmpty(torrentInfoJson)) {
                                Gson gson = new Gson();
                                new StringBuilder().append(info.getTitle()).append("--").append(info.getTaskId()).append("正在重启");
                                if (downLoadPresenter != null) {
                                    TorrentInfo torrentInfo = gson.fromJson(torrentInfoJson, TorrentInfo.class);
                                    // Only the tapped sub-file is marked checked, so the restart
                                    // downloads that single file. For example, index 2 in a
                                    // five-file torrent gives false, false, true, false, false.
                                    // The rewritten JSON is stored on info in memory, not saved to
                                    // the DAO here.
                                    for (int i = 0; i < torrentInfo.mSubFileInfo.length; i++) {
                                        if (i == index) {
                                            torrentInfo.mSubFileInfo[i].checked = true;
                                        } else {
                                            torrentInfo.mSubFileInfo[i].checked = false;
                                        }
                                    }
                                    info.setTorrentInfo(gson.toJson(torrentInfo));
                                    downLoadPresenter.restartTorrentTask(info.getTorrentInfo(), info.getTorrentPath(), info.getTitle());
                                }
                            } else if (downLoadPresenter != null) {
                                //非种子类型，重启
                                downLoadPresenter.restartDownload(info);
                            }
                        } else {
                            // Pausing removes the whole engine task, not only the sub-file. Every
                            // record with the same URL MD5 then gets a timestamp id and status 4,
                            // exactly as in btListener.clicked.
                            XLTaskHelper.instance().removeTask(Long.parseLong(info.getTaskId()));
                            DowningTaskDao downingTaskDao = AppDatabaseManager.getInstance(getActivity()).donwingDao();
                            List<DowningTaskInfo> downingTaskInfos = downingTaskDao.getAll();
                            if (downingTaskInfos != null && downingTaskInfos.size() > 0) {
                                for (int i = 0; i < downingTaskInfos.size(); i++) {
                                    if (downingTaskInfos.get(i).getUrlMd5().equals(info.getUrlMd5())) {
                                        //ID更换为时间戳
                                        downingTaskInfos.get(i).setTaskId(System.currentTimeMillis() + "");
                                        downingTaskInfos.get(i).setStatu(4);
                                        downingTaskDao.update(downingTaskInfos.get(i));
                                    }
                                }
                            }
                            Toast.makeText(getContext(), "已暂停下载", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void OnLongClick(BtSubTaskDetail btSubTaskDetail, DowningTaskInfo info, int position, int action) {

                    }
                });
        // popupView stays null until this line runs, and showBottomSheetDialog checks for that.
        popupView = new PopupHelper.Builder(getContext()).applyPopupInfo(torrentSheetDialog);

        List<DowningTaskInfo> downingTasks = AppDatabaseManager.getInstance(getActivity()).donwingDao().getAll();
        if (downingTasks != null && downingTasks.size() > 0) {
            //有种子子项就是附加项
            for (DowningTaskInfo downingTaskInfo : downingTasks) {
                // A non-empty torrent JSON makes a TorrentTaskItem, which BlockListAdapter binds.
                // Otherwise the record becomes a UrlTaskItem, which CardStackAdapter binds.
                if (!TextUtils.isEmpty(downingTaskInfo.getTorrentInfo())) {
                    TorrentTaskItem btTaskInfoWithResult = new TorrentTaskItem(downingTaskInfo, btListener);
                    items.add(btTaskInfoWithResult);
                } else {
                    UrlTaskItem btDownedInfoWithResult = new UrlTaskItem(downingTaskInfo, btListener);
                    items.add(btDownedInfoWithResult);
                }
            }
            // The adapter is notified only when the DAO returned at least one record.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private RecyclerView recyclerView;
    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Object> items;

    /**
     * Order matters: items must exist before fetchDownloadItems and getBtLineInfo append to it,
     * and binders must be registered before rows of their classes are bound.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.down_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(M3u8Item.class, new M3u8ItemViewBinder());
        multiTypeAdapter.register(UrlTaskItem.class, new CardStackAdapter());
        multiTypeAdapter.register(TorrentTaskItem.class, new BlockListAdapter());
        items = new ArrayList<>();
        recyclerView.setAdapter(multiTypeAdapter);
        // With a null item animator, the frequent notifyItemChanged calls from progress events
        // redraw rows without change animations.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setItemAnimator(null);
        multiTypeAdapter.setItems(items);

        // The listener is set before the activity check. If there is no activity, loading is
        // skipped, but later download events still update items.
        VideoDownloadManager2.getInstance().setGlobalDownloadListener(mListener);
        initialed = false;
        if (getActivity() == null) {
            return;
        }
        VideoDownloadManager2.getInstance().fetchDownloadItems(callback);
        getBtLineInfo();
    }

    /**
     * Receives state changes for tasks from VideoDownloadManager2. Most events call notifyChanged
     * and send ACTION_DOWNLOAD_UPDATE, while progress events update the matching rows directly by
     * URL.
     */
    private DownloadListener mListener = new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem item) {
            LogUtils.w(TAG, "onDownloadDefault1: " + item);
            // Default events only redraw the list on the UI thread and leave items unchanged.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    multiTypeAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onDownloadPending(VideoTaskItem item) {
            com.jeffmony.downloader.utils.LogUtils.w(TAG, "onDownloadPending: " + item);
            new StringBuilder().append(item.getGroupName()).append("==").append(item.getVodMainName()).append("==").append(item.getFileName());
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem item) {
            com.jeffmony.downloader.utils.LogUtils.w(TAG, "onDownloadPrepare: " + item);
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadStart(VideoTaskItem item) {
            com.jeffmony.downloader.utils.LogUtils.w(TAG, "onDownloadStart: " + item);
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadSpeed(VideoTaskItem item) {
            //下载速度
        }

        // Each progress event first sends the update broadcast and then scans for M3u8 rows with
        // the same URL. States 5 and 9 remove the row; every other state replaces the row's
        // taskItem and redraws it.
        @Override
        public void onDownloadProgress(VideoTaskItem taskItem) {
            /***
             * 进度条
             */
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
            for (final Object tItem : items) {
                if (tItem instanceof M3u8Item) {
                    M3u8Item item = (M3u8Item) tItem;
                    if (item.taskItem.getUrl().equals(taskItem.getUrl())) {
                        if (taskItem.getTaskState() == 5 || taskItem.getTaskState() == 9) {
                            //下载完成移除
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    int index = items.indexOf(tItem);
                                    if (index != -1) {
                                        items.remove(index);
                                        multiTypeAdapter.notifyItemRemoved(index);
                                    }
                                }
                            });
                        } else {
                            // taskItem is swapped at once on the callback thread; only the redraw
                            // of that position is posted to the view.
                            item.taskItem = taskItem;
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    multiTypeAdapter.notifyItemChanged(items.indexOf(tItem));
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        public void onMergingProgress(VideoTaskItem item, float percent) {
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadPause(VideoTaskItem item) {
            com.jeffmony.downloader.utils.LogUtils.w(TAG, "onDownloadPause: " + item.getUrl());
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem item) {
            LogUtils.w(TAG, "onDownloadSuccess: " + item);
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }

        @Override
        public void onDownloadError(VideoTaskItem item) {
            com.jeffmony.downloader.utils.LogUtils.w(TAG, "onDownloadError: " + item.getUrl());
            notifyChanged(item);
            BroadcastUtils.sendBroadcastWithAction(getContext(), new Intent(), DownloadPathUtil.ACTION_DOWNLOAD_UPDATE);
        }
    };

    private BasePopupView popupView;

    /**
     * The popup is shown first, and setData is posted to the sheet view so it runs after the show
     * call. While the popup is already showing, a new record's data is not loaded.
     */
    private void showBottomSheetDialog(DowningTaskInfo downingTaskInfo) {
        if (null != popupView && !popupView.isShow()) {
            popupView.show();
            torrentSheetDialog.post(new Runnable() {
                @Override
                public void run() {
                    torrentSheetDialog.setData(downingTaskInfo);
                }
            });

        }
    }


    /**
     * Merges one task into items using M3u8Item equality. A matching row is removed when the state
     * is 5 and replaced with a fresh wrapper otherwise. A task with no matching row is appended
     * unless its state is 5. items changes on the calling thread, and only the adapter
     * notification is posted.
     */
    private void notifyChanged(VideoTaskItem item) {
        String name = item.getGroupName();
        if (multiTypeAdapter != null) {
            M3u8Item information = new M3u8Item(itemListener, item);
            // The empty and non-empty cases end the same way for a new task; the size check only
            // skips the lookup.
            if (items.size() > 0) {
                if (items.contains(information)) {
                    int i = items.indexOf(information);
                    if (i != -1) {
                        // For example, a row already in items that reports state 5 is dropped and
                        // the whole list is redrawn. With state 3, the row is replaced and only
                        // position i is redrawn.
                        if (item.getTaskState() == 5) {
                            items.remove(i);
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    multiTypeAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            items.set(i, information);
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    multiTypeAdapter.notifyItemChanged(i);
                                }
                            });
                        }
                    }
                } else {
                    if (item.getTaskState() == 5) {

                    } else {
                        items.add(information);
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }
            } else {
                if (item.getTaskState() == 5) {

                } else {
                    items.add(information);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The RxBus registration made here is paired with the unregister call in onDestroyView.
        View rootView = inflater.inflate(R.layout.item_list_layout, container, false);
        RxBus.get().register(this);
        initView(rootView);

        return rootView;
    }

    private boolean initialed;

    @Override
    public void onDestroyView() {
        // Unregistering and clearing both manager hooks stops later events from reaching this
        // fragment's list and adapter once the view is gone.
        RxBus.get().unregister(this);
        VideoDownloadManager2.getInstance().removeDownloadInfosCallback(callback);
        VideoDownloadManager2.getInstance().setGlobalDownloadListener(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private StreamSubscription subscribe;

    /**
     * RxBus delivers "add_new_file" events on the main thread, and the event's getUrl() value is
     * handed to notifyAddedTask.
     */
    @Subscribe(tags = {@Tag("add_new_file")}, thread = EventThread.MAIN_THREAD)
    public void playTbsVideo(CacheAddEvent ADBaen) {
        notifyAddedTask(ADBaen.getUrl());
    }

    /**
     * 清除下载或已完成的单独项，仅m3u8
     */
    public void clearTask() {
        // Before initView nothing happens. The download tasks themselves are not deleted; only
        // their rows leave the list.
        if (items != null && multiTypeAdapter != null) {
            Iterator<Object> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof M3u8Item) {
                    iterator.remove();
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void refreshList() {
        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新BT任务
     *
     * @param downingTaskInfos
     */
    public void flushData(List<DowningTaskInfo> downingTaskInfos) {
        // Updates by database id: an existing row of the same class gets the new DowningTaskInfo,
        // and otherwise a new row is appended. Rows whose records are absent from the argument
        // stay. A null or empty list changes nothing, but an open sheet is still refreshed.
        if (downingTaskInfos != null && downingTaskInfos.size() > 0 && items != null) {
            for (DowningTaskInfo downingTaskInfo : downingTaskInfos) {
                // istorrent is true when the torrent JSON is empty, so the !istorrent branch is
                // the one that handles torrent records.
                boolean istorrent = TextUtils.isEmpty(downingTaskInfo.getTorrentInfo());
                if (!istorrent) {
                    boolean isUpdate = false;
                    TaskInfoItem bto = new TorrentTaskItem(downingTaskInfo, btListener);

                    for (Object taskInfoWithResult : items) {
                        if (taskInfoWithResult instanceof TorrentTaskItem) {
                            TaskInfoItem li = (TorrentTaskItem) taskInfoWithResult;
                            if (li.taskInfo.getId() == bto.taskInfo.getId()) {
                                li.taskInfo = downingTaskInfo;
                                isUpdate = true;
                            }
                        }
                    }
                    if (!isUpdate) {
                        items.add(bto);
                    }
                } else {
                    TaskInfoItem bto = new UrlTaskItem(downingTaskInfo, btListener);
                    boolean isUpdate = false;
                    for (Object taskInfoWithResult : items) {
                        if (taskInfoWithResult instanceof UrlTaskItem) {
                            TaskInfoItem li = (UrlTaskItem) taskInfoWithResult;
                            if (li.taskInfo.getId() == bto.taskInfo.getId()) {
                                li.taskInfo = downingTaskInfo;
                                isUpdate = true;
                            }
                        }
                    }
                    if (!isUpdate) {
                        items.add(bto);
                    }
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        if (torrentSheetDialog != null && torrentSheetDialog.isShown()) {
            torrentSheetDialog.refresh();
        }
    }

    /**
     * 获取m3u8任务数量
     *
     * @return
     */
    public int getM3u8Size() {
        // Counts only M3u8 rows whose task state is 1, 2 or 3. Rows in other states, and all URL
        // or torrent rows, are not counted. Returns 0 before initView.
        int size = 0;
        if (items != null && items.size() > 0) {
            for (Object item : items) {
                if (item instanceof M3u8Item) {
                    M3u8Item m3u8Item = (M3u8Item) item;
                    if (m3u8Item.taskItem.getTaskState() == 1
                            || m3u8Item.taskItem.getTaskState() == 2
                            || m3u8Item.taskItem.getTaskState() == 3) {
                        size++;
                    }
                }
            }
        }
        return size;
    }

    /**
     * 通知添加新任务
     */
    public void notifyAddedTask(VideoTaskItem videoTaskItem) {
        // When the DAO has no records for the task's group name, the task gets its own row unless
        // an equal row already exists. Otherwise it is appended to the group list of every M3u8
        // row with that group name and no row is added. If no such row exists, the task does not
        // appear in the list.
        if (items != null && multiTypeAdapter != null && itemListener != null) {
            List<M3u8DownloadingInfo> m3u8DownloadingInfos = M3U8dbManager.getInstance(getContext()).downingDao().getByGroupId(videoTaskItem.getGroupName());
            if (m3u8DownloadingInfos == null || m3u8DownloadingInfos.size() == 0) {
                M3u8Item itemInformation = new M3u8Item(itemListener, videoTaskItem);
                if (!items.contains(itemInformation)) {
                    items.add(itemInformation);
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof M3u8Item) {
                        M3u8Item m3u8 = (M3u8Item) items.get(i);
                        if (m3u8.taskItem.getGroupName().equals(videoTaskItem.getGroupName())) {
                            m3u8.getGroupItems().add(videoTaskItem);
                        }
                    }
                }

            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null until setDownloadPresenter is called. The restart paths check it and otherwise only
     * show their toast.
     */
    private TorrentTaskManager downLoadPresenter;

    public void setDownloadPresenter(TorrentTaskManager downLoadPresenter) {
        this.downLoadPresenter = downLoadPresenter;
    }
}
