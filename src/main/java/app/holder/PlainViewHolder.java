/*
 * Wraps an item view for RecyclerView and caches none of its child views.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlainViewHolder extends RecyclerView.ViewHolder {

    public PlainViewHolder(View view) {
        super(view);
    }

}
