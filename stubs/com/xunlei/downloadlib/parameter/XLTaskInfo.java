// Stand-in for the Xunlei download library (not rebuilt): a snapshot of one task (status 0 waiting, 1 running, 2 done, 3 failed, 4 stopped).
package com.xunlei.downloadlib.parameter;

public class XLTaskInfo {
    public long mTaskId;
    public String mFileName;
    /** -1 while the size is not known. */
    public long mFileSize;
    public long mDownloadSize;
    /** Bytes per second. */
    public long mDownloadSpeed;
    public int mTaskStatus;
    public int mErrorCode;
}
