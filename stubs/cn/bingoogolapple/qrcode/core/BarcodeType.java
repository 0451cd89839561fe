// Stand-in for BGAQRCode (not rebuilt): which codes the scanner would look for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    CUSTOM
}
