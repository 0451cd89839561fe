/*
 * Shows short toasts only when called on the main thread; calls from other threads do nothing. The
 * three methods differ in where the context comes from and whether one Toast is reused.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import app.AppContextHolder;

public class ToastUtils {
    private static Toast cachedToast;

    public static void showToast(Activity activity, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public static void showReusableToast(Context context, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The cached Toast is built from the application context so the static field does not
            // hold an activity; later calls only change its text and show it again.
            if (cachedToast == null) {
                cachedToast = Toast.makeText(
                        context.getApplicationContext(),
                        message,
                        Toast.LENGTH_SHORT
                );
            }
            else {
                cachedToast.setText(message);
            }

            cachedToast.show();
        }
    }

    public static void showAppToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(
                    AppContextHolder.getContext(),
                    message,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
