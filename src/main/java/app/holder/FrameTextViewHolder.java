/*
 * Caches a poster image, three text views and a FrameLayout container of one item. Each is found
 * once by id, so an adapter binds them without further lookups.
 */
package app.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class FrameTextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public TextView nameView;
    public TextView countView;
    public FrameLayout frameLayout;
    public FrameTextViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.mov_name);
        imageView = itemView.findViewById(R.id.item_poster);
        // nameView takes the mov_remark id and countView takes vod_year, so go by the id rather
        // than the field name when choosing what to show.
        nameView = itemView.findViewById(R.id.mov_remark);
        countView = itemView.findViewById(R.id.vod_year);
        // gdt_content is the same container id that the frame-only holders look up.
        frameLayout = itemView.findViewById(R.id.gdt_content);
    }
}
