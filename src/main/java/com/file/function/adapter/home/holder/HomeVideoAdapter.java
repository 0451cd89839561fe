/*
 * Shows video cards in a RecyclerView and sends a tapped card either to a web page or to a detail
 * screen. Binding fills poster, title and year from each CommonVideoVo. A tap reads a stored JSON
 * settings string, decodes a keyword list from it into restrictedKeywords, and blocks titles
 * containing any keyword for non-VIP users. Parse type 6 cards get a recommendation URL from the
 * rule database and open FindWebview; others go as JSON to OnlineDetailNewPage2Activity.
 */
package com.file.function.adapter.home.holder;

import app.crypto.YoukaPrefs;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContextHolder;
import app.holder.CardRatingViewHolder;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import codec.Base64Codec;
import app.image2.ImageLoader;
import app.image2.ToastUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.MyApp2;
import com.file.function.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import com.quararex.playerlib.info.RuleSourceBean;
import com.solbetro.develop.app.screencast.entity.Fab;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<CardRatingViewHolder> {
    /**
     * Captured from the parent in onCreateViewHolder and later cast to Activity for the scene
     * transition, so it is set only once a row has been created.
     */
    private Context context;
    private List<CommonVideoVo> videos;
    private Gson gson = new Gson();
    /**
     * Filled on a tap from the decoded settings and kept afterwards, so a later tap whose settings
     * lack the fab field still uses the earlier keywords.
     */
    private List<String> restrictedKeywords;


    /**
     * Adds to the end and notifies only the inserted range, and drops the new items silently when
     * the list is null or empty. Example: 20 shown plus 10 new notifies positions 20 to 29.
     */
    public void appendVideos(List<CommonVideoVo> newVideos) {
        if (videos != null && videos.size() > 0) {
            int startPosition = videos.size();
            videos.addAll(newVideos);
            notifyItemRangeInserted(startPosition, newVideos.size());
        }
    }

    /**
     * Keeps the caller's list itself, so appendVideos later grows that same list, and redraws
     * every row.
     */
    public void setVideos(List<CommonVideoVo> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardRatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_card, parent, false);
        return new CardRatingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardRatingViewHolder holder, int position) {
        CommonVideoVo video = videos.get(position);
        String movPoster = video.getMovPoster();
        String movName = video.getMovName();
        // Holders are reused, so the optional views are hidden on every bind and the count view is
        // shown again only when a year exists.
        holder.ratingStars.setVisibility(View.GONE);
        holder.dateView.setVisibility(View.GONE);
        holder.countView.setVisibility(View.GONE);
        ImageLoader.loadImageWithAppContext(movPoster, holder.coverImage, video.getOriginTag());
        if (!TextUtils.isEmpty(video.getMovYear())) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(video.getMovYear());
        }
        holder.titleView.setText(movName);
        holder.itemView.setOnClickListener(v -> {
            onItemClick(video, holder,position, v);
        });
    }

    private void onItemClick(CommonVideoVo video, CardRatingViewHolder holder, int position, View v) {
        try {
            // An empty stored string or a null parse ends the tap with no navigation and no
            // message.
            String s = YoukaPrefs.getString2(MyApp2.settings.getContext(), "tab_info_data_mov", "");
            if (TextUtils.isEmpty(s)) return;
            ResNewDto dto = new Gson().fromJson(s, ResNewDto.class);
            if (dto == null) return;
            if (dto.getData() != null && !TextUtils.isEmpty(dto.getData().getFab())) {
                String fab = dto.getData().getFab();
                if (!TextUtils.isEmpty(fab)) {
                    // The fab value is Base64 text holding a JSON Fab object whose list becomes
                    // the keyword set.
                    String decode = Base64Codec.decode(fab);
                    if (!TextUtils.isEmpty(decode)) {
                        Fab fab1 = new Gson().fromJson(decode, Fab.class);
                        if (fab1 != null) {
                            restrictedKeywords = fab1.getList();
                        }
                    }
                }
            }
            //先做判断，如果有限制的影片，则不能播放
            if (restrictedKeywords != null && restrictedKeywords.size() > 0 && !MyApp2.settings.isVip()) {
                for (int i = 0; i < restrictedKeywords.size(); i++) {

                    if (video.getMovName().contains(restrictedKeywords.get(i))) {
                        ToastUtils.showToastOnMainThread("应版权方要求，该影片不能提供播放");
                        return;
                    }
                }
                // Both branches launch in the same way; the keyword check only decides whether a
                // toast ends the tap first.
                if (video.getParseType() == 6) {
                    loadRecoUrl(video);
                    FindWebview.start(holder.itemView.getContext(), video.getNoteUrl(), false, video.getRecoUrl(), false);
                } else {
                    // 将视频数据转为JSON字符串
                    String videoJson = new Gson().toJson(videos.get(position));
                    // 创建意图
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    // The detail screen receives the whole video as JSON under this key, taken
                    // from the list at the position captured when the row was bound.
                    intent.putExtra("movie.data", videoJson);
                    // 启动活动
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());
                }
            } else {
                if (video.getParseType() == 6) {
                    loadRecoUrl(video);
                    FindWebview.start(holder.itemView.getContext(), video.getNoteUrl(), false, video.getRecoUrl(), false);
                } else {
                    // 将视频数据转为JSON字符串
                    String videoJson = new Gson().toJson(videos.get(position));
                    // 创建意图
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    intent.putExtra("movie.data", videoJson);
                    // 启动活动
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());
                }
            }
        } catch (Exception e) {
            // 捕获异常
            e.printStackTrace();
        }
    }

    /**
     * Looks up rules by the video's origin tag and uses only the first row. It copies that rule's
     * recommendation URL onto the video when the URL is non-empty and otherwise leaves any earlier
     * value in place.
     */
    private void loadRecoUrl(CommonVideoVo video) {
        List<ResRuleInfo> nameResRuleInfo = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getName(video.getOriginTag());
        if (nameResRuleInfo != null && nameResRuleInfo.size() > 0) {
            ResRuleInfo resRuleInfo = nameResRuleInfo.get(0);
            String ruleStr = resRuleInfo.getRuleStr();
            RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
            String recoUrl = ruleSourceBean.getRecoUrl();
            new StringBuilder().append(recoUrl).append("");
            if (!TextUtils.isEmpty(recoUrl)) {
                video.setRecoUrl(recoUrl);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return videos == null ? 0 : videos.size();
    }

}
