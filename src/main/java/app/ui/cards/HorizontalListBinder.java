/*
 * MultiType binder that renders a SubjectGroup as one row holding a horizontally scrolling list.
 * onCreateViewHolder inflates the row and ListHolder finds the inner RecyclerView and header text;
 * onBindViewHolder then wraps the group's subjects in an ImageListAdapter2 and hides the header.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import me.drakeet.multitype.ItemViewBinder;

public class HorizontalListBinder extends ItemViewBinder<SubjectGroup, HorizontalListBinder.ListHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ListHolder holder, @NonNull SubjectGroup item) {
        // A fresh adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's list.
        ImageListAdapter2 adapter=new ImageListAdapter2(item.getSubjects());
        LinearLayoutManager manager=new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(adapter);
        // The header is hidden on each bind, whatever group is shown.
        holder.headerView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected ListHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v= inflater.inflate(R.layout.item_sub_recommend,parent,false);
        return new ListHolder(v);
    }

    static class ListHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView headerView;
        ListHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView=itemView.findViewById(R.id.rec_list);
            headerView=itemView.findViewById(R.id.rec_title);
        }
    }
}
