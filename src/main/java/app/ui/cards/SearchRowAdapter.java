/*
 * Binds ResultCard search results to poster cards in a row. Each card shows the title and a poster
 * loaded through Glide, with a placeholder and a 300 ms cross-fade. Tapping a card opens
 * SubjectSearchActivity, using the card's subtitle as the address passed to that screen.
 */
package app.ui.cards;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.CardViewHolder;
import com.file.function.view.SubjectSearchActivity;

import java.util.ArrayList;

import app.model.ResultCard;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SearchRowAdapter extends RecyclerView.Adapter<CardViewHolder> {

    private ArrayList<ResultCard> subjects;

    public SearchRowAdapter(ArrayList<ResultCard> resultCards) {
        this.subjects = resultCards;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_row,parent,false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // The title is set before the image load, so text appears even while the poster is still
        // loading.
        holder.title.setText(subjects.get(position).getTitle());
        RequestOptions options = new RequestOptions();
        options.placeholder(com.zenbetro.filepicker.R.drawable.nim_empty);
        Glide.with(holder.itemView.getContext())
                .load(subjects.get(position).getImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .apply(options)
                .into(holder.poster);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subtitle is read at tap time; when it is null or empty, the tap does
                // nothing.
                String url = subjects.get(position).getSubtitle();
                if (!TextUtils.isEmpty(url)) {
                    // Title, address and poster address go to the search screen in that order.
                    SubjectSearchActivity.start(holder.itemView.getContext(), subjects.get(position).getTitle(), url, subjects.get(position).getImageUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return subjects != null ? subjects.size() : 0;
    }

}
