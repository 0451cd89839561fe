/*
 * A bottom popup lists all episodes through an adapter supplied by the caller. On creation it
 * shows a native ad in the header when StateFlags.enabled is false. It lets a VideoListAdapter
 * dismiss the popup through its refresh callback. It then picks the list layout: two columns for
 * parse type 5, otherwise a column count set by the length of the first episode title. The close
 * button dismisses the popup.
 */
package com.file.function.view.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoListAdapter;
import app.ads2.NativeAdLoader;
import app.crypto.StateFlags;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import video.player.PlaybackController;

/**
 * 描述:展示全部集数的弹窗
 */
public class BottomAllListView extends BottomPopupView {
    private int groupIndex;
    private String title;
    /**
     * Only the first entry is read, to choose the column count; the list must hold at least one
     * entry when parse type is not 5.
     */
    private ArrayList<VideoVo> playUrlList;
    private String playTitle;
    private RecyclerView.Adapter adapter;
    private PlaybackController switchPlayListener;
    private CommonVideoVo videoVo;
    private Activity activity;
    public BottomAllListView(RecyclerView.Adapter adapter, @NonNull Context context,
                             PlaybackController switchPlayListener, String title,String playTitle, int index, CommonVideoVo videoVo, ArrayList<VideoVo> playUrlList) {
        super(context);
        this.title = title;
        this.adapter=adapter;
        this.switchPlayListener=switchPlayListener;
        this.groupIndex=index;
        this.playTitle = playTitle;
        this.playUrlList=playUrlList;
        this.videoVo=videoVo;
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // used to show the ad.
        activity= (Activity) context;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_all_ori;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView list=(RecyclerView)findViewById(R.id.all_list);
        FrameLayout adLay=(FrameLayout)findViewById(R.id.head_ad);
        NativeAdLoader loader=new NativeAdLoader();
        //未授权码
        if(!StateFlags.enabled){
            loader.showAd(activity,adLay);
        }
        if(adapter instanceof VideoListAdapter){
            ((VideoListAdapter) adapter).setRefreshListener(() -> {
                dismiss();
            });
        }
        ImageView close=(ImageView)findViewById(R.id.close) ;
        if(videoVo.getParseType()==5){
            LinearLayoutManager manager=new GridLayoutManager(getContext(),2);
            manager.setOrientation(RecyclerView.VERTICAL);
            list.setLayoutManager(manager);
        }else {
            // Only the first title decides the layout: more than 12 characters gives one column, 7
            // to 12 gives three, and up to 6 gives five. For example, a 9-character title yields
            // three columns.
            if(playUrlList.get(0).getTitle().length()>12){
                LinearLayoutManager manager=new LinearLayoutManager(getContext());
                manager.setOrientation(RecyclerView.VERTICAL);
                list.setLayoutManager(manager);
            }else if(playUrlList.get(0).getTitle().length()>6){
                LinearLayoutManager manager=new GridLayoutManager(getContext(),3);
                manager.setOrientation(RecyclerView.VERTICAL);
                list.setLayoutManager(manager);
            }else {
                LinearLayoutManager manager=new GridLayoutManager(getContext(),5);
                manager.setOrientation(RecyclerView.VERTICAL);
                list.setLayoutManager(manager);
            }
        }

        list.setAdapter( adapter);
        close.setOnClickListener(v -> dismiss());

    }


}
