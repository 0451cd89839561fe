package card;

import com.quararex.downloadlib.room.data.DoneTaskInfo;

import notifier.TaskNotifier;

/**
 * A finished torrent or link task row of the downloaded list: the stored record and who handles
 * taps on it.
 */
public class CardStackAdapter {
    public DoneTaskInfo info;
    public TaskNotifier.ItemListener listener;

    public CardStackAdapter(DoneTaskInfo info, TaskNotifier.ItemListener listener) {
        this.info = info;
        this.listener = listener;
    }
}
