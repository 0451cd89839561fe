package com.file.function.view.drag;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. 30 dp at density 2.75 gives 82.5 + 0.5, which truncates to
        // 83.
        return (int) (dp * scale + 0.5f);
    }

}
