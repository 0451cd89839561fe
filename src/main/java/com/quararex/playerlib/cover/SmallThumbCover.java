/*
 * A low-level player cover with a close button. Its visibility follows player events: three codes
 * show it, four hide it, and any other code leaves it unchanged. onReceiverBind finds the views in
 * the inflated layout and wires the close button. A click on that button is passed on to the other
 * receivers as event -100 through notifyReceiverEvent. Error and receiver events do not change the
 * cover.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.R;

import com.kk.taurus.playerbase.receiver.BaseCover;

public class SmallThumbCover extends BaseCover {
    private ImageView thumbImage,closeButton;
    private RecyclerView playlistView;
    private TextView titleView;
    private LinearLayout lineLayout;

    public SmallThumbCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_sthumb_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        new StringBuilder(eventCode + ":onErrorEvent").toString();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99125:
            case -99050:
            case -99001:
                setPanelVisible(true);
                break;
            case -99052:
            case -99019:
            case -99015:
            case -99014:
                setPanelVisible(false);
                break;
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        new StringBuilder(eventCode + "").toString();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();

        View view=getView();

        thumbImage = (ImageView)  view.findViewById(R.id.thumimg);
        playlistView = (RecyclerView) view.findViewById(R.id.pls_list);
        lineLayout = (LinearLayout) view.findViewById(R.id.line_vi);
        closeButton = (ImageView) view.findViewById(R.id.close);
        titleView=(TextView) view.findViewById(R.id.title);

        // The cover reacts to the click only by notifying; it does not hide itself.
        closeButton.setOnClickListener(v -> {
                    onCloseClick(v);

        });

    }
    private void onCloseClick(View view) {

        // No bundle accompanies the event, so receivers handling -100 get a null extra.
        notifyReceiverEvent(-100,null);

    }
    @Override
    public int getCoverLevel() {
        // levelLow(8) places this cover in the low tier; ThumbCover uses the same value.
        return levelLow(8);
    }

    int state=-101;


    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();

    }



    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
    }


    private void setPanelVisible(boolean show){
        setCoverVisibility( show ? View.VISIBLE : View.GONE);

    }

}
