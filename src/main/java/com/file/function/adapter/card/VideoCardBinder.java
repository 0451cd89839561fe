/*
 * Turns a CardStackConfig into a swipeable card stack with a header of title, year and
 * description. Each bind builds a new CardStackLayoutManager and attaches the config's listener to
 * it. It also installs an item listener that rewrites and animates the header for a given
 * position. A ReadyCallback is registered on the shared adapter so the header is filled from the
 * first video once position 0 is bound. The adapter is given its display list, with placeholders
 * if it is empty, and is then attached.
 */
package com.file.function.adapter.card;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

import app.binding.CardStackBinding;
import app.crypto.AppConstants;

/**
 * Package com.file.function.adapter.card
 *
 */

public class VideoCardBinder extends ItemViewBinder<CardStackConfig,VideoCardBinder.CardViewHolder
        > {
    @Override
    protected VideoCardBinder.CardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CardStackBinding view = CardStackBinding.inflate(inflater,parent,false);
        return new VideoCardBinder.CardViewHolder(view);

    }

    @Override
    protected void onBindViewHolder(VideoCardBinder.CardViewHolder holder, CardStackConfig videos
                                    ) {
        // A fresh manager per bind resets the stack's position and swipe state whenever the row is
        // rebound.
        CardStackLayoutManager manager = new CardStackLayoutManager(holder.itemView.getContext());
        VideoAdapter adapter = videos.getAdapter();
        manager.setOnItemListener((v, position) -> {
            startItemAnimations(holder,adapter, v, position);
        });
        // This replaces any listener set by an earlier bind, so only the most recently bound
        // holder receives header updates from this adapter.
        adapter.setDataReadyListener(new ReadyCallback(VideoCardBinder.this
                    ,holder,adapter));
        manager.setListener(videos.getListener());
        manager.setStackFrom(StackFrom.Right);
        manager.setVisibleCount(6);
        manager.setTranslationInterval(16.0f);
        manager.setScaleInterval(0.9f);
        // The low threshold of 0.1 lets short drags complete a swipe.
        manager.setSwipeThreshold(0.1f);
        manager.setMaxDegree(50.0f);
        // FREEDOM together with both scroll flags lets cards be swiped in any direction.
        manager.setDirections(Direction.FREEDOM);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setLastItemAppearingAnimationDuration(150);
        // With no item animator, the RecyclerView runs no change animations on the stack.
        holder.cardStackView.setItemAnimator(null);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new AccelerateInterpolator());
        holder.cardStackView.setLayoutManager(manager);
        // If the adapter is empty, getDisplayList returns six placeholders, and setVideos stores
        // them because they are non-empty. Otherwise this call leaves the list as it is.
        adapter.setVideos(adapter.getDisplayList());
        holder.cardStackView.setAdapter(adapter);


    }

    private static void startItemAnimations(VideoCardBinder.CardViewHolder holder, VideoAdapter adapter,
                                            View v, int position) {
        new StringBuilder().append("load this time：anim start:").append(position);
        // One animation resource is used three times with start offsets of 100, 180 and 280 ms, so
        // the title, year and description slide in one after another.
        Animation titleAnim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.bottom_slide_in);
        titleAnim.setStartOffset(100L);
        Animation yearAnim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.bottom_slide_in);
        yearAnim.setStartOffset(180L);
        Animation descAnim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.bottom_slide_in);
        descAnim.setStartOffset(280L);
        // This reads adapter.getVideos() directly, so the list must be non-null and position must
        // be in range.
        holder.titleView.setText(adapter.getVideos().get(position).getMovName());
        holder.yearView.setText(adapter.getVideos().get(position).getMovYear());
        // There are three cases. A null description clears the view. A description matching the
        // HTML tag pattern is rendered through Html.fromHtml. Anything else is shown trimmed. In
        // both non-null cases the prefix literal is added unless the trimmed text already starts
        // with it.
        if(adapter.getVideos().get(position).getMovDesc() == null) {
            holder.descView.setText("");
        }else if(Pattern.compile(AppConstants.htmlTagPattern,Pattern.CASE_INSENSITIVE).matcher(adapter.getVideos().get(position).getMovDesc()).find()) {
            // Concatenating the prefix with the result of Html.fromHtml yields a plain String.
            // Only the already-prefixed case passes a styled Spanned to setText.
            holder.descView.setText(adapter.getVideos().get(position).getMovDesc().trim().startsWith("简介")? Html.fromHtml(adapter.getVideos().get(position).getMovDesc()):"简介："+Html.fromHtml(adapter.getVideos().get(position).getMovDesc()));
        }else{
            holder.descView.setText(adapter.getVideos().get(position).getMovDesc().trim().startsWith("简介")? adapter.getVideos().get(position).getMovDesc().trim():"简介："+ adapter.getVideos().get(position).getMovDesc().trim());
        }
        // The animations start after the new text is set, so the updated values are what slide in.
        holder.titleView.startAnimation(titleAnim);
        holder.yearView.startAnimation(yearAnim);
        holder.descView.startAnimation(descAnim);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder{

        CardStackView cardStackView;
        TextView titleView;
        TextView yearView;
        TextView descView;

        CardViewHolder(CardStackBinding binding){
            super(binding.getRoot());
            // The view names do not follow the binding names: the title shows in thirdTextView,
            // the year in firstTextView and the description in secondTextView.
            cardStackView=binding.cardStackView;
            titleView=binding.thirdTextView;
            yearView=binding.firstTextView;
            descView=binding.secondTextView;
        }
    }
}
