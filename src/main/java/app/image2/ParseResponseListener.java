/*
 * Main response listener for startParse. Each result is first announced with a ParseEvent on RxBus
 * and then routed by its text. A result with one marker goes to a worker thread that builds a
 * local torrent file and shows a sub-file chooser. A torrent-looking result is loaded by
 * TorrentLoader and handed to DirectTorrentSelectListener. Anything else is reported through
 * TorrentDownloadHelper.notifyResult, possibly cut down to the text after another marker. Starting
 * a stream task in the chooser path first stops and releases the task in
 * AppConstants.currentTaskId.
 */
package app.image2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.quararex.downloadlib.view.ChoseSingleTorrentUUDialog;
import com.quararex.downloadlib.view.TorrentLoader;
import com.quararex.playerlib.info.ParseEvent;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.HashMap;

import app.crypto.AppConstants;
import app.image2.TorrentDownloadHelper.ParseCallback;
import app.text.LongTextDecoder;
import app.torrent.TorrentTaskManager;
import download.DownloadPathUtil;
import app.AppContextHolder;
import popup.Popup;
import util3.FileUtils2;

class ParseResponseListener implements IParser.OnResponseListener {
    final Context        context;
    final VideoVo        vo;
    final ParseCallback callback;

    ParseResponseListener(Context context, VideoVo vo, ParseCallback callback) {
        this.context = context;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public void onFail() {
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResult(final String result, final HashMap<String, String> map) {
        LongTextDecoder.toText(-29344970344785L);
        RxBus.get().post(LongTextDecoder.toText(-29417984788817L), new ParseEvent(LongTextDecoder.toText(-29512474069329L)));
        // This check comes first, so a result with this marker takes the file path even if it
        // would also pass the torrent tests below.
        if (result.contains(LongTextDecoder.toText(-29551128774993L))) {

            ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-29576898578769L));
            // The toast is sent to the main thread before the worker starts. parseAndShow then
            // runs on the new thread with the same callback and map.
            new Thread(()->{ parseAndShow(result, context, vo, callback, map);}).start();
        } else {
            // Taken when the result is empty or lacks the torrent prefix, and also lacks the
            // torrent suffix. A result that has the prefix without the suffix, or has the suffix,
            // goes to TorrentLoader instead.
            if ((TextUtils.isEmpty(result) || !result.startsWith(LongTextDecoder.toText(-29637028120913L))) && !result.endsWith(LongTextDecoder.toText(-29667092891985L))) {


                if (result.contains(LongTextDecoder.toText(-29701452630353L))) {
                    // Keeps the text that starts four characters after the marker's first
                    // occurrence. With the marker at index 10, realUrl starts at index 14.
                    String realUrl = result.substring(result.indexOf(LongTextDecoder.toText(-29740107336017L)) + 4);
                    // Only a cut-down URL with this suffix is announced with ParseResultEvent and
                    // delivered. Otherwise the full original result is delivered.
                    if (realUrl.endsWith(LongTextDecoder.toText(-29778762041681L))) {
                        RxBus.get().post(LongTextDecoder.toText(-29804531845457L), new ParseResultEvent(realUrl, LongTextDecoder.toText(-29860366420305L), map));
                        // notifyResult delivers at most once until startParse clears isParsing, so
                        // later results in the same parse are dropped.
                        TorrentDownloadHelper.notifyResult(realUrl, callback, map);
                    } else {
                        TorrentDownloadHelper.notifyResult(result, callback, map);
                    }
                } else {
                    TorrentDownloadHelper.notifyResult(result, callback, map);
                }

            } else {
                // The listener receives this object so later steps reuse its context, vo and
                // callback and this same map.
                new TorrentLoader()
                        .load(result, new DirectTorrentSelectListener(this, map));
            }
        }
    }

    /**
     * Builds a file for the result inside the download directory, named after the video title plus
     * a fixed suffix. The chooser opens only when that file is non-null and exists; otherwise
     * nothing is shown and the callback is not called.
     */
    private void parseAndShow(String finalResult, final Context context, VideoVo videoVo, final ParseCallback callback, final HashMap<String, String> map) {
        File tempFile = FileNameUtil.buildFile(finalResult, DownloadPathUtil.getDownloadDir(context), videoVo.getTitle() + LongTextDecoder.toText(-29873251322193L));
        if (tempFile != null && tempFile.exists()) {
            new Popup.Builder(AppContextHolder.getContext())
                    .applyPopupInfo(new ChoseSingleTorrentUUDialog(AppContextHolder.getContext(), tempFile, new ChoseSingleTorrentUUDialog.ChoseListener() {
                        @Override
                        public void onFileChosen(TorrentInfo torrentInfo, File file) {
                            try {
                                String filePath = file.getAbsolutePath();
                                // ensureDirectory may throw. Any exception in this block,
                                // including a non-numeric task id below, is logged and turned into
                                // onFail.
                                String downloadDir = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir(context));
                                //信息验证 并开始下载
                                if (!TorrentDownloadHelper.validateTorrent(torrentInfo, filePath, downloadDir)) {
                                    // The non-short-circuit & evaluates getInstance even when no
                                    // task id is stored. The earlier task is stopped and released
                                    // before the new one starts.
                                    if (!TextUtils.isEmpty(AppConstants.currentTaskId) & XLDownloadManager.getInstance() != null) {//当前存在任务

                                        XLDownloadManager.getInstance().stopTask(Long.parseLong(AppConstants.currentTaskId));
                                        XLDownloadManager.getInstance().releaseTask(Long.parseLong(AppConstants.currentTaskId));

                                        // The previously playing file is deleted only when a
                                        // current task existed.
                                        if (!TextUtils.isEmpty(AppConstants.playingFilePath)) {//删除之前任务
                                            File tempFile = new File(AppConstants.playingFilePath);
                                            if (tempFile.exists()) {
                                                tempFile.delete();
                                            }
                                        }
                                    }
                                    // Reached only when validateTorrent found nothing missing.
                                    // When it did, a toast was shown and the callback gets no
                                    // call.
                                    String magnetDownUrl = TorrentTaskManager.startTorrentTask(context, filePath, downloadDir, torrentInfo);

                                    if (callback != null) {
                                        callback.onSuccess(magnetDownUrl, map);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                        }
                    }))
                    .show();


        }
    }
}
