// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

/** A keyed set of covers with shared data. */
public interface CoverGroupContract {
    interface OnGroupChangeListener {
        void onCoverAdd(String key, Cover cover);

        void onCoverRemove(String key, Cover cover);
    }

    /** Adds the cover under key, replacing the cover already there. */
    void addCover(String key, BaseCover cover);

    void removeCover(String key);

    BaseCover getCover(String key);

    GroupValue getGroupValue();
}
