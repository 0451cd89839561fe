/*
 * Checked exception that keeps the message it was built with for getMsg. The Throwable-only
 * constructor leaves that message null.
 */
package com.jeffmony.downloaders;

public class VideoDownloadException extends Exception {

    private String mMsg;

    public VideoDownloadException(String msg) {
        super(msg);
        mMsg = msg;
    }

    public VideoDownloadException(String msg, Throwable throwable) {
        super(msg, throwable);
        mMsg = msg;
    }

    public VideoDownloadException(Throwable throwable) {
        super(throwable);
    }

    public String getMsg() {
        return mMsg;
    }
}
