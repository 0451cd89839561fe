/*
 * Draws a PhotoGroup2 as a titled section that holds a horizontal list of photo and video cards.
 * On each bind it builds a new PhotoRowAdapter and a horizontal LinearLayoutManager for the nested
 * RecyclerView. Tapping the section title opens AllPhotoActivity with that title.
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
import com.file.function.view.AllPhotoActivity;

import me.drakeet.multitype.ItemViewBinder;

public class PhotoRowBinder extends ItemViewBinder<PhotoGroup2,PhotoRowBinder.PhotoRowHolder> {
    @Override
    protected void onBindViewHolder(@NonNull PhotoRowHolder holder, @NonNull PhotoGroup2 item) {
        // A new adapter on every bind rebuilds urls from the group's photos, so the group's list
        // must not be null.
        PhotoRowAdapter adapter = new PhotoRowAdapter(item.getPhotos());
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.list.setLayoutManager(layoutManager);
        holder.list.setAdapter(adapter);

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // launchPhotos receives only the title, not the photo entries.
                AllPhotoActivity.launchPhotos(item.getTitle(), holder.itemView.getContext());
            }
        });
    }

    @NonNull
    @Override
    protected PhotoRowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_photo_row, parent, false);
        return new PhotoRowHolder(root);
    }

    /**
     * Holds the nested list, found under photo_list, and the section title from item_photo_row.
     */
    static class PhotoRowHolder extends RecyclerView.ViewHolder {

        RecyclerView list;
        TextView titleView;

        PhotoRowHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.photo_list);
            titleView = itemView.findViewById(R.id.txtSectionTitle);
        }
    }
}
