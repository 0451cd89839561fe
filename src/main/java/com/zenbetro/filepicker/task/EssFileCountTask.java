package com.zenbetro.filepicker.task;

import android.os.AsyncTask;

import com.zenbetro.filepicker.model.EssFileCountCallBack;
import com.zenbetro.filepicker.util.FileUtils;

import java.io.File;

/**
 * Counts, in the background, the files of the wanted types and the sub-folders directly inside a
 * folder (hidden entries left out) and reports them for the row at position on the main thread.
 */
public class EssFileCountTask extends AsyncTask<Void, Void, int[]> {

    private final int mPosition;
    private final String mFolderPath;
    private final String[] mFileTypes;
    private final EssFileCountCallBack mCallBack;

    public EssFileCountTask(int position, String folderPath, String[] fileTypes, EssFileCountCallBack callBack) {
        this.mPosition = position;
        this.mFolderPath = folderPath;
        this.mFileTypes = fileTypes;
        this.mCallBack = callBack;
    }

    @Override
    protected int[] doInBackground(Void... voids) {
        int files = 0;
        int folders = 0;
        File[] children = new File(mFolderPath).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders++;
                } else if (FileUtils.matchesTypes(child.getName(), mFileTypes)) {
                    files++;
                }
            }
        }
        return new int[]{files, folders};
    }

    @Override
    protected void onPostExecute(int[] counts) {
        if (mCallBack != null) {
            mCallBack.onFindChildFileAndFolderCount(mPosition, counts[0] + "个文件", counts[1] + "个文件夹");
        }
    }
}
