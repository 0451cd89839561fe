package download;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import java.util.List;

/**
 * Receives what TorrentTaskManager reports: the current list of running tasks and short messages
 * for the user (already downloaded, already in the list ...).
 */
public interface TaskNotifier {

    void onTasksChanged(List<DowningTaskInfo> tasks);

    void showMessage(String msg);
}
