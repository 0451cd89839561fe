/*
 * Fetches the hot banner list from the video API and turns each entry's embedded JSON into a
 * CommonVideoVo. loadBanners starts the request, and ioToMain delivers the result on the main
 * thread. BannerHotSubscriber receives the response, calls back into parseBanners, and hands the
 * list to the caller's BannerCallback.
 */
package app.config;

import api.ApiRequests;

import rx.RxSchedulers;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.BannerHot;
import com.file.function.view.smart.TabSectionMarker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.network.AppConstants;
import app.network.VideoApi;

import org.jetbrains.annotations.Nullable;

public final class BannerHotLoader {
    @Nullable
    private final TabSectionMarker smartView;

    public BannerHotLoader(@Nullable TabSectionMarker smartView) {
        this.smartView = smartView;
    }

    /**
     * Static entry point that lets the subscriber reach a given loader's private parser.
     */
    public static final ArrayList<CommonVideoVo> parseBanners(BannerHotLoader loader, List<? extends BannerHot.DataBean> rawItems, Gson gson) {
        return loader.parseEntries(rawItems, gson);
    }

    private final ArrayList<CommonVideoVo> parseEntries(List<? extends BannerHot.DataBean> rawItems, Gson gson) {
        ArrayList<CommonVideoVo> videos = new ArrayList<>();
        // Each entry's mov_data is parsed on its own, and an entry whose JSON throws or yields
        // null is skipped. Three raw items with one bad one therefore give a list of two.
        for (BannerHot.DataBean item : rawItems) {
            String json = item.getMov_data();
            try {
                CommonVideoVo converted = gson.fromJson(json, CommonVideoVo.class);
                if (converted != null) {
                    videos.add(converted);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videos;
    }

    /**
     * The callback may be null, in which case the subscriber still parses the response but drops
     * the result.
     */
    public final void loadBanners(@Nullable BannerCallback callback) {
        ApiRequests.create("base_url_native", AppConstants.baseUrl, VideoApi.class)
                .getBanner()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BannerHotSubscriber(callback, this));
    }

    public interface BannerCallback {
        void onResult(@Nullable ArrayList<CommonVideoVo> arrayList);
    }
}
