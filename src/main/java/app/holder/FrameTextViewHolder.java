package app.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Text row plus a FrameLayout; each cast is inferred from the field type, so a mismatched view
 * throws ClassCastException.
 */
public class FrameTextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public TextView nameView;
    public TextView countView;
    public FrameLayout frameLayout;
    public FrameTextViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(2131297023);
        imageView = itemView.findViewById(2131296880);
        nameView = itemView.findViewById(2131297024);
        countView = itemView.findViewById(2131297739);
        frameLayout = itemView.findViewById(2131296756);
    }
}
