// Stand-in for the Xunlei download library (not rebuilt): receives the address a player can open for a downloaded file.
package com.xunlei.downloadlib.parameter;

public class XLTaskLocalUrl {
    public String mStrUrl;
}
