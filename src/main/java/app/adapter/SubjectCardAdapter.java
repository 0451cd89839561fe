/*
 * Shows subject cards with a poster, name, count and like text and up to three thumbnails, and
 * opens SubjectListActivity with a shared-element animation on tap. One fixed http host in poster
 * and thumbnail URLs is rewritten to an https host before loading. A second Glide bitmap load of
 * the poster feeds Palette, whose muted color tints the cover's mask. A weak map from each cover
 * view to its latest URL drops bitmaps that arrive after the view was rebound, and the
 * constructor's type picks one of two card layouts.
 */
package app.adapter;

import com.bumptech.glide.request.transition.Transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.SubjectListActivity;
import com.file.function.view.widget.PletteImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.holder.ExpandableTextViewHolder;
import app.holder.PletteCoverViewHolder;

import app.image2.ColorUtil;
import app.image2.ImageLoader;

import com.bumptech.glide.request.target.SimpleTarget;

public class SubjectCardAdapter extends RecyclerView.Adapter {
    private List<CommonVideoVo> subjects;
    /**
     * 0 selects the item_home_main layout; any other value selects item_home_main_2.
     */
    private  int   listType;
    /**
     * Shared by all rows and overwritten on each bind; the click handler restores the clicked
     * row's URL here just before openSubjectList reads it for the intent.
     */
    private String  posterUrl;
    /**
     * Records the last poster URL requested for each cover view; weak keys let views be collected
     * once nothing else references them.
     */
    private final Map<PletteImageView, String> coverPosterUrls = new WeakHashMap<>();

    public SubjectCardAdapter(List<CommonVideoVo> subjects,int type) {
        this.subjects = subjects;
        this.listType = type;
    }

    /**
     * Sends the movie id and the current posterUrl as extras and pairs leftIcon with the name
     * ContentImg_1 for the transition; the item's context must resolve to an Activity through
     * findActivity.
     */
    private void openSubjectList(RecyclerView.ViewHolder holder, int position, View view) {
        // 获取跳转动画到下个页面所需的 Shared Element
        PletteCoverViewHolder newsCardViewHolder=(PletteCoverViewHolder)holder;
        Pair pair = new Pair(newsCardViewHolder.leftIcon, "ContentImg_1");
        Intent intent = new Intent(holder.itemView.getContext(), SubjectListActivity.class);
        intent.putExtra("TASK_ID_KEY", subjects.get(position).getMovId());

        intent.putExtra("task_poster_key",posterUrl);
        holder.itemView.getContext().startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(findActivity(holder.itemView.getContext()),pair).toBundle());

    }
    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found, returning null when
     * the chain ends without one.
     */
    private static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Palette runs asynchronously; when the bitmap has no muted swatch, the view keeps its current
     * mask color.
     */
    public void applyPaletteMask(PletteImageView  pletteImageView,Bitmap bitmap) {
        // 使用 Android Palette 来提取遮罩颜色
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onGenerated(@Nullable Palette palette) {
                Palette.Swatch mutedSwatch = palette != null ? palette.getMutedSwatch() : null;
                if (mutedSwatch != null) pletteImageView.setMaskColor(
                        ColorUtil.toMaskColor(mutedSwatch.getRgb())
                );
            }
        });
    }

    public void setData(List<CommonVideoVo> taskList) {
        subjects = taskList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // subjects must not be null, since there is no empty fallback here.
        return subjects.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of this type are left unbound.
        if(holder instanceof ExpandableTextViewHolder){
            return;
        }
        CommonVideoVo taskInfo = subjects.get(position);

        posterUrl = taskInfo.getMovPoster();
        // A poster on the fixed http host is rewritten to the https host; other URLs load
        // unchanged.
        if (posterUrl.contains("http://pc.wangpan.xycdn.n0808.com")){
            posterUrl =  posterUrl.replace("http://pc.wangpan.xycdn.n0808.com","https://static-movie.a.88cdn.com");

        }
        String taskName = taskInfo.getMovName();
        String subjectType = taskInfo.getScore();

        PletteCoverViewHolder databaseViewHolder = (PletteCoverViewHolder)holder;
        String finalPosterUrl = posterUrl;
        // The URL is stamped before loading so the palette callback below can tell whether this
        // view still belongs to this row.
        coverPosterUrls.put(databaseViewHolder.coverImage, finalPosterUrl);
        ImageLoader.loadImageWithAppContext(finalPosterUrl, databaseViewHolder.coverImage, taskInfo.getOriginTag());
        databaseViewHolder.titleView.setText(taskName);
        // The score is shown as a count, followed by the remark and a like label.
        databaseViewHolder.subtitleView.setText(subjectType+"部·"+taskInfo.getMovRemark()+"喜欢");
        ArrayList<String> resultFlag = taskInfo.getGroupFlag();
        Glide.with(holder.itemView.getContext())
        .asBitmap()
                .load(posterUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                                // 当 bitmap 加载完成后回调
                                if (!finalPosterUrl.equals(coverPosterUrls.get(databaseViewHolder.coverImage))) return;
                                // Reached only when the URL check above matched, so a late bitmap
                                // from an earlier bind cannot tint a recycled view.
                                applyPaletteMask(databaseViewHolder.coverImage, resource);

                }
                });
        // Thumbnails load only when the flag list has exactly three URLs, mapped in order to the
        // left, center and right icons with the same host rewrite; any other size leaves the icons
        // as they were.
        if (resultFlag != null && resultFlag.size() == 3) {
            // 设置资源缩略图 网址转换 http://pc.wangpan.xycdn.n0808.com
            if (resultFlag.get(0).contains("http://pc.wangpan.xycdn.n0808.com")){
                String fixUrl = resultFlag.get(0).replace("http://pc.wangpan.xycdn.n0808.com","https://static-movie.a.88cdn.com");
                Glide.with(holder.itemView.getContext())
                        .load(fixUrl)
                        .into(databaseViewHolder.leftIcon);
            }
            else {
                Glide.with(holder.itemView.getContext())
                        .load(resultFlag.get(0))
                        .into(databaseViewHolder.leftIcon);
            }
            // 设置资源缩略图 网址转换
            if (resultFlag.get(1).contains("http://pc.wangpan.xycdn.n0808.com")){
                String fixUrl = resultFlag.get(1).replace("http://pc.wangpan.xycdn.n0808.com","https://static-movie.a.88cdn.com");
                Glide.with(holder.itemView.getContext())
                        .load(fixUrl)
                        .into(databaseViewHolder.centerIcon);
            }
            else {
                Glide.with(holder.itemView.getContext())
                        .load(resultFlag.get(1))
                        .into(databaseViewHolder.centerIcon);
            }
            // 设置资源缩略图 网址转换
            if (resultFlag.get(2).contains("http://pc.wangpan.xycdn.n0808.com")){
                String fixUrl = resultFlag.get(2).replace("http://pc.wangpan.xycdn.n0808.com","https://static-movie.a.88cdn.com");
                Glide.with(holder.itemView.getContext())
                        .load(fixUrl)
                        .into(databaseViewHolder.rightIcon);
            }
            else {
                Glide.with(holder.itemView.getContext())
                        .load(resultFlag.get(2))
                        .into(databaseViewHolder.rightIcon);
            }
        }

        // Puts this row's URL back into the shared field, which later binds may have overwritten,
        // before opening the list.
        databaseViewHolder.itemView.setOnClickListener(view -> {
                posterUrl = finalPosterUrl;
                openSubjectList(holder, position, view);
        });
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        // Both branches build the same holder type, so both layouts are bound by
        // PletteCoverViewHolder.
        if (listType == 0) {
            // InitiateFrame for movie item view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_main, parent, false);
            return new PletteCoverViewHolder(view);
        } else {
            // InitiateFrame for movie item view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_main_2, parent, false);
            return new PletteCoverViewHolder(view);
        }




    }
}
