/*
 * Static entry points for parsing a video into a link and for starting torrent downloads.
 * startParse and parseVideoFallback give a VideoVo to ParserRegistry with a response listener, and
 * those listeners call back into notifyResult, validateTorrent and startTorrentTask here. The
 * dialog methods let the user pick torrent sub-files and start a task directly. Static state links
 * the calls: isParsing limits result delivery to once per startParse, and some start paths stop
 * the task named in AppConstants.currentTaskId before starting another.
 */
package app.image2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;
import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.downloadlib.view.ChoseSingleTorrentForDownloadDialog;
import com.quararex.downloadlib.view.ChoseSingleTorrentNatDialog;
import com.quararex.playerlib.info.ParseEvent;
import com.hwangjr.rxbus.RxBus;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.AppConstants;
import app.download.play.DownloadTaskManager;
import app.download.play.ParserRegistry;
import app.torrent.TorrentTaskManager;
import app.text.LongTextDecoder;
import popup.PopupHelper;
import download.DownloadPathUtil;
import download.TaskNotifier;
import util.ToastUtils;
import util3.FileUtils2;
import app.crypto.HashUtil;

public class TorrentDownloadHelper {


    /**
     * Receives the outcome of a parse or task start. onSuccess carries either the link from
     * TorrentTaskManager or the parsed result, plus a map of extra values that may be empty.
     */
    public interface ParseCallback {
        void onSuccess(String magnetDownUrl, HashMap<String, String> map);

        void onFail();
    }

    /**
     * Set to true by deliverResultOnce and cleared only by startParse. While it is true,
     * notifyResult drops results.
     */
    public static boolean isParsing = false;

    /**
     * Acts only on a non-empty url with one specific suffix; any other url returns with no dialog
     * and no callback. It clears the DownloadTaskManager task before the chooser opens. It does
     * not stop the task in currentTaskId, and onSuccess receives a new empty map.
     */
    public static void showNativeTorrentDialog(String url, Context context, ParseCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith(LongTextDecoder.toText(-30397237332305L))) {
                DownloadTaskManager.cleanupTask();
                PopupHelper.createPopupBuilder(context)
                        .applyPopupInfo(new ChoseSingleTorrentNatDialog(context,
                                url,
                                new ChoseSingleTorrentNatDialog.ChoseListener() {
                                    @Override
                                    public void onFileChosen(final TorrentInfo info, final File file) {
                                        final String filePath = file.getAbsolutePath();
                                        try {
                                            // If the directory cannot be prepared, the exception
                                            // lands in the catch below and the callback receives
                                            // onFail.
                                            final String downloadDir = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir(context));
                                            // Validation and task start run on the main looper. If
                                            // validation finds a gap, a toast is shown and the
                                            // callback gets neither onSuccess nor onFail.
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!validateTorrent(info, filePath, downloadDir)) {
                                                        String magnetDownUrl = TorrentTaskManager.startTorrentTask(context, filePath, downloadDir, info);
                                                        if (callback != null) {
                                                            HashMap map = new HashMap();

                                                            callback.onSuccess(magnetDownUrl, map);
                                                        }
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (callback != null) {
                                                new Handler(Looper.getMainLooper()).post(callback::onFail);
                                            }
                                        }
                                    }
                                }
                        ))
                        .show();
            }
        }
    }


    /**
     * Returns true when input is missing, so callers start work only on false.
     */
    static boolean validateTorrent(TorrentInfo info, String filePath, String downloadDir) {
        return checkTorrentInput(info, filePath, downloadDir);
    }

    /**
     * Called by the Direct listeners. Validation, replacement of the current task and the posted
     * onSuccess all happen in downloadTorrentFile.
     */
    static void startTorrentTask(Context context, TorrentInfo info, File file, ParseCallback callback, HashMap map) {
        downloadTorrentFile(context, info, file, callback, map); //信息验证 并开始下载
    }


    /**
     * Checks the file path, then the download directory, then info, and stops at the first gap
     * with one toast and true. It returns false only when all three are present. For example, an
     * empty filePath with null info shows only the first toast.
     */
    private static boolean checkTorrentInput(TorrentInfo info, String filePath, String downloadDir) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show(LongTextDecoder.toText(-30139539294545L));
            return true;
        }
        if (TextUtils.isEmpty(downloadDir)) {
            ToastUtils.show(LongTextDecoder.toText(-30178194000209L));
            return true;
        }
        if (info == null) {
            ToastUtils.show(LongTextDecoder.toText(-30212553738577L));
            return true;
        }
        return false;
    }

    static void notifyResult(String downUrl, ParseCallback callback, HashMap map) {
        deliverResultOnce(downUrl, callback, map);
    }

    /**
     * Prepares the directory and validates; a failed validation toasts and returns with no
     * callback. It then stops and releases the task in currentTaskId, deletes the file at
     * playingFilePath, starts the new task and posts onSuccess. Any exception, such as a
     * non-numeric task id, posts onFail to the main looper instead.
     */
    private static void downloadTorrentFile(Context context, TorrentInfo info, File file, ParseCallback callback, HashMap<String, String> map) {
        String filePath = file.getAbsolutePath();
        try {
            String downloadDir = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir(context));
            boolean interrupted = checkTorrentInput(info, filePath, downloadDir);
            if (interrupted) {
                return;
            }
            if (!TextUtils.isEmpty(AppConstants.currentTaskId)) {//当前存在任务
                XLDownloadManager.getInstance().stopTask(Long.parseLong(AppConstants.currentTaskId));
                XLDownloadManager.getInstance().releaseTask(Long.parseLong(AppConstants.currentTaskId));


                if (!TextUtils.isEmpty(AppConstants.playingFilePath)) {
                    File fileTemp = new File(AppConstants.playingFilePath);
                    if (fileTemp.exists()) {
                        fileTemp.delete();
                    }
                }
            }
            String downUrl;

            downUrl = TorrentTaskManager.startTorrentTask(context, filePath, downloadDir, info);

            Handler mainHandler = AppUtils.createMainHandler();
            String finalDownUrl = downUrl;
            // Handler.post makes the success callback and its RxBus event run later through that
            // handler, not inside this call.
            mainHandler.post(() -> notifyParseSuccess(callback, finalDownUrl, map));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(callback::onFail);
            }
        }
    }


    /** The line the P2P client chose when it last started a stream, or -1 before any. */
    public static int getSelectPriority(String url) {
        return AppConstants.selectedIndex;
    }

    /**
     * Resets isParsing and AppConstants.count before each parse so this run can deliver one
     * result. A null context returns silently with no callback.
     */
    public static void startParse(Context context, VideoVo parseBean, ParseCallback callback) {
        if (context == null) {
            return;
        }
        isParsing = false;
        AppConstants.count = 0;
        AppUtils.loadNativeLibrary(LongTextDecoder.toText(-30118064458065L));

        try {
            // Default parsers are registered only when the registry is empty. A failure there is
            // only logged and the parse still runs.
            if (ParserRegistry.getParsers().size() == 0) {
                ParserRegistry.registerDefaults();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Results reach ParseResponseListener, which sends torrent results to choosers and other
        // results to notifyResult.
        ParserRegistry.parse(context, parseBean, new ParseResponseListener(context, parseBean, callback));
    }


    public static void showDownloadDialog(final Context context, String magnetUrl) {
        // Any task stored under HashUtil.hashKey(magnetUrl) is removed and dropped from taskIdMap
        // before the chooser opens. Errors from the removal are logged and the dialog still opens.
        if (AppConstants.taskIdMap != null && AppConstants.taskIdMap.size() > 0) {
            if (AppConstants.taskIdMap.containsKey(HashUtil.hashKey(magnetUrl)) && AppConstants.taskIdMap.get(HashUtil.hashKey(magnetUrl)) != null) {
                try {
                    XLTaskHelper.instance().removeTask(AppConstants.taskIdMap.get(HashUtil.hashKey(magnetUrl)));
                    AppConstants.taskIdMap.remove(HashUtil.hashKey(magnetUrl));
                    LongTextDecoder.toText(-30345697724753L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        PopupHelper.createPopupBuilder(context)
                .applyPopupInfo(new ChoseSingleTorrentForDownloadDialog(context, magnetUrl, (info, file) -> {
                    downloadSelectedTorrent(context, magnetUrl, info, file);
                }))
                .show();
    }


    /**
     * Unlike startParse, this does not reset isParsing or register parsers. Results go through
     * FallbackResponseListener's choose-or-confirm flow.
     */
    public static void parseVideoFallback(Context context, final VideoVo parseBean, final ParseCallback callback) {
        ParserRegistry.parse(context, parseBean, new FallbackResponseListener(context, callback));
    }


    private static void notifyParseSuccess(ParseCallback callback, String magnetDownUrl, HashMap map) {
        if (callback != null) {
            callback.onSuccess(magnetDownUrl, map);
            // The RxBus event is posted only when a callback exists.
            RxBus.get().post(LongTextDecoder.toText(-30487431645521L), new ParseEvent(LongTextDecoder.toText(-30581920926033L)));

        }

    }


    /**
     * Sets isParsing before calling back, so a second result in the same parse is dropped even
     * when callback is null. A null map throws at map.size() before the flag is set, so a later
     * result can still be delivered.
     */
    private static void deliverResultOnce(String downUrl, ParseCallback callback, HashMap<String, String> map) {
        if (isParsing) {
            return;
        }
        StringBuilder sb = new StringBuilder(LongTextDecoder.toText(-30246913476945L));
        sb.append(downUrl);
        sb.append(LongTextDecoder.toText(-30328517855569L));
        sb.append(callback == null);
        sb.append(LongTextDecoder.toText(-30341402757457L));
        sb.append(map.size());
        isParsing = true;
        if (callback != null) {
            callback.onSuccess(downUrl, map);
        }
    }

    /**
     * Errors while preparing the directory are only logged; this path has no callback.
     */
    private static void downloadSelectedTorrent(final Context context, final String magnetUrl, final TorrentInfo info, File file) {
        final String filePath = file.getAbsolutePath();
        try {
            final String downloadDir = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir(context));

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!validateTorrent(info, filePath, downloadDir)) {

                        // Collects every checked sub-file index in order and keeps the last one.
                        // With checked flags at indices 1 and 3 of four files, the list is [1, 3]
                        // and lastSelectedIndex is 3. If nothing is checked, the list is empty and
                        // the index stays 0.
                        ArrayList<Integer> selectedIndices = new ArrayList<>();
                        int lastSelectedIndex = 0;
                        int i = 0;
                        while (i < info.mFileCount) {
                            if (info.mSubFileInfo[i].checked) {
                                selectedIndices.add(i);
                                lastSelectedIndex = i;
                            }
                            i++;
                        }
                        // The DoneTaskInfo records the magnet URL and download directory and is
                        // passed to addTorrentFile with the chosen indices.
                        DoneTaskInfo fileInfo = new DoneTaskInfo();
                        fileInfo.setPostImgUrl(LongTextDecoder.toText(-30113769490769L));
                        fileInfo.setTaskUrl(magnetUrl);
                        fileInfo.setLocalPath(downloadDir);
                        new TorrentTaskManager(context, new TaskNotifier() {
                            @Override
                            public void onTasksChanged(List<DowningTaskInfo> tasks) {

                            }

                            @Override
                            public void showMessage(String msg) {
                                // Messages from TorrentTaskManager are shown as toasts on the main
                                // thread.
                                app.image2.ToastUtils.showToastOnMainThread(msg);
                            }
                        }).addTorrentFile(fileInfo, filePath, downloadDir, selectedIndices, info, lastSelectedIndex);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface TorrentSelectCallback {
        void onTorrentSelected(File torrentFile, String bt_fileName, TorrentInfo torrentInfo);
    }


    /**
     * Clears every checked flag and then sets only selectedIndex, so just that sub-file is marked.
     * selectedIndex must be a valid index into mSubFileInfo, or an exception is thrown before any
     * work starts.
     */
    public static void selectSubFileAndParse(Context context, File torrentFile, TorrentInfo torrentInfo, int selectedIndex, final ParseCallback callback) {
        for (int i = 0; i < torrentInfo.mFileCount; i++) {
            torrentInfo.mSubFileInfo[i].checked = false;
        }
        torrentInfo.mSubFileInfo[selectedIndex].checked = true;


        HashMap map = new HashMap();
        // The chosen sub-file's name goes into a new map that travels with the success callback.
        map.put(LongTextDecoder.toText(-30431597070673L), torrentInfo.mSubFileInfo[selectedIndex].mFileName);
        downloadTorrentFile(context, torrentInfo, torrentFile, callback, map);
    }
}
