/*
 * Binds one row of the downloading list on each bind call. It first refreshes the row's
 * DowningTaskInfo from the Xunlei engine, then derives the progress, size text and state label
 * from the record's string fields, and wires the three actions to the item's listener. Subclasses
 * change only the bindExtra and placeholder hooks, as BlockListAdapter does for torrent rows.
 */
package taskitem;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.XLTaskInfo;

import me.drakeet.multitype.ItemViewBinder;

import util3.FileUtils2;
import util3.ImageUtils;

/**
 * Binds a link task row of the downloading list: poster, title, progress, sizes and state. A task
 * known to the Xunlei engine shows its live numbers, which are also copied into the row's record
 * so that taps act on the current state. Tap, long press and the play button go to the item's
 * listener.
 */
public class CardStackAdapter extends ItemViewBinder<TaskInfoItem, CardStackAdapter.ViewHolder> {

    /** Task states, shared by the Xunlei engine and the stored records. */
    static final int STATE_WAITING = 0;
    /**
     * Compared against DowningTaskInfo.getStatu, which refreshFromEngine fills from the engine's
     * mTaskStatus; stateText maps any other value to the waiting label.
     */
    static final int STATE_RUNNING = 1;
    static final int STATE_SUCCESS = 2;
    static final int STATE_FAILED = 3;
    static final int STATE_STOPPED = 4;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.task_list_ing, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TaskInfoItem item) {
        final DowningTaskInfo info = item.taskInfo;
        // Must run before the sizes are read, so the row shows the engine's current numbers rather
        // than the stored ones.
        refreshFromEngine(info);
        long total = parseSize(info.getTotalSize());
        long received = parseSize(info.getReceiveSize());
        holder.title.setText(info.getTitle());
        ImageUtils.loadImageUrl(info.getPostImgUrl(), holder.poster, placeholder());
        // Whole percent, with a zero or unparsable total giving 0; e.g. 512 of 2048 bytes gives
        // 51200 / 2048 = 25.
        holder.progress.setProgress(total > 0 ? (int) (received * 100 / total) : 0);
        holder.size.setText(FileUtils2.formatSize(received) + "/" + FileUtils2.formatSize(total));
        holder.message.setText(stateText(info));
        // Listeners are set again on every bind because row views are recycled between items, and
        // each one acts on the item bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.listener != null) {
                    item.listener.clicked(item.taskInfo);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (item.listener != null) {
                    item.listener.longclicked(item.taskInfo);
                }
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.listener != null) {
                    item.listener.clicktoplay(item.taskInfo);
                }
            }
        });
        // Runs on every bind, so each implementation must set the more icon's visibility itself;
        // otherwise a recycled torrent row would keep its icon on a link task.
        bindExtra(holder, item);
    }

    /**
     * Link rows have no sub-file list.
     */
    protected void bindExtra(@NonNull ViewHolder holder, @NonNull TaskInfoItem item) {
        holder.more.setVisibility(View.GONE);
    }

    protected int placeholder() {
        return R.drawable.ic_file_holder;
    }

    /**
     * Copies the live state of an engine task into the record; records whose task id is not a
     * number (paused ones) or not known to the engine keep their stored values.
     */
    private static void refreshFromEngine(DowningTaskInfo info) {
        String taskId = info.getTaskId();
        // This check also keeps Long.parseLong below from throwing.
        if (TextUtils.isEmpty(taskId) || !TextUtils.isDigitsOnly(taskId)) {
            return;
        }
        XLTaskInfo live = XLTaskHelper.instance().getTaskInfo(Long.parseLong(taskId));
        if (live.mTaskId == 0) {
            return;
        }
        // A size of 0 or less is not written, so a task whose size the engine has not reported yet
        // keeps the stored total.
        if (live.mFileSize > 0) {
            info.setTotalSize(String.valueOf(live.mFileSize));
        }
        info.setReceiveSize(String.valueOf(live.mDownloadSize));
        info.setSpeed(String.valueOf(live.mDownloadSpeed));
        info.setStatu(live.mTaskStatus);
    }

    static long parseSize(String size) {
        // Null, empty or non-numeric text counts as 0, so a bad record shows zero sizes and zero
        // progress instead of failing the bind.
        if (TextUtils.isEmpty(size)) {
            return 0;
        }
        try {
            return Long.parseLong(size.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String stateText(DowningTaskInfo info) {
        switch (info.getStatu()) {
            case STATE_RUNNING:
                // Running tasks show their speed instead of a word: the formatted size followed by
                // /s.
                return FileUtils2.formatSize(parseSize(info.getSpeed())) + "/s";
            case STATE_SUCCESS:
                return "已完成";
            case STATE_FAILED:
                return "下载失败";
            case STATE_STOPPED:
                return "已暂停";
            // Also covers STATE_WAITING and any status not listed.
            default:
                return "等待中";
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView poster;
        TextView title;
        ProgressBar progress;
        TextView size;
        TextView message;
        ImageView more;
        ImageView play;

        /**
         * Looks up the seven views once per inflated row, so later binds reuse them.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.posterImg);
            title = itemView.findViewById(R.id.task_title);
            progress = itemView.findViewById(R.id.progress_horizontal);
            size = itemView.findViewById(R.id.task_size_msg);
            message = itemView.findViewById(R.id.task_msg);
            more = itemView.findViewById(R.id.task_msg_icon);
            play = itemView.findViewById(R.id.play_now);
        }
    }
}
