package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.view.widget.RatingStarsView;

/**
 * Rated card's views, looked up once; recycled holders keep old contents, so binding should reset
 * each field.
 */
public class CardRatingViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CardView cardView;
    public TextView dateView;
    public ImageView coverImage;
    public RatingStarsView ratingStars;
    public TextView countView;

    public CardRatingViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(2131297173);
        cardView = itemView.findViewById(2131297174);
        dateView = itemView.findViewById(2131297309);
        coverImage = itemView.findViewById(2131297172);
        // Throws ClassCastException if the view under this id is not a RatingStarsView.
        ratingStars = itemView.findViewById(2131297198);
        countView=itemView.findViewById(2131297287);

    }
}
