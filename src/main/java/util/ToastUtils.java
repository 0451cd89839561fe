/*
 * Shows a short toast, reusing one Toast instance so each new message updates the text of the
 * existing toast.
 */
package util;

import api.ApiRequests;

import android.widget.Toast;

public class ToastUtils {
    private static Toast toast = null;

    public static void show(String content) {
        if (toast == null) {
            toast = Toast.makeText(ApiRequests.getContext(), content, Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
        }
        toast.show();
    }
}
