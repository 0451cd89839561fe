/*
 * A bottom sheet of download settings that shows the current download folder and a native ad, and
 * lets the user pick a new folder, browse downloaded files, add link or m3u8 tasks, and clear
 * downloads. Each button opens its own confirm, list or input popup, and the real work runs only
 * after the user confirms there. The host Activity gets the chosen folder through its own result
 * handler, matched by the request code passed in here. It hears about cleared tasks, added m3u8
 * tasks and the remove-ad request through BottomSettingListener. One clearing path deletes files
 * and database rows on an io thread and reports back on the main thread.
 */
package com.file.function.view.widget;

import app.crypto.StateFlags;
import app.crypto.YoukaPrefs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.SelectCreator;
import com.zenbetro.filepicker.activity.DownCenterFileChoseView;
import com.zenbetro.filepicker.model.EssFile;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.DowningTaskDao;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.playerlib.SimplebaseActivity;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.M3u8Host;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.dao.DowningDao;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;
import com.jeffmony.downloaders.utils.MergeUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observable;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.Callable;

import app.image2.FileRemover;
import app.image2.ToastUtils;

import app.ads2.NativeAdLoader;

import download.MovieDownloader;

import download.DownloadPathUtil;

import callback.ConfirmCallback;
import listener.OnSelectListener;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import popup.PopupHelper;

import util3.BroadcastUtils;

public class BottomSettingView  extends BottomPopupView {

    private TextView cancel;
    /**
     * Request code handed to the folder picker, so the host Activity can recognise the picked
     * folder when the result comes back.
     */
    private int code;
    private int codeFile;
    /**
     * May be null; every use below checks it first.
     */
    private BottomSettingListener listener;

    /**
     * Kept as an Activity because the file picker and popup builders below are started from it
     * rather than from the sheet's own context.
     */
    private Activity activity;

    public BottomSettingView(@NonNull Activity activity, BottomSettingListener listener, int code, int codeFile) {
        super(activity);
        this.listener = listener;
        this.code = code;
        this.codeFile = codeFile;
        this.activity = activity; // 初始化
    }


    /**
     * Callbacks to the host: a task list was cleared, an m3u8 task was started, or ad removal was
     * asked for.
     */
    public interface BottomSettingListener {
        void onTasksCleared();

        void onTaskAdded(VideoTaskItem task);


        void onRemoveAd();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.setting_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        FrameLayout nativeAd = (FrameLayout) findViewById(R.id.head_ad);

        final TextView open_folder = (TextView) findViewById(R.id.open_folder);
        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        // The native ad is loaded into the head_ad frame only when this flag is false.
        if (!StateFlags.enabled) {
            nativeAdLoader.showAd(activity, nativeAd);
        }


        findViewById(R.id.set_path).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                // The confirm shows the folder from DownloadPathUtil.getPath(), and the picker
                // opens only if the user presses confirm.
                new PopupHelper.Builder(view.getContext()).asConfirm("提示", "当前存储目录为：\n" + DownloadPathUtil.getPath() + "\n，你可以更改这个目录以更好的管理下载的文件，点击确定前往设置", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                        // Folder mode with a single choice; the result goes to the host Activity
                        // tagged with code, not to this view.
                        FilePicker.from(activity).chooseForFloder().isSingle().setMaxCount(0).requestCode(code).start();
                    }
                }).show();
            }
        });

        findViewById(R.id.remove_ad).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (listener != null) {
                    listener.onRemoveAd();
                }
            }
        });


        open_folder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                // Browser mode for one file with an empty type filter; the listener runs each time
                // a file is tapped, and onDeleteListener lets the picker list drop that row.
                FilePicker.from((Activity) view.getContext()).chooseForBrowser().isSingle().setMaxCount(1).setFileTypes("").startForPlay(getContext(),new SelectCreator.OnDFileChoseListener() {


                    @Override
                    public void OnChose(EssFile file, int filePosition, DownCenterFileChoseView.OnDeleteListener onDeleteListener) {

                        // The array order decides the positions tested below: for videos 0 is
                        // delete, 1 is play and 2 is open with another app; otherwise 0 is delete
                        // and 1 is open.
                        String[] items = {"删除", "使用其他程序打开"};
                        String[] items_video = {"删除", "播放", "使用其他程序打开"};

                        // The trailing dot appended in the test closes the last entry, so "a.vob"
                        // gives ".VOB." and matches, while "a.m" gives ".M.", which appears
                        // nowhere in the list.
                        String VIDEO = ".AVI.WMV.MPEG.MP4.MOV.MKV.FLV.F4V.M4V.RMVB.RM.3GP.DAT.TS.MTS.VOB";
                        // This is a whole-entry test on the dot-joined list, so only an extension
                        // equal to one of the listed entries takes the video branch.
                        if ((VIDEO + ".").contains("." + com.zenbetro.filepicker.util.FileUtils.getExtension(file.getName()).toUpperCase().toUpperCase() + ".")){

                            new PopupHelper.Builder(getContext()).asCenterListPlain("选择操作", items_video, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                    if (position == 0) {

                                        FileRemover.delete(file.getFile());
                                        if (onDeleteListener != null) {
                                            // Reports the tapped position back to the picker so it
                                            // can remove the deleted file from its list.
                                            onDeleteListener.onDelete(filePosition);
                                        }
                                    } else if (position == 1) {

                                        // Opens the player with the file's absolute path and name
                                        // as a result-returning activity.
                                        SimplebaseActivity.startForResult(getActivity(), file.getAbsolutePath(), file.getName());
                                    } else if (position == 2) {
                                        openByOther(file);
                                    }
                                }
                            }).show();
                        }

                        else {
                            new PopupHelper.Builder(getContext()).asCenterListPlain("选择操作", items, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                    // Positions 0 and 1 never occur together, so these two
                                    // separate ifs act as one choice.
                                    if (position == 0) {

                                        FileRemover.delete(file.getFile());
                                        ToastUtils.showToastOnMainThread("文件已删除");
                                        if (onDeleteListener != null) {
                                            onDeleteListener.onDelete(filePosition);
                                        }
                                    }
                                    if (position == 1) {
                                        openByOther(file);
                                    }
                                }
                            }).show();
                        }

                    }
                });

            }
        });

        TextView textView = (TextView) findViewById(R.id.current_path);


        // Reads the saved folder, falling back to the default path when nothing is stored.
        String currentPath = YoukaPrefs.getString2(this.activity, DownloadPathUtil.pathKey, DownloadPathUtil.getDefaultPath(getContext()));
        textView.setText(MessageFormat.format("当前下载文件路径：{0}", currentPath));


        findViewById(R.id.set_download_task).setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View view) {
                // The sheet is closed before the input popup opens, so only the input popup stays
                // on screen.
                BottomSettingView.this.dismiss();
                new PopupHelper.Builder(activity).asInputConfirm("磁力地址下载", "支持 thunder、magnet、ed2k、mp4 等地址，将复制的链接粘贴到此处",
                        DownUrl -> addDownloadTask(DownUrl)).show();

            }


            private void addDownloadTask(String downUrl) {
                if (TextUtils.isEmpty(downUrl) || (!downUrl.startsWith("magnet") && !downUrl.startsWith("thunder") && !downUrl.startsWith("ed2k") && !downUrl.startsWith("http")))
                {
                    Toast.makeText(activity, "链接地址不合法，请检查", Toast.LENGTH_SHORT).show();
                } else {

                    // The task is added with the current download folder and an empty third
                    // argument.
                    MovieDownloader.addTask(downUrl,  DownloadPathUtil.getPath(), "", activity);
                    Toast.makeText(activity, "下载任务已添加", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.set_m3u8_download_task).setOnClickListener(new OnClickListener() {


            // Only the "http" prefix is checked here; the text after it is passed on as is.
            private void addM3u8Task(String add_url) {
                if (TextUtils.isEmpty(add_url) || !add_url.startsWith("http")) {
                    Toast.makeText(activity, "链接地址不合法，请检查", Toast.LENGTH_SHORT).show();
                } else {

                    // A link already known to the manager is refused with a toast, and the
                    // listener is not told.
                    if (VideoDownloadManager2.getInstance().checkExist(add_url)) {

                        Toast.makeText(M3u8Host.getContexts(), "此影片已在下载列表中", Toast.LENGTH_SHORT).show();

                        return;
                    }

                    // Appending the current time in milliseconds gives each custom task its own
                    // title.
                    VideoTaskItem videoTaskItem = new VideoTaskItem(add_url, "", "自定义下载" + System.currentTimeMillis(), "");
                    VideoDownloadManager2.getInstance().startDownload(videoTaskItem);

                    Toast.makeText(activity, "下载任务已添加", Toast.LENGTH_SHORT).show();


                    // The listener is told only after startDownload has been called, so the host
                    // can show the new task.
                    if (listener != null) {
                        listener.onTaskAdded(videoTaskItem);
                    }
                }
            }

            @Override
            public void onClick(View view) {
                new PopupHelper.Builder(activity).asInputConfirm("m3u8类型文件下载", "只支持后缀为 .m3u8 的地址，将复制的链接粘贴到此处",
                        DownUrl -> addM3u8Task(DownUrl)).show();

                // Unlike the link-task button, the sheet is dismissed after the input popup is
                // shown.
                BottomSettingView.this.dismiss();

            }
        });


        findViewById(R.id.clear_native_path).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                new PopupHelper.Builder(view.getContext()).asConfirm("提示", "确定清空下载目录？已下载文件将全部被删除", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The host is told first so it can empty its list before the manager's
                        // tasks and files go away.
                        if (listener != null) {
                            listener.onTasksCleared();
                        }
                        // Tasks are paused before the manager deletes their video files.
                        VideoDownloadManager2.getInstance().pauseAllDownloadTasks();
                        VideoDownloadManager2.getInstance().deleteAllVideoFiles();

                        // Two folders are cleared: the one saved in preferences and the manager's
                        // own download path, which need not be the same.
                        final File directory = new File(YoukaPrefs.getString2(activity, DownloadPathUtil.pathKey, DownloadPathUtil.getDefaultPath(getContext())));
                        final File file = new File(VideoDownloadManager2.getInstance().getDownloadPath());

                        // Clearing the folders and deleting every m3u8 downloading row happens on
                        // an io thread, since it touches disk and the database.
                        Observable.fromCallable(new Callable<Object>() {

                            @Override
                            public Object call() {
                                MergeUtil.clearDir(directory);
                                MergeUtil.clearDir(file);
                                DowningDao downingDao = M3U8dbManager.getInstance(activity).downingDao();
                                List<M3u8DownloadingInfo> list = downingDao.getAll();
                                if (list != null && list.size() > 0) {
                                    for (M3u8DownloadingInfo item : list) {
                                        downingDao.delete(item);
                                    }
                                }

                                // RxJava 2 does not allow fromCallable to emit null, so a
                                // placeholder object is returned to signal completion.
                                return new Object();
                            }


                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object aBoolean) throws Exception {
                                // After the background clearing ends, the "event_refresh"
                                // broadcast lets any registered receiver reload its view of the
                                // folder.
                                ToastUtils.showToastOnMainThread("下载目录已清空");
                                BroadcastUtils.sendBroadcastWithAction(activity, new Intent(), "event_refresh");


                            }
                        });
                        // This toast appears at once, before the background clearing above has
                        // finished.
                        ToastUtils.showToastOnMainThread("下载列表已清空");
                    }
                }).show();


                // The sheet is dismissed right after the confirm popup is shown, so the confirm
                // callbacks rely on the activity field rather than on this view.
                BottomSettingView.this.dismiss();

            }
        });


        findViewById(R.id.set_clear_task).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                new PopupHelper.Builder(view.getContext()).asConfirm("提示", "确定保留已下载文件，只清空下载任务列表？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        VideoDownloadManager2.getInstance().pauseAllDownloadTasks();
                        // The tasks are forgotten but their files are kept.
                        VideoDownloadManager2.getInstance().fetchDownloadItems(new IDownloadInfosCallback() {
                            @Override
                            public void onDownloadInfosCallback(List<VideoTaskItem> tasks) {
                                // The callback unregisters itself on its first delivery so that
                                // later deliveries do not repeat the deletions.
                                VideoDownloadManager2.getInstance().removeDownloadInfosCallback(this);
                                for (VideoTaskItem task : tasks) {
                                    VideoDownloadManager2.getInstance().deleteVideoTask(task, false);
                                }
                            }
                        });

                        if (listener != null) {
                            listener.onTasksCleared();
                        }

                        // 清空下载任务列表

                        AppDatabaseManager db = AppDatabaseManager.getInstance(getContext());


                        // Every row in the second downloading-task table is deleted one by one,
                        // synchronously inside onConfirm; null or empty lists are skipped.
                        DowningTaskDao downingDao = db.donwingDao();
                        List<DowningTaskInfo> list = downingDao.getAll();
                        if (list != null && list.size() > 0) {
                            for (DowningTaskInfo item : list) {
                                downingDao.delete(item);
                            }
                        }

                        ToastUtils.showToastOnMainThread("下载列表已清空");
                    }
                }).show();

                BottomSettingView.this.dismiss();

            }
        });


    }

    /**
     * Builds a content URI for the file through FileProvider and grants the receiving app read
     * access. The authority string must match a provider declared in the manifest, and
     * FileProvider throws IllegalArgumentException for files outside its configured paths. The
     * MIME type comes from the content resolver, and the user picks the app from a chooser.
     */
    private void openByOther(EssFile file) {
        Uri shareVideo = FileProvider.getUriForFile(getActivity(), "com.file.function.ess.file.provider", file.getFile());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(shareVideo, getActivity().getContentResolver().getType(shareVideo));
        getActivity().startActivity(Intent.createChooser(intent, "打开文件"));
    }
}
