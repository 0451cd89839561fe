package task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide list of the listeners the download launcher registers when it is created.
 */
public class TaskScheduler {

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    private static final class InstanceHolder {
        private static final TaskScheduler INSTANCE = new TaskScheduler();
    }

    public static TaskScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Adds listener once; registering the same object again does nothing. */
    public void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
