package taskitem;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import listener.RecommendFragmentBinding;

/**
 * A row of the downloading list for a torrent or link task: the stored record (replaced in place
 * when the list refreshes) and the actions of the list.
 */
public class TaskInfoItem {
    public DowningTaskInfo taskInfo;
    public RecommendFragmentBinding listener;

    public TaskInfoItem(DowningTaskInfo taskInfo, RecommendFragmentBinding listener) {
        this.taskInfo = taskInfo;
        this.listener = listener;
    }
}
