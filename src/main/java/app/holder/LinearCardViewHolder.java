package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card with title, three images, a LinearLayout and the card itself.
 */
public class LinearCardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public ImageView iconView;
    public ImageView badgeView;
    public LinearLayout linearLayout;
    public CardView cardView;

    public LinearCardViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(2131297671);
        imageView = itemView.findViewById(2131296656);
        iconView = itemView.findViewById(2131297153);
        badgeView = itemView.findViewById(2131296661);
        linearLayout = itemView.findViewById(2131296811);
        // Like each field here, cardView is null when the inflated layout has no matching id.
        cardView = itemView.findViewById(2131296479);
    }
}
