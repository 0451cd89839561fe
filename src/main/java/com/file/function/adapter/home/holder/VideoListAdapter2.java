/*
 * Shows CommonVideoVo items as poster cards and opens the chosen one on click. Binding loads the
 * poster and title. A click first fills in the item's recommendation URL from the stored rule
 * matching its origin tag, then checks saved tab data and a restricted-name list. After that it
 * either opens a web view for parse type 6 or starts the detail activity with the item as JSON,
 * using the Context captured in onCreateViewHolder.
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

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.AppContextHolder;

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

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter2 extends RecyclerView.Adapter<VideoViewHolder> {
    /**
     * Declared as Object, but only setItems fills it, and only with CommonVideoVo, so the cast in
     * onBindViewHolder holds.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * onItemClick casts this to Activity for the scene transition, so the list must sit in an
     * Activity.
     */
    private Context context;
    private Gson gson = new Gson();
    /**
     * Looks up stored rules by the item's origin tag and parses the first one's rule JSON into a
     * RuleSourceBean. Its recommendation URL is copied onto the item only when non-empty; no match
     * leaves the item as it was.
     */
    private void loadRecoUrl(CommonVideoVo item) {
        List<ResRuleInfo> recoControllers = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getName(item.getOriginTag());
        if(recoControllers != null && recoControllers.size() > 0 ){
            ResRuleInfo temp = recoControllers.get(0);
            String rule = temp.getRuleStr();
            RuleSourceBean ruleSourceBean = gson.fromJson(rule,RuleSourceBean.class);
            String recoUrl = ruleSourceBean.getRecoUrl();
            if(!TextUtils.isEmpty(recoUrl)){
                item.setRecoUrl(recoUrl);
            }
        }
    }
    private boolean onItemLongClick(CommonVideoVo item, int position,View view) {
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void onItemClick(CommonVideoVo item, VideoViewHolder holder,int position,View view) {
        try{
            loadRecoUrl(item);
            // Without saved tab data under this key, or if that data parses to null, the click
            // does nothing.
            String home_res_json1 = YoukaPrefs.getString2(AppContextHolder.getContext(),"tab_info_data_mov","");
            if(TextUtils.isEmpty(home_res_json1)){
                return;
            }
            ResNewDto mResNewDto = new Gson().fromJson(home_res_json1,ResNewDto.class);
            if(mResNewDto == null){return;}
            // The name check applies only when the restricted list is non-empty and the user is
            // not premium. Example: a restricted entry "ABC" blocks any movie whose name contains
            // "ABC" and shows a toast instead.
            if(AppContextHolder.restrictedNames != null && AppContextHolder.restrictedNames.size() > 0 && !MyApp2.helper.isPremium()){
                for (int i = 0; i < AppContextHolder.restrictedNames.size(); i++) {
                    String restrictedName = AppContextHolder.restrictedNames.get(i);
                    if(item.getMovName().contains(restrictedName)){
                        ToastUtils.showToastOnMainThread("应版权方要求，该影片不能提供播放");
                        return;
                    }
                }
                {
                    // The last flag passed to FindWebview is true in this branch and false in the
                    // unrestricted one.
                    if (item.getParseType()==6){
                        loadRecoUrl(item);
                        FindWebview.start(holder.itemView.getContext(),item.getNoteUrl(),false,item.getRecoUrl(),true);
                    }else {
                        String json = new Gson().toJson(items.get(position));
                        Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                        intent.putExtra("movie.data", json);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT");
                        context.startActivity(intent, options.toBundle());
                    }
                }
            }else{
                 if (item.getParseType()==6){
                     loadRecoUrl(item);
                     FindWebview.start(holder.itemView.getContext(),item.getNoteUrl(),false,item.getRecoUrl(),false);
                 }else {
                     String json = new Gson().toJson(items.get(position));
                     Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                     intent.putExtra("movie.data", json);
                     ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.cardView, "CONTENT");
                     context.startActivity(intent, options.toBundle());
                 }
            }
        }catch (Exception e){
            // Any exception, including a failed cast of the context to Activity, is printed and
            // the click is dropped.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_card, parent, false);
        return new VideoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        CommonVideoVo item = (CommonVideoVo) items.get(position);
        String poster = item.getMovPoster();
        String title = item.getMovName();
        ImageLoader.loadRoundedImage(poster, holder.poster,item.getOriginTag());
        holder.title.setText(title);
        // Listeners are set again on every bind, capturing this item and position.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return VideoListAdapter2.this.onItemLongClick(item, position, v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListAdapter2.this.onItemClick(item, holder,position,v);
            }
        });
    }

    /**
     * A null or empty list is ignored and the current items stay; otherwise the list is replaced
     * and every row is redrawn.
     */
    public void setItems(List<CommonVideoVo> newItems) {
        if (newItems != null && newItems.size() > 0) {
            this.items.clear();
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
