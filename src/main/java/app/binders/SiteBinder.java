/*
 * Binds the same ListItem data as ListBinder, but into a different layout. The nested four-column
 * grid uses VideoListAdapter mode 1, and a "more" view opens WebsitePageActivity. As in
 * ListBinder, the nested adapter's refresh callback redraws the whole outer list. Unlike
 * ListBinder, it has no name-based branches, so every section gets the same views and listener.
 */
package app.binders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.file.function.view.home.WebsitePageActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SiteBinder extends ItemViewBinder<ListItem, SiteBinder.SiteHolder> {

    @Override
    protected void onBindViewHolder(@NonNull SiteHolder holder, @NonNull ListItem item) {
        holder.titleView.setText(item.name);
        // Mode 1 is passed here where ListBinder passes 0, so the same video list can bind
        // differently in the two section types.
        VideoListAdapter adapter = new VideoListAdapter(item.videos, 1, new VideoListAdapter.OnRefreshListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh() {
                getAdapter().notifyDataSetChanged();
            }
        });
        holder.listView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        holder.listView.setAdapter(adapter);

        // The listener ignores the item, so every section's "more" view opens the same
        // WebsitePageActivity.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebsitePageActivity.start(view.getContext());
            }
        });

    }

    @NonNull
    @Override
    protected SiteBinder.SiteHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain the ids list, title and more_video, which SiteHolder looks up.
        View view = inflater.inflate(R.layout.item_root_home_website, parent, false);
        return new SiteHolder(view);
    }

    static class SiteHolder extends RecyclerView.ViewHolder {
        RecyclerView listView;
        TextView titleView;
        TextView moreView;

        SiteHolder(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.list);
            titleView = itemView.findViewById(R.id.title);
            moreView = itemView.findViewById(R.id.more_video);
        }


    }
}
