/*
 * Declares the contracts the row binders share: a loader that fetches a video list for a url, and
 * a callback that receives either the list or an empty signal. It also binds a PosterItem to a
 * single poster image, loaded from posterUrl with the item's tag. A tap opens
 * SecPosterPageActivity with the item's title, tag and page url.
 */
package com.file.function.adapter.sec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.home.SecPosterPageActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import app.image2.ImageLoader;

public class PosterBinder extends ItemViewBinder<PosterItem, PosterBinder.PosterHolder> {
    /**
     * Receives the outcome of one PosterLoader.load call: the loaded list, or onEmpty when there
     * is nothing to show.
     */
    public interface PosterResultCallback {
        void onLoaded(List<CommonVideoVo> list);

        void onEmpty();
    }

    public interface PosterLoader {
        void load(String url, PosterBinder.PosterResultCallback callback);
    }


    static class PosterHolder extends RecyclerView.ViewHolder {
        public ImageView posterView;

        PosterHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.iv_recommend);
        }
    }

    @NonNull
    @Override
    protected PosterHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recommend, parent, false);
        return new PosterHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PosterHolder holder, @NonNull PosterItem item) {
        holder.posterView.setOnClickListener(view -> openPoster(item, view));
        ImageLoader.loadImageWithAppContext(item.posterUrl, holder.posterView, item.tag);
    }

    private static void openPoster(PosterItem item, View view) {
        SecPosterPageActivity.start(view.getContext(), item.title, item.tag, item.pageUrl);
    }
}
