/*
 * Holds an image and five text views of one list item, each found by id once so that binding only
 * reuses the references.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public TextView infoView;
    public TextView subtitleView;
    public TextView countView;
    public TextView timeView;

    public DetailViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.sc_post_img);
        titleView = view.findViewById(R.id.sc_post_title);
        // Field names do not follow the ids: subtitleView is time_progress, infoView is
        // his_add_time, countView is seri_index and timeView is mov_tag, so check the id before
        // changing which text shows where.
        subtitleView = view.findViewById(R.id.time_progress);
        infoView = view.findViewById(R.id.his_add_time);
        countView = view.findViewById(R.id.seri_index);
        timeView = view.findViewById(R.id.mov_tag);
    }
}
