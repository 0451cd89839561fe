package download;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners of the download service's events, kept by event key.
 */
class EventCenter {

    private final Map<String, List<Object>> listeners = new HashMap<>();

    private static final class InstanceHolder {
        private static final EventCenter INSTANCE = new EventCenter();
    }

    public static EventCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Adds listener under key once; the same object registered again is ignored. */
    public synchronized void register(String key, Object listener) {
        List<Object> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }
}
