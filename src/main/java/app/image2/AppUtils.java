/*
 * Static helpers with no shared state, callable in any order: loading a native library with
 * failure reported as a boolean, building a horizontal linear layout manager for a RecyclerView,
 * reading the night-mode bits of the current configuration, and creating a Handler bound to the
 * main looper.
 */
package app.image2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AppUtils {

    /***
     * @param libName 动态库名称
     * @return true/false动态库加载成功 或 失败
     */
    public static boolean loadNativeLibrary(String libName){
        // Starts true, so only an UnsatisfiedLinkError turns it false; any other throwable from
        // loadLibrary reaches the caller.
        boolean isSuccess = true;
        try {
            System.loadLibrary(libName);//apk文件加载.so文件
        }catch (UnsatisfiedLinkError e){
            isSuccess = false;
            // The failure is printed and not rethrown, so callers must check the returned boolean.
            System.out.println(".so 文件没有被加载进来");
        }
        return isSuccess;
    }


    public static RecyclerView.LayoutManager createHorizontalLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        // The mask keeps only the night bits, so other uiMode bits, such as the UI type, do not
        // change which case matches.
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                return false;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                return true;
        }
        // UI_MODE_NIGHT_UNDEFINED or any other value lands here and counts as light mode, the same
        // as a null context.
        return false;
    }

    public static Handler createMainHandler() {
        // Anything posted to this handler runs on the UI thread, whichever thread created the
        // handler.
        return new Handler(Looper.getMainLooper());
    }

}
