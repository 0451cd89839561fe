/*
 * Builds a dialog for a given layout resource with the library's Dialog_Fullscreen style. The
 * dialog is pinned to the bottom of the window, stretched to match the parent in both directions,
 * and can be closed by a back press or an outside tap. Each call returns a new dialog.
 */
package com.quararex.downloadlib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.quararex.downloadlib.R;

public class BottomDialogHelper {
    /**
     * Not assigned; each create call keeps its dialog in a local variable.
     */
    private static Dialog dialog;

    public static Dialog create(Context context, int layout) {
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        return dialog;
    }
}
