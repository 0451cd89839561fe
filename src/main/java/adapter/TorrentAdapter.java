/*
 * Lists a torrent's sub-files for choosing one. Each row shows the file's name, its formatted size
 * and a check box that mirrors TorrentFileInfo.checked. A tap rewrites the flag of every listed
 * file so that only the tapped one stays set, redraws all rows and passes the index to the
 * listener. The flags live in the shared TorrentInfo, so whoever holds that object reads the
 * choice from it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import util3.FileUtils2;

/**
 * The sub-files of a torrent for picking exactly one: tapping a file checks it and unchecks all
 * others (the dialog reads the TorrentFileInfo.checked flags on confirm).
 */
public class TorrentAdapter extends RecyclerView.Adapter<TorrentAdapter.ViewHolder> {

    private final TorrentInfo torrentInfo;
    private final AdapterListener listener;

    public TorrentAdapter(TorrentInfo torrentInfo, RecyclerView recyclerView, AdapterListener listener) {
        this.torrentInfo = torrentInfo;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.torrent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TorrentFileInfo info = torrentInfo.mSubFileInfo[position];
        holder.name.setText(info.mFileName);
        holder.size.setText(FileUtils2.formatSize(info.mFileSize));
        holder.checkBox.setChecked(info.checked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind, because
                // rows can move after binding; NO_POSITION means the row is on its way out, so the
                // tap is dropped.
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // For example, with 3 listed rows and a tap on row 1, the flags become false,
                // true, false; array entries past getItemCount keep whatever they held.
                for (int i = 0; i < getItemCount(); i++) {
                    torrentInfo.mSubFileInfo[i].checked = i == index;
                }
                // Any row's check box may have changed, so every row is rebound, not just the
                // tapped one.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelected(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is capped by both the reported count and the array length, so binding
        // never reads past the array; mFileCount 4 with 3 entries gives 3 rows.
        return Math.min(torrentInfo.mFileCount, torrentInfo.mSubFileInfo.length);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView size;
        CheckBox checkBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.down_size);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Told which file was picked; nothing needs overriding.
     */
    public interface AdapterListener {
        default void onSelected(int index) {
        }
    }
}
