package taskitem;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import listener.RecommendFragmentBinding;

/**
 * A link task (thunder, ed2k, ftp, http) row of the downloading list.
 */
public class UrlTaskItem extends TaskInfoItem {

    public UrlTaskItem(DowningTaskInfo taskInfo, RecommendFragmentBinding listener) {
        super(taskInfo, listener);
    }
}
