/*
 * Holds the views of one movie card, looked up once when the holder is built, so binding code can
 * set the poster, title and year without searching the layout again.
 */
package com.file.function.adapter.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView poster;
    public TextView title,year;

    public CardViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout lacks that id, so the layout needs all
        // four.
        poster = itemView.findViewById(R.id.pic);
        title = itemView.findViewById(R.id.mov_name);
        cardView = itemView.findViewById(R.id.cardview);
        year = itemView.findViewById(R.id.mov_year);
    }
}
