package app.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class ExpandableTextViewHolder extends RecyclerView.ViewHolder {
    public ExpandableTextView contentView;
    public ImageView imageView;
    public FrameLayout frameLayout;

    public ExpandableTextViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(2131297059);
        // The explicit cast matches what inference already does; either way a non-ImageView here
        // throws ClassCastException.
        imageView = (ImageView) itemView.findViewById(2131297314);
        frameLayout = itemView.findViewById(2131296374);
    }
}
