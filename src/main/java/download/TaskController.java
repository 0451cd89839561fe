/*
 * Package-private operations on DownloadableTask objects: adding and removing them, driving their
 * lifecycle through start, pause, resume, retry, finish or cancel, and querying lock, pending and
 * empty state.
 */
package download;

import task.DownloadableTask;

interface TaskController {

    void add(DownloadableTask t);

    void remove(DownloadableTask t);

    boolean isLocked();

    boolean hasPending();

    boolean isEmpty();

    void stop(DownloadableTask t);

    void start(DownloadableTask t);

    void cancel(DownloadableTask t);

    void pauseTask(DownloadableTask t);

    void resume(DownloadableTask t);

    void finish(DownloadableTask t);

    void retry(DownloadableTask t);

    void clear();
}
