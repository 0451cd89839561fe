// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

/** The name OnlinePlayController's decompiled source gives to the cover group, with its listener shape. */
public class CoverGroup extends DefaultCoverGroup {
    public void addOnGroupChangeListener(OnGroupChangeListener listener) {
        addOnCoverGroupChangeListener(new OnCoverGroupChangeListener() {
            @Override
            public void onCoverAdded(String key, Cover cover) {
                listener.onCoverAdd(key, cover);
            }

            @Override
            public void onCoverRemoved(String key, Cover cover) {
                listener.onCoverRemove(key, cover);
            }
        });
    }
}
