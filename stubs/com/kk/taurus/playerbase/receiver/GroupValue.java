// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Key/value data shared by the covers of a group; listeners hear the current values of the keys they filter on, then their changes. */
public class GroupValue {
    public interface OnGroupValueUpdateListener {
        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }

    private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());
    private final List<OnGroupValueUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public void registerOnGroupValueUpdateListener(OnGroupValueUpdateListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        // A cover added after a value was set (the fullscreen controller) hears the current values of its keys at once.
        String[] keys = listener.filterKeys();
        for (String key : keys == null ? new String[0] : keys) {
            Object value = values.get(key);
            if (value != null) listener.onValueUpdate(key, value);
        }
    }

    public void unregisterOnGroupValueUpdateListener(OnGroupValueUpdateListener listener) {
        listeners.remove(listener);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value, true);
    }

    public void putInt(String key, int value) {
        put(key, value, true);
    }

    /** Stores the value; listeners are told only when notify is true. */
    public void putInt(String key, int value, boolean notify) {
        put(key, value, notify);
    }

    public void putString(String key, String value) {
        put(key, value, true);
    }

    public void putObject(String key, Object value) {
        put(key, value, true);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    private void put(String key, Object value, boolean notify) {
        values.put(key, value);
        if (!notify) return;
        for (OnGroupValueUpdateListener listener : new ArrayList<>(listeners)) {
            String[] keys = listener.filterKeys();
            if (keys != null && Arrays.asList(keys).contains(key)) listener.onValueUpdate(key, value);
        }
    }
}
