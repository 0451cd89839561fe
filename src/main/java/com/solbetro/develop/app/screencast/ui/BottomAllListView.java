/*
 * Bottom popup that lists every episode of the current video. The constructor stores the item id
 * and click listener. onCreate builds a VodPlayAdapter over PlayerState.videoList with them and
 * shows it in a vertical RecyclerView, with a close button that dismisses the popup.
 * notifyDataSetChanged lets callers redraw after that shared list changes; it does nothing before
 * onCreate.
 */
package com.solbetro.develop.app.screencast.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.ui.adapter.VodPlayAdapter;

import app.AppContextHolder;

import com.quararex.playerlib.util.PlayerState;

public class BottomAllListView extends BottomPopupView {
    private String itemId;
    private VodPlayAdapter adapter;
    private Activity activity;
    private VodPlayAdapter.OnItemListener listener;


    public BottomAllListView(@NonNull Context context,  String ctid,VodPlayAdapter.OnItemListener listener) {
        super(context);
        this.itemId = ctid;
        this.listener = listener;
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException.
        activity = (Activity) context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.seri_all_list_layout;
    }

    public void notifyDataSetChanged(){
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter gets the player's current episode list, together with the item id and
        // listener given to the constructor.
        adapter = new VodPlayAdapter(PlayerState.videoList,itemId,listener);

        // Views are looked up after super.onCreate, once the layout from getImplLayoutId has been
        // inflated.
        RecyclerView allList = findViewById(R.id.all_list);
        ImageView close = findViewById(R.id.close);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        allList.setLayoutManager(lm);
        allList.setAdapter(adapter);

        close.setOnClickListener(v -> dismiss());
    }
}
