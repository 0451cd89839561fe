/*
 * Holds home-screen data for observers: a list of banner videos and a decoded configuration
 * string, each delivered through LiveData. loadBanners asks the repository for a page of banners
 * and turns each entry's embedded JSON into a CommonVideoVo. loadConfig fetches a config endpoint
 * without cache, decodes the response's data field with ByteUtil and posts the resulting text.
 * Both paths use postValue, so observers receive values on the main thread whatever thread the
 * callbacks run on, and errors in either path leave the LiveData unchanged.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.BBB;
import com.file.function.domain.dto.BannerHot;
import com.google.gson.Gson;
import com.zhouyou.http.cache.model.CacheMode;

import java.util.ArrayList;
import java.util.List;

import app.network.VideoRepository;
import app.network.AppConstants;

import codec.ByteUtil;

import com.zhouyou.http.callback.HttpCallback;

import com.zhouyou.http.exception.HttpError;

import request.HttpRequest;

import app.http.GetRequest2;

import observer.BaseObserver;

public class HomeViewModel extends ViewModel {
    private MutableLiveData<List<CommonVideoVo>> videosLiveData = new MutableLiveData<>();
    private MutableLiveData<String> configLiveData = new MutableLiveData<>();
    private VideoRepository repository = new VideoRepository();
    private Gson gson = new Gson();

    /**
     * Each banner carries its video as JSON in mov_data; a null mov_data parses to null and is
     * skipped, and a null or empty banner list yields an empty list rather than null. Malformed
     * JSON makes Gson throw, and nothing here catches it.
     */
    private List<CommonVideoVo> parseBannerVideos(List<BannerHot.DataBean> banners) {
        ArrayList<CommonVideoVo> list = new ArrayList<CommonVideoVo>();
        if (banners != null && banners.size() > 0) {
            for (BannerHot.DataBean dataBean : banners) {
                String movData = dataBean.getMov_data();
                CommonVideoVo videoVo = gson.fromJson(movData, CommonVideoVo.class);
                if (videoVo != null) {
                    list.add(videoVo);
                }
            }
        }
        return list;
    }

    public MutableLiveData<List<CommonVideoVo>> getVideosLiveData() {
        if (videosLiveData == null) {
            videosLiveData = new MutableLiveData<>();
        }
        return videosLiveData;
    }

    public MutableLiveData<String> getConfigLiveData() {
        if (configLiveData == null) {
            configLiveData = new MutableLiveData<>();
        }
        return configLiveData;
    }

    public void loadConfig() {
        // NO_CACHE makes every call go to the network.
        GetRequest2 request = HttpRequest.get(api.ApiRequests.baseOf(AppConstants.baseUrl) + "zxapi/public/?service=App.MovFest.getF270Hconf")
                .setCacheMode(CacheMode.NO_CACHE);
        request.callWithCallback(new HttpCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    BBB resDto = gson.fromJson(s, BBB.class);
                    // Only a non-empty data field is decoded; an empty or missing one posts
                    // nothing.
                    if (resDto != null && !TextUtils.isEmpty(resDto.getData())) {
                        byte[] dataBytes = ByteUtil.decode(resDto.getData());
                        // Converts with the platform default charset, which is UTF-8 on Android.
                        String dataStr = new String(dataBytes);
                        configLiveData.postValue(dataStr);
                    }

                } catch (Exception e) {
                    // Any parse or decode failure is printed and dropped, so observers see no new
                    // value.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(HttpError error) {

            }
        });
    }

    public void loadBanners(int page) {
        repository.loadBanners(page, new BaseObserver<BannerHot>() {
            @Override
            protected void handleValue(BannerHot response) {
                // A null response posts nothing; a response whose data is null posts an empty
                // list.
                if (response != null) {
                    videosLiveData.postValue(parseBannerVideos(response.getData()));
                }
            }
            @Override
            protected void handleError(String msg) {
            }
        });
    }
}
