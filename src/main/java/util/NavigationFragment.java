/*
 * Static helpers: a connectivity check through ConnectivityManager, and a way to rethrow any
 * Throwable as an unchecked exception.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 列表页用的网络状态判断，以及把受检异常转为运行时异常抛出。
 */
public class NavigationFragment {

    /**
     * 有可用（已连接）的网络时为 true
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context gives false instead of a NullPointerException.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // The active network info can be null when there is no network, and it must also report
        // connected, not only be present.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * 运行时异常和 Error 原样抛出，其余异常包成 RuntimeException 返回，供调用处 throw
     */
    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        }
        // An Error is thrown from here, so it never reaches the caller's throw.
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        // A checked exception, such as an IOException, becomes the cause of a new
        // RuntimeException.
        return new RuntimeException(throwable);
    }
}
