package com.file.function.view.x5player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The sniffing browser opened from result lists, the search box and the parse debug page: loads a
 * page and offers the video addresses its requests reveal (all of that is X5BrowserWebview's).
 */
public class FindWebview extends X5BrowserWebview {

    /**
     * playFrom marks a page from a known video site (v.qq.com, iqiyi...), which is parsed through
     * the current parse line instead of sniffing every request. recUrl holds the substrings (comma
     * separated) whose requests are offered at once. uaMode loads the page with the desktop agent.
     */
    public static void start(Context context, String url, boolean playFrom, String recUrl, boolean uaMode) {
        Intent intent = new Intent(context, FindWebview.class);
        intent.putExtra("PLAYURL", url);
        intent.putExtra("PLAY_REC_URL", recUrl);
        intent.putExtra("PLAY_FROM", playFrom);
        intent.putExtra("PLAY_UA_MODE", uaMode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
