/*
 * Holds the title, card, date, cover image, star-rating widget and count views of one item. Each
 * is looked up once when the holder is built, and adapters reuse those references on every bind of
 * a recycled row.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.widget.RatingStarsView;

public class CardRatingViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CardView cardView;
    public TextView dateView;
    public ImageView coverImage;
    public RatingStarsView ratingStars;
    public TextView countView;

    public CardRatingViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.post_title);
        cardView = itemView.findViewById(R.id.poster);
        // The field names differ from the ids here: dateView takes the view with id score, so text
        // set on dateView appears in that view.
        dateView = itemView.findViewById(R.id.score);
        coverImage = itemView.findViewById(R.id.post_img);
        ratingStars = itemView.findViewById(R.id.rating);
        countView=itemView.findViewById(R.id.s_remark);

    }
}
