package com.mineza.myapplication.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.file.function.view.x5player.X5BrowserWebview;

/**
 * Opens a plain web page (help pages, line pages) in the app's browser, which still offers any
 * video the page plays.
 */
public class LineWebview extends X5BrowserWebview {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LineWebview.class);
        intent.putExtra("PLAYURL", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
