/*
 * Fills an info card with a title, a subtitle, expandable content text and an image that Glide
 * loads with a placeholder and a 300 ms cross-fade. Empty content is shown as a fixed text, so the
 * card never has a blank content area. Each bind sets every view, so a recycled card keeps nothing
 * from its previous item.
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
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenbetro.filepicker.R;

import me.drakeet.multitype.ItemViewBinder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class InfoCardBinder extends ItemViewBinder<InfoCard, InfoCardBinder.InfoCardHolder> {
    static class InfoCardHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        ImageView imageView;
        ExpandableTextView contentView;

        InfoCardHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.info_title);
            this.subtitleView = itemView.findViewById(R.id.info_subtitle);
            this.imageView = itemView.findViewById(R.id.info_image);
            this.contentView = itemView.findViewById(R.id.info_content);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull InfoCardHolder holder, @NonNull InfoCard item) {
        holder.titleView.setText(item.getTitle());
        // getContent() must be non-null; an empty string selects the fixed text.
        if (item.getContent().isEmpty()) {
            holder.contentView.setContent("暂无");
        } else {
            holder.contentView.setContent(item.getContent());
        }
        // The placeholder is shown while the image loads.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.nim_empty);
        // Glide is tied to the row's context, and into() on a recycled row replaces any earlier
        // request for the same ImageView.
        Glide.with(holder.itemView.getContext())
                .load(item.getImageUrl())
                .transition(DrawableTransitionOptions
                        .withCrossFade(300))
                .apply(options)
                .into(holder.imageView);
        holder.subtitleView.setText(item.getSubtitle());
    }

    @NonNull
    @Override
    protected InfoCardHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_info_card, parent, false);
        return new InfoCardHolder(view);
    }
}
