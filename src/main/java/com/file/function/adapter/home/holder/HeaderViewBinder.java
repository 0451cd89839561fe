/*
 * Renders a fixed header row in a multitype list. Each EmptyPlaceholder item maps to one inflated
 * item_channel_header view held by a bare ViewHolder, and no item data ever reaches the view.
 */
package com.file.function.adapter.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;

import me.drakeet.multitype.ItemViewBinder;

public class HeaderViewBinder extends ItemViewBinder<EmptyPlaceholder, HeaderViewBinder.HeaderViewHolder> {

    @NonNull
    @Override
    protected HeaderViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_channel_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Left empty because the placeholder carries no data, so the header's content comes entirely
     * from the inflated layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull HeaderViewHolder holder, @NonNull EmptyPlaceholder item) {

    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
