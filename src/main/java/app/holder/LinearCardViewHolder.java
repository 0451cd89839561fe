/*
 * Holds a title, three image views and two containers (a LinearLayout and a CardView) of one item.
 * Each is found once by id, so an adapter can set content, visibility or click handlers when it
 * binds.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class LinearCardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public ImageView iconView;
    public ImageView badgeView;
    public LinearLayout linearLayout;
    public CardView cardView;

    public LinearCardViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_down);
        // The ids donwIconPic, play_icon and down_icon map to imageView, iconView and badgeView,
        // in that order.
        imageView = itemView.findViewById(R.id.donwIconPic);
        iconView = itemView.findViewById(R.id.play_icon);
        badgeView = itemView.findViewById(R.id.down_icon);
        linearLayout = itemView.findViewById(R.id.holder_root);
        cardView = itemView.findViewById(R.id.card_root);
    }
}
