/*
 * Shows the episodes of a video as a selectable list and switches cast playback when one is
 * tapped. A tap needs an active PlaybackState session. It points CastManager's current item at the
 * episode URL, posts the episode on the RxBus tag "vod_list_data", tells the OnItemListener, and
 * makes the episode the selected one. The selection is stored as HashUtil.hash of the episode's
 * Gson JSON. Binding recomputes that hash for each row to decide which row is highlighted.
 */
package com.solbetro.develop.app.screencast.ui.adapter;

import app.crypto.HashUtil;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.entity.RemoteItem;

import java.util.ArrayList;

import state.PlaybackState;
import app.AppContextHolder;

import cast.CastManager;

import app.toast.ToastUtils;

public class VodPlayAdapter extends RecyclerView.Adapter<VodPlayAdapter.VodHolder> {
    private ArrayList<VideoVo> infos;
    /**
     * Must be the hash of the selected episode's Gson JSON; an id in any other form leaves every
     * row unhighlighted.
     */
    private String itemId;
    private final Gson gson;
    private OnItemListener listener;

    public VodPlayAdapter(ArrayList<VideoVo> infos, String itemId, OnItemListener listener) {
        this.infos = infos;
        this.itemId = itemId;
        this.listener = listener;
        gson = new Gson();
    }

    @NonNull
    @Override
    public VodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_seri_play_item, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VodHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item.setText(infos.get(position).getTitle());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Earlier parse results are cleared before the session check, so they are dropped
                // even when the tap then does nothing.
                if (AppContextHolder.parseResults != null) AppContextHolder.parseResults.clear();
                if (PlaybackState.getSession() == null) {
                    return;
                }
                try {
                    ToastUtils.showAppToast("正在切换，请稍后");
                    String url = infos.get(position).getPlayUrl();
                    // A current item is created only when none exists. Either way, its id is then
                    // set to the episode URL, which replaces the hashed id passed to the
                    // constructor.
                    if (CastManager.getInstance().getCurrentItem() == null) {
                        CastManager.getInstance().setCurrentItem(new RemoteItem((infos.get(position).getTitle()), HashUtil.hash(url), "极光影院", 0L, null, null, url));
                    }
                    CastManager.getInstance().getCurrentItem().setId(url);
                    RxBus.get().post("vod_list_data", infos.get(position));
                    if (listener!= null) {
                        listener.onItemPlay(infos.get(position).getTitle());
                    }
                    // Rebinds every row so the highlight moves to the tapped episode.
                    setCurrentPlayItem(HashUtil.hash(gson.toJson(infos.get(position))));
                } catch (Exception e) {
                    // Any failure is logged and swallowed, and the steps after it do not run, so
                    // the highlight can stay on the previous episode.
                    e.printStackTrace();
                }

            }
        });
        // With no selected id, every row is unselected. Otherwise a row is selected only when its
        // JSON hash equals itemId, so an episode whose fields change after selection no longer
        // matches.
        if (TextUtils.isEmpty(itemId))
            holder.item.setSelected(false);
        else {
            holder.item.setSelected(HashUtil.hash(gson.toJson(infos.get(position))).equals(itemId));
            if (HashUtil.hash(gson.toJson(infos.get(position))).equals(itemId)) {
                String selected = itemId + "===" + HashUtil.hash(gson.toJson(infos.get(position)));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return infos == null ? 0 : infos.size();
    }

    class VodHolder extends RecyclerView.ViewHolder {

        TextView item;

        public VodHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.play_title);
        }
    }

    public void setCurrentPlayItem(String itemId) {
        this.itemId = itemId;
        notifyDataSetChanged();
    }

    public interface OnItemListener {
        void onItemPlay(String title);
    }
}
