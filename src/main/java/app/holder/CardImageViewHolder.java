/*
 * Caches an image, two text views and the enclosing CardView of one card item, so an adapter's
 * bind step sets them directly instead of searching the view tree each time.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

public class CardImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public CardView cardView;

    /**
     * The ids resolve within this view only.
     */
    public CardImageViewHolder(View view) {
        super(view);
        // findViewById searches only this view's subtree and returns null for an id the layout
        // lacks, which leaves that field null.
        imageView = view.findViewById(R.id.sc_favor_img);
        titleView = view.findViewById(R.id.sc_favor_title);
        subtitleView = view.findViewById(R.id.sc_tag);
        cardView = view.findViewById(R.id.img_card);
    }
}
