/*
 * Returns true at most once per five minutes within the process, storing the time of each allowed
 * call in a static field; the first call succeeds.
 */
package com.file.function.view.x5player;

public class RateLimiter {
    private static long lastActionTime = 0;

    public static boolean canRunNow() {
        long currentTime = System.currentTimeMillis();
        // 检查当前时间与上次执行时间的间隔是否大于5分钟（300,000毫秒）
        if (currentTime - lastActionTime >= 5 * 60 * 1000) {
            lastActionTime = currentTime; // 更新上次执行时间
            return true;
        }
        return false;
    }
}
