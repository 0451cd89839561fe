package com.zenbetro.filepicker.model;

/**
 * Result of EssFileCountTask for the row at position: "N个文件" and "N个文件夹" texts.
 */
public interface EssFileCountCallBack {
    void onFindChildFileAndFolderCount(int position, String childFileCount, String childFolderCount);
}
