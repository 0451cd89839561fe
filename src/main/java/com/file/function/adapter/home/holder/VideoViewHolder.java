/*
 * Holds the views of one video card, looked up once from the item layout: the poster, the title, a
 * subtitle from the region text view, and the card used as the shared element when details open.
 */
package com.file.function.adapter.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView poster;
    public TextView title,subtitle;
    public CardView cardView;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        poster = itemView.findViewById(R.id.pic);
        title = itemView.findViewById(R.id.mov_name);
        subtitle = itemView.findViewById(R.id.tvregion);
        cardView = itemView.findViewById(R.id.cardview);
    }
}
