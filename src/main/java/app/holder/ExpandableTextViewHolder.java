/*
 * Keeps an expandable text view, an image and a FrameLayout container of one item. Each is found
 * by id once, so an adapter can set text, an image and child views on each bind.
 */
package app.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.file.function.R;

public class ExpandableTextViewHolder extends RecyclerView.ViewHolder {
    public ExpandableTextView contentView;
    public ImageView imageView;
    public FrameLayout frameLayout;

    public ExpandableTextViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.mvdesc);
        // The cast throws ClassCastException if the view with id screen_cut is not an ImageView.
        imageView = (ImageView) itemView.findViewById(R.id.screen_cut);
        frameLayout = itemView.findViewById(R.id.ad_content);
    }
}
