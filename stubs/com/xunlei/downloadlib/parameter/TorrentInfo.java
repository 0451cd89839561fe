// Stand-in for the Xunlei download library (not rebuilt): the file list read from a .torrent.
package com.xunlei.downloadlib.parameter;

public class TorrentInfo {
    public int mFileCount;
    public TorrentFileInfo[] mSubFileInfo = new TorrentFileInfo[0];
}
