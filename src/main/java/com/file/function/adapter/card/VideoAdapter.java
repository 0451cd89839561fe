/*
 * Feeds video cards to a card stack from a list that arrives through HomeViewModel's LiveData, and
 * each update replaces the whole list and rebinds everything. Binding a card fills its score text,
 * loads the poster with Glide, and captures a JSON copy of the item that a click passes to the
 * detail page. Binding position 0 also tells the DataReadyListener, which is how the surrounding
 * card binder learns it can fill its header. With no data, getDisplayList supplies placeholder
 * cards.
 */
package com.file.function.adapter.card;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.binding.CardItemBinding;
import app.ads2.HomeViewModel;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ItemViewHolder> {

    /**
     * This stays null until the LiveData delivers or setVideos runs, and getItemCount reports 0
     * while it is null or empty.
     */
    private List<CommonVideoVo> videos;
    private DataReadyListener dataReadyListener;
    private HomeViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public VideoAdapter(HomeViewModel viewModel, LifecycleOwner lifecycleOwner) {

        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        // The observer is tied to lifecycleOwner, so updateList receives lists while it is active
        // until the observer is removed or the owner is destroyed.
        this.viewModel.getVideosLiveData().observe(lifecycleOwner, this::updateList);
    }

    /**
     * The list holds six references to one shared placeholder object.
     */
    private List<CommonVideoVo> createSampleList() {
        List<CommonVideoVo> list = new ArrayList<>();
        CommonVideoVo sample = new CommonVideoVo();
        sample.setMovId("2233");
        sample.setMovName("");
        sample.setMovRemark("");
        sample.setMovDesc("");
        list.add(sample);
        list.add(sample);
        list.add(sample);
        list.add(sample);
        list.add(sample);
        list.add(sample);
        return list;
    }


    /**
     * Pattern.matches needs the whole string to match. For example, "7.5", "-3" and ".5" match,
     * while "7." and "" do not. A null str throws, which is why the caller checks for emptiness
     * first.
     */
    public static boolean  isNumeric(String str) {
        return Pattern.matches("[-+]?[0-9]*\\.?[0-9]+", str);
    }

    /**
     * There is no diffing: every delivery rebinds all items, and a null list shows zero cards.
     */
    private void updateList(List<CommonVideoVo> videoVos) {
        this.videos = videoVos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The size check keeps binding safe if the list shrank before this position was rebound.
        if (videos != null&&videos.size()>position) {
            // A remark that is empty or contains the text "null" counts as missing and falls back
            // to the score "6.5".
            if (!TextUtils.isEmpty(videos.get(position).getMovRemark())&&!videos.get(position).getMovRemark().contains("null")) {
                if (isNumeric(videos.get(position).getMovRemark())) {
                    holder.scoreView.setText(videos.get(position).getMovRemark());
                }else{
                    // Only the non-numeric branch clears nameView. The numeric branch leaves
                    // whatever text the recycled view had.
                    holder.nameView.setText("");
                    holder.scoreView.setText(videos.get(position).getMovRemark());
                }
            } else {
                holder.scoreView.setText("6.5");
            }
            // The JSON is a snapshot taken at bind time, so a click opens the item as it was when
            // bound.
            String json = new Gson().toJson(videos.get(position));
            Glide.with(holder.itemView.getContext())
                    .load(videos.get(position).getMovPoster())
                    .placeholder(R.drawable.place_holder_gray)
                    .into(holder.posterView);
            // This fires on every rebind of position 0, not only the first, and each call posts
            // another header update.
            if (position==0&&dataReadyListener!=null){
                dataReadyListener.onDataReady();
            }

            holder.itemView.setOnClickListener(v -> openDetail(holder, json, v));
        }
    }

    private static void openDetail(ItemViewHolder holder, String json, View v) {
        OnlineDetailNewPage2Activity.start(holder.itemView.getContext(), json);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CardItemBinding view = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(view);
    }

    public void setDataReadyListener(DataReadyListener listener) {
        this.dataReadyListener = listener;
    }

    /**
     * A null or empty list leaves videos unchanged, because getVideos just returns the current
     * field.
     */
    public void setVideos(List<CommonVideoVo> list) {
        if (list != null&&list.size()>0) {
            videos = list;
        } else
            videos = getVideos();
    }

    /**
     * When called on an empty adapter and passed to setVideos, this replaces the list with six
     * placeholders. Those stay until the LiveData delivers.
     */
    public List<CommonVideoVo> getDisplayList() {
        return videos != null&&videos.size()>0 ? videos : createSampleList();
    }

    @Override
    public int getItemCount() {
        return videos != null&&videos.size()>0 ? videos.size() : 0;
    }

    public List<CommonVideoVo> getVideos() {
        return videos;
    }

    /**
     * Implemented by ReadyCallback, which VideoCardBinder installs.
     */
    public interface DataReadyListener {
        void onDataReady();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView scoreView;
        TextView nameView;
        ImageView posterView;


        public ItemViewHolder(@NonNull CardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            scoreView=itemBinding.title;
            nameView=itemBinding.subtitle;
            posterView=itemBinding.image;
        }
    }
}
