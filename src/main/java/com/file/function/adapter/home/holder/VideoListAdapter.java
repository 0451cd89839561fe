/*
 * Shows videos as list rows and handles a tap by opening a web page or a detail screen. The
 * constructor's list is bound as-is, and each row shows poster, title and one info line chosen
 * from remark or score. A tap refreshes the recommendation URL and requires stored settings. It
 * then blocks titles that contain any shared AppContextHolder.blockedKeywords entry for non-VIP
 * users before routing by parse type.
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

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<CardViewHolder> {
    private Context context;
    private List<Object> items;
    private Gson gson;


    /**
     * Keeps the caller's list rather than a copy, so changes made there appear after a notify
     * call; a null list gives zero rows.
     */
    public VideoListAdapter(List<Object> items) {
        this.items = items;
        this.gson = new Gson();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is reused by the tap handler, which casts it to Activity for the
        // transition.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // Items must be CommonVideoVo because of this cast.
        CommonVideoVo cardData = (CommonVideoVo) items.get(position);
        String movPoster = cardData.getMovPoster();
        String movName = cardData.getMovName();
        // The remark wins over the score. With neither, the line is cleared and hidden so that a
        // reused row shows nothing stale.
        if (!TextUtils.isEmpty(cardData.getMovRemark())) {
            holder.year.setVisibility(View.VISIBLE);
            holder.year.setText(cardData.getMovRemark());
        } else if (!TextUtils.isEmpty(cardData.getScore())) {
            holder.year.setVisibility(View.VISIBLE);
            // Scores containing 分 get a 评分： prefix: "8.5分" becomes "评分：8.5分", while "8.5" is shown
            // unchanged.
            holder.year.setText(cardData.getScore().contains("分") ? "评分：" + cardData.getScore() : cardData.getScore());
        } else {
            holder.year.setText("");
            holder.year.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, movPoster, holder.poster, cardData.getOriginTag());
        holder.title.setText(movName);
        holder.itemView.setOnClickListener(v -> {
            onItemClick(cardData, holder, position, v);
        });
    }

    private void onItemClick(CommonVideoVo cardData, CardViewHolder holder, int position, View v) {
        try {
            // Called before the settings check, so the item's recommendation URL may be updated
            // even if the tap ends early.
            loadRecoUrl(cardData);
            String s = YoukaPrefs.getString2(AppContextHolder.getContext(), "tab_info_data_mov", "");
            // An empty stored string or a null parse ends the tap with no message.
            if (TextUtils.isEmpty(s)) return;
            ResNewDto dto = new Gson().fromJson(s, ResNewDto.class);
            if (dto == null) return;
            List<String> blockedKeywords = AppContextHolder.blockedKeywords;
            //先做判断，如果有限制的影片，则不能播放
            if (blockedKeywords != null && blockedKeywords.size() > 0 && !MyApp2.settings.isVip()) {
                // Every keyword is tested rather than stopping at the first hit, and the flag is
                // read after the loop, so one substring match is enough to block.
                boolean containRestricted = false;
                for (int i = 0; i < AppContextHolder.blockedKeywords.size(); i++) {

                    if (cardData.getMovName().contains(AppContextHolder.blockedKeywords.get(i))) {
                        containRestricted = true;
                    }
                }
                if (containRestricted) {
                    ToastUtils.showToastOnMainThread("应版权方要求，该影片不能提供播放");
                    return;
                }
                // Parse type 6 goes to FindWebview with the URL just loaded. The last argument is
                // true here and false in the unchecked branch below.
                if (cardData.getParseType() == 6) {
                    loadRecoUrl(cardData);
                    FindWebview.start(holder.itemView.getContext(), cardData.getNoteUrl(), false, cardData.getRecoUrl(), true);
                } else {
                    // 将视频数据转为JSON字符串
                    String videoJson = new Gson().toJson(items.get(position));
                    // 创建意图
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    // The detail screen reads the whole item as JSON from this extra, and the
                    // transition shares cardView under the name CONTENT.
                    intent.putExtra("movie.data", videoJson);
                    // 启动活动
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());
                }
            } else {
                if (cardData.getParseType() == 6) {
                    loadRecoUrl(cardData);
                    FindWebview.start(holder.itemView.getContext(), cardData.getNoteUrl(), false, cardData.getRecoUrl(), false);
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
     * Takes the first rule row for the origin tag and overwrites the recommendation URL only with
     * a non-empty value.
     */
    private void loadRecoUrl(CommonVideoVo cardData) {
        List<ResRuleInfo> nameResRuleInfo = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getName(cardData.getOriginTag());
        if (nameResRuleInfo != null && nameResRuleInfo.size() > 0) {
            ResRuleInfo resRuleInfo = nameResRuleInfo.get(0);
            String ruleStr = resRuleInfo.getRuleStr();
            RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
            String recoUrl = ruleSourceBean.getRecoUrl();
            if (!TextUtils.isEmpty(recoUrl)) {
                cardData.setRecoUrl(recoUrl);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
