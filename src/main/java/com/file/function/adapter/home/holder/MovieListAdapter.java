/*
 * Shows video cards with poster, title and an optional year, and routes taps. On a tap it reads a
 * stored response under "tab_info_data_mov" and base64-decodes its fab field into a list of names.
 * For non-VIP users, any video whose name contains one of those names is blocked with a toast.
 * Otherwise parse type 6 opens FindWebview after copying the rule's reco URL onto the item, and
 * other types start OnlineDetailNewPage2Activity with a shared-element transition. An exception
 * anywhere in the tap path is caught and printed.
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

import codec.Base64Codec;
import app.holder.CardRatingViewHolder;
import app.image2.ImageLoader;
import app.image2.ToastUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.MyApp2;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import com.quararex.playerlib.info.RuleSourceBean;
import com.solbetro.develop.app.screencast.entity.Fab;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter<CardRatingViewHolder> {


    private Gson gson = new Gson();
    /**
     * Set in onCreateViewHolder from the parent. Taps cast it to Activity for the transition, so
     * the list must sit inside an Activity.
     */
    private Context context;
    /**
     * JSON of a RuleSourceBean; fillRecoUrl parses it, and the detail screen receives it
     * unchanged.
     */
    private String vodRequestUrl;
    private List<CommonVideoVo> movies;
    /**
     * Kept across taps and replaced only when a stored fab value decodes to a non-null object, so
     * an earlier list stays in force otherwise.
     */
    private List<String> fabList;
    /**
     * Appends only when a non-empty list is already present; with a null or empty list the call is
     * ignored, so the first page must go through setVideos. It adds to the list given to
     * setVideos. Example: 20 existing plus 10 new calls notifyItemRangeInserted(20, 10).
     */
    public void appendVideos(List<CommonVideoVo> movies) {
        if (null != this.movies && this.movies.size() > 0) {
            int start = this.movies.size();
            this.movies.addAll(movies);
            notifyItemRangeInserted(start, this.movies.size() - start);
        }
    }


    public MovieListAdapter(String vodRequestUrl) {
        this.vodRequestUrl = vodRequestUrl;
    }

    @NonNull
    @Override
    public CardRatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_rating_list_item, parent, false);
        return new CardRatingViewHolder(view);
    }

    /**
     * Overwrites the item's reco URL only when the rule has a non-empty one; otherwise the item
     * keeps its own value.
     */
    private void fillRecoUrl(CommonVideoVo vodInfo, String vodRequestUrl){
        RuleSourceBean ruleEntity = gson.fromJson(vodRequestUrl, RuleSourceBean.class);
        String recoRuleUrl =  ruleEntity.getRecoUrl();
        new StringBuilder().append(recoRuleUrl).append("");
        if (!TextUtils.isEmpty(recoRuleUrl)) {
            vodInfo.setRecoUrl(recoRuleUrl);
        }
    }

    private void onItemClick(CommonVideoVo vodInfo, CardRatingViewHolder holder, int position, View v) {

        try {
            MyApp2.AppState appContext = MyApp2.instance;
            String responseRoot = YoukaPrefs.getString2(appContext.getAppContext(), "tab_info_data_mov", "");
            // With nothing stored, the tap does nothing at all: no toast and no navigation.
            if (TextUtils.isEmpty(responseRoot)) {
                return;
            }

            ResNewDto res = new Gson().fromJson(responseRoot, ResNewDto.class);
            if (res == null) {
                return;
            }
            if (res.getData() != null) {
                if (!TextUtils.isEmpty(res.getData().getFab())) {
                    String fbString = res.getData().getFab();
                    if (!TextUtils.isEmpty(fbString)) {
                        fbString = Base64Codec.decode(fbString);
                        if (!TextUtils.isEmpty(fbString)) {
                            Fab fabObject = new Gson().fromJson(fbString, Fab.class);
                            if (fabObject != null) {
                                this.fabList = fabObject.getList();//拿到需要处理的fab影片名单
                            }
                        }
                    }
                }
            }

            // The check is a case-sensitive substring match. For example a list entry "ABC" blocks
            // both "ABC" and "ABC 2". VIP users skip it, and both branches below then navigate the
            // same way.
            if (this.fabList != null && fabList.size() > 0 && !appContext.isVip()) {//需要处理fab规则
                for (int i = 0; i < this.fabList.size(); i++) {
                    int finalI = i;
                    if (vodInfo.getMovName().contains(this.fabList.get(finalI))) {//名称里面有黑名单，则拦截
                        ToastUtils.showToastOnMainThread("应版权方要求，该影片不能提供播放");
                        return;
                    }
                }
                if (vodInfo.getParseType() == 6) {
                    //网页找片
                    fillRecoUrl(vodInfo, this.vodRequestUrl);
                    FindWebview.start(holder.itemView.getContext(), vodInfo.getNoteUrl(), false, vodInfo.getRecoUrl(), false);

                } else {
                    // Serializes the list entry at the bound position, which is the same object as
                    // vodInfo when the list has not changed since binding.
                    String json2 = new Gson().toJson(movies.get(position));
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    intent.putExtra("movie.data", json2);
                    intent.putExtra("vod_request_url", vodRequestUrl);
                    // cardView is the shared element under the name "CONTENT", which the detail
                    // screen must use to animate it.
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());
                }

            } else {//无需处理fab规则

                // Same routing as the blocked-list branch, reached when there is no list or the
                // user is VIP.
                if (vodInfo.getParseType() == 6) {
                    //网页找片
                    fillRecoUrl(vodInfo, this.vodRequestUrl);
                    FindWebview.start(holder.itemView.getContext(), vodInfo.getNoteUrl(), false, vodInfo.getRecoUrl(), false);

                } else {
                    String json2 = new Gson().toJson(movies.get(position));
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    intent.putExtra("movie.data", json2);
                    intent.putExtra("vod_request_url", vodRequestUrl);
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT").toBundle());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardRatingViewHolder holder, final int position) {
        final CommonVideoVo vodInfo = movies.get(position);
        String picUrl = vodInfo.getMovPoster();
        String vod_name = vodInfo.getMovName();
        // All three optional views are hidden first because holders are recycled; only the year
        // view is shown again, and only when a year is present.
        holder.ratingStars.setVisibility(View.GONE);
        holder.dateView.setVisibility(View.GONE);
        holder.countView.setVisibility(View.GONE);
        ImageLoader.loadImageWithAppContext(picUrl, holder.coverImage, vodInfo.getOriginTag());

        if (!TextUtils.isEmpty(vodInfo.getMovYear())) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(vodInfo.getMovYear());
        }

        holder.titleView.setText(vod_name);
        // The listener captures this bind's item and position; the tap reads the stored response
        // fresh each time.
        holder.itemView.setOnClickListener(v -> onItemClick(vodInfo,holder,position, v));
    }


    public void setVideos(List<CommonVideoVo> videos) {
        // Held as passed; appendVideos later adds to this same list.
        this.movies = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }
}
