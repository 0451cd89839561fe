package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card row with image, name, time, count, subtitle and extra text; ids resolve only within this
 * item's view.
 */
public class CardTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView timeView;
    public CardView cardView;
    public TextView countView;
    public TextView subtitleView;
    public TextView extraView;

    /**
     * Lookups run once per created holder, not per bind.
     */
    public CardTextViewHolder(View view) {
        super(view);
        imageView = view.findViewById(2131297302);
        nameView=view.findViewById(2131297303);
        timeView=view.findViewById(2131297296);
        cardView = view.findViewById(2131297299);
        countView = view.findViewById(2131297024);
        subtitleView = view.findViewById(2131297300);
        extraView = view.findViewById(2131297432);
    }
}
