/*
 * Centered popup acting as a live log console. onShow registers the popup with RxBus. While it
 * stays registered, every ParseEvent posted with the "vod_event_console_log" tag is delivered on
 * the main thread, and its console text is appended as a new line. Detaching from the window
 * unregisters it. A title set before the content is initialised becomes the first text, and
 * dismiss clears the log.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.quararex.playerlib.R;
import com.quararex.playerlib.info.ParseEvent;
import com.lxj.xpopup.core.CenterPopupView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class LoadingPop extends CenterPopupView {
    private String title;
    private TextView tvLog;

    public LoadingPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Appends one line, then scrolls so the newest line stays visible. For example, 20 lines of 40
     * px give an offset of 800; in a 600 px view it scrolls to 200.
     */
    private void addText(String text) {
        // Events can arrive before initPopupContent has bound the view; those lines are dropped.
        if (tvLog == null) {
            return;
        }
        tvLog.append(text);
        tvLog.append("\n");
        int offset = tvLog.getLineCount() * tvLog.getLineHeight();
        if (offset > tvLog.getHeight()) {
            tvLog.scrollTo(0, offset - tvLog.getHeight());
        }
    }

    @Subscribe(
            tags = {
                    @Tag("vod_event_console_log")
            }, thread = EventThread.MAIN_THREAD
    )
    public void OnlisenLogOut(ParseEvent event) {
        // Null events are ignored; otherwise a null console string goes straight to addText.
        if(event==null){
            return;
        }
        String consoleLog = event.getConsoleLog();
        addText(consoleLog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        tvLog.setText("");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.parse_log_consol_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvLog = (TextView) findViewById(R.id.log_text);
        // With no title, the log view keeps the visibility and text its layout defines.
        if(title!=null){
            tvLog.setVisibility(VISIBLE);
            tvLog.setText(title);
        }
    }

    /**
     * Only takes effect if called before initPopupContent runs; returns this so it can be chained
     * after the constructor.
     */
    public LoadingPop setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Catches and prints any failure from unregister, for instance when onShow never
        // registered this instance, so detaching still completes.
        try {
            RxBus.get().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        RxBus.get().register(this);
    }
}
