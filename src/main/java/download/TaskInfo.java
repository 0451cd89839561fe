/*
 * Extends TaskBase with status, timing, error and task-count queries plus pause, restart and free.
 * TaskRegistry pairs a TaskController with membership checks and error-task creation, and Starter
 * is the unit TaskLauncher runs.
 */
package download;

import task.DownloadableTask;

public interface TaskInfo extends TaskBase {

    byte getStatus();

    long getElapsed();

    long getDuration();

    Throwable getError();

    int getTaskCount();

    boolean isAlive();


    boolean pause();

    void restart();

    void free();


    interface TaskRegistry {

        TaskController getController();

        boolean isPending(DownloadableTask t);

        boolean isFinished(DownloadableTask t);

        boolean isRegistered(DownloadableTask t);

        DownloadableTask createErrorTask(Throwable e);

        boolean remove(DownloadableTask t);
    }

    interface Starter {
        void start();
    }
}
