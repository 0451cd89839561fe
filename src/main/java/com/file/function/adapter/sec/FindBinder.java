/*
 * Binds a FindItem to a row that shows a title, a horizontal video strip and a load-status view.
 * Each bind creates a fresh VideoGridAdapter, installs it with a horizontal layout, and asks the
 * item's loader to fetch the list for item.url, reporting through a PosterResultCallback. The
 * callback first checks that the row still holds that same adapter, so results from an earlier
 * bind of a recycled holder are dropped. The retry text in the empty state reuses the same
 * callback, and the cancel view opens FindPageActivity with the item's url and type.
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

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.VideoGridAdapter;
import com.file.function.view.home.FindPageActivity;
import com.marno.easystatelibrary.EasyStatusView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FindBinder extends ItemViewBinder<FindItem, FindBinder.FindHolder> {
    @NonNull
    @Override
    protected FindHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_find_list_item, parent, false);
        return new FindHolder(view);
    }

    /**
     * Returns the status view to loading before asking the loader again; the callback passed in is
     * the one built at bind time, so its adapter check still applies.
     */
    private static void retryLoad(FindHolder holder, FindItem item, PosterBinder.PosterResultCallback callback, View view) {
        holder.statusView.loading();
        item.loader.load(item.url, callback);
    }

    private static void openFindPage(FindItem item, View view) {
        FindPageActivity.launch(view.getContext(), item.url, item.type);
    }

    private int spanCount = 2;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull FindHolder holder, @NonNull FindItem item) {
        // A new adapter per bind is the identity the callbacks compare against to tell whether the
        // row has been rebound.
        VideoGridAdapter adapter = new VideoGridAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapter);
        holder.titleView.setText(item.title);
        holder.cancelView.setOnClickListener(view -> openFindPage(item, view));

        PosterBinder.PosterResultCallback callback = new PosterBinder.PosterResultCallback() {
            @Override
            public void onLoaded(List<CommonVideoVo> list) {
                // Example: the holder is bound to item A, then rebound to B before A's load
                // returns; getAdapter() now gives B's adapter, so A's list is ignored.
                if (holder.recyclerView.getAdapter() != adapter) return;
                adapter.setItems(list);
                holder.statusView.content();
            }

            @Override
            public void onEmpty() {
                if (holder.recyclerView.getAdapter() != adapter) return;
                holder.statusView.empty();
            }
        };

        // The retry view may be absent from the status view, in which case no retry listener is
        // set.
        TextView textView = holder.statusView.findViewById(R.id.empty_retry_view);
        if (textView != null)
            textView.setOnClickListener(v -> retryLoad(holder, item, callback, v));
        // Loading is shown before the load starts, so a callback that arrives at once can still
        // switch the view to content or empty afterwards.
        holder.statusView.loading();
        item.loader.load(item.url, callback);
    }

    static class FindHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView recyclerView;
        public TextView cancelView;
        public EasyStatusView statusView;

        FindHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            recyclerView = itemView.findViewById(R.id.videoListView);
            cancelView = itemView.findViewById(R.id.cancelView);
            statusView = itemView.findViewById(R.id.statusView);
        }
    }
}
