/*
 * Drives a fixed three-row RecyclerView: row 0 shows movies, row 1 TV series and row 2 anime, each
 * from its own BlockBean. Each setter refreshes only its own row. A row binds fully only when its
 * bean holds at least three videos. It then fills three ranked slots with name, poster, cleaned
 * score and star rating, loads the first poster as the header image, and tints the badge with a
 * gradient taken from that poster's Palette. A row with fewer items reports to the HomeViewModel
 * callback instead. Image loads use the Context captured in onCreateViewHolder, so binding relies
 * on RecyclerView having created a holder first.
 */
package com.file.function.adapter.home.holder;

import app.crypto.AppConstants;
import app.image2.ColorUtil;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.domain.dto.BlockBean;
import com.file.function.view.TopListActivity;

import app.binding.CardGroupBinding;
import app.holder.BindingViewHolder;

public class BlockListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Each bean feeds exactly one row: movieBean position 0, tvBean position 1, animeBean position
     * 2. A null bean means nothing has been set yet and binds as an empty row.
     */
    private BlockBean movieBean,tvBean,animeBean;
    /**
     * Needed before any row binds without enough data, because that branch calls onEmpty on it.
     */
    private HomeViewModel viewModel;

    /**
     * Replaces the movie data and rebinds only position 0; the other two rows keep their current
     * views.
     */
    public void setMovieBean(BlockBean movieBean) {
        this.movieBean = movieBean;
        notifyItemChanged(0);
    }
    /**
     * Only works when the view's background is already a GradientDrawable, which onBindViewHolder
     * ensures by setting a fresh one before the bitmap loads. Palette generation runs
     * asynchronously, so the view changes later in the listener, not when this method returns.
     */
    public void applyPaletteBackground(ImageView imageView, Bitmap bitmap) {
        GradientDrawable gradientDrawable;
        Drawable background = imageView.getBackground();
        // Three gradient stops: transparent first, then the picked colour twice, so the later half
        // of the gradient is solid colour. With a new GradientDrawable's default top-to-bottom
        // orientation, the top fades in. The black entries are always overwritten before
        // setColors; when no swatch is found, setColors is never called and the drawable keeps
        // what it had.
        int[] colors = new int[]{
                Color.TRANSPARENT,
                Color.BLACK,  // 默认颜色
                Color.BLACK   // 默认颜色
        };
        if (!(background instanceof GradientDrawable)) {
            return;
        }

        gradientDrawable = (GradientDrawable) background;
        // 使用Palette提取颜色
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@Nullable Palette palette) {
                        Palette.Swatch swatch = null;
                        if (palette != null) {
                            // The muted swatch is preferred. The dominant swatch is tried only
                            // when a palette exists but has no muted swatch. With a null palette
                            // nothing is changed.
                            swatch = palette.getMutedSwatch();
                        }

                        if (swatch != null) {

                            // Both trailing stops take the same adjusted colour, giving
                            // transparent, colour, colour.
                            int color = ColorUtil.adjustColor(swatch.getRgb());
                            colors[1] = color;
                            colors[2] = color;
                            gradientDrawable.setColors(colors);
                            // 将渐变drawable应用到ImageView
                            imageView.setImageDrawable(gradientDrawable);
                        }else {
                            if (palette != null) {
                                swatch = palette.getDominantSwatch();
                            }
                            if (swatch != null) {

                                int color = ColorUtil.adjustColor(swatch.getRgb());
                                colors[1] = color;
                                colors[2] = color;
                                gradientDrawable.setColors(colors);
                                // 将渐变drawable应用到ImageView
                                imageView.setImageDrawable(gradientDrawable);
                            }

                        }

                    }
                });
    }
    /**
     * Reassigned on every onCreateViewHolder from the parent; most Glide loads in onBindViewHolder
     * are tied to it.
     */
    private Context context;
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        return new BindingViewHolder(CardGroupBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {
        // Built anew on each bind: a placeholder is shown while loading and the image is
        // center-cropped. The header and slot loads use these options; the Palette loads do not.
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(com.zenbetro.filepicker.R.drawable.nim_empty).centerCrop();
        switch (position) {
            case 0:{
                // Row 0 sets its title before the data check, so the title shows even when the row
                // is empty. Rows 1 and 2 set theirs only inside the check.
                viewHolder.titleView.setText("热播电影");
                // The guard requires at least three items, because this row reads entries 0, 1
                // and 2.
                if (movieBean!=null&&movieBean.getVideoVos()!=null&&movieBean.getVideoVos().size()>2){
                    com.bumptech.glide.Glide.with(context).load(movieBean.getVideoVos().get(0).getMovPoster()).apply(options).into(viewHolder.imageView);
                    // Subtitles are fixed rank labels for the three slots, not values from the
                    // data.
                    viewHolder.primaryAction.subtitle.setText("1");
                    viewHolder.secondaryAction.subtitle.setText("2");
                    viewHolder.tertiaryAction.subtitle.setText("3");
                    viewHolder.primaryAction.caption.setText(movieBean.getVideoVos().get(0).getMovName());
                    viewHolder.secondaryAction.caption.setText(movieBean.getVideoVos().get(1).getMovName());
                    viewHolder.tertiaryAction.caption.setText(movieBean.getVideoVos().get(2).getMovName());
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-checked at click time because the listener reads the field, which
                            // a later setMovieBean may have replaced or nulled. A click does
                            // nothing unless the first item has a non-empty poster. The poster
                            // URL, the number, the title string and getqUrl are passed to
                            // TopListActivity.launch as they are.
                            if (movieBean!=null&&movieBean.getVideoVos()!=null&&movieBean.getVideoVos().size()>0&&!TextUtils.isEmpty(movieBean.getVideoVos().get(0).getMovPoster()))
                                TopListActivity.launch(v.getContext(),movieBean.getVideoVos().get(0).getMovPoster(),102,"电影热播榜",movieBean.getqUrl());
                        }
                    });
                    // Each score is cleaned the same way. Every "评分" label is removed, so "评分8.4"
                    // becomes "8.4". A null or empty score, or one that was only the label,
                    // becomes "6.6".
                    String movieScore = movieBean.getVideoVos().get(0).getScore();
                    if (!TextUtils.isEmpty(movieScore) && movieScore.contains("评分")){
                        movieScore = movieScore.replace("评分","");
                    }
                    if (TextUtils.isEmpty(movieScore)){
                        movieScore = "6.6";
                    }
                    viewHolder.primaryAction.title.setText(movieScore);
                    // Scores are on a ten-point scale and the rating bar shows half, so "8.4"
                    // gives 4.2 stars and the "6.6" default gives 3.3.
                    viewHolder.primaryAction.ratingStars.setRating(ratingOf(movieScore));

                    String movieScore2 = movieBean.getVideoVos().get(1).getScore();
                    if (!TextUtils.isEmpty(movieScore2) && movieScore2.contains("评分")){
                        movieScore2 = movieScore2.replace("评分","");
                    }
                    if (TextUtils.isEmpty(movieScore2)){
                        movieScore2 = "6.6";
                    }
                    viewHolder.secondaryAction.title.setText(movieScore2);
                    viewHolder.secondaryAction.ratingStars.setRating(ratingOf(movieScore2));

                    String movieScore3 = movieBean.getVideoVos().get(2).getScore();
                    if (!TextUtils.isEmpty(movieScore3) && movieScore3.contains("评分")){
                        movieScore3 = movieScore3.replace("评分","");
                    }
                    if (TextUtils.isEmpty(movieScore3)){
                        movieScore3 = "6.6";
                    }
                    viewHolder.tertiaryAction.title.setText(movieScore3);
                    viewHolder.tertiaryAction.ratingStars.setRating(ratingOf(movieScore3));

                    // A fresh background on each bind lets applyPaletteBackground's instanceof
                    // check pass. It also means the gradient does not start from colours left by a
                    // previously bound row.
                    viewHolder.badgeView.setBackground(new GradientDrawable());

                    // A second load of the first poster, decoded as a Bitmap into a callback
                    // target rather than a view, only to feed Palette; it does not apply the
                    // placeholder options.
                    com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                            .asBitmap()
                            .load(movieBean.getVideoVos().get(0).getMovPoster())
                            .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                           applyPaletteBackground(viewHolder.badgeView,resource);
                                        }
                                    });
                    // Posters 0, 1 and 2 go into the three slots, so slot one repeats the header
                    // image.
                    com.bumptech.glide.Glide.with(context).load(movieBean.getVideoVos().get(0).getMovPoster()).apply(options).into(viewHolder.primaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(movieBean.getVideoVos().get(1).getMovPoster()).apply(options).into(viewHolder.secondaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(movieBean.getVideoVos().get(2).getMovPoster()).apply(options).into(viewHolder.tertiaryAction.image);

                }else {
                    // With no bean or fewer than three items, the row's views are left as they
                    // were and only the callback is told. This happens on every bind of an empty
                    // row, so onEmpty can be called more than once.
                    viewModel.onEmpty();
                }
            }
                break;
            case 1:{
                // Follows the same rules as row 0, except the header is loaded as a Bitmap through
                // an ImageViewTarget.
                if (tvBean!=null&&tvBean.getVideoVos()!=null&&tvBean.getVideoVos().size()>2){
                    viewHolder.titleView.setText("热播电视剧");
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tvBean!=null&&tvBean.getVideoVos()!=null&&tvBean.getVideoVos().size()>0&&!TextUtils.isEmpty(tvBean.getVideoVos().get(0).getMovPoster()))
                                TopListActivity.launch(v.getContext(),tvBean.getVideoVos().get(0).getMovPoster(),100,"电视剧热播榜",tvBean.getqUrl());
                        }
                    });
                    com.bumptech.glide.Glide.with(context).asBitmap().load(tvBean.getVideoVos().get(0).getMovPoster())
                            .apply(options)
                            .into(new ImageViewTarget<Bitmap>(viewHolder.imageView) {
                                @Override
                                protected void setResource(@Nullable Bitmap resource) {

                                    // Glide passes the decoded bitmap here; a null resource clears
                                    // the header image.
                                    viewHolder.imageView.setImageBitmap(resource);

                                }
                            });
                    viewHolder.primaryAction.subtitle.setText("1");
                    viewHolder.secondaryAction.subtitle.setText("2");
                    viewHolder.tertiaryAction.subtitle.setText("3");
                    viewHolder.primaryAction.caption.setText(tvBean.getVideoVos().get(0).getMovName());
                    viewHolder.secondaryAction.caption.setText(tvBean.getVideoVos().get(1).getMovName());
                    viewHolder.tertiaryAction.caption.setText(tvBean.getVideoVos().get(2).getMovName());

                    String score = tvBean.getVideoVos().get(0).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.primaryAction.title.setText(score);
                    viewHolder.primaryAction.ratingStars.setRating(ratingOf(score));
                     // One score variable is reused across the three slots, and each pass cleans
                     // its value independently.
                     score = tvBean.getVideoVos().get(1).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.secondaryAction.title.setText(score);
                    viewHolder.secondaryAction.ratingStars.setRating(ratingOf(score));
                    score = tvBean.getVideoVos().get(2).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.tertiaryAction.title.setText(score);
                    viewHolder.tertiaryAction.ratingStars.setRating(ratingOf(score));

                    viewHolder.badgeView.setBackground(new GradientDrawable());
                    com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                            .asBitmap()
                            .load(tvBean.getVideoVos().get(0).getMovPoster())
                            .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            applyPaletteBackground(viewHolder.badgeView,resource);
                                        }
                                    });

                    com.bumptech.glide.Glide.with(context).load(tvBean.getVideoVos().get(0).getMovPoster()).apply(options).into(viewHolder.primaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(tvBean.getVideoVos().get(1).getMovPoster()).apply(options).into(viewHolder.secondaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(tvBean.getVideoVos().get(2).getMovPoster()).apply(options).into(viewHolder.tertiaryAction.image);

                }else {
                    viewModel.onEmpty();
                }
            }
                break;
            case 2:{
                // Same shape as row 1, reading animeBean instead.
                if (animeBean!=null&&animeBean.getVideoVos()!=null&&animeBean.getVideoVos().size()>2){
                    viewHolder.titleView.setText("热播动漫");
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (animeBean!=null&&animeBean.getVideoVos()!=null&&animeBean.getVideoVos().size()>0&&!TextUtils.isEmpty(animeBean.getVideoVos().get(0).getMovPoster()))
                                TopListActivity.launch(v.getContext(),animeBean.getVideoVos().get(0).getMovPoster(),101,"热播动漫榜单",animeBean.getqUrl());
                        }
                    });
                    com.bumptech.glide.Glide.with(context).asBitmap().load(animeBean.getVideoVos().get(0).getMovPoster())
                            .apply(options)
                            .into(new ImageViewTarget<Bitmap>(viewHolder.imageView) {
                                @Override
                                protected void setResource(@Nullable Bitmap resource) {
                                    viewHolder.imageView.setImageBitmap(resource);
                                }
                            });
                    viewHolder.primaryAction.subtitle.setText("1");
                    viewHolder.secondaryAction.subtitle.setText("2");
                    viewHolder.tertiaryAction.subtitle.setText("3");
                    viewHolder.primaryAction.caption.setText(animeBean.getVideoVos().get(0).getMovName());
                    viewHolder.secondaryAction.caption.setText(animeBean.getVideoVos().get(1).getMovName());
                    viewHolder.tertiaryAction.caption.setText(animeBean.getVideoVos().get(2).getMovName());

                    String score = animeBean.getVideoVos().get(0).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.primaryAction.title.setText(score);
                    viewHolder.primaryAction.ratingStars.setRating(ratingOf(score));
                    score = animeBean.getVideoVos().get(1).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.secondaryAction.title.setText(score);
                    viewHolder.secondaryAction.ratingStars.setRating(ratingOf(score));
                    score = animeBean.getVideoVos().get(2).getScore();
                    if (!TextUtils.isEmpty(score) && score.contains("评分")){
                        score = score.replace("评分","");
                    }
                    if (TextUtils.isEmpty(score)){
                        score = "6.6";
                    }
                    viewHolder.tertiaryAction.title.setText(score);
                    viewHolder.tertiaryAction.ratingStars.setRating(ratingOf(score));

                    viewHolder.badgeView.setBackground(new GradientDrawable());
                    com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                            .asBitmap()
                            .load(animeBean.getVideoVos().get(0).getMovPoster())
                            .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            applyPaletteBackground(viewHolder.badgeView,resource);
                                            // After tinting the badge, the first anime poster URL
                                            // is stored in the static AppConstants.tempText. It is
                                            // read from animeBean when the bitmap arrives, so it
                                            // reflects the bean held at that moment.
                                            AppConstants.tempText = animeBean.getVideoVos().get(0).getMovPoster();
                                        }
                                    });

                    com.bumptech.glide.Glide.with(context).load(animeBean.getVideoVos().get(0).getMovPoster()).apply(options).into(viewHolder.primaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(animeBean.getVideoVos().get(1).getMovPoster()).apply(options).into(viewHolder.secondaryAction.image);
                    com.bumptech.glide.Glide.with(context).load(animeBean.getVideoVos().get(2).getMovPoster()).apply(options).into(viewHolder.tertiaryAction.image);
                }else {
                    viewModel.onEmpty();
                }

            }
                break;
        }
    }

    /**
     * Replaces the anime data and rebinds only position 2.
     */
    public void setAnimeBean(BlockBean animeBean) {
        this.animeBean = animeBean;
        notifyItemChanged(2);
    }

    /**
     * Replaces the TV data and rebinds only position 1.
     */
    public void setTvBean(BlockBean tvBean) {
        this.tvBean = tvBean;
        notifyItemChanged(1);
    }

    /**
     * Half of a ten-point score; a score that is no number (such as "HD") rates as the "6.6"
     * default.
     */
    private static float ratingOf(String score) {
        try {
            // Float.parseFloat ignores leading and trailing whitespace, so " 8.4" left after the
            // label is removed still gives 4.2. The score is never null here, because empty values
            // were already replaced by "6.6".
            return Float.parseFloat(score) / 2;
        } catch (NumberFormatException e) {
            return 6.6f / 2;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed whichever beans are loaded, so empty rows are still bound and
        // trigger onEmpty.
        return 3;
    }

    /**
     * Callback from the adapter to its host, called from onBindViewHolder whenever a row lacks
     * three items.
     */
    public interface HomeViewModel {
        void onEmpty();
    }
}
