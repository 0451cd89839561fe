/*
 * Caches an image, five text views and a star-rating widget of one list item. Each is found once
 * by id, so binding touches only these stored references.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.widget.RatingStarsView;

public class RatingListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;
    public TextView viewsView;
    public TextView commentsView;
    public RatingStarsView ratingStars;

    public RatingListViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.sc_post_img);
        // Field names and ids differ: titleView is score, authorView is index and dateView is
        // sc_post_title, so text set on titleView appears in the score view.
        titleView=view.findViewById(R.id.score);
        authorView=view.findViewById(R.id.index);
        dateView=view.findViewById(R.id.sc_post_title);
        viewsView = view.findViewById(R.id.sc_desc);
        commentsView = view.findViewById(R.id.mov_remark);
        ratingStars = view.findViewById(R.id.ratingview);
    }
}
