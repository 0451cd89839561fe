// Stand-in for the Xunlei download library (not rebuilt): receives the id of a created task.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {
    public long mTaskId;

    public long getTaskId() {
        return mTaskId;
    }
}
