/*
 * Shows the current title and, when several parsed sources exist, a horizontal list for switching
 * between them. Visibility is set on attach from the player state, and later by player events.
 * showPlayInfo reads the title and subtitle from the shared GroupValue. While the cover is
 * attached, a GroupValue listener watches the line-switch index and rebuilds or hides the list
 * from the static AppContextHolder.parseResults; onCoverDetachedToWindow unregisters it. Clicking
 * a list item posts a ParseSwitchEvent on RxBus instead of changing the player directly.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContextHolder;
import app.playlist2.ParseResultAdapter;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;

import com.quararex.playerlib.R;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.text.MessageFormat;

public class ThumbCover extends BaseCover  {
    private ImageView thumbImage;
    private RecyclerView playlistView;
    private TextView titleView;
    private LinearLayout lineLayout;

    public ThumbCover(Context context) {
        super(context);
    }


    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_thumb_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Unlisted codes leave the cover as it is.
        switch (eventCode) {
            case -99052:
            case -99019:
            case -99015:
            case -99014:
                showPlayInfo(false);
            break;

            case -99050:
            case -99001:
                showPlayInfo(true);
            break;

        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();

        View view=getView();

        thumbImage = (ImageView)  view.findViewById(R.id.thumimg);
        playlistView = (RecyclerView) view.findViewById(R.id.pls_list);
        lineLayout = (LinearLayout) view.findViewById(R.id.line_vi);
        titleView=(TextView) view.findViewById(R.id.title);

    }

    @Override
    public int getCoverLevel() {
        return levelLow(8);
    }

    int state=-101;

    private GroupValue.OnGroupValueUpdateListener groupValueListener;


    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();

        // Without a state getter nothing is known about playback, so the info stays hidden. In a
        // playing state the cover appears only while buffering. For example, if the cover is
        // attached mid-playback with isBuffering false, it stays hidden until a later player event
        // shows it.
        PlayerStateGetter stateGetter ;
        stateGetter = getPlayerStateGetter();
        if (stateGetter !=null){
            if (!isPlayingState(stateGetter)){
                showPlayInfo(false);
            }else {
                showPlayInfo(stateGetter.isBuffering());
            }
        }else {
            showPlayInfo(false);
        }

        // A new listener is created on each attach and kept in the field, so the detach step can
        // unregister exactly this instance.
        groupValueListener = new GroupValue.OnGroupValueUpdateListener() {
            @Override
            public String[] filterKeys() {
                return new String[]{
                        "current_line_sw_index"
                };
            }

            @Override
            public void onValueUpdate(String key, Object value) {
                if (key.equals("current_line_sw_index")){
                  // With exactly one parse result, showPlaylist shows nothing and this branch does
                  // not hide the list either, so the list keeps its previous visibility. With no
                  // results it is hidden.
                  if(AppContextHolder.parseResults!=null&&AppContextHolder.parseResults.size()>0){
                      String titleVideo = getGroupValue().getString("current_play_title");
                      showPlaylist(titleVideo);
                  }else {
                      hidePlaylist();
                  }
                }
            }
        };
        getGroupValue().registerOnGroupValueUpdateListener(groupValueListener);

    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        if (groupValueListener != null) {
            getGroupValue().unregisterOnGroupValueUpdateListener(groupValueListener);
            // Clearing the field keeps a second detach from unregistering again.
            groupValueListener = null;
        }
    }


private void hidePlaylist(){
    // Visibility is changed only when the layout is not already gone.
    if (lineLayout.getVisibility() != View.GONE){
        lineLayout.setVisibility(View.GONE);
    }
}
    private boolean isPlayingState(PlayerStateGetter playerStateGetter){

        int state = playerStateGetter.getState();
        // The five listed state values count as not playing; every other value, including unlisted
        // ones, is treated as playing.
        return !(state == -2
                ||state == -1
                ||state == 0
                ||state == 1
                        ||state == 5);
    }




    private void showPlayInfo(boolean show){


        setCoverVisibility(show?View.VISIBLE:View.GONE);
        if (show){
            String titleVideo = getGroupValue().getString("current_play_title");
            String subTitle = getGroupValue().getString("current_play_stitle");

            // Both parts are shown only when the subtitle does not already contain the title. For
            // example, title "A" with subtitle "A 01" shows only the subtitle. With an empty
            // subtitle the text is left unchanged.
            if (!TextUtils.isEmpty(subTitle) && !TextUtils.isEmpty(titleVideo)&&!subTitle.contains(titleVideo))
            {
                // The text is set 50 ms later through the view's message queue, not immediately.
                titleView.postDelayed(()->showTitleAndSubtitle(titleVideo,subTitle),50);
            }
            else if (!TextUtils.isEmpty(subTitle)){

                titleView.postDelayed(()->
                        showPlayingTitle(subTitle),50);

            }
        }
    }

    private void showPlayingTitle(String title){
        titleView.setText(MessageFormat.format("正在播放:{0}", title));
    }

    private void showTitleAndSubtitle(String title, String subtitle) {
            titleView.setText(MessageFormat.format("正在播放：{0} {1}", title, subtitle));

    }

    public void showPlaylist(String title){

  // Needs at least two results; the list is not touched otherwise.
  if (AppContextHolder.parseResults!=null&&AppContextHolder.parseResults.size()>1){
      if (!lineLayout.isShown()){
          lineLayout.setVisibility(View.VISIBLE);
      }
      // The layout manager and adapter are replaced on every call, so the list reflects
      // parseResults as it is now.
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      playlistView.setLayoutManager(layoutManager);

       if (AppContextHolder.parseResults!=null&&AppContextHolder.parseResults.size()>0){
           ParseResultAdapter adapter = new ParseResultAdapter(AppContextHolder.parseResults, new ParseResultAdapter.ParseItemClickListener() {
               @Override
               public void onItemClick(ParseResultEvent event, int position) {
                //更换资源为event
                    ParseSwitchEvent switchEvent=new ParseSwitchEvent(title,event.getPlayUrl());
                   // The switch carries the title passed to showPlaylist, captured when the
                   // adapter was built, and the clicked item's play URL.
                   RxBus.get().post("vod_parse_result_tag",switchEvent);

               }
           });
           playlistView.setAdapter(adapter);
       }
    }
    }


}
