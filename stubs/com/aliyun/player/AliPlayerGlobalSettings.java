// Stand-in for the Aliyun player SDK (not rebuilt): global options; kept, not acted on.
package com.aliyun.player;

public final class AliPlayerGlobalSettings {
    private static boolean useHttp2;

    private AliPlayerGlobalSettings() {
    }

    public static void setUseHttp2(boolean use) {
        useHttp2 = use;
    }
}
