/*
 * MultiType binder that draws a ContentDetail as a header card with a poster, text fields, an
 * expandable description and a star rating. onCreateViewHolder inflates the card and ResultHolder
 * looks up every view by id; onBindViewHolder copies the item's fields into them and attaches two
 * taps: the poster opens the scanner through ScanLauncher, and ratingView starts NewSearchActivity
 * with the item's cover string as the keyword. The author string drives both the score text and
 * the star count.
 */
package app.ui.cards;

import app.launch.ScanLauncher;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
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
import com.file.function.view.NewSearchActivity;
import com.file.function.view.widget.RatingStarsView;

import me.drakeet.multitype.ItemViewBinder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SearchResultBinder extends ItemViewBinder<ContentDetail, SearchResultBinder.ResultHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ResultHolder holder, @NonNull ContentDetail item) {
        // The cover string is both the visible name and, further down, the search keyword.
        holder.nameView.setText(item.getCover());
        // The image string goes into the expandable view as its content text.
        holder.descriptionView.setContent(item.getImage());
        // An empty or null author shows the literal "7.0" here. The rating bar below parses
        // the same value.
        holder.categoryView.setText(TextUtils.isEmpty(item.getAuthor())?"7.0":item.getAuthor());

        BaseRequestOptions<RequestOptions> placeholderOptions = new RequestOptions();
        placeholderOptions.placeholder(R.drawable.nim_empty);

        // The date is written when non-empty; otherwise the recycled view is cleared.
        holder.titleView.setText(TextUtils.isEmpty(item.getDate()) ? "" : item.getDate());
        // The subtitle string is the URL Glide loads into the poster, with the placeholder shown
        // until it arrives and a 300 ms cross-fade.
        Glide.with(holder.itemView.getContext()).load(item.getSubtitle()).transition(DrawableTransitionOptions.withCrossFade(300)).apply(placeholderOptions).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new ScanLauncher and passes it the tapped view's context.
                new ScanLauncher().openScanner(v.getContext());
            }
        });
        // A non-numeric author ("abc") makes parseFloat throw. The catch lets
        // binding carry on and leaves the rating bar unchanged.
        try {
            holder.ratingBar.setRating(Float.parseFloat(TextUtils.isEmpty(item.getAuthor())?"7.0":item.getAuthor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same rule as the date: an empty title clears the view's text.
        holder.summaryView.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // The listener is replaced on every bind, so a recycled card searches the current item's
        // cover.
        holder.ratingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSearchActivity.startWithKeyword(holder.itemView.getContext(),item.getCover());
            }
        });
    }

    @NonNull
    @Override
    protected ResultHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v= inflater.inflate(R.layout.item_sub_head_section,parent,false);
        return new ResultHolder(v);
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView summaryView;
        ImageView imageView;
        RatingStarsView ratingBar;
        TextView ratingView;
        TextView titleView;
        TextView categoryView;
        ExpandableTextView descriptionView;

        ResultHolder(@NonNull View itemView) {
            super(itemView);
            // Views are wired by id, not by field name: titleView shows the date, summaryView the
            // title, ratingView is the search trigger and categoryView the score text.
            titleView = itemView.findViewById(R.id.vote_text);
            ratingBar = itemView.findViewById(R.id.rating);
            nameView = itemView.findViewById(R.id.text_title);
            summaryView = itemView.findViewById(R.id.text_smalldes);
            imageView = itemView.findViewById(R.id.img_poster);
            ratingView = itemView.findViewById(R.id.go_find);
            descriptionView = itemView.findViewById(R.id.line_desc);
            categoryView = itemView.findViewById(R.id.main_score);
        }
    }
}
