/*
 * Wraps a java.io.File together with a MIME type derived from its name. It also holds a folder's
 * two count texts and a checked flag. The path is fixed when the object is built, and equality and
 * hashing go by that path. Only the path, MIME type, counts and flag travel in a Parcel. The File
 * is rebuilt from the path on arrival, so directory checks ask the file system again.
 */
package com.zenbetro.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import com.zenbetro.filepicker.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * A file or folder shown by the picker. Folders carry the counts of their files and sub-folders
 * once EssFileCountTask has found them. Picked files are handed back as Parcelables.
 */
public class EssFile implements Parcelable {

    private final String mFilePath;
    private String mMimeType;
    /**
     * Placeholder text that stays until setChildCounts replaces it.
     */
    private String childFileCount = "加载中";
    private String childFolderCount = "加载中";
    private boolean isChecked;
    private final File mFile;

    public EssFile(String path) {
        this(new File(path));
    }

    public EssFile(File file) {
        mFile = file;
        // Fixed at construction, so equals, hashCode and parceling do not depend on later changes
        // to the file on disk.
        mFilePath = file.getAbsolutePath();
        mMimeType = mimeTypeOf(file.getName());
    }

    protected EssFile(Parcel in) {
        mFilePath = in.readString();
        mMimeType = in.readString();
        childFileCount = in.readString();
        childFolderCount = in.readString();
        isChecked = in.readByte() != 0;
        // The File is rebuilt from the path, so the received copy refers to the same location as
        // the sent one.
        mFile = new File(mFilePath);
    }

    private static String mimeTypeOf(String name) {
        String extension = FileUtils.getExtension(name).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };

    public File getFile() {
        return mFile;
    }

    public String getName() {
        return mFile.getName();
    }

    public String getAbsolutePath() {
        return mFilePath;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public boolean isDirectory() {
        // Asks the file system on every call, so a path deleted since listing reports false.
        return mFile.isDirectory();
    }

    public boolean isFile() {
        return mFile.isFile();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getChildFileCount() {
        return childFileCount;
    }

    public String getChildFolderCount() {
        return childFolderCount;
    }

    public void setChildCounts(String childFileCount, String childFolderCount) {
        this.childFileCount = childFileCount;
        this.childFolderCount = childFolderCount;
    }

    /**
     * Two entries are equal when they stand for the same path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only the path counts. This lets SelectCreator drop duplicate folders with contains, and
        // lets the adapter find a row with indexOf.
        return mFilePath.equals(((EssFile) o).mFilePath);
    }

    @Override
    public int hashCode() {
        return mFilePath.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are read back in this same order by the Parcel constructor; changing one side
        // without the other scrambles the fields.
        dest.writeString(mFilePath);
        dest.writeString(mMimeType);
        dest.writeString(childFileCount);
        dest.writeString(childFolderCount);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
