/*
 * Hides the soft keyboard for a view's window by posting the hide request on that view with a 50
 * ms delay, and returns early when the view or its context is null.
 */
package app.image2;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {


    /**
     * 关闭键盘事件
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        final Context context = view.getContext();
        // The context and window token are captured at call time, so the delayed runnable uses
        // these values rather than reading the view again.
        final IBinder windowToken = view.getWindowToken();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flags of 0 set no hide condition, so the request does not depend on how the
                    // keyboard was shown.
                    imm.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        },50);
    }

}
