/*
 * Binds a SourceItem to a row whose loader supplies a ready-made RecyclerView adapter rather than
 * a list. Each bind sets the title and the loading state, then starts the item's loader with a
 * fresh SourceCallback that is stored on the holder. A result is applied only while that callback
 * is still the holder's current one. On success the adapter is installed with a horizontal layout
 * and the cancel view shows; on empty the cancel view is hidden. The cancel view asks the loader
 * to cancel, and the retry view reloads with the same callback.
 */
package com.file.function.adapter.sec;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;
import com.marno.easystatelibrary.EasyStatusView;

import me.drakeet.multitype.ItemViewBinder;

public class SourceBinder extends ItemViewBinder<SourceItem, SourceBinder.SourceHolder> {
    /**
     * Delivers a loader's outcome: an adapter to place in the row, or onEmpty.
     */
    public interface SourceCallback<T extends RecyclerView.Adapter> {
        void onLoaded(T adapter);

        void onEmpty();
    }

    public interface SourceLoader {
        void load(String url, SourceCallback callback);

        void cancel();
    }


    @NonNull
    @Override
    protected SourceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_list_item, parent, false);
        return new SourceHolder(view);
    }

    private static void retryLoad(SourceHolder holder, SourceItem item, SourceCallback callback, View view) {
        holder.statusView.loading();
        item.getLoader().load(item.getUrl(), callback);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull SourceHolder holder, @NonNull SourceItem item) {
        holder.titleView.setText(item.getTitle());
        SourceBinder.SourceCallback callback = new SourceBinder.SourceCallback() {
            @Override
            public void onLoaded(RecyclerView.Adapter adapter) {
                // Example: the holder is bound to A, then rebound to B; currentCallback now points
                // to B's callback, so A's late onLoaded returns here without replacing B's
                // adapter.
                if (holder.currentCallback != this)
                    return;
                holder.cancelView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                holder.recyclerView.setLayoutManager(layoutManager);
                holder.recyclerView.setAdapter(adapter);
                holder.statusView.content();
            }

            @Override
            public void onEmpty() {
                if (holder.currentCallback != this)
                    return;
                holder.statusView.empty();
                holder.cancelView.setVisibility(View.INVISIBLE);
            }
        };
        holder.currentCallback = callback;
        TextView textView1 = holder.statusView.findViewById(R.id.empty_retry_view);
        if (textView1 != null)
            textView1.setOnClickListener(v -> retryLoad(holder, item, callback, v));

        holder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel click tolerates a null loader, but the load at bind time requires a
                // non-null one.
                if (item.getLoader() != null)
                    item.getLoader().cancel();
            }
        });

        // Loading is set before load, so a callback that fires at once still ends on content or
        // empty.
        holder.statusView.loading();
        item.getLoader().load(item.getUrl(), callback);
    }

    static class SourceHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView recyclerView;
        public TextView cancelView;
        public EasyStatusView statusView;
        SourceCallback currentCallback;

        SourceHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            recyclerView = itemView.findViewById(R.id.videoListView);
            cancelView = itemView.findViewById(R.id.cancelView);
            statusView = itemView.findViewById(R.id.statusView);
        }
    }
}
