/*
 * Lists XDevice entries by name, each with the same gray-tinted file icon, and forwards a tap with
 * its position and entry to an ItemClickHandler. The list is kept by reference, so callers change
 * it and then call refresh().
 */
package com.solbetro.develop.app.screencast.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.entity.XDevice;

import java.util.ArrayList;

import app.listener.ItemClickHandler;

public class RemoteContentAdapter extends RecyclerView.Adapter<RemoteContentAdapter.ContentHolder> {

    private ArrayList<XDevice> devices;
    private ItemClickHandler clickListener;

    /**
     * The listener can be given here or replaced later through setItemClickListener. While it is
     * null, taps do nothing.
     */
    public RemoteContentAdapter(ItemClickHandler clickListener, ArrayList<XDevice> devices) {
        this.clickListener = clickListener;
        this.devices = devices;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_layout, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        holder.iconView.setVisibility(View.VISIBLE);
        // Tint and image are set on every bind because holders are recycled and all rows look
        // alike apart from the name.
        holder.iconView.setColorFilter(ContextCompat.getColor(holder.iconView.getContext(), R.color.gray));
        holder.iconView.setImageResource(R.drawable.ic_file_24dp);
        holder.nameView.setText(devices.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The entry is read from the list at tap time, at the position captured when the
                // row was bound.
                clickListener.onItemClick(position, devices.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView iconView;

        public ContentHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.text_name);
            iconView = view.findViewById(R.id.img_icon);
        }
    }

    public void setItemClickListener(ItemClickHandler clickListener) {
        this.clickListener = clickListener;
    }
}
