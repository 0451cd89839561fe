// Stand-in for the Xunlei download library (not rebuilt): what to fetch for an ed2k task.
package com.xunlei.downloadlib.parameter;

public class EmuleTaskParam {
    public int createMode;
    public String filePath;
    public String fileName;
    public String url;
    public int seqId;
}
