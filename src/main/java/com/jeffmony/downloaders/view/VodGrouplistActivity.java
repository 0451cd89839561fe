/*
 * Lists the download tasks that belong to one group, identified by the id passed to start(), and
 * keeps that list current. onCreate builds a MultiTypeAdapter over the shared items list and
 * registers a global download listener. Only when the group id is non-empty does it fetch every
 * task from VideoDownloadManager2, keeping those whose group name equals it. Later listener events
 * swap in the newer task item by URL, refreshing the view through posts on the RecyclerView.
 * Clicks play, start, pause or resume a task by its state, long clicks delete it after
 * confirmation, and onDestroy unregisters both callbacks.
 */
package com.jeffmony.downloaders.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.util.BroadcastUtil;
import com.hwangjr.rxbus.RxBus;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.M3u8Host;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.jeffmony.downloaders.model.MoreEvent;
import com.jeffmony.downloaders.model.PlayEvent;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.downloaders.view.item.M3u8Item;
import com.jeffmony.downloaders.view.item.M3u8ItemGroupViewBinder;
import com.jeffmony.downloaders.view.item.M3u8ItemViewBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import com.file.function.view.drag.DensityUtils;

import callback.ConfirmCallback;

import popup.PopupHelper;

/**
 * 合集任务列表
 *
 */
public class VodGrouplistActivity extends AppCompatActivity {
    private RecyclerView vodList;
    private MultiTypeAdapter typeAdapter;
    /**
     * Shared between the adapter and both callbacks: mInfosCallback adds or replaces entries and
     * notifyChanged updates them, then each asks the adapter to redraw.
     */
    private ArrayList<Object> items ;

    private static final String TAG = "downloadItem";
    /**
     * Both timestamps start at 0, so the first progress and the first speed event always pass the
     * one-second throttle.
     */
    private long mLastProgressTimeStamp;
    private long mLastSpeedTimeStamp;

    /**
     * Invoked by fetchDownloadItems with all known tasks; it reads itemListener only when called,
     * so that field, declared further down, is already set by then.
     */
    IDownloadInfosCallback mInfosCallback = new IDownloadInfosCallback() {
        @Override
        public void onDownloadInfos(List<VideoTaskItem> taskItems) {
            if (taskItems.size() > 0) {
                for (VideoTaskItem info : taskItems) {
                    // A null or empty group id makes this false for every task, so nothing is
                    // added.
                    if(!TextUtils.isEmpty(info.getGroupName()) && info.getGroupName().equals(groupId)){
                        M3u8Item item = new M3u8Item(itemListener, info);
                        // Matching depends on M3u8Item's equality; an equal entry is replaced in
                        // place so its row keeps its position.
                        if (items.contains(item)) {
                            int index =items.indexOf(item);
                            items.set(index, item);
                        } else {


                            if (!TextUtils.isEmpty(groupId)) {
                                if (!TextUtils.isEmpty(info.getGroupName())) {
                                    // The outer check already required this group name to equal
                                    // groupId, so this branch adds the wrapper and moves on.
                                    if (info.getGroupName().equals(groupId)) {
                                        //添加当前合集列表的子项
                                        M3u8Item itemgroup = new M3u8Item(itemListener, info);
                                        if (!items.contains(itemgroup)) {
                                            items.add(itemgroup);
                                        }
                                        // Skips straight to the next task.
                                        continue;
                                    }
                                }else {
                                    if (!items.contains(item)) {
                                        items.add(item);
                                    }
                                }
                            }  else {
                                if (!items.contains(item)) {
                                    items.add(item);
                                }
                            }
                        }
                    }
                }

                // The first entry decides the "more" button: if its task carries vod JSON, the
                // button is shown and a click posts a MoreEvent with that JSON on the RxBus tag
                // "vod_switch_data".
                if(items.size() > 0){
                    M3u8Item item = (M3u8Item) items.get(0);
                    VideoTaskItem videoTaskItem = item.taskItem;
                    String vodJson = videoTaskItem.getVodJson();
                    if(!TextUtils.isEmpty(vodJson)){
                        // Posting to the view runs the visibility and listener changes on the UI
                        // thread.
                        vodList.post(()->{
                            getMore.setVisibility(View.VISIBLE);
                            getMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RxBus.get().post("vod_switch_data",new MoreEvent(vodJson));
                                }
                            });

                        });
                    }
                }

                // A full refresh is used because entries may have been both replaced and appended
                // in this pass.
                vodList.post(() -> {
                    typeAdapter.notifyDataSetChanged();
                });
            }


        }
    };
    private TextView getMore;
    private String groupId;

    /**
     * The extra key must match the one read in onCreate, otherwise groupId is null and the list
     * stays empty.
     */
    public static void start(Context context,String groupId) {
        Intent starter = new Intent(context, VodGrouplistActivity.class);
        starter.putExtra("key_vod_groupId",groupId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_group_list_layout);


        // In dark mode the default flags are restored; otherwise the light status bar flag
        // switches the icons to dark for a light bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (DensityUtils.isDarkMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }





        vodList = this.findViewById(R.id.vod_list);
        getMore = this.findViewById(R.id.get_more);
        TextView m3_center_tv = this.findViewById(R.id.m3_center_tv);
        m3_center_tv.setText("全部任务");
        m3_center_tv.setTextColor(getResources().getColor(R.color.x_title_color));

         this.findViewById(R.id.m3_backup).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                finish();
             }
         });

        typeAdapter = new MultiTypeAdapter();
        // Only M3u8Item is registered, and the casts in mInfosCallback and notifyChanged expect
        // every entry in items to be an M3u8Item.
        typeAdapter.register(M3u8Item.class, new M3u8ItemGroupViewBinder());
        vodList.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        // The adapter is handed the items list itself, which the callbacks below edit before
        // notifying it.
        typeAdapter.setItems(items);
        vodList.setAdapter(typeAdapter);

        groupId = getIntent().getStringExtra("key_vod_groupId");
        // The listener is registered even without a group id; its updates then find no matching
        // entry and only trigger redraws.
        VideoDownloadManager2.getInstance().setGlobalDownloadListener(mListener);
        if (!TextUtils.isEmpty(groupId)){
            VideoDownloadManager2.getInstance().fetchDownloadItems(mInfosCallback);
        }

    }

    @Override
    protected void onDestroy() {
        // Both registrations are removed so the manager stops calling into this activity once it
        // is gone.
        VideoDownloadManager2.getInstance().removeDownloadInfosCallback(mInfosCallback);
        VideoDownloadManager2.getInstance().removeGlobalDownloadListener(mListener);
        super.onDestroy();
    }

    /**
     * Compares by URL, replaces the task item of every matching entry, and posts a full redraw
     * even when nothing matched, for example for a task from another group.
     */
    private void notifyChanged(VideoTaskItem item) {
        if (typeAdapter != null) {
            for (int i = 0; i < typeAdapter.getItemCount(); i++) {
                M3u8Item m3u8Item = (M3u8Item) typeAdapter.getItems().get(i);
                if (m3u8Item.taskItem.getUrl().equals(item.getUrl())) {
                    m3u8Item.taskItem = item;
                }
            }
            vodList.post(new Runnable() {
                @Override
                public void run() {
                    typeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Every state callback logs and then hands the updated task to notifyChanged.
     */
    private DownloadListener mListener = new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadDefault: " + taskItem);
            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadPending(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadPending: " + taskItem);

            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadPrepare: " + taskItem);

            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadStart(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadStart: " + taskItem);

            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadProgress(VideoTaskItem taskItem) {
            long timeStamp = System.currentTimeMillis();
            // Example: with the last refresh at 10000 ms, an event at 10800 is dropped (800 is not
            // above 1000) and one at 11001 refreshes; the timestamp is shared by all tasks, so one
            // task's update can suppress another's within that second.
            if (timeStamp - mLastProgressTimeStamp > 1000) {
                LogUtils.w(TAG,"onDownloadProgress: " + taskItem.getPercentString() + ", curTs=" + taskItem.getCurTs() + ", totalTs=" + taskItem.getTotalTs());
                notifyChanged(taskItem);
                mLastProgressTimeStamp = timeStamp;
            }
        }

        @Override
        public void onDownloadSpeed(VideoTaskItem taskItem) {
            long timeStamp = System.currentTimeMillis();
            // Same one-second throttle as progress, but with its own timestamp, so a progress
            // refresh does not hold back a speed refresh.
            if (timeStamp - mLastSpeedTimeStamp > 1000) {
                notifyChanged(taskItem);
                mLastSpeedTimeStamp = timeStamp;
            }
        }

        @Override
        public void onDownloadPause(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadPause: " + taskItem.getUrl());
            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadError(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadError: " + taskItem.getUrl());
            notifyChanged(taskItem);
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem taskItem) {
            LogUtils.w(TAG,"onDownloadSuccess: " + taskItem);
            notifyChanged(taskItem);
        }
    };

    /**
     * Attached to every M3u8Item built in mInfosCallback; it chooses the action from the task's
     * current state.
     */
    M3u8ItemViewBinder.OnItemListener itemListener = new M3u8ItemViewBinder.OnItemListener() {
        @Override
        public void onClick(M3u8Item item) {
            // state 5: download finished, play the local file
            if(item.taskItem.getTaskState() == 5){
                // A missing path and a path whose file no longer exists both end in the same toast
                // instead of a play event.
                String path = item.taskItem.getFilePath();
                if(!TextUtils.isEmpty(path)){
                    if(!TextUtils.isEmpty(path)){
                        File file = new File(path);
                        if(file.exists()){
                            // The absolute path and task title go out on the RxBus tag
                            // "play_file_data" for a player to pick up.
                            RxBus.get().post("play_file_data",new PlayEvent(file.getAbsolutePath(),item.taskItem.getTitle()));
                        }else {
                            Toast.makeText(M3u8Host.getContexts(),"未发现播放文件，请到文件管理中查看是否存在？",Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(M3u8Host.getContexts(),"未发现播放文件，请到文件管理中查看是否存在？",Toast.LENGTH_SHORT).show();
                }
            }else if (item.taskItem.isInitialTask()){
                VideoDownloadManager2.getInstance().startDownload(item.taskItem);
            }else if (item.taskItem.isRunningTask()){
                VideoDownloadManager2.getInstance().pauseDownloadTask(item.taskItem.getUrl());
            }else if (item.taskItem.isInterruptTask()){
                VideoDownloadManager2.getInstance().resumeDownload(item.taskItem.getUrl());
            }
        }

        @Override
        public void onLongClick(VideoTaskItem item,int  pos) {

            // Nothing is deleted until the user confirms the dialog.
            new PopupHelper.Builder(VodGrouplistActivity.this)
                    .asConfirm("提示！", "确定删除？",
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The task is removed from the manager first, then from items
                                    // at pos, which the binder passes and which is used as an
                                    // index into items directly.
                                    VideoDownloadManager2.getInstance().deleteVideoTask(item.getUrl(), true);
                                    items.remove(pos);
                                    // The file is removed here as well when the task records a
                                    // path that still exists.
                                    if(!TextUtils.isEmpty(item.getFilePath())){
                                        File file = new File(item.getFilePath());
                                        if(file.exists()){
                                            file.delete();
                                        }
                                    }

                                    // notifyItemRemoved matches the single items.remove above,
                                    // letting the row animate out without a full redraw.
                                    typeAdapter.notifyItemRemoved(pos);
                                    // The "update_memory_size" broadcast tells listeners that
                                    // storage use changed after the deletion.
                                    BroadcastUtil.sendBroadcastWithAction(VodGrouplistActivity.this,new Intent(),"update_memory_size");
                                }
                            })
                    .show();
        }
    };
}
