package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image row with name, time and count; any field is null when its id is absent from the layout.
 */
public class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView;
    public TextView timeView;
    public TextView countView;

    public ImageTextViewHolder(View view) {
        super(view);
        imageView = view.findViewById(2131297302);
        nameView=view.findViewById(2131297303);
        timeView=view.findViewById(2131297296);
        countView = view.findViewById(2131297024);
    }
}
