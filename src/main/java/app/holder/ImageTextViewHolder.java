/*
 * Holds an image and three text views of one post item, each found once by id. It binds the same
 * ids as the card text holder, minus that holder's card and two extra text views.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView timeView;
    public TextView countView;

    public ImageTextViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.sc_post_img);
        nameView=view.findViewById(R.id.sc_post_title);
        timeView=view.findViewById(R.id.sc_desc);
        countView = view.findViewById(R.id.mov_remark);
    }
}
