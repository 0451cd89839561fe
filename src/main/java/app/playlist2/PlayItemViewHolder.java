/*
 * Holds the two views of a play list row that VideoListAdapter fills: the play_index text, which
 * shows a title or a number, and the show_text image, which opens a title popup.
 */
package app.playlist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.R;

public  class PlayItemViewHolder extends RecyclerView.ViewHolder {
    final TextView indexView;
    ImageView showTextView;

    public PlayItemViewHolder(View itemView) {
        super(itemView);
        indexView = itemView.findViewById(R.id.play_index);
        showTextView = itemView.findViewById(R.id.show_text);
    }
}
