// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

/** The name OnlinePlayController's decompiled source gives to AssistEventHandler, with the callback names it uses. */
public class PlayEventHandler extends AssistEventHandler {
    @Override
    public final void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
        onHandle((PlayerAssist) assist, eventCode, bundle);
    }

    @Override
    public final void requestRetry(AssistPlay assist, Bundle bundle) {
        onRetry((PlayerAssist) assist, bundle);
    }

    public void onHandle(PlayerAssist assist, int eventCode, Bundle bundle) {
        super.onAssistHandle(assist, eventCode, bundle);
    }

    public void onRetry(PlayerAssist assist, Bundle bundle) {
        super.requestRetry(assist, bundle);
    }
}
