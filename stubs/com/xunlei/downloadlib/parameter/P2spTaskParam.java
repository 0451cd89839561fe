// Stand-in for the Xunlei download library (not rebuilt): what to fetch for a plain URL (http/https) task.
package com.xunlei.downloadlib.parameter;

public class P2spTaskParam {
    public int createMode;
    public String filePath;
    public String fileName;
    public String url;
    public int seqId;
    public String cookie;
    public String refUrl;
    public String user;
    public String pass;
}
