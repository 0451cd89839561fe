/*
 * Caches the cover image, title and two more text views of one post item, found once by id for
 * reuse across binds.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;

    public ImageTitleViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.post_img);
        titleView=itemView.findViewById(R.id.post_title);
        // authorView takes item_update_tag and dateView takes update_seri, so go by these ids, not
        // the field names, when choosing what to show.
        authorView=itemView.findViewById(R.id.item_update_tag);
        dateView=itemView.findViewById(R.id.update_seri);
    }
}
