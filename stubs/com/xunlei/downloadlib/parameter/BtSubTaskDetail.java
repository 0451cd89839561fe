// Stand-in for the Xunlei download library (not rebuilt): the state of one file of a BT task.
package com.xunlei.downloadlib.parameter;

public class BtSubTaskDetail {
    public XLTaskInfo mTaskInfo = new XLTaskInfo();
}
