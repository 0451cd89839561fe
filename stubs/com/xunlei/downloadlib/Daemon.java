// Stand-in for the Xunlei download library (not rebuilt): a background looper for work off the calling thread.
package com.xunlei.downloadlib;

import android.os.HandlerThread;
import android.os.Looper;

public final class Daemon {
    private static HandlerThread thread;

    private Daemon() {
    }

    public static synchronized Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("Daemon");
            thread.start();
        }
        return thread.getLooper();
    }
}
