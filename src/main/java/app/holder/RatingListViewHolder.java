package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.file.function.view.widget.RatingStarsView;

/**
 * List row with rating stars; findViewById searches only this row's tree, so ids shared with other
 * holders do not collide.
 */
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
        imageView = view.findViewById(2131297302);
        titleView=view.findViewById(2131297309);
        authorView=view.findViewById(2131296858);
        dateView=view.findViewById(2131297303);
        viewsView = view.findViewById(2131297296);
        commentsView = view.findViewById(2131297024);
        // A different view type here throws ClassCastException at construction.
        ratingStars = view.findViewById(2131297204);
    }
}
