/*
 * Holds the title, subtitle and PletteImageView cover of one item. It binds the same three ids as
 * the cover holder, without that holder's three extra icons.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.widget.PletteImageView;

public class PletteTitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public PletteImageView coverImage;

    public PletteTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.post_title);
        subtitleView = itemView.findViewById(R.id.up_time);
        coverImage = itemView.findViewById(R.id.post_img);
    }
}
