/*
 * Draws an ActorGroup as a titled section that holds a horizontal list of actor cards. On each
 * bind it builds a new ActorRowAdapter over the group's list and a horizontal LinearLayoutManager
 * for the nested RecyclerView. Tapping the section title opens AllActorActivity with that title.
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
import com.file.function.view.AllActorActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ActorRowBinder extends ItemViewBinder<ActorGroup,ActorRowBinder.ActorRowHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ActorRowHolder holder, @NonNull ActorGroup item) {
        // A new adapter on every bind means a reused row shows the current group's actors, not the
        // previous group's.
        ActorRowAdapter adapter = new ActorRowAdapter(item.getActors());
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.list.setLayoutManager(layoutManager);
        holder.list.setAdapter(adapter);

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AllActorActivity receives only the group title, not the actor list.
                AllActorActivity.launch(item.getTitle(), holder.itemView.getContext());
            }
        });
    }

    @NonNull
    @Override
    protected ActorRowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_actor_row, parent, false);
        return new ActorRowHolder(root);
    }

    /**
     * Holds the section title view and the nested list found in item_actor_row.
     */
    static class ActorRowHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView list;


        ActorRowHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txtSectionTitle);
            list = itemView.findViewById(R.id.rec_list);
        }
    }
}
