/*
 * Renders a VideoPlaylist as a source row that shows its name and a type tag taken from its first
 * video. The signal indicator is hidden on every bind. Tapping the name flips the playlist's
 * selected flag, updates the name view to match, and passes the playlist to its SelectionListener.
 */
package app.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.widget.SignalView;

import me.drakeet.multitype.ItemViewBinder;

public class VideoSourceBinder extends ItemViewBinder<VideoPlaylist, VideoSourceBinder.VideoSourceHolder> {


    @Override
    protected void onBindViewHolder(@NonNull VideoSourceHolder holder, @NonNull VideoPlaylist item) {
        //设置默认选中
        holder.nameView.setSelected(item.selected);
        holder.nameView.setText(item.name);
        //设置默认选中
        holder.typeView.setSelected(item.selected);
        holder.signalView.setVisibility(View.INVISIBLE);

        holder.nameView.setOnClickListener(view -> onSelectClick(item, holder, view));

        // The tag comes from the first video's parse type: 5 gives BT, 6 gives 网站, and 4 or any
        // other value gives 嗅探. With no videos the tag text is not set, so a recycled row keeps
        // its old tag.
        if (item.getVideos() != null && !item.getVideos().isEmpty()) {

            if(item.getVideos().get(0).getParseType() == 5)
                holder.typeView.setText("BT");
            else if(item.getVideos().get(0).getParseType() == 4)
                holder.typeView.setText("嗅探");
            else if(item.getVideos().get(0).getParseType() == 6)
                holder.typeView.setText("网站");
            else
                holder.typeView.setText("嗅探");

        }

    }




    @NonNull
    @Override
    protected VideoSourceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.video_source_item, parent, false);
        return new VideoSourceHolder(root);
    }

    private void onSelectClick(final VideoPlaylist item, final VideoSourceHolder holder, View view) {
        toggleSelected(item, holder.nameView);
    }

    /**
     * Only the name view's selected state is refreshed here, and the type view catches up on the
     * next bind.
     */
    private void toggleSelected(final VideoPlaylist item, TextView nameView) {
        if (item.selected) {
            item.selected = false;
        } else {
            item.selected = true;
        }
        nameView.setSelected(item.selected);
        if (item.listener != null) {
            item.listener.onSelectionChanged(item);
        }
    }

    static class VideoSourceHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView typeView;
        SignalView signalView;

        VideoSourceHolder(View root) {
            super(root);
            nameView = root.findViewById(R.id.text_1);
            typeView = root.findViewById(R.id.type_1);
            signalView = root.findViewById(R.id.signalView);
        }
    }

    /**
     * Called after each toggle with the playlist whose selected flag has just changed.
     */
    public interface SelectionListener {
        void onSelectionChanged(final VideoPlaylist item);
    }
}
