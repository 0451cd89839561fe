/*
 * Fetches a web configuration, decodes its data field into JSON and parses it into WebBean;
 * toVideoList then flattens the bean's objects into VideoVo entries.
 */
package app.config;

import android.text.TextUtils;

import app.network.RequestHelper;
import app.network.VideoApi;

import com.engine.plugin_base.VideoVo;
import com.file.function.domain.dto.BBB;
import com.file.function.domain.dto.WebBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import codec.ByteUtil;

public class DownloadHelper {

    /**
     * Null data gives an empty list; each object keeps its order and becomes an entry tagged
     * "server", with its name as title and its url as tag URL.
     */
    public static ArrayList<VideoVo> toVideoList(WebBean.DataBean data) {
        ArrayList<VideoVo> videoVos = new ArrayList<>();
        if (data != null) {
            List<WebBean.DataBean.ObjectsBean> objects = data.getObjects();
            if (objects.size() > 0) {
                for (int i = 0; i < objects.size(); i++) {
                    WebBean.DataBean.ObjectsBean objectsBean = objects.get(i);
                    VideoVo videoVo = new VideoVo();
                    videoVo.setTag("server");
                    videoVo.setTitle(objectsBean.getName());
                    videoVo.setTagurl(objectsBean.getUrl());
                    videoVos.add(videoVo);
                }
            }
        }
        return videoVos;
    }

    public void loadWebData(final WebDataCallback callback) {
        RequestHelper.executeRequest(RequestHelper.createService(VideoApi.class).getWebConf(), new RequestHelper.ResultCallback<BBB>() {
            @Override
            public void onSuccess(BBB response) {
                // Nothing is delivered when the response, the callback or the data field is
                // missing or empty, when decoding yields an empty string, or on failure. The
                // decoded bytes become text in the platform default charset before Gson parses
                // them.
                if (response != null && callback != null && !TextUtils.isEmpty(response.getData())) {
                    byte[] decode = ByteUtil.decode(response.getData());
                    String json = new String(decode);
                    if (!TextUtils.isEmpty(json)) {
                        callback.onLoaded(new Gson().fromJson(json, WebBean.class));
                    }
                }
            }

            @Override
            public void onFail() {
            }
        });

    }

    public interface WebDataCallback {
        void onLoaded(WebBean webBean);
    }
}
