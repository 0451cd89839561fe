/*
 * Wraps an item view for RecyclerView and keeps no references to any of its child views.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BareViewHolder extends RecyclerView.ViewHolder {

    public BareViewHolder(View view) {
        super(view);
    }

}
