// Stand-in for the Aliyun player SDK (not rebuilt): player options the app sets; kept, not acted on.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mPositionTimerIntervalMs = 500;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
