package taskitem;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

import listener.RecommendFragmentBinding;

/**
 * A torrent task row of the downloading list; its record carries the torrent JSON.
 */
public class TorrentTaskItem extends TaskInfoItem {

    public TorrentTaskItem(DowningTaskInfo taskInfo, RecommendFragmentBinding listener) {
        super(taskInfo, listener);
    }
}
