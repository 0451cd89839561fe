/*
 * Caches the image, the card and five text views of one post item. Each field is resolved once in
 * the constructor by id inside the item view, and the adapter then reads these fields on every
 * bind.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class CardTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView timeView;
    public CardView cardView;
    public TextView countView;
    public TextView subtitleView;
    public TextView extraView;

    public CardTextViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.sc_post_img);
        nameView=view.findViewById(R.id.sc_post_title);
        timeView=view.findViewById(R.id.sc_desc);
        // The generic findViewById result is cast to CardView at this assignment, so a layout
        // whose sc_img_content is some other type throws ClassCastException here.
        cardView = view.findViewById(R.id.sc_img_content);
        countView = view.findViewById(R.id.mov_remark);
        subtitleView = view.findViewById(R.id.sc_origin);
        extraView = view.findViewById(R.id.speed_desc);
    }
}
