package com.zenbetro.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;
import com.zenbetro.filepicker.activity.BottomFileChoseView;
import com.zenbetro.filepicker.activity.DownCenterFileChoseView;
import com.zenbetro.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;

import popup.PopupHelper;

/**
 * Collects the options of one pick (into SelectOptions) and shows the picker. start() shows the
 * file drawer and hands the pick to the activity's onActivityResult under the request code, as
 * an ArrayList of EssFile in EXTRA_RESULT_SELECTION. In folder mode the folder of the tapped
 * entry is returned.
 */
public final class SelectCreator {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final FilePicker mFilePicker;
    private final SelectOptions mOptions;

    SelectCreator(FilePicker filePicker, boolean chooseFolder) {
        mFilePicker = filePicker;
        mOptions = SelectOptions.getInstance();
        mOptions.reset();
        mOptions.setChooseFolder(chooseFolder);
    }

    public SelectCreator isSingle() {
        mOptions.setSingle(true);
        return this;
    }

    public SelectCreator setMaxCount(int maxCount) {
        mOptions.setMaxCount(maxCount);
        return this;
    }

    /**
     * Extensions to list, with or without the dot; none or "" lists every file.
     */
    public SelectCreator setFileTypes(String... fileTypes) {
        mOptions.setFileTypes(fileTypes);
        return this;
    }

    public SelectCreator setSortType(int sortType) {
        mOptions.setSortType(sortType);
        return this;
    }

    public SelectCreator requestCode(int requestCode) {
        mOptions.setRequestCode(requestCode);
        return this;
    }

    /**
     * Shows the file drawer; the first pick is delivered to the activity's onActivityResult with
     * RESULT_OK and the drawer closes.
     */
    public void start() {
        final Activity activity = mFilePicker.getActivity();
        final int requestCode = mOptions.getRequestCode();
        final boolean chooseFolder = mOptions.isChooseFolder();
        showDrawer(activity, new OnFileChoseListener() {
            @Override
            public void OnChose(ArrayList<EssFile> chosed_files) {
                ArrayList<EssFile> result = new ArrayList<>();
                for (EssFile file : chosed_files) {
                    EssFile picked = file;
                    if (chooseFolder && !file.isDirectory()) {
                        File parent = file.getFile().getParentFile();
                        picked = new EssFile(parent == null ? file.getFile() : parent);
                    }
                    if (!result.contains(picked)) {
                        result.add(picked);
                    }
                }
                Intent data = new Intent();
                data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result);
                // Handed straight to the activity's own onActivityResult, as a picker screen's
                // result would arrive.
                try {
                    java.lang.reflect.Method deliver = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    deliver.setAccessible(true);
                    deliver.invoke(activity, requestCode, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the file drawer; in single mode the drawer closes after the first pick.
     */
    public void start(Activity activity, OnFileChoseListener listener) {
        showDrawer(activity, listener);
    }

    /**
     * Shows the bottom browser of the download folder, where a tapped file is offered to play,
     * open or delete.
     */
    public void startForPlay(Context context, OnDFileChoseListener listener) {
        new PopupHelper.Builder(context).applyPopupInfo(new DownCenterFileChoseView(context, listener)).show();
    }

    private void showDrawer(Activity activity, final OnFileChoseListener listener) {
        final boolean single = mOptions.isSingle();
        final BasePopupView[] shown = new BasePopupView[1];
        BottomFileChoseView view = new BottomFileChoseView(activity, new OnFileChoseListener() {
            @Override
            public void OnChose(ArrayList<EssFile> chosed_files) {
                listener.OnChose(new ArrayList<>(chosed_files));
                if (single && shown[0] != null) {
                    shown[0].dismiss();
                }
            }
        });
        shown[0] = new PopupHelper.Builder(activity).applyPopupInfo(view);
        shown[0].show();
    }

    /**
     * Gets the picked files (the whole pick so far).
     */
    public interface OnFileChoseListener {
        void OnChose(ArrayList<EssFile> chosed_files);
    }

    /**
     * Gets the file tapped in the download-folder browser, its row, and a way to drop the row.
     */
    public interface OnDFileChoseListener {
        void OnChose(EssFile file, int filePosition, DownCenterFileChoseView.OnDeleteListener onDeleteListener);
    }
}
