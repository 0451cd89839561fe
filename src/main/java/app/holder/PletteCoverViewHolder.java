package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.view.widget.PletteImageView;

/**
 * Caches the cover item's children once per holder, so binding never repeats findViewById while
 * scrolling.
 */
public class PletteCoverViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public PletteImageView coverImage;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView centerIcon;

    public PletteCoverViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(2131297173);
        subtitleView = itemView.findViewById(2131297703);
        coverImage = itemView.findViewById(2131297172);
        // Each field stays null if the inflated layout lacks that id.
        leftIcon=itemView.findViewById(2131296570);
        centerIcon=itemView.findViewById(2131296572);
        rightIcon=itemView.findViewById(2131296571);
    }
}
