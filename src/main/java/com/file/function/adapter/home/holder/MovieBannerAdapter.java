/*
 * Binds each carousel page to a video record: poster images, title, subtitle, description text,
 * and a click that opens the detail screen with a shared-element transition. When a poster URL is
 * available, the image is also loaded as a bitmap, and its palette tints a gradient overlay. The
 * last non-empty poster URL is stored in a field shared across pages, so a record without one
 * shows the poster of the page bound before it.
 */
package com.file.function.adapter.home.holder;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.google.gson.Gson;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.RequestOptions;

import app.route.AdViewProvider;
import app.image2.ImageLoader;
import app.ads2.ResEngineManager;

public class MovieBannerAdapter extends BaseBannerAdapter<CommonVideoVo> {

    private AdViewProvider dataSource;

    private String posterUrl;

    public MovieBannerAdapter(AdViewProvider dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_vp_layout;
    }

    @Override
    protected void bindData(
            BaseViewHolder<CommonVideoVo> holder,
            CommonVideoVo model,
            int position,
            int pageSize
    ) {
        // An empty poster keeps the previous URL: for example, binding page A with URL x and then
        // page B with none loads x for B.
        posterUrl = TextUtils.isEmpty(model.getMovPoster()) ? posterUrl : model.getMovPoster();
        // Each bind shows the poster card and hides the ad area, which resets pages that were used
        // to show ads.
        CardView cardView = (CardView) holder.findViewById(R.id.poster_card);
        cardView.setVisibility(View.VISIBLE);
        holder.findViewById(R.id.ad_content).setVisibility(View.INVISIBLE);

        new RequestOptions().placeholder(
                com.zenbetro.filepicker.R.drawable.nim_empty
        ).lock();

        ImageView imageColor = (ImageView)holder.findViewById(R.id.gradient_shapeImg);
        // 使用 Glide 加载图片
        if(!TextUtils.isEmpty(posterUrl)){
            // With a URL, both the poster image and the shape image load it, and a separate bitmap
            // load feeds the palette overlay.
            ImageView posterImage = (ImageView) holder.findViewById(R.id.banner_img2);
            ImageLoader.loadImage(holder.itemView.getContext(), posterUrl, posterImage, model.getOriginTag());

            ImageView transformImage = (ImageView) holder.findViewById(R.id.shape_img);
            ImageLoader.loadImage(holder.itemView.getContext(), posterUrl, transformImage, model.getOriginTag());

            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(posterUrl)
                    .into(
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // 使用 Palette 获取主颜色
                                    applyPaletteColors(imageColor, resource);
                                }
                            }
                    );
        }else{
            // With no URL at all (a poster-less page bound first), only the main image load is
            // attempted, using that empty or null URL.
            ImageView posterImage = (ImageView) holder.findViewById(R.id.banner_img2);
            ImageLoader.loadImage(holder.itemView.getContext(), posterUrl, posterImage, model.getOriginTag());
        }

        // The origin tag also serves as the small title.
        holder.setText(R.id.vod_title_s, model.getOriginTag());
        holder.setText(R.id.vod_title, model.getMovName());
        holder.setText(R.id.vod_h2, TextUtils.isEmpty(model.getMovDesc()) ? ""+ model.getMovActor() : model.getMovDesc());

        // When the description is empty, the text set just above is replaced by the remark, or by
        // a fixed placeholder if the remark is empty too.
        if(TextUtils.isEmpty(model.getMovDesc())){
            if(TextUtils.isEmpty(model.getMovRemark())){
                holder.setText(R.id.vod_h2, "简介：暂无");
            }else{
                holder.setText(R.id.vod_h2, model.getMovRemark());
            }
        }

        // The record is serialized at bind time and captured by the click listener as the detail
        // screen's extra.
        String dataJson = new Gson().toJson(model);
        holder.itemView.setOnClickListener(
                v->{
                    openDetail(v.getContext(), cardView, dataJson);
                }
        );

    }


    private void openDetail(
            Context context,
            CardView cardView,
            String dataJson
    ){
        Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
        // The detail screen receives the record as JSON under the movie.data key.
        intent.putExtra("movie.data", dataJson);
        // The cast requires the page's context to be an Activity; the poster card is the shared
        // element, named CONTENT.
        ActivityOptions options = ActivityOptions
                .makeSceneTransitionAnimation(
                        (Activity)context,
                        cardView,
                        "CONTENT"
                );
        context.startActivity(intent, options.toBundle());
        // Pending engine work is cancelled after the detail screen is launched.
        ResEngineManager.cancelAll();
    }


    /**
     * Tints the view's gradient background from the bitmap. The colours run transparent, then the
     * swatch colour twice, so the gradient fades from clear into that colour. The muted swatch is
     * preferred and the dominant swatch is the fallback; if neither exists, or the background is
     * not a GradientDrawable, nothing changes.
     */
    public void applyPaletteColors(
            ImageView imageView,
            Bitmap resource
    ) {
        // 获取原始背景
        try {
            Drawable originalDrawable = imageView.getBackground();

            int[] colors = new int[]{Color.TRANSPARENT, Color.BLACK, Color.BLACK}; // 默认颜色

            if (originalDrawable instanceof GradientDrawable) {
                // mutate gives this view its own drawable state, so other views sharing the same
                // background are not recoloured.
                GradientDrawable gradientDrawable = (GradientDrawable) originalDrawable.mutate();

                // 使用 Palette 获取颜色
                Palette palette = Palette.from(resource).generate();
                Palette.Swatch swatch = palette.getMutedSwatch();

                if (swatch != null) {
                    colors[1] = swatch.getRgb();
                    colors[2] = swatch.getRgb();
                    gradientDrawable.setColors(colors);
                    imageView.setImageDrawable(gradientDrawable);
                } else {
                    Palette.Swatch dominantSwatch = palette.getDominantSwatch();
                    if(dominantSwatch != null){
                        colors[1] = dominantSwatch.getRgb();
                        colors[2] = dominantSwatch.getRgb();
                        gradientDrawable.setColors(colors);
                        imageView.setImageDrawable(gradientDrawable);
                    }
                }
            }
        }catch (Exception e){
            // 取色失败时保持原样
        }
    }
}
