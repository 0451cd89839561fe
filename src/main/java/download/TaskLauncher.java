/*
 * Runs TaskInfo.Starter objects off the caller's thread. launch wraps each starter in a
 * StartRunnable and gives it to a pool that ThreadPools builds with 3 and a LinkedBlockingQueue.
 * cancel removes wrappers still waiting in that same queue. Both entry points synchronize on the
 * singleton, which is created on the first getInstance call.
 */
package download;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import task.TaskScheduler;

import common.ThreadPools;

/**
 * Runs task starters on a small thread pool.
 */
class TaskLauncher {

    private final TaskExecutor executor = new TaskExecutor();


    public static TaskLauncher getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        static final TaskLauncher INSTANCE;

        static {
            INSTANCE = new TaskLauncher();
            // Loading the holder also registers a VideoGridViewHolder with TaskScheduler, so this
            // registration happens once, on the first getInstance call.
            TaskScheduler.getInstance().register(new VideoGridViewHolder());
        }
    }

    synchronized void cancel(TaskInfo.Starter task) {
        executor.dequeue(task);
    }

    synchronized void launch(TaskInfo.Starter task) {
        executor.enqueue(task);
    }


    private static class TaskExecutor {

        /**
         * Kept as a field so dequeue can search the very queue the pool draws from.
         */
        private LinkedBlockingQueue<Runnable> queue;
        private ThreadPoolExecutor pool;


        TaskExecutor() {
            createPool();
        }

        private void createPool() {
            queue = new LinkedBlockingQueue<>();
            pool = ThreadPools.newExecutor(3, queue, "LauncherTask");
        }

        public void enqueue(TaskInfo.Starter task) {
            pool.execute(new StartRunnable(task));
        }

        /**
         * Only wrappers still waiting can be removed; a starter a thread has already taken is not
         * stopped. If the same starter was launched twice, every waiting wrapper for it is
         * removed.
         */
        public void dequeue(TaskInfo.Starter task) {
            // The queue holds StartRunnable wrappers, each equal to its own starter.
            for (Runnable waiting : this.queue) {
                if (waiting.equals(task)) this.queue.remove(waiting);
            }
        }
    }


    private static class StartRunnable implements Runnable {

        private final TaskInfo.Starter task;
        private boolean cancelled;

        StartRunnable(TaskInfo.Starter task) {
            this.task = task;
            this.cancelled = false;
        }

        @Override
        public boolean equals(Object o) {
            // Matches the same wrapper, or the bare starter by identity, which is what lets
            // dequeue find a wrapper from the starter alone.
            return super.equals(o) || o == task;
        }

        @Override
        public void run() {
            if (cancelled)
                return;
            task.start();
        }
    }

}
