// Stand-in for the Xunlei download library (not rebuilt): receives the file name worked out from a URL.
package com.xunlei.downloadlib.parameter;

public class GetFileName {
    public String mFileName;

    public String getFileName() {
        return mFileName;
    }
}
