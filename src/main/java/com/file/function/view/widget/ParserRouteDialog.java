/*
 * Drawer popup that lists the parse results held in the shared AppContextHolder.parseResults list
 * and hands the tapped one to the caller. The adapter is built in onCreate only when that list has
 * entries. notifyData lets the owner refresh the rows after the shared list changes.
 */
package com.file.function.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist2.ParseResultAdapter;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.DrawerPopupView;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import app.AppContextHolder;

public class ParserRouteDialog extends DrawerPopupView {

    private RecyclerView routeList;
    private ParseResultAdapter parserAdapter;
    private OnRouteParseListener onParseListener;

    public ParserRouteDialog(@NonNull Context context, OnRouteParseListener listener) {
        super(context);
        this.onParseListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.parse_route_layout;
    }

    /**
     * Does nothing if onCreate found no results, because no adapter was created then; a later call
     * cannot fill a drawer that opened empty.
     */
    public void notifyData() {
        if (parserAdapter != null) {
            parserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        routeList = findViewById(R.id.linerv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        routeList.setLayoutManager(linearLayoutManager);
        // With a null or empty list no adapter is set, and the drawer shows an empty list.
        if (AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 0) {
            parserAdapter = new ParseResultAdapter(AppContextHolder.parseResults, new ParseResultAdapter.ParseItemClickListener() {
                @Override
                public void onItemClick(ParseResultEvent parseResultEvent, int index) {
                    // The tap is only forwarded, without its index; the drawer stays open.
                    if (onParseListener != null) {
                        onParseListener.onRouteParsed(parseResultEvent);
                    }
                }
            });
            routeList.setAdapter(parserAdapter);
        }
    }

    public interface OnRouteParseListener {
        void onRouteParsed(ParseResultEvent parseResultEvent);
    }
}
