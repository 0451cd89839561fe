package taskitem;

import android.view.View;

import androidx.annotation.NonNull;

import com.quararex.downloadlib.R;

/**
 * Binds a torrent task row of the downloading list: like a link row, plus a button that opens
 * the task's sub-file list.
 */
public class BlockListAdapter extends CardStackAdapter {

    @Override
    protected void bindExtra(@NonNull ViewHolder holder, @NonNull final TaskInfoItem item) {
        holder.more.setVisibility(View.VISIBLE);
        holder.more.setImageResource(R.drawable.ic_file_24dp);
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.listener != null) {
                    item.listener.showTorrentList(item.taskInfo);
                }
            }
        });
    }

    @Override
    protected int placeholder() {
        return R.drawable.magnet;
    }
}
