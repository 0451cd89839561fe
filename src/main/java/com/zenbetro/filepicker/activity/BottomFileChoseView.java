/*
 * Shows a drawer popup that lists the files of a storage folder, lets the user browse into
 * subfolders, jump back through a horizontal breadcrumb bar or switch between storage roots, and
 * reports picked files to a listener. All folder changes go through executeListTask, whose
 * callback replaces the file list, updates mCurFolder, reconciles the breadcrumb list with the new
 * path and restores that folder's saved scroll offset. Picked files accumulate in
 * mSelectedFileList, which every listing task receives and which is handed to the listener on each
 * pick and on a tap on the count label.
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
import com.zenbetro.filepicker.adapter.BreadLightAdapter;
import com.zenbetro.filepicker.adapter.FileListAdapterDark;
import com.zenbetro.filepicker.adapter.SelectSdcardAdapter;
import com.zenbetro.filepicker.model.BreadModel;
import com.zenbetro.filepicker.model.EssFile;
import com.zenbetro.filepicker.model.EssFileCountCallBack;
import com.zenbetro.filepicker.model.EssFileListCallBack;
import com.zenbetro.filepicker.task.EssFileCountTask;
import com.zenbetro.filepicker.task.EssFileListTask;
import com.zenbetro.filepicker.util.FileUtils;
import com.lxj.xpopup.core.DrawerPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BottomFileChoseView extends DrawerPopupView {

    /**
     * Preference key used to look up the folder listed first when the drawer opens.
     */
    static public String LOCAL_PATH_KEY = "PLAY_PATH_KEY";
    private EssFileCountTask essFileCountTask;
    private EssFileListTask essFileListTask;
    private TextView fileCount;
    private RecyclerView mRecyclerView;
    private FileListAdapterDark mAdapter;
    private RecyclerView mBreadRecyclerView;
    private BreadLightAdapter mBreadAdapter;
    private ImageView mImbSelectSdCard;
    private PopupWindow mSelectSdCardWindow;
    private List<String> mSdCardList;
    /**
     * Grows with every pick and is never cleared here, so the listener always receives the whole
     * history of picks.
     */
    private ArrayList<EssFile> mSelectedFileList = new ArrayList();
    private boolean mHasChangeSdCard = false;
    /**
     * Starts at the stored path, or else the app-specific external "MovieDownload" directory, plus
     * a trailing separator so child paths can be built by plain concatenation.
     */
    private String mCurFolder = YoukaPrefs.getString2(getContext(), LOCAL_PATH_KEY, getContext().getExternalFilesDir("MovieDownload").getAbsolutePath()) + File.separator;
    SelectCreator.OnFileChoseListener listener;
    public BottomFileChoseView(@NonNull Context context,SelectCreator.OnFileChoseListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chose_file_by_bottom_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The storage roots found here drive the card switcher button and every breadcrumb and
        // path conversion below.
        mSdCardList = FileUtils.getAllSdPaths(getActivity());
        if (mSdCardList.isEmpty()) {
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_file_list);
        fileCount = findViewById(R.id.file_count);
        fileCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the count label does nothing until at least one file has been picked.
                if(mSelectedFileList.isEmpty()){
                    return;
                }
                if(listener!=null){
                    listener.OnChose(mSelectedFileList);
                }
            }
        });
        mBreadRecyclerView = (RecyclerView) findViewById(R.id.breadcrumbs_view);
        mImbSelectSdCard = (ImageView) findViewById(R.id.imb_select_sdcard);
        mImbSelectSdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        // The card switcher button is shown only when more than one storage root exists; with zero
        // or one it keeps its layout visibility.
        if (!mSdCardList.isEmpty() && mSdCardList.size() > 1) {
            mImbSelectSdCard.setVisibility(View.VISIBLE);
        }

        //实例化适配器对象
        //初始化 FileList 适配器和点击事件
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FileListAdapterDark(new ArrayList<EssFile>());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EssFile file = mAdapter.getData().get(position);
                if (file.isDirectory()) {
                    // Before descending, the current scroll offset is stored in the last
                    // breadcrumb, which stands for the folder being left, so a later return to it
                    // can scroll back to the same place.
                    mBreadAdapter.getData().get((mBreadAdapter.getData().size() - 1)).setPrePosition(mRecyclerView
                            .computeVerticalScrollOffset());
                    // The child path is the current folder plus the name plus a separator, for
                    // example "/storage/x/" and "Movies" give "/storage/x/Movies/".
                    executeListTask(mSelectedFileList, mCurFolder + file.getName() + File.separator, SelectOptions
                            .getInstance().getFileTypes(), SelectOptions.getInstance().getSortType());
                } else {
                    clickFileDeal(position, file, false);
                }
            }
        });
        mAdapter.setLoadFileCountListener(new FileListAdapterDark.onLoadFileCountListener() {
            @Override
            public void onLoadFileCount(int position) {
                // Child counts are loaded lazily per row when the adapter asks, and the callback
                // patches only that row by index with a partial change payload.
                essFileCountTask = new EssFileCountTask(position, mAdapter.getData().get(position).getAbsolutePath(), SelectOptions.getInstance().getFileTypes(), new EssFileCountCallBack() {
                    @Override
                    public void onFindChildFileAndFolderCount(int index, String fileCount, String folderCount) {
                        mAdapter.getData().get(index).setChildCounts(fileCount, folderCount);
                        mAdapter.notifyItemChanged(index, "childCountChanges");
                    }
                });
                essFileCountTask.execute();
            }
        }, new FileListAdapterDark.OnCheckListener() {
            @Override
            public void onCheck(boolean isChecked, EssFile essFile) {
                List<EssFile> allData = mAdapter.getData();
                // Every row equal to the checked file is routed to clickFileDeal with its own
                // index.
                for (EssFile mEssFile : allData) {
                    if (mEssFile.equals(essFile)) {
                        clickFileDeal(allData.indexOf(mEssFile), essFile, isChecked);
                    }
                }
            }
        }, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);

        //初始化面包屑适配器和点击事件
        mBreadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBreadAdapter = new BreadLightAdapter(new ArrayList<BreadModel>());
        mBreadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.equals(mBreadAdapter)) {
                    // The tapped crumb is turned back into a folder path; tapping the crumb of the
                    // folder already shown is ignored so no listing task is started.
                    String clickKey = FileUtils.getBreadModelListByPosition(mSdCardList, mBreadAdapter.getData(), position);
                    if (mCurFolder.equals(clickKey)) {
                        //当前已经在点击项
                        return;
                    }
                    executeListTask(mSelectedFileList, clickKey, SelectOptions.getInstance().getFileTypes(), SelectOptions.getInstance().getSortType());
                }
            }
        });
        mBreadRecyclerView.setAdapter(mBreadAdapter);
        mBreadAdapter.bindToRecyclerView(mBreadRecyclerView);

        initData();
    }
    /**
     * Appends the file and reports the full list at once; position and isChecked do not affect the
     * result.
     */
    private void clickFileDeal(int position, EssFile file, boolean isChecked) {
        mSelectedFileList.add(file);
        if(listener!=null){
            listener.OnChose(mSelectedFileList);
        }
    }
    /**
     * Returns the index of the first selected file with the same absolute path, or -1 when none
     * matches.
     */
    private int findFileIndex(EssFile essFile){
        for (int i = 0; i < mSelectedFileList.size(); i++) {
            if(mSelectedFileList.get(i).getAbsolutePath().equals(essFile.getAbsolutePath())){
                return i;
            }

        }
        return -1;
    }

    /**
     * Starts an asynchronous listing of folder, and the whole view update happens in its callback
     * once the task delivers the folder and its entries.
     */
    private void executeListTask(List<EssFile> selectedFileList, String folder, String[] fileTypes, int sortType) {
        essFileListTask = new EssFileListTask(selectedFileList, folder, fileTypes, sortType, new EssFileListCallBack() {
            @Override
            public void onFindFileList(String mFolder, List<EssFile> essFiles) {
                // An empty result installs the empty-list layout before the empty data is set.
                if (essFiles.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.empty_file_list);
                }
                mCurFolder = mFolder;
                mAdapter.setNewData(essFiles);
                List<BreadModel> newBreadList = FileUtils.getBreadModeListFromPath(mSdCardList, mCurFolder);
                // After a storage switch the old crumbs belong to another root, so the list is
                // replaced outright and the flag is reset for the next task.
                if (mHasChangeSdCard) {
                    mBreadAdapter.setNewData(newBreadList);
                    mHasChangeSdCard = false;
                } else {
                    // Going deeper keeps the existing crumbs (and their saved offsets) and appends
                    // only the new ones.
                    if (newBreadList.size() > mBreadAdapter.getData().size()) {
                        List<BreadModel> breadModelList = BreadModel.getNewBreadModel(mBreadAdapter.getData(),
                                newBreadList);
                        mBreadAdapter.addData(breadModelList);
                    } else {
                        // Going up or sideways trims the crumbs to the returned count when it is
                        // positive; a count of zero leaves the list as it was.
                        int sameBeginPosition = BreadModel.getRemovedBreadModel(mBreadAdapter.getData(),
                                newBreadList);
                        if (sameBeginPosition > 0) {
                            mBreadAdapter.setNewData(mBreadAdapter.getData().subList(0, sameBeginPosition));
                        }
                    }
                }
                mBreadRecyclerView.smoothScrollToPosition(mBreadAdapter.getItemCount() - 1);
                // The list is first reset to the top so that scrollBy adds the saved offset from a
                // known start rather than from the old position.
                mRecyclerView.scrollToPosition(0);
                // The last crumb is the folder now shown; after returning to a folder whose offset
                // was saved on the way down, this scrolls back by that many pixels.
                int preScrollPosition = mBreadAdapter.getData().get((mBreadAdapter.getData().size() - 1)).getPrePosition();
                mRecyclerView.scrollBy(0, preScrollPosition);
            }
        });
        essFileListTask.execute();
    }

    private void showPopupWindow() {
        // The popup is built once and reused on later taps.
        if (mSelectSdCardWindow != null) {
            mSelectSdCardWindow.showAsDropDown(mImbSelectSdCard);
            return;
        }
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_sdcard, null);
        mSelectSdCardWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the window focusable and touchable outside lets it take input and react to
        // touches outside its bounds.
        mSelectSdCardWindow.setFocusable(true);
        mSelectSdCardWindow.setOutsideTouchable(true);
        RecyclerView rcv = (RecyclerView) popupView.findViewById(R.id.rcv_pop_select_sdcard);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This local adapter shadows the file list field, so the click handler below reads storage
        // entries, not files.
        SelectSdcardAdapter mAdapter = new SelectSdcardAdapter(FileUtils.getAllSdCardList(mSdCardList));
        rcv.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rcv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSelectSdCardWindow.dismiss();
                // Setting the flag before the task makes its callback rebuild the breadcrumbs from
                // scratch for the new root.
                mHasChangeSdCard = true;
                executeListTask(mSelectedFileList, FileUtils.getChangeSdCard(mAdapter.getData().get(position), mSdCardList), SelectOptions.getInstance().getFileTypes(), SelectOptions.getInstance().getSortType());
            }
        });
        mSelectSdCardWindow.showAsDropDown(mImbSelectSdCard);
    }

    private void initData() {
        // The first listing uses the starting folder from the field initializer, with file types
        // and sort order from the shared options.
        executeListTask(mSelectedFileList, mCurFolder, SelectOptions.getInstance().getFileTypes(), SelectOptions.getInstance().getSortType());
    }
}
