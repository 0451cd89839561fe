/*
 * Lists the alternative parsed play lines for one title and lets the user switch between them. A
 * tap posts a ParseSwitchEvent carrying the title and the line's URL on the RxBus tag
 * "vod_parse_result_tag". The highlighted row is the one whose URL equals
 * AppContextHolder.currentPlayUrl.
 */
package com.solbetro.develop.app.screencast.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.util.ArrayList;

import app.AppContextHolder;

import app.toast.ToastUtils;

public class VodSwitchAdapter extends RecyclerView.Adapter<VodSwitchAdapter.VodHolder> {
    private ArrayList<ParseResultEvent> infos;
    private String itemId,title;
    private final Gson gson;

    public VodSwitchAdapter(ArrayList<ParseResultEvent> infos, String title) {
        this.infos = infos;
        gson = new Gson();
        // The title is the same for every line and goes into each event.
        this.title=title;
    }

    @NonNull
    @Override
    public VodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_play_item, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VodHolder holder, final int position) {
        // Selection is reset first because holders are reused; only the row that matches the
        // current play URL is turned back on below.
        holder.item.setSelected(false);
        // Concatenating with an empty string shows a null line name as the text "null" instead of
        // failing.
        holder.item.setText(""+infos.get(position).getLineName());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showAppToast("正在切换，请稍后");
                ParseSwitchEvent event=new ParseSwitchEvent(title,infos.get(position).getPlayUrl());
                // The event is posted only while the tapped position is still inside the list.
                if (infos!=null && infos.size()>position)
                    RxBus.get().post("vod_parse_result_tag", event);
            }
        });
        // A null or empty current play URL highlights no row.
        if (!TextUtils.isEmpty(AppContextHolder.currentPlayUrl) && AppContextHolder.currentPlayUrl.equals(infos.get(position).getPlayUrl())) {
            holder.item.setSelected(true);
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
        // Redraws all rows, so each highlight is re-read from AppContextHolder.currentPlayUrl.
        notifyDataSetChanged();
    }
}
