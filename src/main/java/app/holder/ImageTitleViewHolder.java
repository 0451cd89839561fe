package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image with title, author and date, looked up once when the adapter creates the holder, not on
 * each bind.
 */
public class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;

    public ImageTitleViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(2131297172);
        titleView=itemView.findViewById(2131297173);
        authorView=itemView.findViewById(2131296888);
        dateView=itemView.findViewById(2131297707);
    }
}
