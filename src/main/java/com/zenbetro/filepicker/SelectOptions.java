package com.zenbetro.filepicker;

/**
 * The settings of the current pick, shared by the picker views: which file types are listed (an
 * empty list means all), how entries are sorted, how many files may be picked, and whether a file
 * or a folder is chosen.
 */
public class SelectOptions {

    public static final int SORT_NAME_ASC = 0;
    public static final int SORT_NAME_DESC = 1;
    public static final int SORT_TIME_ASC = 2;
    public static final int SORT_TIME_DESC = 3;

    private String[] mFileTypes = new String[0];
    private int mSortType = SORT_NAME_ASC;
    private int mMaxCount = 10;
    private boolean mSingle;
    private boolean mChooseFolder;
    private int mRequestCode;

    private static final class Holder {
        private static final SelectOptions INSTANCE = new SelectOptions();
    }

    public static SelectOptions getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Back to the defaults, at the start of every pick.
     */
    public void reset() {
        mFileTypes = new String[0];
        mSortType = SORT_NAME_ASC;
        mMaxCount = 10;
        mSingle = false;
        mChooseFolder = false;
        mRequestCode = 0;
    }

    public String[] getFileTypes() {
        return mFileTypes;
    }

    public void setFileTypes(String[] fileTypes) {
        mFileTypes = fileTypes == null ? new String[0] : fileTypes;
    }

    public int getSortType() {
        return mSortType;
    }

    public void setSortType(int sortType) {
        mSortType = sortType;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public boolean isSingle() {
        return mSingle;
    }

    public void setSingle(boolean single) {
        mSingle = single;
    }

    public boolean isChooseFolder() {
        return mChooseFolder;
    }

    public void setChooseFolder(boolean chooseFolder) {
        mChooseFolder = chooseFolder;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }
}
