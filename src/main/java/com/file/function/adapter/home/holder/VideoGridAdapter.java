/*
 * Shows videos in a grid and turns a tap into either a web page or a detail screen. setItems
 * copies items into an internal list, and binding fills poster, title and a year subtitle. A tap
 * first refreshes the item's recommendation URL from the rule database and requires a stored
 * settings string. It then checks the title against the shared AppContextHolder.blockedKeywords
 * list for non-VIP users. Parse type 6 opens FindWebview; other items go as JSON to
 * OnlineDetailNewPage2Activity.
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
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private Context context; // 活动上下文
    private List<Object> items = new ArrayList<>(); // 存储视频数据
    private Gson gson = new Gson();

    /**
     * Replaces the contents only for a non-empty list. Null or empty input leaves the old rows
     * shown, so this method cannot clear the grid.
     */
    public void setItems(List<CommonVideoVo> newItems) {
        if (newItems != null && newItems.size() > 0) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for image loading, for the intent and for the Activity cast
        // in the tap handler.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Every item is cast to CommonVideoVo, so the list may hold only that type.
        CommonVideoVo videoData = (CommonVideoVo) items.get(position);
        String movPoster = videoData.getMovPoster();
        String movName = videoData.getMovName();
        ImageLoader.loadImage(context, movPoster, holder.poster, videoData.getOriginTag());
        holder.title.setText(movName);
        // A year of "0" counts as missing. Both missing cases clear and hide the subtitle so that
        // a recycled row keeps no old year.
        if (!TextUtils.isEmpty(videoData.getMovYear()) && !videoData.getMovYear().equals("0")) {
            holder.subtitle.setVisibility(View.VISIBLE);
            // MessageFormat inserts a String argument as-is, so "2019" shows as 2019.
            holder.subtitle.setText(MessageFormat.format("{0}", videoData.getMovYear()));
        } else {
            holder.subtitle.setText("");
            holder.subtitle.setVisibility(View.GONE);
        }
        // Returning true consumes the long press, so it triggers nothing else.
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(videoData, position, v));
        holder.itemView.setOnClickListener(v -> {
            onItemClick(videoData, holder, position, v);
        });
    }

    private void onItemClick(CommonVideoVo videoData, VideoViewHolder holder, int position, View v) {
        try {
            // Runs before the settings check, so the recommendation URL can change even when the
            // tap then returns early.
            loadRecoUrl(videoData);
            String s = YoukaPrefs.getString2(AppContextHolder.getContext(), "tab_info_data_mov", "");
            // With no stored settings there is no navigation, and the parsed object is only
            // checked for null.
            if (TextUtils.isEmpty(s)) return;
            ResNewDto dto = new Gson().fromJson(s, ResNewDto.class);
            if (dto == null) return;
            //先做判断，如果有限制的影片，则不能播放
            List<String> blockedKeywords = AppContextHolder.blockedKeywords;
            // For non-VIP users with keywords, the title gets a substring test, and the first
            // match shows a toast and ends the tap.
            if (blockedKeywords != null && blockedKeywords.size() > 0 && !MyApp2.settings.isVip()) {
                for (int i = 0; i < AppContextHolder.blockedKeywords.size(); i++) {

                    if (videoData.getMovName().contains(AppContextHolder.blockedKeywords.get(i))) {
                        ToastUtils.showToastOnMainThread("应版权方要求，该影片不能提供播放");
                        return;
                    }
                }
                if (videoData.getParseType() == 6) {
                    loadRecoUrl(videoData);
                    // On this path the last FindWebview argument is true. The branch without a
                    // keyword check passes false, which is the only difference between the two
                    // branches.
                    FindWebview.start(holder.itemView.getContext(), videoData.getNoteUrl(), false, videoData.getRecoUrl(), true);
                } else {
                    // 将视频数据转为JSON字符串
                    String videoJson = new Gson().toJson(items.get(position));
                    // 创建意图
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    // The full item is sent as JSON under this key.
                    intent.putExtra("movie.data", videoJson);
                    // 启动活动
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());

                }
            } else {
                if (videoData.getParseType() == 6) {
                    loadRecoUrl(videoData);
                    FindWebview.start(holder.itemView.getContext(), videoData.getNoteUrl(), false, videoData.getRecoUrl(), false);
                } else {
                    // 将视频数据转为JSON字符串
                    String videoJson = new Gson().toJson(items.get(position));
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
     * Reads rules for the item's origin tag, uses the first row only, and sets the recommendation
     * URL when that rule has a non-empty one.
     */
    private void loadRecoUrl(CommonVideoVo video) {
        List<ResRuleInfo> nameResRuleInfo = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getName(video.getOriginTag());
        if (nameResRuleInfo != null && nameResRuleInfo.size() > 0) {
            ResRuleInfo resRuleInfo = nameResRuleInfo.get(0);
            String ruleStr = resRuleInfo.getRuleStr();
            RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
            String recoUrl = ruleSourceBean.getRecoUrl();
            if (!TextUtils.isEmpty(recoUrl)) {
                video.setRecoUrl(recoUrl);
            }
        }
    }

    private boolean onItemLongClick(CommonVideoVo videoData, int position, View v) {
        return true;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
