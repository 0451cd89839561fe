/*
 * Shows a list of WebSiteInfo entries in a RecyclerView and hands all per-row drawing to a
 * caller-supplied ItemBinder, which receives the holder's smallView frame and the item at that
 * position. Every row uses the same inflated layout, and the adapter reads the list it was given
 * without changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

import java.util.List;

import com.file.function.adapter.home.holder.SmallViewHolder;
import app.web.model.WebSiteInfo;

public class HomeListAdapter extends RecyclerView.Adapter<SmallViewHolder> {
    private List<WebSiteInfo> items;

    public interface ItemBinder {
        void bindItem(FrameLayout itemLayout, WebSiteInfo item);
    }

    ItemBinder binder;

    public HomeListAdapter(List<WebSiteInfo> items, ItemBinder binder) {
        this.items = items;
        this.binder = binder;
    }

    @Override
    public void onBindViewHolder(@NonNull SmallViewHolder holder, int position) {
        // With a null binder the inflated row stays exactly as the layout left it.
        if(binder != null){
            binder.bindItem(holder.smallView, items.get(position));
        }
    }

    @NonNull
    @Override
    public SmallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_ijk_and_media_player, parent, false);
        return new SmallViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
