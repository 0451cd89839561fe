/*
 * Binds a SubjectGroup to a titled row that holds a horizontal list of its subjects, shown through
 * SearchRowAdapter. Each bind sets a new layout manager and adapter, so a recycled row shows only
 * the group currently bound.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;

import me.drakeet.multitype.ItemViewBinder;

public class ImageRowBinder extends ItemViewBinder<SubjectGroup, ImageRowBinder.ImageRowHolder> {
    static class ImageRowHolder extends RecyclerView.ViewHolder {
        RecyclerView listView;
        TextView titleView;

        ImageRowHolder(View itemView) {
            super(itemView);
            this.listView = itemView.findViewById(R.id.image_list);
            this.titleView = itemView.findViewById(R.id.image_list_title);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ImageRowHolder holder, @NonNull SubjectGroup group) {
        holder.titleView.setText(group.getTitle());
        // The inner list is rebuilt from the group's subjects on every bind rather than updated in
        // place.
        SearchRowAdapter adapter = new SearchRowAdapter(group.getSubjects());
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.listView.setLayoutManager(manager);
        holder.listView.setAdapter(adapter);
    }

    @NonNull
    @Override
    protected ImageRowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = inflater.inflate(R.layout.view_image_row_listview, parent, false);
        return new ImageRowHolder(v);
    }
}
