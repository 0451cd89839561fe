/*
 * A bottom popup lists downloadable links for one episode and queues the chosen one for download.
 * It first lists the URL now playing, if the player reports one. It then lists each non-empty URL
 * from the shared parse results, skipping any equal to the playing URL. Tapping a link runs
 * downThisUrl, which refuses a file already in the download directory or a URL already queued.
 * Otherwise it asks for confirmation before creating a download task that carries the serialized
 * video. The download center button opens the download list screen.
 */
package com.file.function.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.ToastUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.view.DownloadCenterActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.manager.PlayerController;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.lxj.xpopup.core.BottomPopupView;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.ui.list.LinkBinder;
import app.ui.list.LinkItem;

import download.DownloadPathUtil;

import download.MovieDownloader;

import app.AppContextHolder;

import callback.ConfirmCallback;

import popup.PopupHelper;

/**
 * 描述:缓存选择弹窗
 */
public class BottomCacheView extends BottomPopupView {
    private int group;
    private int playIndex;
    private VideoVo vo;
    private CommonVideoVo videoVo;
    private Activity activity;
    private Gson gson;
    private PlayerController playerPresenter;//实时地址
    /**
     * Set as a side effect in onCreate from the player's online key; stays null when no player is
     * given.
     */
    private String playUrl;

    public BottomCacheView(@NonNull Activity activity, CommonVideoVo videoVo, int group, int index,PlayerController playerPresenter) {
        super(activity);
        this.videoVo = videoVo;
        this.group = group;
        this.playIndex = index;
        this.activity=activity;
        this.playerPresenter=playerPresenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gson=new Gson();
        // If the group or episode index is out of range, the method returns before any view is
        // bound. That leaves vo null and no adapter set, so no link can be tapped.
        if (videoVo.getGroupVideos() == null || videoVo.getGroupVideos().size() <= group ||
                videoVo.getGroupVideos().get(group) == null||videoVo.getGroupVideos().get(group).size()<=playIndex) {
            return;
        }
        vo = videoVo.getGroupVideos().get(group).get(playIndex);
        List<LinkItem> items=new ArrayList<>();
        // playUrl is assigned inside the condition, so it holds the key even when the key turns
        // out empty, and the loop below compares against it.
        if(playerPresenter!=null&&!TextUtils.isEmpty(playUrl=playerPresenter.getOnlinePlayKey())){
            //实时链接
            items.add(new LinkItem(playUrl,"正在播放",true, in -> {
                //做下载操作
                downThisUrl(in);
            }));
        }
        ArrayList<ParseResultEvent> dataList = AppContextHolder.parseResults;
        if(dataList!=null&&dataList.size()>0){
            for (ParseResultEvent event:AppContextHolder.parseResults){
                String url=event.getPlayUrl();
                if(!TextUtils.isEmpty(url)){
                    // Only copies of the playing link are dropped; repeated URLs among the parse
                    // results themselves are all kept.
                    if(url.equals(playUrl)){
                        continue;
                    }
                    items.add(new LinkItem(url,event.getLineName(),false, in -> {
                        //做下载操作
                        downThisUrl(in);
                    }));
                }
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(LinkItem.class, new LinkBinder());
        adapter.setItems(items);


        RecyclerView list=(RecyclerView)findViewById(R.id.all_list);
        TextView title=(TextView)findViewById(butterknife.R.id.title);
        TextView down=(TextView)findViewById(R.id.down_center) ;
        down.setOnClickListener(v -> {
            DownloadCenterActivity.start(activity);
        });
        title.setText("缓存剧集");
        ImageView close=(ImageView)findViewById(R.id.close) ;
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        list.addItemDecoration(new ListDividerDecoration(getContext(), R.drawable.shape_divider));
        list.setLayoutManager(manager);
        list.setAdapter( adapter);
        close.setOnClickListener(v -> dismiss());
    }

    /**
     * 下载这个url
     * @param url
     */
    private void downThisUrl(String url){
        // The target path is the movie name plus the episode title under the download directory;
        // for example, name A and title 01 gives <dir>/A_01.
        String downName = videoVo.getMovName() + "_" +vo.getTitle();
        String movPath = DownloadPathUtil.getDownloadDir() + "/" + downName;
        if (new File(movPath).exists()) {
            ToastUtils.showReusableToast(getContext(),"此影片已在下载目录中");
            return;
        }
        //看看是不是已经在下载列表中
        if (VideoDownloadManager2.getInstance().checkExist(url)){
            ToastUtils.showReusableToast(getContext(),"此影片已在下载列表中");
            return;
        }
        PopupHelper.Builder pop= new PopupHelper.Builder(getContext());
        pop.asConfirm("提示", "确定下载此链接？",
            new ConfirmCallback() {
              @Override
              public void onConfirm() {
                // The member id hashes poster, origin tag, name and description, so every episode
                // of the same video gets the same id.
                String memberId = MovieDownloader.hashKey(videoVo.getMovPoster() + videoVo.getOriginTag() + videoVo.getMovName() +
                    videoVo.getMovDesc());
                VideoTaskItem curItem = new VideoTaskItem(url, videoVo.getMovPoster(), videoVo.getMovName() +
                    "_" +vo.getTitle(), memberId);
                // The whole video is stored with the task as JSON, using the Gson instance created
                // in onCreate.
                curItem.setVodJson(gson.toJson(videoVo));
                curItem.setVodMainName(videoVo.getMovName());
                VideoDownloadManager2.getInstance().startDownload(curItem);
                ToastUtils.showReusableToast(getContext(),"下载任务已添加");
              }
            }).show();
    }

}
