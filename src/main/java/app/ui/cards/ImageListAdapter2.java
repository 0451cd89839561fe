/*
 * RecyclerView adapter that shows a list of ResultCard items as image tiles with a caption.
 * onCreateViewHolder inflates each tile and ImageItemHolder looks up its image and title views;
 * onBindViewHolder fills them from the card at that position and wires a tap that opens
 * NewSearchActivity with the card's title as the keyword. The list passed to the constructor is
 * kept as given and is not changed here.
 */
package app.ui.cards;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbetro.filepicker.R;
import com.file.function.view.NewSearchActivity;

import java.util.ArrayList;

import app.model.ResultCard;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageListAdapter2 extends RecyclerView.Adapter<ImageListAdapter2.ImageItemHolder> {
    private ArrayList<ResultCard> items;

    public ImageListAdapter2(ArrayList<ResultCard> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageItemHolder holder,  int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // The placeholder drawable fills the image view until Glide finishes loading the URL.
        BaseRequestOptions<RequestOptions> placeholderOptions = new RequestOptions();
        placeholderOptions.placeholder(R.drawable.nim_empty);
        // The title color is set on every bind, so a recycled tile always gets the same color.
        holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.x_icon_default_dark_color));
        // A 300 ms cross-fade blends the loaded image over the placeholder.
        Glide.with(holder.itemView.getContext()).load(items.get(position).getImageUrl()).transition(DrawableTransitionOptions.withCrossFade(300)).apply(placeholderOptions).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSearchActivity.startWithKeyword(holder.itemView.getContext(),items.get(position).getTitle());
            }
        });
    }

    @NonNull
    @Override
    public ImageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_rec, parent, false);
        return new ImageItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no tiles instead of failing.
        return items != null ? items.size() : 0;
    }

    class ImageItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        public ImageItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.sb_post_img);
            titleView=itemView.findViewById(R.id.sub_post_title);
        }
    }
}
