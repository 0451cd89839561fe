// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.player.BaseInternalPlayer;

/**
 * Receives every event the covers send (their requests and their own codes). The requests below
 * are carried out here; apps override onAssistHandle for their own codes and call super.
 */
public class AssistEventHandler {
    public static final int REQUEST_PAUSE = -66001;
    public static final int REQUEST_RESUME = -66003;
    public static final int REQUEST_SEEK = -66005;
    public static final int REQUEST_STOP = -66007;
    public static final int REQUEST_RETRY = -66013;

    public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
        int position = bundle == null ? 0 : bundle.getInt("int_data");
        switch (eventCode) {
            case REQUEST_PAUSE:
                assist.pause();
                break;
            case REQUEST_RESUME:
                int state = assist.getState();
                if (state == BaseInternalPlayer.STATE_PAUSED) {
                    assist.resume();
                } else if (state != BaseInternalPlayer.STATE_STARTED) {
                    assist.play(position);
                }
                break;
            case REQUEST_SEEK:
                assist.seekTo(position);
                break;
            case REQUEST_STOP:
                assist.stop();
                break;
            case REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
            default:
                break;
        }
    }

    /** Opens the data source again, starting at "int_data". */
    public void requestRetry(AssistPlay assist, Bundle bundle) {
        assist.play(bundle == null ? 0 : bundle.getInt("int_data"));
    }
}
