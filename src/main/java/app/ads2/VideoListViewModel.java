/*
 * Fetches short-video listings and per-video playlists through the repository and maps them to app
 * models. loadVideoList posts a page of WebSiteInfo items to LiveData, while loadPlaylist hands
 * playlist entries straight to a caller-supplied listener instead. Errors in both paths are
 * ignored, which leaves the previous LiveData value in place or the listener uncalled.
 */
package app.ads2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.engine.plugin_base.VideoVo;
import com.file.function.domain.VodeDetailInfo;
import com.file.function.domain.dto.SVideoInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.web.model.WebSiteInfo;

import app.network.VideoRepository;

import observer.BaseObserver;

public class VideoListViewModel extends ViewModel {
    private MutableLiveData<List<WebSiteInfo>> videoListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<VideoVo>> playlistLiveData = new MutableLiveData<>();
    private VideoRepository repository = new VideoRepository();
    private Gson gson = new Gson();

    /**
     * Fields are filled crosswise: tag holds the bean's title, url holds its id as text (id 42
     * gives "42"), tagUrl holds the cover address, and title holds the bean's url.
     */
    private List<WebSiteInfo> toVideoItems(List<SVideoInfo.DataBean> videoBeans) {
        ArrayList<WebSiteInfo> list = new ArrayList<WebSiteInfo>();
        if (videoBeans != null && videoBeans.size() > 0) {
            for (SVideoInfo.DataBean dataBean : videoBeans) {
                WebSiteInfo item = new WebSiteInfo();
                item.setTag(dataBean.getTitle());
                item.setUrl(dataBean.getId()+"");
                // The cover path is appended directly after the fixed host string with no
                // separator added.
                item.setTagUrl("https://img1.cdn-host.example"+dataBean.getCover_image());//封面
                item.setTitle(dataBean.getUrl());
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Expects a non-null playlist, and an empty one gives an empty list; variable holds the entry
     * id as text, and every item gets the same fixed tag.
     */
    private List<VideoVo> toVideoVos(List<VodeDetailInfo.DataBean.PlaylistBean> playlist) {
        List<VideoVo> videoVos = new ArrayList<>();
        for (VodeDetailInfo.DataBean.PlaylistBean bean : playlist) {
            VideoVo videoVo  = new VideoVo();
            videoVo.setPlayUrl(bean.getUrl());
            videoVo.setVariable(String.valueOf(bean.getId()));
            videoVo.setTitle(bean.getTitle());
            videoVo.setTag("短剧");
            videoVos.add(videoVo);
        }
        return videoVos;
    }

    public MutableLiveData<List<WebSiteInfo>> getVideoListLiveData() {
        if (videoListLiveData == null) {
            videoListLiveData = new MutableLiveData<>();
        }
        return videoListLiveData;
    }

    public interface OnVideosLoadedListener {
        void onLoaded(List<VideoVo> videos);
    }

    // 视频详情获取
    public void loadPlaylist(String vid, OnVideosLoadedListener listener) {

        // The observer comes first and the video id second; the response's data is dereferenced
        // without a null check.
        repository.loadVideoDetail(new BaseObserver<VodeDetailInfo>() {
            @Override
            protected void handleValue(VodeDetailInfo response) {
                if (response != null) {
                    List<VodeDetailInfo.DataBean.PlaylistBean> playlist = response.getData().getPlaylist();
                    List<VideoVo> videos = toVideoVos(playlist);
                    // An empty playlist never calls the listener, so callers get no signal in that
                    // case.
                    if (videos != null && !videos.isEmpty() && listener != null) {
                        listener.onLoaded(videos);//不为空回传
                    }
                }
            }

            @Override
            protected void handleError(String msg) {
            }
        }, vid);

    }

    // 视频列表
    public void loadVideoList(int page) {
        // A null response posts nothing, and a response whose data is null posts an empty list.
        repository.loadSVideos(new BaseObserver<SVideoInfo>() {
            @Override
            protected void handleValue(SVideoInfo response) {
                if (response != null) {
                    videoListLiveData.postValue(toVideoItems(response.getData()));
                }
            }

            @Override
            protected void handleError(String msg) {
            }
        }, page);
    }
}
