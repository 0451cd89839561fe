/*
 * Shows a two-page download screen, with tasks in progress on one page and finished items on the
 * other, and both pages share one TorrentTaskManager presenter that has this activity as its
 * TaskNotifier. Task data arrives two ways: a timer asks a DisposableHolder view model to reload
 * tasks, and its LiveData then pushes each list into the in-progress page and rebroadcasts the
 * task-update action. A non-exported broadcast receiver recounts tasks, redraws the header and
 * refreshes the lists when matching actions arrive. The header shows cache and storage figures and
 * the save path stored in preferences, and a picker result overwrites that path. onCreate must
 * inflate the binding before initView and updateHeaderText, and onDestroy unregisters the receiver
 * and stops the timer.
 */
package com.file.function.view;

import app.crypto.StateFlags;
import app.crypto.YoukaPrefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.view.widget.BottomSettingView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.hwangjr.rxbus.RxBus;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.model.CacheEvent;
import com.jeffmony.downloaders.utils.VideoDownloadUtils;
import com.jeffmony.downloaders.view.DownloadItemList;
import com.jeffmony.downloaders.view.DownloadingItemList;
import com.jeffmony.downloaders.view.adapter.DownloadCenterPagerAdpter;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image2.AppUtils;

import download.MovieDownloader;

import download.DownloadPathUtil;
import download.DisposableHolder;
import download.TaskNotifier;

import app.torrent.TorrentTaskManager;

import callback.ConfirmCallback;

import app.text.LongTextDecoder;

import app.reactive.EventStream;
import app.reactive.StreamSubscriber;
import app.reactive.StreamSubscription;

import app.unlock.UnlockTask;

import popup.PopupHelper;

import app.launch.ScanLauncher;

import util3.BroadcastUtils;
import util3.FileUtils2;

import app.binding.FilePathTabsBinding;

import io.reactivex.schedulers.Schedulers;

public class DownloadCenterActivity extends BaseActivity implements TaskNotifier{
    /**
     * Both codes go to BottomSettingView, but onActivityResult handles only this one, and the
     * edit-icon folder picker is also started with this code.
     */
    private static int pickFileRequestCode = 1001;
    private static int pickFolderRequestCode = 1003;
    private ImageView mBackup;
    private TextView title;
    private ImageView image_right;
    private DownloadingItemList downloadingList;
    private DownloadItemList downloadedList;
    /**
     * Created in initView and handed to both list pages, so both work through the same manager
     * instance.
     */
    private TorrentTaskManager downloadPresenter;
    /**
     * Number of rows in the downloading table; updateTaskCount resets it to 0 and recomputes it on
     * every call.
     */
    private int taskCount = 0;
    /**
     * Holds the two-second reload timer so onDestroy can stop it.
     */
    private StreamSubscription timerSubscription;
    /**
     * Created once in onCreate; onActivityResult rewrites its current_path text only while it is
     * showing.
     */
    private BottomSheetDialog pathDialog;
    private FilePathTabsBinding binding;

    /**
     * Each action has its own if block, so an intent matches at most one branch; the receiver is
     * registered in registerDownloadReceiver before initView runs, which is why the list fields
     * are null-checked below.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The observer in subscribeTaskUpdates sends this same action after every LiveData
            // change, so each task reload also lands here and recounts.
            if (intent.getAction().equals(DownloadPathUtil.ACTION_TASK_UPDATE)) {
                updateTaskCount();
            }
            if (intent.getAction().equals(LongTextDecoder.toText(-31732972161361L))) {
                updateHeaderText();
                updateTaskCount();
                requestRefreshList();
            }
            if (intent.getAction().equals(LongTextDecoder.toText(-31797396670801L))) {
                updateHeaderText();
                updateTaskCount();
            }
            // Refreshes both pages without touching the header or the count.
            if (intent.getAction().equals(LongTextDecoder.toText(-31879001049425L))) {
                if (downloadingList != null) {
                    downloadingList.refreshList();
                }
                if (downloadedList != null) {
                    downloadedList.refreshList();
                }
            }
            if (intent.getAction().equals(LongTextDecoder.toText(-31939130591569L))){
                String m3u8Path = intent.getStringExtra(LongTextDecoder.toText(-31999260133713L));
                String savedPath = intent.getStringExtra(LongTextDecoder.toText(-32050799741265L));
                String cacheSize = intent.getStringExtra(LongTextDecoder.toText(-32110929283409L));

                // Nothing happens unless both path extras are non-empty; cacheSize is only
                // concatenated into the toast text.
                if (!TextUtils.isEmpty(m3u8Path) && !TextUtils.isEmpty(savedPath)) {
                    if (downloadingList != null) {
                        downloadingList.refreshList();
                    }
                    if (downloadedList != null) {
                        downloadedList.refreshList();
                    }
                    Toast.makeText(context.getApplicationContext(),
                            cacheSize + LongTextDecoder.toText(-32171058825553L), Toast.LENGTH_SHORT).show();
                    // Passes the saved file path on to openVideoPlayer, which broadcasts it
                    // instead of starting an activity.
                    openVideoPlayer(savedPath);
                }
            }
        }
    };

    /**
     * The format pattern receives the cache size and the first element of the storage-space array;
     * the second line uses the saved path, or the default download path when no preference is set.
     */
    private void updateHeaderText() {
        String fileSpace = MessageFormat.format(LongTextDecoder.toText(-32987102611793L),
                FileUtils2.getCacheSize(), FileUtils2.getStorageSpace()[0]);
        binding.tvInfo.setText(fileSpace);

        String pathStr = MessageFormat.format(LongTextDecoder.toText(-33068706990417L),
                YoukaPrefs.getString2(DownloadCenterActivity.this,DownloadPathUtil.KEY_SAVE_PATH,DownloadPathUtil.getDefaultPath(DownloadCenterActivity.this)));

        binding.tvFilePath.setText(pathStr);
    }

    private void subscribeTaskUpdates(){
        // The holder is scoped to this activity, so the timer below and the LiveData observer work
        // on the same instance.
        DisposableHolder disposableHolder = ViewModelProviders.of(this).get(DisposableHolder.class);
        // Reloads the task list every two seconds.
        StreamSubscriber subscriber = new StreamSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                disposableHolder.refreshTasks(DownloadCenterActivity.this);
            }
            @Override
            public void onError(Throwable e) { }
            @Override
            public void onCompleted() { }
        };
        // Initial delay 0 makes the first reload immediate; ticks run on the io scheduler, and
        // errors or completion are ignored by the empty callbacks.
        timerSubscription = EventStream.interval(0L,2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);

        Observer<List<DowningTaskInfo>> observer = new Observer<List<DowningTaskInfo>>() {
            @Override
            public void onChanged(@Nullable List<DowningTaskInfo> taskInfos) {
                // Feeds the new list to the in-progress page before announcing the update, so the
                // recount in the receiver sees the refreshed page.
                onTasksChanged(taskInfos);
                BroadcastUtils.sendBroadcastWithAction(DownloadCenterActivity.this,new Intent(),DownloadPathUtil.ACTION_TASK_UPDATE);
            }
        };
        // Observation is tied to this activity's lifecycle, so the observer is removed when the
        // activity is destroyed.
        disposableHolder.getTasks().observe(this,observer);
    }

    private void registerDownloadReceiver(){
        try {
            // An early return here also skips registering the receiver further down, not only the
            // broadcast.
            if (isDestroyed()) return;
            // ensureDirectory can throw IOException; the catch logs it and registration still
            // continues.
            String pathStr = FileUtils2.ensureDirectory(DownloadPathUtil.getDefaultPath(this));
            File file = new File(pathStr);
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(LongTextDecoder.toText(-33128836532561L), uri);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LongTextDecoder.toText(-33326405028177L));
        intentFilter.addAction(LongTextDecoder.toText(-33386534570321L));
        intentFilter.addAction(DownloadPathUtil.ACTION_TASK_UPDATE);
        intentFilter.addAction(LongTextDecoder.toText(-33446664112465L));
        intentFilter.addAction(LongTextDecoder.toText(-33511088621905L));
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these five actions to this
        // receiver.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The sheet gets a listener and both request codes; its callbacks route back into this
     * activity's task methods.
     */
    private void showBottomSettingView(){
    new PopupHelper.Builder(DownloadCenterActivity.this).applyPopupInfo(new BottomSettingView(this, new BottomSettingView.BottomSettingListener() {
            @Override
            public void onRemoveAd() {
                new PopupHelper.Builder(DownloadCenterActivity.this)
                        .asConfirm(LongTextDecoder.toText(-32579080718673L),
                                LongTextDecoder.toText(-32617735424337L), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // On finish, StateFlags.enabled becomes true for the whole
                                // process, and onCreate checks that flag to decide whether to open
                                // the scanner.
                                UnlockTask unlockTask = new UnlockTask();
                                unlockTask.start(DownloadCenterActivity.this, new UnlockTask.Callback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onFinish() {
                                        StateFlags.enabled = true;
                                        new PopupHelper.Builder(DownloadCenterActivity.this)
                                                .asConfirm(LongTextDecoder.toText(-32390102157649L),
                                                        LongTextDecoder.toText(-32402987059537L), new ConfirmCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                    }
                                                }).show();
                                    }
                                });
                            }
                        }).show();
            }
            @Override
            public void onTaskAdded(VideoTaskItem taskItem) {
                // Delegates to addDownloadingTask, which ignores the item if the page does not
                // exist yet.
                addDownloadingTask(taskItem);
            }
            @Override
            public void onTasksCleared() {
                // Delegates to clearDownloadingTasks, with the same null guard on the page.
                clearDownloadingTasks();
            }
        }, pickFileRequestCode, pickFolderRequestCode)).show();
    }

    private void openVideoPlayer(String savedPath){
        try {
            // A fixed prefix is prepended to the raw path to form the URI; any exception while
            // building or sending is logged and ignored.
            Uri uri = Uri.parse(LongTextDecoder.toText(-33807441365329L) + savedPath);
            Intent intent = new Intent(LongTextDecoder.toText(-33841801103697L));
            intent.setData(uri);
            com.quararex.playerlib.util.BroadcastUtil
                    .sendBroadcastWithAction(DownloadCenterActivity.this,
                            intent,LongTextDecoder.toText(-34039369599313L));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the in-progress page is refreshed here, not the finished page.
     */
    private void requestRefreshList() {
        refreshDownloadingList();
    }

    /**
     * The label count is database rows plus the page's m3u8 count; for example, 3 rows and 2 m3u8
     * items gives 5 between the two label strings, and 0 and 0 selects the alternate text.
     */
    private void updateTaskCount() {
        taskCount = 0;
        // The table is read directly on the calling thread; a null or empty result leaves
        // taskCount at 0.
        List<DowningTaskInfo> taskInfos = AppDatabaseManager
                .getInstance(getApplicationContext()).donwingDao().getAll();
        if (taskInfos != null && taskInfos.size() > 0) {
            taskCount = taskInfos.size();
        }
        int m3u8Size = 0;
        if (downloadingList != null) {
            m3u8Size = downloadingList.getM3u8Size();
        }
        if (taskCount == 0 && m3u8Size == 0) {
            binding.speedTitle.setText(LongTextDecoder.toText(-32755174377809L));
        } else {
            binding.speedTitle.setText(LongTextDecoder.toText(-32785239148881L) + (taskCount + m3u8Size) + LongTextDecoder.toText(-32806713985361L));
        }
        String test = LongTextDecoder.toText(-32823893854545L)
                + m3u8Size + LongTextDecoder.toText(-32884023396689L) + taskCount;
        // Posts a fresh CacheEvent on the RxBus tag on every recount, whether or not the count
        // changed.
        RxBus.get().post(LongTextDecoder.toText(-32901203265873L),new CacheEvent());
    }

    private void initView() {
        TabLayout tabLayout = binding.tablayout;
        ViewPager viewPager = binding.tabVp;

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order in which they are added sets the tab order: index 0 is in progress and index 1
        // is finished.
        downloadingList = new DownloadingItemList();
        downloadedList = new DownloadItemList();

        // This activity is passed as both the context and the TaskNotifier that receives
        // onTasksChanged and showMessage.
        downloadPresenter = TorrentTaskManager.getInstance(this, this);
        downloadingList.setDownloadPresenter(downloadPresenter);
        downloadedList.setDownloadPresenter(downloadPresenter);

        fragments.add(downloadingList);
        fragments.add(downloadedList);

        DownloadCenterPagerAdpter adapter = new DownloadCenterPagerAdpter(getSupportFragmentManager(),fragments, this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Subscribing last guarantees downloadingList exists before onTasksChanged can be called.
        subscribeTaskUpdates();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onTasksChanged(List<DowningTaskInfo> downloadingTasks) {
        // No null check is made; this relies on initView having created the page before the
        // observer was attached.
        downloadingList.flushData(downloadingTasks);
    }

    @Override
    public void showMessage(String text) {
    }

    public void clearDownloadingTasks() {
        if (downloadingList != null) {
            downloadingList.clearTask();
        }
    }

    public void addDownloadingTask(VideoTaskItem taskItem) {
        if (downloadingList != null) {
            downloadingList.notifyAddedTask(taskItem);
        }
    }

    public void refreshDownloadingList() {
        if (downloadingList != null) {
            downloadingList.refreshList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, as is any request code other than the file code.
        if (resultCode != RESULT_OK){
            return;
        }
        if (requestCode == pickFileRequestCode){
            ArrayList<EssFile> resultFile = data.getParcelableArrayListExtra(LongTextDecoder.toText(-33592693000529L));
            if (!TextUtils.isEmpty(resultFile.get(0).getAbsolutePath())) {
                // Only the first picked entry is stored; updateHeaderText then reads this key to
                // show the new path.
                YoukaPrefs.putString(this, DownloadPathUtil.KEY_SAVE_PATH, resultFile.get(0).getAbsolutePath());
                Toast.makeText(this, LongTextDecoder.toText(-33691477248337L), Toast.LENGTH_SHORT).show();
                if (pathDialog != null && pathDialog.isShowing()) {
                    TextView pathText = (TextView) pathDialog.findViewById(R.id.current_path);
                    pathText.setText(LongTextDecoder.toText(-33725836986705L)
                            + resultFile.get(0).getAbsolutePath());
                }
                updateHeaderText();
            } else {
                Toast.makeText(this, LongTextDecoder.toText(-33768786659665L), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilePathTabsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        mBackup = findViewById(R.id.backup);
        // Night mode clears the UI flags, which keeps light status-bar icons; otherwise the
        // light-status-bar flag switches the icons to dark.
        getWindow().setStatusBarColor(this.getResources().getColor(com.zenbetro.filepicker.R.color.x_default_stausbar));
        if(AppUtils.isNightMode(this)){
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else{
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The downloader is initialised only when no instance exists yet, using the application
        // context.
        if (MovieDownloader.getInstance() == null) {
            MovieDownloader.init(getApplicationContext());
        }
        title = findViewById(R.id.title);
        image_right = findViewById(butterknife.R.id.right_icon);
        title.setText(LongTextDecoder.toText(-32965627775313L));
        image_right.setVisibility(View.VISIBLE);

        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSettingView();
            }
        });
        // The receiver is registered before initView creates the list pages, so early broadcasts
        // hit the null guards.
        registerDownloadReceiver();
        pathDialog = new BottomSheetDialog(DownloadCenterActivity.this);
        binding.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupHelper.Builder(v.getContext())
                        .asConfirm(LongTextDecoder.toText(-32196828629329L),
                                LongTextDecoder.toText(-32209713531217L) + VideoDownloadUtils.getVideoCacheDir(DownloadCenterActivity.this)
                                        + LongTextDecoder.toText(-32252663204177L), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // Single folder selection; the result returns under the file
                                // request code and is handled in onActivityResult.
                                FilePicker.from(DownloadCenterActivity.this).chooseForFloder().isSingle()
                                        .setMaxCount(0)
                                        .requestCode(getPickFileRequestCode())
                                        .start();
                            }
                        }).show();
            }
        });
        binding.tvFilePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSettingView();
            }
        });

        mBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must run before updateHeaderText and before any timer tick, because both depend
        // on the binding and the pages.
        initView();
        updateHeaderText();
        // The scanner opens whenever the unlock flag is still false, including on every later
        // creation until it is set.
        if(!StateFlags.enabled){
            new ScanLauncher().openScanner(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered first; the timer is stopped only if it was started and is
        // still subscribed.
        unregisterReceiver(mReceiver);
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Gives the edit-icon picker the request code that onActivityResult checks.
     */
    static int getPickFileRequestCode() {
        return pickFileRequestCode;
    }
}
