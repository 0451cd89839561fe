/*
 * A holder for an item whose layout contains a frame with the id small_view, exposing that frame
 * so callers can fill it.
 */
package com.file.function.adapter.home.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

public class SmallViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout smallView;

    public SmallViewHolder(@NonNull View itemView) {
        super(itemView);
        // The id comes from the downloaders library's R class; findViewById returns null if the
        // layout lacks it.
        smallView = itemView.findViewById(R.id.small_view);
    }
}
