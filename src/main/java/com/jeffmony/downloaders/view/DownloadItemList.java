/*
 * Shows finished downloads in one RecyclerView, mixing two row types in the shared items list:
 * completed M3U8 video tasks grouped by vod group id (M3u8DoneItem) and finished torrent or file
 * tasks wrapped in CardStackAdapter. onCreateView calls initView, which wires the
 * MultiTypeAdapter, loads the M3U8 rows and then the card rows, registers the completion receiver
 * and builds the torrent sheet dialog. Row clicks arrive through the TaskNotifier.ItemListener
 * callbacks and open the player, a file-list sheet or a torrent file chooser, which passes the
 * chosen files to the TorrentTaskManager set through setDownloadPresenter. The broadcast receiver,
 * the RxBus "save_file_data" event and refreshList rebuild rows from the databases, and
 * onDestroyView unregisters both listeners.
 */
package com.jeffmony.downloaders.view;

import app.crypto.AppConstants;

import app.util.common.ClipboardUtils;

import util.ToastUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.quararex.downloadlib.view.BottomDialogHelper;
import com.quararex.downloadlib.view.ChoseTorrentDialog;
import com.quararex.downloadlib.view.TorrentFinishSheetDialog;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.BroadcastUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.dao.DowningDao;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;
import com.jeffmony.downloaders.model.CacheEvent;
import com.jeffmony.downloaders.view.item.M3u8DoneItem;
import com.jeffmony.downloaders.view.item.M3u8DoneItemViewBinder;
import com.lxj.xpopup.core.BasePopupView;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import notifier.TaskNotifier;

import card.CardStackAdapter;

import download.DownloadPathUtil;

import app.torrent.TorrentTaskManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import callback.ConfirmCallback;
import listener.OnSelectListener;

import popup.PopupHelper;

import util3.BroadcastUtils;
import util3.FileUtils2;

/**
 * 完成任务列表：种子和在线视频
 */
public class DownloadItemList extends Fragment implements TaskNotifier.ItemListener {

    /**
     * Reacts to "TASK_COMMPLETE" by reloading done tasks from the room database and swapping in
     * fresh card rows. M3u8DoneItem rows are left alone. When the query returns no rows, the
     * existing card rows stay as they are, but the adapter is still notified.
     */
    BroadcastReceiver taskReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("TASK_COMMPLETE")){
                //重新刷新吧
                List<DoneTaskInfo> datas = AppDatabaseManager.getInstance(getContext()).doneTaskDao().getAll();
                if(datas!=null && datas.size()>0){
                    // Removing through the iterator lets rows be dropped while the list is being
                    // walked without a ConcurrentModificationException.
                    Iterator<Object> iterator = items.iterator();
                    while (iterator.hasNext()){
                        Object po = iterator.next();
                        if(po instanceof CardStackAdapter){
                            iterator.remove();
                        }
                    }
                    // New cards are appended at the end, so after a refresh every card row follows
                    // the M3U8 rows, whatever positions the cards had before.
                    for (DoneTaskInfo data : datas) {
                        CardStackAdapter cardStackAdapter1 = new CardStackAdapter(data,DownloadItemList.this);
                        items.add(cardStackAdapter1);
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Set only through setDownloadPresenter; while it is null, choosing files in the torrent
     * chooser does nothing.
     */
    private TorrentTaskManager downLoadPresenter;
    /**
     * Does the same card swap as the receiver but with a list the caller supplies. It does nothing
     * before initView has created the adapter, and an empty list removes every card row.
     */
    public void FlushData(List<DoneTaskInfo> list){
        if(multiTypeAdapter!=null){
            Iterator<Object> iterator = items.iterator();
            while (iterator.hasNext()){
                Object po = iterator.next();
                if(po instanceof CardStackAdapter){
                    iterator.remove();
                }
            }
            for (DoneTaskInfo data : list) {
                CardStackAdapter cardStackAdapter1 = new CardStackAdapter(data,DownloadItemList.this);
                items.add(cardStackAdapter1);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Drops every card whose DoneTaskInfo id matches info's id. Only the in-memory list changes;
     * the callers delete the database row themselves.
     */
    private void deleItem(DoneTaskInfo info) {
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()){
            Object o = iterator.next();
            if(o instanceof CardStackAdapter){
                if (((CardStackAdapter) o).info.getId() == info.getId())
                    iterator.remove();
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one card per stored done task. Both initView and refreshList call it after initData,
     * so card rows always come after the M3U8 rows.
     */
    private void initBtData() {
        List<DoneTaskInfo> datas = AppDatabaseManager.getInstance(getActivity()).doneTaskDao().getAll();
        if(datas.size()>0){
            for (DoneTaskInfo data : datas) {
                CardStackAdapter cardStackAdapter = new CardStackAdapter(data,DownloadItemList.this);
                items.add(cardStackAdapter);
            }
        }
    }

    /**
     * Builds one row per vod group from rows with task state 5 that are also marked completed.
     * Example: rows in groups g1, g1, g2. The first g1 finds no match and becomes a new item. The
     * second g1 matches that item's group id and joins its infos list. g2 becomes a second item,
     * giving two rows. An existing item with an empty group id never takes part in matching.
     */
    private void initData() {
        DowningDao dowingDao = M3U8dbManager.getInstance(getContext()).downingDao();
        List<M3u8DownloadingInfo> datas = dowingDao.getAll();
        if(datas!=null && datas.size()>0){
            //判断数据库里面是否有状态为5的单独列一个视图，然后5的状态合并一起
            for (M3u8DownloadingInfo data : datas) {
                if(data.getTask_state() == 5 && data.getCompleted()){
                    boolean finded = false;
                    if(items!=null && items.size() > 0){
                        // The scan does not stop at the first match, so a row joins every existing
                        // item that has the same group id.
                        for (Object object : items) {
                            if(object instanceof M3u8DoneItem){
                                M3u8DoneItem item = (M3u8DoneItem)object;
                                if(item!=null && item.getInfo()!=null && !TextUtils.isEmpty(item.getInfo().getVod_group_id())){
                                    if(item.getInfo().getVod_group_id().equals(data.getVod_group_id())){
                                        List<M3u8DownloadingInfo> itemInfos = item.getInfos();
                                        itemInfos.add(data);
                                        finded = true;
                                    }
                                }
                            }
                        }
                    }
                    if(!finded){
                        // A long-press listener is made for each new item. It captures this row
                        // (data) and the DAO, which the single-delete branch uses later.
                        M3u8DoneItem item = new M3u8DoneItem(data, new M3u8DoneItemViewBinder.OnItemListener() {
                            @Override
                            public void onLongClick(M3u8DoneItem m3u8DoneItem, int pos) {
                                // List positions 0, 1 and 2 map to the delete, show-path and
                                // manual-merge branches below.
                                String [] atr = new String[]{"确定删除？","查看完整路径","手动合并为MP4"};
                                // A grouped item holding more than one row offers only a
                                // delete-all confirmation, with no path or merge options.
                                if(m3u8DoneItem.getInfos().size() > 1){
                                    new PopupHelper.Builder(getActivity())
                                            .asConfirm("提示！", "确定删除全部文件？"
                                                    , new ConfirmCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                            List<M3u8DownloadingInfo> infos = m3u8DoneItem.getInfos();
                                                            for (M3u8DownloadingInfo info : infos) {
                                                                // Each row in the group is deleted through the
                                                                // download manager. The group's files are not
                                                                // deleted directly here, and no row is removed from
                                                                // dowingDao.
                                                                VideoDownloadManager2.getInstance().deleteVideoTask(info.getVideo_url(), true);
                                                            }
                                                            try {
                                                                // The adapter position captured at long-press time
                                                                // is used. The try block means a position that no
                                                                // longer exists is only logged, and the broadcast
                                                                // below is still sent.
                                                                items.remove(pos);
                                                                multiTypeAdapter.notifyDataSetChanged();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            //删除完成后
                                                            BroadcastUtil.sendBroadcastWithAction(getContext(),new Intent(),"update_memory_size");
                                                        }
                                                    })
                                            .show();
                                }else {
                                    new PopupHelper.Builder(getActivity())
                                            .asCenterListPlain("提示！", atr, new OnSelectListener() {
                                                        @Override
                                                        public void onSelect(int position, String text) {
                                                            // Position 0 deletes the task through the manager,
                                                            // then removes the list row, the file at file_path
                                                            // and the DAO row, and finally notifies the adapter.
                                                            if(position == 0){
                                                                VideoDownloadManager2.getInstance().deleteVideoTask(m3u8DoneItem.getInfo().getVideo_url(), true);
                                                                try {
                                                                    items.remove(pos);
                                                                    File file = new File(m3u8DoneItem.getInfo().getFile_path());
                                                                    if (file.exists())
                                                                        file.delete();
                                                                    // data is the database row this item was built from,
                                                                    // which is the first row of its group.
                                                                    dowingDao.delete(data);
                                                                    multiTypeAdapter.notifyDataSetChanged();
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                //删除完成后
                                                                BroadcastUtil.sendBroadcastWithAction(getContext(),new Intent(),"update_memory_size");
                                                            }else if(position==1){
                                                                // Position 1 only shows the full file path; the
                                                                // confirm action does nothing.
                                                                new PopupHelper.Builder(getContext())
                                                                        .asConfirm("完整路径", m3u8DoneItem.getInfo().getFile_path(),new ConfirmCallback() {
                                                                            @Override
                                                                            public void onConfirm() {

                                                                            }
                                                                        }).show();
                                                            }else{
                                                                // Any other position starts a manual merge. The
                                                                // loading popup is shown first and is dismissed when
                                                                // the merge callback arrives.
                                                                BasePopupView doneLoadPopup = new PopupHelper.Builder(getContext())
                                                                        .asLoadingWithTitle("正在合并，请稍候")
                                                                        .show();
                                                                VideoTaskItem taskItem = new VideoTaskItem(m3u8DoneItem.getInfo().getVideo_url());
                                                                taskItem.setTitle(m3u8DoneItem.getInfo().getVod_name());
                                                                taskItem.setFilePath(m3u8DoneItem.getInfo().getFile_path());
                                                                VideoDownloadManager2.getInstance().doMergeManu(taskItem, new IM3U8MergeResultListener() {
                                                                    @Override
                                                                    public void onCallback(VideoTaskItem videoTaskItem) {
                                                                        if(doneLoadPopup!=null && doneLoadPopup.isShow()) {
                                                                            doneLoadPopup.dismiss();
                                                                        }
                                                                        // The result toast is posted to the main looper, so
                                                                        // it runs on the UI thread whichever thread delivers
                                                                        // the callback.
                                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Success is reported only when the returned task
                                                                                // state is 5, the same state value initData filters
                                                                                // on.
                                                                                if(videoTaskItem.getTaskState() == 5){
                                                                                    ToastUtils.show("合并成功");
                                                                                }else{
                                                                                    ToastUtils.show("合并失败");
                                                                                }
                                                                            }
                                                                        });

                                                                    }
                                                                });
                                                            }

                                                        }
                                            }).show();
                                }
                            }
                        });
                        // Items are appended in the order the DAO returns them.
                        items.add(item);
                    }
                }
            }
            // Only reached when the DAO returned rows; with no rows, the list and adapter are left
            // untouched.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routing depends on the record. A title ending in ".torrent" is parsed as a torrent, provided
     * the file still exists. A record with stored torrent info opens the file-list sheet. Anything
     * else is played from its local path through SimplebaseActivity.
     */
    @Override
    public void clicked(DoneTaskInfo info) {
        if(info.getTitle().endsWith(".torrent")){
            //种子要解析视
            File file = new File(info.getFilePath());
            if(!file.exists()){
                Toast.makeText(getContext(),"本地文件不存在，可能已被删除",Toast.LENGTH_SHORT).show();
                return;
            }
            showTorrentDialog(info,info.getFilePath(),false);
        }else {
            if(!TextUtils.isEmpty(info.getTorrentInfo())){
                //显示文件列表
                showBottomSheetDialog(info);
            }else{
                //使用播放器播放
                File file = new File(info.getFilePath());
                if(!file.exists()){
                    Toast.makeText(getContext(),"本地文件不存在，可能已被删除",Toast.LENGTH_SHORT).show();
                    return;
                }
                SimplebaseActivity.startForResult(getActivity(),info.getFilePath(),info.getTitle());
            }
        }
    }
    /**
     * Built once in initViewBt around torrentSheetDialog and reused on every showBottomSheetDialog
     * call.
     */
    private BasePopupView basePopupView;
    private TorrentFinishSheetDialog torrentSheetDialog;
    /**
     * Does nothing if initViewBt has not built the popup or if it is already showing. The sheet
     * receives a DowningTaskInfo copied from the done task's fields, with statu set to 2.
     */
    private void showBottomSheetDialog(DoneTaskInfo info) {
        if(basePopupView!=null && !basePopupView.isShow()) {
            basePopupView.show();
            // Posting to the sheet's view queue runs setData on a later UI pass, after show() has
            // been requested.
            torrentSheetDialog.post(()->{
                DowningTaskInfo downingTaskInfo = new DowningTaskInfo();
                downingTaskInfo.setTorrentInfo(info.getTorrentInfo());
                downingTaskInfo.setTorrentPath(info.getTorrentPath());
                downingTaskInfo.setTitle(info.getTitle());
                downingTaskInfo.setTaskId(info.getTaskId());
                downingTaskInfo.setPostImgUrl(info.getPostImgUrl());
                downingTaskInfo.setReceiveSize(info.getReceiveSize());
                downingTaskInfo.setTotalSize(info.getTotalSize());
                downingTaskInfo.setStatu(2);
                downingTaskInfo.setFilePath(info.getFilePath());
                downingTaskInfo.setLocalPath(info.getLocalPath());
                torrentSheetDialog.setData(downingTaskInfo, info);
            });
        }
    }

    /**
     * Opens a bottom dialog with cancel, copy-link, delete-task-and-file and delete-task-only
     * buttons.
     */
    @Override
    public void longPressed(DoneTaskInfo info) {
        final Dialog dialog1 = BottomDialogHelper.create(getContext(), com.quararex.downloadlib.R.layout.delete_alert_layout);
        dialog1.show();
        dialog1.findViewById(com.quararex.downloadlib.R.id.cancel)
                .setOnClickListener(v -> dialog1.dismiss());
        // An empty link only shows a toast and leaves the dialog open.
        dialog1.findViewById(com.quararex.downloadlib.R.id.copyLink)
                .setOnClickListener(v->{
                    //拷贝链接
                    String link = info.getTaskUrl();
                    if(TextUtils.isEmpty(link)){
                        Toast.makeText(getContext(),"链接为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ClipboardUtils.copyText(getContext(),link);
                    Toast.makeText(getContext(),"链接已拷贝"+link,Toast.LENGTH_SHORT).show();
                });
        // The database row is deleted first. The list row and the file are removed, and the dialog
        // closed, only when items is non-null.
        dialog1.findViewById(com.quararex.downloadlib.R.id.deleteTaskAndFile)
                .setOnClickListener(v->{
                    AppDatabaseManager.getInstance(getContext()).doneTaskDao().delete(info);
                    if(items!=null){
                        deleItem(info);
                        File file = new File(info.getFilePath());
                        if(file.exists())
                            file.delete();
                        Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
                        //删除完成后
                        BroadcastUtils.sendBroadcastWithAction(getContext(),new Intent(),"UPDATE_MEMERY_SIZE");
                        dialog1.dismiss();
                    }
                });
        // Removes the database row and the list row but leaves the downloaded file on disk.
        dialog1.findViewById(com.quararex.downloadlib.R.id.deleteTask)
                .setOnClickListener(v->{
                    AppDatabaseManager.getInstance(getContext()).doneTaskDao().delete(info);
                    deleItem(info);
                    BroadcastUtils.sendBroadcastWithAction(getContext(),new Intent(),"UPDATE_MEMERY_SIZE");
                    Toast.makeText(getContext(),"已删除",Toast.LENGTH_SHORT).show();
                    dialog1.dismiss();
                });
    }

    /**
     * Registered on the fragment's context. onDestroyView unregisters it, which keeps
     * registrations paired because each onCreateView runs initView again.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TASK_COMMPLETE");
        getContext().registerReceiver(taskReceiver,intentFilter);
    }

    private RecyclerView recyclerView;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter reads this list directly, so each change here must be followed by
     * notifyDataSetChanged for the view to match.
     */
    private ArrayList<Object> items;

    /**
     * Both row types are registered with the adapter before the list is attached. Without an
     * activity, setup stops after the adapter is wired, so no data, receiver or sheet dialog is
     * created.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.down_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(M3u8DoneItem.class, new M3u8DoneItemViewBinder());
        multiTypeAdapter.register(CardStackAdapter.class,new TaskNotifier());
        items = new ArrayList<>();
        multiTypeAdapter.setItems(items);
        recyclerView.setAdapter(multiTypeAdapter);

        if(getActivity() == null) return;
        initData();
        initViewBt();
    }

    /**
     * The order is: card rows, the completion receiver, then the sheet dialog and the popup that
     * showBottomSheetDialog relies on.
     */
    private void initViewBt() {
        initBtData();
        initReceiver();
        torrentSheetDialog = new TorrentFinishSheetDialog(getActivity(), new TorrentFinishSheetDialog.FinishTaskListener() {
            @Override
            public void onClick(DoneTaskInfo item, DowningTaskInfo info) {
                //解析文件列表
                item.setTorrentPath(info.getTorrentPath());
                // The sheet's torrent path is copied onto the done task, and that torrent is
                // parsed with closeOldTask set to true.
                showTorrentDialog(item,info.getTorrentPath(),true);
            }
        });
        basePopupView = new PopupHelper.Builder(getContext()).applyPopupInfo(torrentSheetDialog);
    }

    /**
     * Parses the torrent and removes any running Xunlei task with a numeric task id. It then drops
     * the task's url md5 from AppConstants.taskIdMap before offering the file chooser.
     */
    private void showTorrentDialog(DoneTaskInfo taskInfo, String torrPath, boolean closeOldTask) {
        TorrentInfo torrentInfo = XLTaskHelper.instance().getTorrentInfo(torrPath);
        // Only a task id made up entirely of digits is parsed as a long and passed to removeTask.
        if(TextUtils.isDigitsOnly(taskInfo.getTaskId())){
            XLTaskHelper.instance().removeTask(Long.parseLong(taskInfo.getTaskId()));
        }
        if(AppConstants.taskIdMap!=null
                && AppConstants.taskIdMap.size()>0
                && AppConstants.taskIdMap.containsKey(taskInfo.getUrlMd5())
                && AppConstants.taskIdMap.get(taskInfo.getUrlMd5())!=null){
            AppConstants.taskIdMap.remove(taskInfo.getUrlMd5());
        }

        new PopupHelper.Builder(getContext())
                .applyPopupInfo(new ChoseTorrentDialog(getContext(), torrentInfo, taskInfo.getFilePath(), new ChoseTorrentDialog.ChoseListener() {
                    @Override
                    public void onChose(TorrentInfo torrentInfo) {
                        // When no presenter is set, choosing files does nothing.
                        if(downLoadPresenter !=null){
                            try {
                                // If ensureDirectory throws an IOException, it is only logged and
                                // the user sees no message.
                                String file_path = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir());
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String path = file_path;
                                        if(TextUtils.isEmpty(path)){
                                            ToastUtils.show("保存路径未定义");
                                            return;
                                        }
                                        if(torrentInfo == null){
                                            ToastUtils.show("未选择下载文件");
                                            return;
                                        }
                                        ArrayList<Integer> fileIndexs = new ArrayList<>();
                                        int selectIndex = 0;
                                        // Collects the indexes of the checked files, and
                                        // selectIndex ends as the last checked index. Example:
                                        // four files with 1 and 3 checked give fileIndexs [1, 3]
                                        // and selectIndex 3. With nothing checked, the list is
                                        // empty and selectIndex stays 0.
                                        for (int i=0;i<torrentInfo.mFileCount;i++){
                                            if(torrentInfo.mSubFileInfo[i].checked) {
                                                fileIndexs.add(i);
                                                selectIndex = i;
                                            }
                                        }
                                        downLoadPresenter.addTorrentFile(taskInfo,
                                                torrPath,
                                                path,
                                                fileIndexs,torrentInfo,selectIndex);

                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })).show();
    }


    /**
     * Builds the list before registering with RxBus, so an event handled by refreshList always
     * finds the adapter and list in place.
     */
    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_list_layout, container, false);
        initView(view);
        RxBus.get().register(this);
        return view;
    }

    /**
     * Unregisters from RxBus and removes the receiver before the view is torn down, pairing the
     * registrations made in onCreateView and initReceiver.
     */
    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        if(getContext()!=null)
            getContext().unregisterReceiver(taskReceiver);
        super.onDestroyView();
    }

    /**
     * Handled on the main thread; the event's content is ignored and only triggers a full reload.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("save_file_data")
            }
    )
    public void playTbsVideo(CacheEvent cacheEvent){
        refreshList();
    }

    /**
     * Does nothing before initView has run. Otherwise the rebuild is posted to the RecyclerView,
     * and it clears every row before reloading M3U8 rows and then card rows, the same order
     * initView uses.
     */
    public void refreshList() {
        if(multiTypeAdapter!=null && items!= null){
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    items.clear();
                    initData();
                    initBtData();
                    multiTypeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Must be called before a torrent file choice for the chooser's selection to reach
     * addTorrentFile.
     */
    public void setDownloadPresenter(TorrentTaskManager downloadPresenter) {
        downLoadPresenter = downloadPresenter;
    }
}
