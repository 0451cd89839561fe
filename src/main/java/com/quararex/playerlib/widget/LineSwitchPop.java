/*
 * Shows a vertical RecyclerView of the parse results held in a static list shared across the app.
 * A tap forwards the chosen ParseResultEvent to the ParseListener and then closes the drawer.
 */
package com.quararex.playerlib.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist2.ParseResultAdapter;

import com.quararex.playerlib.R;
import com.lxj.xpopup.core.DrawerPopupView;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.util.ArrayList;

import app.AppContextHolder;

/**
 * Drawer popup listing the shared AppContextHolder.parseResults. Picking an entry hands it to the
 * listener.
 */
public class LineSwitchPop extends DrawerPopupView {
    /**
     * May be null, in which case taps on rows do nothing at all.
     */
    private ParseListener parseListener;

    public LineSwitchPop(@NonNull Context context, ParseListener parseListener) {
        super(context);
        this.parseListener=parseListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.parse_route_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView linerv = findViewById(R.id.linerv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        linerv.setLayoutManager(layoutManager);
        // Read once per onCreate, so results added later appear only when a new popup is built.
        ArrayList<ParseResultEvent> event = AppContextHolder.parseResults;
        // On a null or empty list no adapter is set, and the drawer opens with a blank list.
        if(event!=null&&event.size()>0){
            ParseResultAdapter adapter = new ParseResultAdapter(AppContextHolder.parseResults, new ParseResultAdapter.ParseItemClickListener() {
                @Override
                public void onItemClick(ParseResultEvent event, int index) {
                    // The dismiss sits inside the null check, so with no listener the popup also
                    // stays open after a tap.
                    if(parseListener!=null){
                        parseListener.onResult(event);
                        dismiss();
                    }
                }
            });
            linerv.setAdapter(adapter);
        }
    }
    public interface ParseListener{
        void onResult(ParseResultEvent event);
    }
}
