/*
 * Caches a title, a second text view and a play icon of one playable item. Their ids come from a
 * different resource class than most holders here.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

public class PlayItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView durationView;
    public ImageView playIcon;
    /**
     * The ids resolve within this item only.
     */
    public PlayItemViewHolder(View itemView) {
        super(itemView);
        titleView=itemView.findViewById(R.id.play_title);
        // durationView takes the bt_icon id; if that view is not a TextView, this assignment
        // throws ClassCastException.
        durationView=itemView.findViewById(R.id.bt_icon);
        playIcon=itemView.findViewById(R.id.play_in);
    }
}
