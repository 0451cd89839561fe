package listener;

import com.quararex.downloadlib.room.data.DowningTaskInfo;

/**
 * Actions on a row of the downloading list (torrent or link task).
 */
public interface RecommendFragmentBinding {

    /**
     * Tap on the row: start, pause or play depending on the task status.
     */
    void clicked(DowningTaskInfo info);

    /**
     * Tap on the play button: play what is downloaded so far through the local url.
     */
    void clicktoplay(DowningTaskInfo info);

    void longclicked(DowningTaskInfo info);

    /**
     * Opens the sub-file list of a torrent task.
     */
    void showTorrentList(DowningTaskInfo info);
}
