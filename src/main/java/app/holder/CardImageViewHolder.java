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
     * The card is found through a generated R.id, the rest through literal ids; all resolve within
     * this view only.
     */
    public CardImageViewHolder(View view) {
        super(view);
        imageView = view.findViewById(2131297297);
        titleView = view.findViewById(2131297298);
        subtitleView = view.findViewById(2131297304);
        cardView = view.findViewById(R.id.img_card);
    }
}
