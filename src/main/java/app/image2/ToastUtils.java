/*
 * Shows short toasts in three ways: a one-off toast for an activity, one cached toast whose text
 * is replaced on each reuse, and a toast posted to the main thread with the context from
 * AppContextHolder. Only the reusable path keeps state, in the static toast field.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.AppContextHolder;

public class ToastUtils {
    public static void showToast(Activity context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created by the first reusable call and kept afterwards; later calls only change its text and
     * show it again.
     */
    private static Toast toast;

    /**
     * 可复用的Toast, 之前的Toast没有消失前，会立刻修改文案以新的文案展示
     *
     * @param context 上下文
     * @param message 内容
     */
    public static void showReusableToast(Context context, String message) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            // The context passed to later calls is ignored here, because the toast keeps the
            // context it was first built with.
            toast.setText(message);
        }
        toast.show();
    }

    public static void showToastOnMainThread(String message)
    {
        // Posting through the main looper lets code on any thread, such as a network callback,
        // show the toast.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
