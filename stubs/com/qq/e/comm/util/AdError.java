// Stand-in for the GDT (Tencent Guangdiantong) ads SDK (not rebuilt): the error every ad load reports, since no ad is ever served.
package com.qq.e.comm.util;

/**
 * Why an ad request ended without an ad.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMsg + "}";
    }
}
