/*
 * Shows each entry of files as a text chip, drawing the chip at selectedIndex in the selected
 * colour and all others in the normal colour. A tap moves selectedIndex to the tapped chip, then
 * rebinds every row so the previous chip loses its colour, and then passes the index to the
 * listener, which may be null.
 */
package app.torrent;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;

/**
 * A strip of a torrent's sub-files under an episode list: one chip per file, the picked one
 * highlighted. Tapping a chip picks it and tells the listener its index.
 */
public class TorrentFileAdapter extends RecyclerView.Adapter<TorrentFileAdapter.ViewHolder> {

    private static final int COLOR_SELECTED = Color.parseColor("#FFFF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#FF333333");

    /**
     * Index into files of the highlighted chip. Any value outside 0 to files.length - 1 highlights
     * no chip, and only taps change it after construction.
     */
    private int selectedIndex;
    private final TorrentFileInfo[] files;
    private final OnFileSelectedListener listener;

    public TorrentFileAdapter(int selectedIndex, TorrentFileInfo[] files, OnFileSelectedListener listener) {
        this.selectedIndex = selectedIndex;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.torrent_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.name.setText(files[position].mFileName);
        holder.name.setTextColor(position == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind time, so it
                // stays correct after rows move. It is NO_POSITION while the row is not bound to
                // this adapter, and such taps are ignored.
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedIndex = index;
                // Every row is rebound, so the old chip goes back to the normal colour and the
                // tapped chip takes the selected colour.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFileSelected(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnFileSelectedListener {
        void onFileSelected(int index);
    }
}
