/*
 * Draws a SubjectGroup as a horizontal list of search result cards. On each bind it builds a new
 * SearchRowAdapter and a horizontal LinearLayoutManager for the nested RecyclerView; the group's
 * title is not read here.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;

import me.drakeet.multitype.ItemViewBinder;

public class SubjectRowBinder extends ItemViewBinder<SubjectGroup,SubjectRowBinder.SubjectRowHolder> {
    @Override
    protected void onBindViewHolder(@NonNull SubjectRowHolder holder, @NonNull SubjectGroup item) {
        // Replacing the nested adapter on every bind means a reused row shows only the current
        // group's subjects.
        SearchRowAdapter adapter = new SearchRowAdapter(item.getSubjects());
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.list.setLayoutManager(layoutManager);
        holder.list.setAdapter(adapter);
    }

    @NonNull
    @Override
    protected SubjectRowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_subject, parent, false);
        return new SubjectRowHolder(root);
    }

    static class SubjectRowHolder extends RecyclerView.ViewHolder {

        /**
         * The nested list is found under rec_list in item_search_subject.
         */
        RecyclerView list;

        SubjectRowHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.rec_list);
        }
    }
}
