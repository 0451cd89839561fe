/*
 * Holds a title, a subtitle, a PletteImageView cover and three icon views taken from cover1,
 * cover2 and cover3. Each is found once by id and reused every time the holder is bound.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.widget.PletteImageView;

public class PletteCoverViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public PletteImageView coverImage;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView centerIcon;

    public PletteCoverViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.post_title);
        subtitleView = itemView.findViewById(R.id.up_time);
        coverImage = itemView.findViewById(R.id.post_img);
        leftIcon=itemView.findViewById(R.id.cover1);
        // centerIcon is bound to cover3 and rightIcon to cover2, so the numeric suffix does not
        // follow left, center, right order.
        centerIcon=itemView.findViewById(R.id.cover3);
        rightIcon=itemView.findViewById(R.id.cover2);
    }
}
