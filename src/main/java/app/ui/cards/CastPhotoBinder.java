/*
 * Binds a PhotoGroup to a card with a fixed title, a horizontal strip of the group's images and a
 * "more" link. Each bind builds a new ImageListAdapter and layout manager for the inner list.
 * Tapping "more" opens AllPhotoActivity with the group's title and the row's context.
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

public class CastPhotoBinder extends ItemViewBinder<PhotoGroup, CastPhotoBinder.CastPhotoHolder> {
    static class CastPhotoHolder extends RecyclerView.ViewHolder {
        RecyclerView photoList;
        TextView moreView;
        TextView titleView;

        CastPhotoHolder(View itemView) {
            super(itemView);
            this.photoList = itemView.findViewById(R.id.photo_list);
            this.titleView = itemView.findViewById(R.id.photo_title);
            this.moreView = itemView.findViewById(R.id.more_photo);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull CastPhotoHolder holder, @NonNull PhotoGroup group) {
        // The heading is a fixed string; group.getTitle() is used only when "more" is tapped.
        holder.titleView.setText("影人图片");
        // getImages() must be non-null, because ImageListAdapter loops over the list in its
        // constructor.
        ImageListAdapter adapter = new ImageListAdapter(group.getImages());
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.photoList.setLayoutManager(manager);
        holder.photoList.setAdapter(adapter);
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // group and holder are captured at each bind, so a recycled row opens the group
                // that was last bound to it.
                AllPhotoActivity.launch(group.getTitle(),holder.itemView.getContext());
            }
        });
    }

    @NonNull
    @Override
    protected CastPhotoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_image_list, parent, false);
        return new CastPhotoHolder(view);
    }
}
