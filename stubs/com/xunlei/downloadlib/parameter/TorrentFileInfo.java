// Stand-in for the Xunlei download library (not rebuilt): one file listed in a .torrent.
package com.xunlei.downloadlib.parameter;

public class TorrentFileInfo {
    public String mFileName;
    public long mFileSize;
    /** Folder of the file below the save folder, "" for a single-file torrent. */
    public String mSubPath;
    public boolean checked;
}
