/*
 * Shows a bottom popup for browsing folders on the device's storage volumes and picking a file,
 * which is handed to a listener. The starting folder comes from preferences, with the app's
 * external "Video" directory as the fallback. Every navigation goes through executeListTask:
 * opening a folder, the back button, a breadcrumb or the storage-volume popup. Its callback sets
 * mCurFolder, refreshes the file list, extends, trims or replaces the breadcrumbs, and restores
 * the scroll offset. onCreate builds the adapters that callback uses, so it must run before any
 * listing.
 */
package com.zenbetro.filepicker.activity;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.SelectCreator;
import com.zenbetro.filepicker.SelectOptions;
import com.zenbetro.filepicker.adapter.BreadDarkAdapter;
import com.zenbetro.filepicker.adapter.DownFileListAdapter;
import com.zenbetro.filepicker.adapter.SelectSdcardAdapter;
import com.zenbetro.filepicker.model.BreadModel;
import com.zenbetro.filepicker.model.EssFile;
import com.zenbetro.filepicker.model.EssFileCountCallBack;
import com.zenbetro.filepicker.model.EssFileListCallBack;
import com.zenbetro.filepicker.task.EssFileCountTask;
import com.zenbetro.filepicker.task.EssFileListTask;
import com.zenbetro.filepicker.util.FileUtils;
import com.lxj.xpopup.core.BottomPopupView;

import util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownCenterFileChoseView extends BottomPopupView {
    /**
     * Preference key for the saved folder path; getPath and the constructor both read it.
     */
    public static String LOCAL_PATH_KEY = "PLAY_PATH_KEY";
    /**
     * Passed into every list task. A plain row click clears it before adding the picked file,
     * while the checkbox path appends without clearing.
     */
    private ArrayList<EssFile> mSelectedFileList = new ArrayList<>();//已选文件的list
    private RecyclerView mRecyclerView;//文件列表
    private DownFileListAdapter mAdapter;
    private RecyclerView mBreadRecyclerView;//文件路径列表
    private BreadDarkAdapter mBreadAdapter;
    /**
     * Set by the storage-volume popup just before listing and reset in the list callback, so that
     * one result replaces the breadcrumbs wholesale instead of diffing them.
     */
    private boolean mHasChangeSdCard = false;//是否重新选择了SdCard
    private TextView backPrew;//返回父目录
    /**
     * Child paths are built by appending a name directly to this value, so the folder-click and
     * back-button paths passed in end with File.separator.
     */
    private String mCurFolder;//当前目录
    private List<String> mSdCardList;//手机中的SdCard路径列表
    private ImageView mImbSelectSdCard;//选择SdCard按钮
    private PopupWindow mSelectSdCardWindow;//SdCard列表
    private EssFileCountTask essFileCountTask;
    private TextView fileCount;
    private EssFileListTask essFileListTask;
    SelectCreator.OnDFileChoseListener listener;

    /**
     * The start folder is read from preferences; when no value is stored, the fallback is getPath
     * plus a trailing separator.
     */
    public DownCenterFileChoseView(@NonNull Context context,SelectCreator.OnDFileChoseListener listener) {
        super(context);
        this.listener=listener;
        mCurFolder = YoukaPrefs.getString2(getContext(),LOCAL_PATH_KEY, getPath(getContext())
                + File.separator);//没有记录时使用默认目录
    }
    /**
     * Looks up the same key, falling back to the absolute path of the app-specific external
     * "Video" directory.
     */
    public static String  getPath(Context context){
        return YoukaPrefs.getString2(context,LOCAL_PATH_KEY, context.getExternalFilesDir("Video").getAbsolutePath());//没有记录时使用默认目录
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.chose_file_by_downcenter_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //获取手机中所有的SdCard路径
        mSdCardList = FileUtils.getAllSdPaths(getActivity());

        mRecyclerView = findViewById(R.id.rcv_file_list);
        mBreadRecyclerView = findViewById(R.id.breadcrumbs_view);

        backPrew = findViewById(R.id.back_pre);
        backPrew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canBackParent decides against the storage roots whether a parent may be listed;
                // at a root the user only gets a toast saying it is already the top directory.
                if (!FileUtils.canBackParent(mCurFolder, mSdCardList)) {
                    ToastUtils.show("已经是顶级目录了");
                    return;
                }
                // The parent is taken from java.io.File, which drops the trailing separator, so
                // one is appended again before listing.
                executeListTask(mSelectedFileList, new File(mCurFolder).getParentFile().getAbsolutePath()
                        + File.separator, SelectOptions.getInstance().getFileTypes(),
                        SelectOptions.getInstance().getSortType());
            }
        });

        mImbSelectSdCard = findViewById(R.id.imb_select_sdcard);
        mImbSelectSdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        // The volume picker appears only when more than one storage path exists.
        if (!mSdCardList.isEmpty() && mSdCardList.size() > 1)
            mImbSelectSdCard.setVisibility(View.VISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DownFileListAdapter(new ArrayList<EssFile>());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final EssFile essFile = mAdapter.getData().get(position);
                if (essFile.isDirectory()) {//点击的item是文件夹
                    // Before descending, the current scroll offset is stored in the last
                    // breadcrumb. Example: scrolled 480px in /a/, open /a/b/; the "a" crumb keeps
                    // 480. Going back trims to "a", and the callback scrolls 480px again.
                    mBreadAdapter.getData().get(mBreadAdapter.getData().size() - 1)
                            .setPrePosition(mRecyclerView.computeVerticalScrollOffset());
                    //在执行查询前，将当前列表的滑动位置记录在最后一个面包屑中
                    executeListTask(mSelectedFileList, mCurFolder + essFile.getName()
                                    + File.separator, SelectOptions.getInstance().getFileTypes(),
                            SelectOptions.getInstance().getSortType());

                } else {//点击的item是文件
                    // A plain row click replaces the selection with just this file.
                    mSelectedFileList.clear();
                    clickFileDeal(position, essFile,false);
                }
            }
        });
        // The adapter requests counts per row. Each request starts its own EssFileCountTask, and
        // its result is written into that row's item.
        mAdapter.setLoadFileCountListener(new DownFileListAdapter.onLoadFileCountListener() {
            @Override
            public void onLoadFileCount(int position) {
                essFileCountTask = new EssFileCountTask(position,mAdapter.getData().get(position).getAbsolutePath(),
                        SelectOptions.getInstance().getFileTypes(), new EssFileCountCallBack() {

                    @Override
                    public void onFindChildFileAndFolderCount(int position, String childInfo, String childFolderInfo) {
                        mAdapter.getData().get(position).setChildCounts(childInfo, childFolderInfo);
                        // The "childCountChanges" payload lets the adapter rebind only that row's
                        // counts instead of the whole row.
                        mAdapter.notifyItemChanged(position, "childCountChanges");//每找到一个item的子项数目，就通知adapter更新
                    }
                });
                essFileCountTask.execute();
            }
        },new DownFileListAdapter.OnCheckListener() {
            @Override
            public void onCheck(boolean isChecked, EssFile essFile) {
                // Unchecking removes the entry whose absolute path matches; an index of -1 means
                // it was not selected, so nothing is removed.
                if (!isChecked) {
                    int index = findFileIndex(essFile);
                    if (index != -1)
                        mSelectedFileList.remove(index);
                    return;
                }
                List<EssFile> data = mAdapter.getData();
                for (EssFile file : data) {
                    if (file.equals(essFile)){
                        // data.indexOf returns the first element equal to the file, and that index
                        // is the position reported to the listener.
                        clickFileDeal(data.indexOf(file), essFile,isChecked);
                    }
                }
            }
        },true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);

        mBreadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBreadAdapter = new BreadDarkAdapter(new ArrayList<BreadModel>());

        mBreadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores click events coming from any adapter other than the breadcrumb one.
                if (!adapter.equals(mBreadAdapter))
                    return;
                String destPath = FileUtils.getBreadModelListByPosition(mSdCardList,
                        mBreadAdapter.getData(), position);
                // Clicking the crumb of the folder already shown does not reload it.
                if (!mCurFolder.equals(destPath))
                    executeListTask(mSelectedFileList, destPath,
                            SelectOptions.getInstance().getFileTypes(),
                            SelectOptions.getInstance().getSortType());
            }
        });
        mBreadRecyclerView.setAdapter(mBreadAdapter);
        mBreadAdapter.bindToRecyclerView(mBreadRecyclerView);

        initData();
    }

    /**
     * Records the file and reports it with its row position. The OnDeleteListener passed along
     * lets the caller remove that row later.
     */
    private void clickFileDeal(final int position, EssFile essFile, final boolean checked) {
        mSelectedFileList.add(essFile);
        if (listener!=null){
            listener.OnChose(essFile, position, new OnDeleteListener() {
                @Override
                public void onDelete(int position) {
                    mAdapter.remove(position);
                    mAdapter.notifyItemChanged(position);
                }
            });
        }
    }

    //查询文件列表的异步任务
    private void executeListTask(List<EssFile> selectedFileList, String folder,
                                 String[] fileTypes, int sortType) {
        // Each call creates and starts a new task and keeps only the latest one in
        // essFileListTask. All view updates happen in the callback.
        essFileListTask = new EssFileListTask(selectedFileList, folder,
                fileTypes, sortType, new EssFileListCallBack() {

            @Override
            public void onFindFileList(String folder, List<EssFile> fileList) {
                // Only sets the empty layout; the adapter shows it when the new data is empty.
                if (fileList.isEmpty())//如果查找的文件夹为空，显示相应提示
                    mAdapter.setEmptyView(R.layout.empty_file_list);

                // mCurFolder changes only when a result arrives, so it still names the old folder
                // while a listing runs.
                mCurFolder = folder;//刷新当前目录

                mAdapter.setNewData(fileList);//刷新文件列表
                List<BreadModel> newBreadModeList =
                        FileUtils.getBreadModeListFromPath(mSdCardList, mCurFolder);
                // Example: with crumbs [root, a], listing root/a/b yields 3 crumbs, more than 2,
                // so only the new one is added. Listing root yields fewer, and the crumbs are cut
                // to the position getRemovedBreadModel returns. A position of 0 leaves them
                // unchanged.
                if (mHasChangeSdCard) {
                    mBreadAdapter.setNewData(newBreadModeList);//刷新面包屑列表
                    mHasChangeSdCard = false;
                } else {
                    if (newBreadModeList.size() > mBreadAdapter.getData().size()) {//进入下一个文件夹
                        List<BreadModel> addModels = BreadModel.getNewBreadModel(mBreadAdapter.getData(), newBreadModeList);
                        mBreadAdapter.addData(addModels);
                    } else {//回退到上一个文件夹
                        int position = BreadModel.getRemovedBreadModel(mBreadAdapter.getData(), newBreadModeList);
                        if (position > 0)//回退时只保留前position个面包屑
                            mBreadAdapter.setNewData(mBreadAdapter.getData().subList(0, position));
                    }
                }
                // Keeps the deepest crumb visible when the path is wider than the strip.
                mBreadRecyclerView.smoothScrollToPosition(mBreadAdapter.getItemCount() - 1);

                // Resets to the top first, so that scrollBy moves exactly the offset saved in the
                // last crumb and not relative to the old list's position.
                mRecyclerView.scrollToPosition(0);
                int preScrolledPosition = mBreadAdapter.getData().get(mBreadAdapter.getData().size() - 1).getPrePosition();
                mRecyclerView.scrollBy(0, preScrolledPosition);//定位当前文件列表滑动的位置
            }
        });
        essFileListTask.execute();
    }

    //判断文件是否在已选列表中，是的话返回其下标，不是的话返回-1
    private int findFileIndex(EssFile essFile) {
        for (int i = 0; i < mSelectedFileList.size(); i++) {
            if (mSelectedFileList.get(i).getAbsolutePath().equals(essFile.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    //展示SdCard的popupWindow
    private void showPopupWindow() {
        // The popup is built on first use and reused afterwards.
        if (mSelectSdCardWindow != null) {
            mSelectSdCardWindow.showAsDropDown(mImbSelectSdCard);
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_sdcard, null);
        mSelectSdCardWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        mSelectSdCardWindow.setFocusable(true);
        mSelectSdCardWindow.setOutsideTouchable(true);

        RecyclerView rcvSdCardList = contentView.findViewById(R.id.rcv_pop_select_sdcard);
        rcvSdCardList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The rows come from FileUtils.getAllSdCardList applied to the storage paths loaded in
        // onCreate.
        final SelectSdcardAdapter adapter = new SelectSdcardAdapter(FileUtils.getAllSdCardList(mSdCardList));

        rcvSdCardList.setAdapter(adapter);
        adapter.bindToRecyclerView(rcvSdCardList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSelectSdCardWindow.dismiss();
                // Set before the task starts so the callback rebuilds the breadcrumbs for the
                // newly chosen volume.
                mHasChangeSdCard = true;
                executeListTask(mSelectedFileList, FileUtils.getChangeSdCard((String) adapter.getData().get(position),
                        mSdCardList), SelectOptions.getInstance().getFileTypes(),
                        SelectOptions.getInstance().getSortType());
            }
        });

        mSelectSdCardWindow.showAsDropDown(mImbSelectSdCard);
    }

    //初始化页面数据
    private void initData() {
        // First listing of the folder chosen in the constructor.
        executeListTask(mSelectedFileList, mCurFolder,
                SelectOptions.getInstance().getFileTypes(), SelectOptions.getInstance().getSortType());
    }
    /**
     * Handed to the chosen-file listener; onDelete removes the given row from the file list.
     */
    public interface OnDeleteListener{
        void onDelete(int position);
    }

}
