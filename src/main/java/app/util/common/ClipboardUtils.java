/*
 * Wraps the system clipboard service to copy plain text and to read the first clip item's text,
 * either returned directly or handed to an OnFinishListener.
 */
package app.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {
    public static void copyText(Context context, String str) {

        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", str);
        clipboard.setPrimaryClip(clip);

    }

    public static String getClipText(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Stays "" when the service or a non-empty clip is absent.
        String result = "";
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // 从数据集中获取（粘贴）第一条文本数据
                ClipData.Item item = clipData.getItemAt(0);
                // String.valueOf on a null CharSequence gives the text "null", so an item without
                // text yields that word, not "".
                result = String.valueOf(item.getText());
            }
        }
        return result;
    }

    /**
     * Calls the listener synchronously, and only when the first item has non-empty text; otherwise
     * no callback happens at all.
     */
    public static void readClipText(Context context, OnFinishListener listener) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // 从数据集中获取（粘贴）第一条文本数据
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null && !TextUtils.isEmpty(item.getText())) {
                    String clipText = item.getText().toString();
                    if (listener != null) {
                        listener.onFinish(clipText);
                    }
                }
            }
        }
    }


    public interface OnFinishListener {
        void onFinish(String result);
    }
}
