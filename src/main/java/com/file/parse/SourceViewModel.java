/*
 * Queries a site's API with ac=detail plus either a search word or an id. The body is parsed as
 * XML when the site's type is 0 and as JSON otherwise, and each entry becomes a CommonVideoVo.
 * getSearch runs on the caller's thread, while getDetailForTag runs on a shared cached pool; both
 * post each result to a listener on the main looper. getPlay makes no request and builds the
 * address directly.
 */
package com.file.parse;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.function.domain.smart.XmlVideoDto;
import com.file.parse.bean.SourceBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.engine.RuleEngine;
import app.image2.VideoListParser;
import app.parse2.XmlVideoParser;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按站点配置请求苹果 CMS 接口（type 0 为 XML，其余为 JSON）：搜索结果逐条交给搜索监听，详情交给详情监听，
 * 都在主线程回调。请求失败时不回调。
 */
public class SourceViewModel {
    /**
     * Shared by every instance; a cached pool adds threads when several detail requests run at
     * once.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * These listeners can be replaced at any time. A detail request uses whichever listener was
     * set when it was started.
     */
    private IResEngine.IResponseListener searchListener;
    private IResEngine.IResponseListener detailResultListener;

    public interface OnPlayListener {
        void onFindUrl(String url, HashMap<String, String> header);
    }

    public void setSearchListener(IResEngine.IResponseListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setDetailResultListener(IResEngine.IResponseListener detailResultListener) {
        this.detailResultListener = detailResultListener;
    }

    /**
     * 在调用线程上请求（BoxEngine 已放在线程池里）
     */
    public void getSearch(SourceBean bean, String key) {
        try {
            // The key is URL-encoded, so "a b" is sent as "a+b". Each result is posted on its own,
            // in the order the site returns them.
            List<CommonVideoVo> list = request(bean, "ac=detail&wd=" + URLEncoder.encode(key, "UTF-8"), bean.getName());
            for (CommonVideoVo vo : list) {
                deliver(searchListener, vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getDetail(String id, SourceBean bean, boolean fullDetail) {
        // fullDetail is not read; the site name becomes the tag.
        getDetailForTag(id, bean, bean.getName());
    }

    /**
     * 详情的来源标记用 tag
     */
    public void getDetailForTag(String id, SourceBean bean, String tag) {
        // The listener is captured before the task is queued, so a listener set later does not
        // receive this result.
        final IResEngine.IResponseListener listener = detailResultListener;
        executor.execute(() -> {
            try {
                List<CommonVideoVo> list = request(bean, "ac=detail&ids=" + URLEncoder.encode(id, "UTF-8"), tag);
                // Only the first entry is delivered; an empty list delivers nothing.
                if (!list.isEmpty()) {
                    deliver(listener, list.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 接口站的剧集地址即播放地址；站点配置了播放前缀时加在前面
     */
    public void getPlay(String sourceKey, SourceBean bean, String flag, String progressKey, String id, OnPlayListener listener) {
        // For example, the prefix "p/" and the id "abc" give "p/abc". The header is passed as
        // null.
        String url = TextUtils.isEmpty(bean.getPlayUrl()) ? id : bean.getPlayUrl() + id;
        if (listener != null) {
            listener.onFindUrl(url, null);
        }
    }

    private void deliver(IResEngine.IResponseListener listener, CommonVideoVo vo) {
        if (listener != null) {
            mainHandler.post(() -> listener.onResponse(vo));
        }
    }

    private List<CommonVideoVo> request(SourceBean bean, String query, String tag) throws Exception {
        String api = bean.getApi();
        // The query is joined with "?" or "&", depending on whether the API address already has a
        // query. For example, "h/api.php" becomes "h/api.php?ac=detail&ids=5".
        String url = api + (api.contains("?") ? "&" : "?") + query;
        Request request = new Request.Builder().url(url).build();
        String body;
        // try-with-resources closes the response even when reading fails; a missing body is read
        // as an empty string.
        try (Response response = HomeApp.getClientInstance().newCall(request).execute()) {
            body = response.body() == null ? "" : response.body().string();
        }
        if (bean.getType() == 0) {
            ArrayList<XmlVideoDto> videos = XmlVideoParser.parseVideoList(Jsoup.parse(body, "", Parser.xmlParser()));
            return RuleEngine.toVideoVos(tag, videos);
        }
        List<CommonVideoVo> result = new ArrayList<>();
        JsonElement root = new JsonParser().parse(body);
        // JSON without a "list" array yields an empty result. Text that is not valid JSON throws
        // instead, and the callers catch it.
        if (!root.isJsonObject() || !root.getAsJsonObject().has("list") || !root.getAsJsonObject().get("list").isJsonArray()) {
            return result;
        }
        JsonArray list = root.getAsJsonObject().getAsJsonArray("list");
        for (JsonElement e : list) {
            // Entries that are not objects are skipped, so the result can be shorter than the
            // list.
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            CommonVideoVo vo = new CommonVideoVo();
            vo.setOriginTag(tag);
            vo.setMovId(text(o, "vod_id"));
            vo.setMovName(text(o, "vod_name"));
            vo.setMovPoster(text(o, "vod_pic"));
            vo.setMovRemark(text(o, "vod_remarks"));
            vo.setMovYear(text(o, "vod_year"));
            vo.setMovArea(text(o, "vod_area"));
            vo.setMovActor(text(o, "vod_actor"));
            vo.setMovDirector(text(o, "vod_director"));
            vo.setMovDesc(text(o, "vod_content"));
            vo.setMovTypeName(text(o, "type_name"));
            String playUrl = text(o, "vod_play_url");
            // Episode groups and their flags are set only when a play address string is present.
            if (!TextUtils.isEmpty(playUrl)) {
                vo.setGroupVideos(VideoListParser.parseVideoGroups(playUrl, vo.getMovName(), tag));
                String from = text(o, "vod_play_from");
                if (!TextUtils.isEmpty(from)) {
                    // The character classes make each "$" literal, so "a$$$b" splits into ["a",
                    // "b"].
                    vo.setGroupFlag(new ArrayList<>(Arrays.asList(from.split("[$][$][$]"))));
                }
            }
            result.add(vo);
        }
        return result;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        // Primitives come back as their string form, so 12 becomes "12". Objects and arrays come
        // back as JSON text, and a missing or JSON-null key gives null.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
