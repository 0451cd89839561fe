/*
 * Binds an ItemGroup to a titled section whose inner list shows the group's items through
 * AuthorWorksAdapter. Each bind sets a new layout manager and adapter, so the inner list always
 * shows the group currently bound.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AuthorWorksAdapter;

import com.zenbetro.filepicker.R;

import me.drakeet.multitype.ItemViewBinder;

public class SectionBinder extends ItemViewBinder<ItemGroup, SectionBinder.SectionHolder> {
    static class SectionHolder extends RecyclerView.ViewHolder {
        RecyclerView listView;
        TextView titleView;

        SectionHolder(View itemView) {
            super(itemView);
            this.listView = itemView.findViewById(R.id.section_list);
            this.titleView = itemView.findViewById(R.id.section_title);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull SectionHolder holder, @NonNull ItemGroup group) {
        holder.titleView.setText(group.getTitle());
        AuthorWorksAdapter adapter = new AuthorWorksAdapter(group.getItems());
        // A LinearLayoutManager with no orientation set lays its items out vertically, unlike the
        // horizontal strips in the other binders.
        holder.listView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.listView.setAdapter(adapter);
    }


    @NonNull
    @Override
    protected SectionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_search_section, parent, false);
        return new SectionHolder(view);
    }
}
