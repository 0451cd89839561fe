/*
 * Shows a network-speed readout over the player and keeps it current. onReceiverBind must run
 * first to find the TextView inside the inflated layout. Player events then toggle the whole
 * cover's visibility, and error events and receiver event 20004 hide it. One player event and
 * every timer tick rewrite the text from NetworkSpeed.getSpeed, but only while the view is shown,
 * so a hidden cover does no speed lookups.
 */
package com.quararex.playerlib.cover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quararex.playerlib.R;
import com.quararex.playerlib.util.NetworkSpeed;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import com.kk.taurus.playerbase.receiver.BaseCover;

public class NetSpeedCover extends BaseCover implements OnTimerUpdateListener {


    private TextView netSpeedText;

    public NetSpeedCover(Context context) {
        super(context);
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle extra) {
        // Any error hides the cover, whatever the error code.
        setViewVisible(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlayerEvent(int eventCode, Bundle extra) {
        new StringBuilder(eventCode + "").toString();
        // Codes not listed leave visibility unchanged; the two groups only switch between VISIBLE
        // and GONE.
        switch (eventCode) {
            case -99050:
            case -99013:
            case -99010:
            case -99008:
            case -99001:
                setViewVisible(true);
                break;
            case -99023:
            case -99022:
            case -99015:
            case -99011:
            case -99007:
                setViewVisible(false);
                break;
            case -99126:
                // isShown is false unless this view and all its ancestors are visible and
                // attached, so speed is queried only when it can be seen.
                if (getView().isShown()) {
                    String speed = getSpeedText();
                    netSpeedText.setText("" + speed);
                }
                break;
        }
    }


    @Override
    public void onReceiverEvent(int eventCode, Bundle extra) {
        if (eventCode == 20004) {
            setViewVisible(false);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTimerUpdate(int eventCode, int percent, int extra) {
        if (getView().isShown()) {
            String speed = getSpeedText();
            netSpeedText.setText("" + speed);
        }

    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();

    }

    private String getSpeedText() {

        return NetworkSpeed.getSpeed(getContext());
    }


    private void setViewVisible(boolean show) {

        new StringBuilder(show + "").toString();

        setCoverVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // levelMedium(15) sets this cover's level in the player's cover ordering.
        return levelMedium(15);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();

        // Cached here because onPlayerEvent and onTimerUpdate write to it on every refresh; both
        // expect bind to have run first.
        netSpeedText = (TextView) getView().findViewById(R.id.netspeed);


    }
}
