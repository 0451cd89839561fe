/*
 * Inflates the finished-task row layout and fills it from the DoneTaskInfo inside each
 * CardStackAdapter item. The size shown prefers the stored total and falls back to the file on
 * disk. The click and long-click handlers read the item's listener only when they fire, and send
 * nothing when it is null.
 */
package notifier;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.quararex.downloadlib.room.data.DoneTaskInfo;

import java.io.File;

import card.CardStackAdapter;
import me.drakeet.multitype.ItemViewBinder;
import util3.FileUtils2;
import util3.ImageUtils;

/**
 * Binds a finished torrent or link task row of the downloaded list: poster, title, size and where
 * the file is. Taps and long presses go to the row's ItemListener.
 */
public class TaskNotifier extends ItemViewBinder<CardStackAdapter, TaskNotifier.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.task_list_ed, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CardStackAdapter item) {
        final DoneTaskInfo info = item.info;
        holder.title.setText(info.getTitle());
        // A task counts as a torrent when it has torrent info; this only picks the placeholder
        // image, magnet or plain file.
        boolean torrent = !TextUtils.isEmpty(info.getTorrentInfo());
        ImageUtils.loadImageUrl(info.getPostImgUrl(), holder.poster, torrent ? R.drawable.magnet : R.drawable.ic_file_holder);
        // The stored total is text; when it is missing, not a whole number or not positive, the
        // length of the file at filePath is used, which is 0 for a missing file. For example
        // "1.2GB" parses to 0, so a 5000-byte file on disk shows its 5000 bytes.
        long size = parseSize(info.getTotalSize());
        if (size <= 0 && !TextUtils.isEmpty(info.getFilePath())) {
            size = new File(info.getFilePath()).length();
        }
        holder.size.setText(FileUtils2.formatSize(size));
        // With no file path, the message shows the fixed done label instead.
        holder.message.setText(TextUtils.isEmpty(info.getFilePath()) ? "已完成" : info.getFilePath());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.listener != null) {
                    item.listener.clicked(item.info);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (item.listener != null) {
                    item.listener.longPressed(item.info);
                }
                // Returning true consumes the long press, so the row's click does not fire as
                // well.
                return true;
            }
        });
    }

    /**
     * Returns 0 for empty or non-numeric text (surrounding spaces are ignored), and the caller
     * reads 0 as unknown.
     */
    private static long parseSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return 0;
        }
        try {
            return Long.parseLong(size.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView poster;
        TextView title;
        TextView size;
        TextView message;

        /**
         * Looks up the four views once per holder, so binding only sets their content.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.posterImg);
            title = itemView.findViewById(R.id.task_title);
            size = itemView.findViewById(R.id.task_size_msg);
            message = itemView.findViewById(R.id.task_msg);
        }
    }

    /**
     * Tap (play, or choose files of a torrent) and long press (delete, copy link) on a row.
     */
    public interface ItemListener {
        void clicked(DoneTaskInfo info);

        void longPressed(DoneTaskInfo info);
    }
}
