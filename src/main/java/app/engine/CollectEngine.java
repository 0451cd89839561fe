/*
 * Searches the collection sites stored in the local database and streams each matching video to a
 * listener as a CommonVideoVo. doSearch reads every stored site, skips those switched off in
 * preferences and starts one background search per site. searchSite queries the site's video list
 * by keyword, then fetches each hit again by id and converts the parsed entries with toVideoVos.
 * The work runs on io threads and results are delivered on the main thread one item at a time, so
 * a single search can produce many responses from several sites in any order.
 */
package app.engine;

import app.crypto.YoukaPrefs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.function.MyApp2;
import com.file.function.db.AppDatabase;
import com.file.function.db.dao.ResDao;
import com.file.function.db.data.ResInfo;
import com.file.function.domain.smart.XmlVideoDto;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.parse2.XmlVideoParser;

import app.image2.VideoListParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 采集引擎，从数据库中保存的采集站点搜索资源
 */
public class CollectEngine extends BaseEngine {
    private ResDao resDao;

    private List<ResInfo> resInfos;

    /**
     * Runs a database query on the constructing thread, to get the DAO and an initial copy of all
     * stored sites.
     */
    public CollectEngine(){
        resDao = AppDatabase.getInstance(MyApp2.appHelper.getContext()).resDao();
        resInfos = resDao.getAll();
    }

    @Override
    public String getEngineName() {
        return "采集资源";
    }

    @Override
    public void doSearch(String keyword, final IResEngine.IResponseListener listener) {
        // Only the first five characters are searched, e.g. "abcdefgh" becomes "abcde";
        // searchSource repeats the same cut, which changes nothing by then.
        if (keyword.length() > 5)
            keyword = keyword.substring(0, 5);
        List<ResInfo> resInfos = resDao.getAll();
        if (resInfos != null && resInfos.size() > 0){
            for (ResInfo resInfo : resInfos){
                // A site without a name is never checked against preferences and is always
                // searched; a named site counts as enabled when no preference is stored for it.
                if (null != resInfo.resName){
                    boolean enable = YoukaPrefs.getBoolean2(MyApp2.appHelper.getContext(), resInfo.resName, true);
                    if (!enable) continue;
                }
                searchSource(resInfo.resName, resInfo.resUrl, keyword, listener);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void searchSource(String resName, String resUrl, String keyword, final IResEngine.IResponseListener listener){
        if (keyword.length() > 5)
            keyword = keyword.substring(0, 5);
        final String host = resUrl;
        final String finalKeyword = keyword;
        final String finalResName = resName;
        // serialize() orders onNext calls arriving from the nested io-thread subscriptions in
        // searchSite, because a raw emitter must not be called concurrently; the empty error
        // handler absorbs any request or parse failure.
        Observable.create((ObservableEmitter<CommonVideoVo> emitter) -> {searchSite(host, finalKeyword, finalResName, emitter.serialize());})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new io.reactivex.functions.Consumer<CommonVideoVo>() {
                            @Override
                            public void accept(CommonVideoVo vo) throws Exception {
                                if (listener != null)
                                    listener.onResponse(vo);
                            }
                        },
                        e -> {
                        }
                );
    }

    /**
     * Two-step query: the keyword search lists matches, and each match's id is then fetched again
     * for its full entry. An exception from the first request propagates out to the Observable,
     * ending that site's search.
     */
    private void searchSite(String host, String keyword, String resName, ObservableEmitter<CommonVideoVo> emitter) throws Exception {
        Element element = Jsoup.connect(host + "?ac=videolist&wd=" + URLEncoder.encode(keyword, "UTF-8")).followRedirects(true).get().body();
        if (element != null) {
            ArrayList<XmlVideoDto> videoDtos = (ArrayList<XmlVideoDto>) XmlVideoParser.parseVideoDocs(element);
            for (XmlVideoDto dto : videoDtos) {
                int id = dto.getVideoId();
                // An id of 0 ends the search for the whole site, not just this entry, so no later
                // ids are fetched.
                if (id == 0)
                    return;
                element = Jsoup.connect(host + "?ac=videolist&ids=" + id).followRedirects(true).get().body();
                if (element != null) {
                    try {
                        // Reassigning videoDtos does not affect the running loop, whose iterator
                        // still walks the original keyword results.
                        videoDtos = XmlVideoParser.parseVideoList(element);
                        // An empty detail result likewise stops all remaining ids for this site.
                        if (videoDtos.size() == 0)
                            return;

                        // toVideoVos runs before the subscription starts, so its exceptions land
                        // in the catch below and the loop moves on to the next id; the converted
                        // items are then forwarded to the outer emitter from another io thread.
                        Observable.fromIterable(toVideoVos(resName, videoDtos))
                                .subscribeOn(Schedulers.io())
                                .doOnNext(new io.reactivex.functions.Consumer<CommonVideoVo>() {
                                    @Override
                                    public void accept(CommonVideoVo o) throws Exception {
                                        emitter.onNext(o);
                                    }
                                })
                                .subscribe();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies each DTO field by field onto a CommonVideoVo tagged with the site name, and parses
     * play groups only when the play URL is non-empty. The description must be non-null because it
     * is trimmed.
     */
    public static ArrayList<CommonVideoVo> toVideoVos(String resName, ArrayList<XmlVideoDto> videoDtos) {
        ArrayList<CommonVideoVo> vos = new ArrayList<>();
        for (XmlVideoDto dto:
             videoDtos) {
            CommonVideoVo vo = new CommonVideoVo();
            vo.setMovName(dto.getVideoName());
            vo.setMovTypeName(dto.getTypeName());
            vo.setMovDirector(dto.getDirector());
            vo.setMovActor(dto.getActor());
            vo.setMovRemark(dto.getRemark());
            vo.setMovDesc(dto.getDesc().trim());
            vo.setMovUpdateTime(dto.getUpdateTime());
            vo.setMovPoster(dto.getPicUrl());
            // The numeric id is stored as text, e.g. 123 becomes "123".
            vo.setMovId(String.valueOf(dto.getVideoId()));
            vo.setMovYear(dto.getYear());
            vo.setOriginTag(resName);
            vo.setGroupFlag(dto.getGroupFlag());
            vo.setMovArea(dto.getArea());
            if (!TextUtils.isEmpty(dto.getPlayUrl()))
                vo.setGroupVideos(VideoListParser.parseVideoGroups(dto.getPlayUrl(), dto.getVideoName(), resName));
            vos.add(vo);
        }
        return vos;
    }

    @Override
    public void doLoadMore(String movClass, String appSchedule, int page, IResEngine.IResponseListener listener) {

    }

    @Override
    public void doGetDetail(Activity activity, CommonVideoVo commonVideoVo, IResEngine.IResponseListener listener) {
        // Echoes the item back unchanged, since conversion already filled in its play groups where
        // a play URL existed.
        if (listener != null)
            listener.onResponse(commonVideoVo);
    }

    @Override
    public boolean canParse(String movClass, int type) {
        // Claims only items of type 7, whatever their movie class.
        return type == 7;
    }
}
