// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import java.util.HashMap;
import java.util.Map;

/** The name CoverController's decompiled source gives to the group data; this is the object every group holds. */
public class ValueStore extends ValueGroup {
    private final Map<DataListener, OnGroupValueUpdateListener> adapters = new HashMap<>();

    public void addValueListener(DataListener listener) {
        if (adapters.containsKey(listener)) return;
        OnGroupValueUpdateListener adapter = new OnGroupValueUpdateListener() {
            @Override
            public String[] filterKeys() {
                return listener.getKeys();
            }

            @Override
            public void onValueUpdate(String key, Object value) {
                listener.onDataChanged(key, value);
            }
        };
        adapters.put(listener, adapter);
        registerOnGroupValueUpdateListener(adapter);
    }

    public void removeValueListener(DataListener listener) {
        OnGroupValueUpdateListener adapter = adapters.remove(listener);
        if (adapter != null) unregisterOnGroupValueUpdateListener(adapter);
    }

    public int optInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }
}
