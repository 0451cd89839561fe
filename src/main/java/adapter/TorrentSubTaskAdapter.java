/*
 * Each row maps its position through selectedList to a file in torrentInfo and builds a fresh
 * BtSubTaskDetail on every bind. The detail comes from XLTaskHelper when the task id is numeric,
 * and otherwise from the DowningTaskInfo record's status. Downloaded size, progress, state text
 * and the start/pause button all come from that single task's XLTaskInfo, since detail() does not
 * depend on the row. Only the name and the fallback total come from each file. Clicks hand the
 * listener the file index and the detail captured at bind; the adapter starts or pauses nothing
 * itself.
 */
package adapter;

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
import com.xunlei.downloadlib.parameter.BtSubTaskDetail;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskInfo;

import java.util.List;

import util3.FileUtils2;

/**
 * The chosen sub-files of a running torrent task, with the Xunlei task's state, progress and
 * speed. Tapping a row, its start/pause button or long-pressing it goes to the
 * SubTaskClickListener with the file's index in the torrent.
 */
public class TorrentSubTaskAdapter extends RecyclerView.Adapter<TorrentSubTaskAdapter.ViewHolder> {

    /** Xunlei task states. */
    private static final int STATE_RUNNING = 1;
    /**
     * These are compared with mTaskStatus; any other value, 0 included, shows the waiting label
     * and keeps the start button.
     */
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_FAILED = 3;
    private static final int STATE_STOPPED = 4;

    /** Actions of onButtonClick. */
    public static final int ACTION_START = 0;
    /**
     * Chosen from the status seen at bind: pause while running, start otherwise.
     */
    public static final int ACTION_PAUSE = 1;

    private final TorrentInfo torrentInfo;
    private final List<Integer> selectedList;
    private final DowningTaskInfo taskInfo;
    private final String taskId;
    private SubTaskClickListener listener;

    public TorrentSubTaskAdapter(TorrentInfo torrentInfo, List<Integer> selectedList, DowningTaskInfo taskInfo,
                                 String taskId, String postImgUrl) {
        this.torrentInfo = torrentInfo;
        this.selectedList = selectedList;
        this.taskInfo = taskInfo;
        this.taskId = taskId;
    }

    public void setSubTaskClickListener(SubTaskClickListener listener) {
        this.listener = listener;
    }

    /**
     * The Xunlei task behind the record; a record whose task id is not a number (a paused task)
     * reports the record's own status.
     */
    private BtSubTaskDetail detail() {
        BtSubTaskDetail detail = new BtSubTaskDetail();
        // Only a non-empty, all-digit id reaches the helper and parseLong; an empty id or one with
        // other characters falls back to the record.
        if (!TextUtils.isEmpty(taskId) && TextUtils.isDigitsOnly(taskId)) {
            detail.mTaskInfo = XLTaskHelper.instance().getTaskInfo(Long.parseLong(taskId));
        } else {
            // In this fallback only the status is set from the record; the other task figures are
            // left as the new XLTaskInfo holds them.
            detail.mTaskInfo = new XLTaskInfo();
            detail.mTaskInfo.mTaskStatus = taskInfo.getStatu();
        }
        return detail;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_torrent_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final int fileIndex = selectedList.get(position);
        final TorrentFileInfo fileInfo = torrentInfo.mSubFileInfo[fileIndex];
        final BtSubTaskDetail detail = detail();
        XLTaskInfo info = detail.mTaskInfo;
        // The task's reported size wins when positive; otherwise the torrent's size for the file
        // is the denominator.
        long total = info.mFileSize > 0 ? info.mFileSize : fileInfo.mFileSize;
        holder.name.setText(fileInfo.mFileName);
        holder.size.setText(FileUtils2.formatSize(info.mDownloadSize) + "/" + FileUtils2.formatSize(total));
        // Multiplying before dividing keeps integer precision, so 350 of 1000 bytes gives 35; a
        // total of 0 gives 0 instead of dividing by zero.
        holder.progress.setProgress(total > 0 ? (int) (info.mDownloadSize * 100 / total) : 0);
        holder.state.setText(stateText(info));
        // running is captured at bind, so the button's action matches the icon shown. If the
        // status changes without a rebind, a tap still sends the old action.
        final boolean running = info.mTaskStatus == STATE_RUNNING;
        holder.control.setImageResource(running ? R.drawable.ic_pause_24dp : R.drawable.ic_play_arrow_24dp);
        // A finished task has nothing to start or pause, so the button is hidden.
        holder.control.setVisibility(info.mTaskStatus == STATE_SUCCESS ? View.GONE : View.VISIBLE);
        holder.control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(detail, fileIndex, running ? ACTION_PAUSE : ACTION_START);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(fileIndex);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // The adapter position is read when the press happens and can be NO_POSITION
                    // while the row is being removed. Returning true consumes the press, so no
                    // click follows it.
                    listener.onItemLongClick(detail, fileIndex, holder.getBindingAdapterPosition());
                }
                return true;
            }
        });
    }

    /**
     * Turns a status into the row's label: a running task shows its download speed per second, and
     * each other known state has a fixed label.
     */
    private static String stateText(XLTaskInfo info) {
        switch (info.mTaskStatus) {
            case STATE_RUNNING:
                return FileUtils2.formatSize(info.mDownloadSpeed) + "/s";
            case STATE_SUCCESS:
                return "已完成";
            case STATE_FAILED:
                return "下载失败";
            case STATE_STOPPED:
                return "已暂停";
            default:
                return "等待中";
        }
    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView size;
        TextView state;
        ProgressBar progress;
        ImageView control;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.down_size);
            state = itemView.findViewById(R.id.task_msg);
            progress = itemView.findViewById(R.id.progress_horizontal);
            control = itemView.findViewById(R.id.control);
        }
    }

    public interface SubTaskClickListener {
        /**
         * taskId is the file's index in the torrent.
         */
        void onItemLongClick(BtSubTaskDetail btSubTaskDetail, Integer taskId, int position);

        /**
         * position is the file's index in the torrent.
         */
        void onItemClick(int position);

        /**
         * id is the file's index in the torrent; action is ACTION_START or ACTION_PAUSE.
         */
        void onButtonClick(BtSubTaskDetail detail, int id, int action);
    }
}
