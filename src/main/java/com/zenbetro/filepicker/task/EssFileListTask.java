/*
 * Each task object is built with every input up front and executed once. doInBackground reads the
 * folder on a worker thread and splits the visible children into folders and files that pass the
 * type filter. It sorts both groups with the same comparator and joins them. Then it sets each
 * entry's checked flag from the picked list, and onPostExecute hands the list to the callback on
 * the main thread.
 */
package com.zenbetro.filepicker.task;

import android.os.AsyncTask;

import com.zenbetro.filepicker.SelectOptions;
import com.zenbetro.filepicker.model.EssFile;
import com.zenbetro.filepicker.model.EssFileListCallBack;
import com.zenbetro.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists a folder in the background: sub-folders first, then the files of the wanted types,
 * hidden entries left out, each group sorted by sortType. Entries already picked come back
 * checked. The callback runs on the main thread with the folder as it was asked for.
 */
public class EssFileListTask extends AsyncTask<Void, Void, List<EssFile>> {

    private final List<EssFile> mSelectedFileList;
    private final String mFolder;
    private final String[] mFileTypes;
    private final int mSortType;
    private final EssFileListCallBack mCallBack;

    public EssFileListTask(List<EssFile> selectedFileList, String folder, String[] fileTypes, int sortType,
                           EssFileListCallBack callBack) {
        this.mSelectedFileList = selectedFileList;
        this.mFolder = folder;
        this.mFileTypes = fileTypes;
        this.mSortType = sortType;
        this.mCallBack = callBack;
    }

    @Override
    protected List<EssFile> doInBackground(Void... voids) {
        List<EssFile> folders = new ArrayList<>();
        List<EssFile> files = new ArrayList<>();
        // listFiles gives null when the path is not a readable folder, so the callback then gets
        // an empty list.
        File[] children = new File(mFolder).listFiles();
        if (children != null) {
            for (File child : children) {
                // The dot test comes before the directory test, so hidden folders are dropped as
                // well as hidden files.
                if (child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.add(new EssFile(child));
                } else if (FileUtils.matchesTypes(child.getName(), mFileTypes)) {
                    // matchesTypes with null or empty types accepts every file.
                    files.add(new EssFile(child));
                }
            }
        }
        // One comparator sorts both lists separately, so any sort order keeps folders ahead of
        // files.
        Comparator<EssFile> comparator = comparator(mSortType);
        Collections.sort(folders, comparator);
        Collections.sort(files, comparator);
        List<EssFile> result = new ArrayList<>(folders);
        result.addAll(files);
        // With a null picked list, setChecked is not called and the flags stay as the EssFile
        // objects hold them.
        if (mSelectedFileList != null) {
            for (EssFile essFile : result) {
                // Every entry is set to true or false, so a flag cleared from the picked list is
                // cleared here. The match relies on EssFile.equals.
                essFile.setChecked(mSelectedFileList.contains(essFile));
            }
        }
        return result;
    }

    /**
     * An unknown sortType falls to the default branch, which sorts by name ascending: "b.txt" and
     * "A.txt" compare as "a.txt" and "b.txt", so A.txt comes first.
     */
    private static Comparator<EssFile> comparator(int sortType) {
        switch (sortType) {
            case SelectOptions.SORT_NAME_DESC:
                return new Comparator<EssFile>() {
                    @Override
                    public int compare(EssFile a, EssFile b) {
                        return lower(b).compareTo(lower(a));
                    }
                };
            case SelectOptions.SORT_TIME_ASC:
                return new Comparator<EssFile>() {
                    @Override
                    public int compare(EssFile a, EssFile b) {
                        // lastModified is 0 for an entry that vanished after listing, so such
                        // entries sort first here and last in the descending case.
                        return Long.compare(a.getFile().lastModified(), b.getFile().lastModified());
                    }
                };
            case SelectOptions.SORT_TIME_DESC:
                return new Comparator<EssFile>() {
                    @Override
                    public int compare(EssFile a, EssFile b) {
                        return Long.compare(b.getFile().lastModified(), a.getFile().lastModified());
                    }
                };
            default:
                return new Comparator<EssFile>() {
                    @Override
                    public int compare(EssFile a, EssFile b) {
                        return lower(a).compareTo(lower(b));
                    }
                };
        }
    }

    private static String lower(EssFile file) {
        // Locale.ROOT keeps the case folding the same on every device locale.
        return file.getName().toLowerCase(Locale.ROOT);
    }

    @Override
    protected void onPostExecute(List<EssFile> essFiles) {
        // The folder is passed back with the list, so the receiver can match the list to the
        // folder it asked for.
        if (mCallBack != null) {
            mCallBack.onFindFileList(mFolder, essFiles);
        }
    }
}
