/*
 * Shows a video's description in an expandable text view that belongs to a multitype RecyclerView
 * list. onCreateViewHolder inflates the item layout and builds the holder, assigning a new Gson
 * instance each time it runs. onBindViewHolder passes the item's raw description to the view's
 * setContent.
 */
package video.description;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenbetro.filepicker.R;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class DescriptionBinder extends ItemViewBinder<DescriptionItem, DescriptionBinder.DescriptionViewHolder> {

    private Gson gson;

    static class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public ExpandableTextView descriptionView;

        DescriptionViewHolder(View root) {
            super(root);
            descriptionView = root.findViewById(R.id.sub_web);
        }
    }

    @NonNull
    @Override
    protected DescriptionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_desc_layout, parent, false);
        gson = new Gson();
        return new DescriptionViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull DescriptionViewHolder holder, @NonNull DescriptionItem item) {
        // The description goes to setContent unaltered: no prefix, no trimming and no HTML check,
        // unlike the card binder.
        holder.descriptionView.setContent(item.video.getMovDesc());
    }
}
