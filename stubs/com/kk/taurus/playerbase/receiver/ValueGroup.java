// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

/** The name ControllerCover's and CoverController's decompiled source give to the group data, with their listener shapes. */
public class ValueGroup extends GroupValue {
    public interface OnValueUpdateListener extends OnGroupValueUpdateListener {
    }

    public interface DataListener {
        String[] getKeys();

        void onDataChanged(String key, Object value);
    }

    public void registerOnValueUpdateListener(OnValueUpdateListener listener) {
        registerOnGroupValueUpdateListener(listener);
    }

    public void unregisterOnValueUpdateListener(OnValueUpdateListener listener) {
        unregisterOnGroupValueUpdateListener(listener);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }
}
