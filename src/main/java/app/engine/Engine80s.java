/*
 * Scrapes a movie site's search, detail and category list pages into CommonVideoVo objects. Each
 * public entry point wraps a private worker in an Observable that runs the blocking Jsoup request
 * on an io thread and delivers the result on the main thread. doSearch posts the keyword and
 * passes each parsed entry to the listener. doGetDetail fills in the poster and play groups,
 * fetching one extra page for each recognised group. loadList applies XPath rules from a
 * SubHeaderRule to a category page. Search results carry parse type 5 and the engine's name as
 * origin tag, and canParse matches on that name.
 */
package app.engine;

import app.crypto.YoukaPrefs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.engine.plugin_base.VideoVo;
import com.file.function.MyApp2;
import com.file.function.domain.vo.SubHeaderRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 80S电影搜索引擎
 */
public class Engine80s extends BaseEngine {
    @Override
    public String getEngineName() {
        return "80S电影";
    }

    @SuppressLint("CheckResult")
    @Override
    public void doSearch(String keyword, IResEngine.IResponseListener listener) {
        // The worker emits the whole page as a single list, and dispatchResults unpacks it so the
        // listener receives single items. On a failed search nothing is emitted, so the listener
        // gets no response at all.
        Observable.create((ObservableEmitter<ArrayList<CommonVideoVo>> emitter) -> {searchPage(keyword, emitter);})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<CommonVideoVo> vo) -> {dispatchResults(listener, vo);});
    }

    @Override
    public void doLoadMore(String movClass, String appSchedule, int page, IResEngine.IResponseListener listener) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void doGetDetail(Activity activity, CommonVideoVo commonVideoVo, IResEngine.IResponseListener listener) {
        // parseDetail emits the same vo object it was given, now mutated in place with the poster
        // and groups.
        Observable.create((ObservableEmitter<CommonVideoVo> emitter) -> {parseDetail(commonVideoVo, emitter);})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommonVideoVo>() {
                    @Override
                    public void accept(CommonVideoVo vo) throws Exception {
                        if (listener != null)
                            listener.onResponse(vo);
                    }
                });
    }

    @Override
    public boolean canParse(String movClass, int type) {
        // Matches on the class name alone and ignores the type argument.
        return movClass.equals("80S电影");
    }

    public interface SearchCallback {
        void onResult(ArrayList<CommonVideoVo> arrayList);

        void onError();
    }

    @SuppressLint("CheckResult")
    public void loadList(SubHeaderRule subHeaderRule, String listUrl, SearchCallback callback) {
        // Results reach onResult on the main thread, but fetchList calls callback.onError itself
        // from the io thread when scraping fails.
        Observable.create((ObservableEmitter<ArrayList<CommonVideoVo>> emitter) -> {fetchList(listUrl, subHeaderRule, callback, emitter);})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ArrayList<CommonVideoVo>>() {
                    @Override
                    public void accept(ArrayList<CommonVideoVo> arrayList) throws Exception {
                        if (callback != null)
                            callback.onResult(arrayList);
                    }
                });
    }

    //搜索页解析，每个条目作为一个搜索结果返回
    private static void searchPage(String keyword, ObservableEmitter<ArrayList<CommonVideoVo>> emitter) throws Exception {
        // The keyword is sent as a POST form field with a 3-second timeout. Any failure is
        // printed, and neither onNext nor onComplete is called.
        try {

            Element doc = Jsoup.connect("https://www.i80s.cc/search").
                    timeout(3000).
                    data("keyword", keyword).
                    post().body();

            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(doc);
            // Each li's markup becomes the content for the per-item rules. The same AnalyzeRule is
            // reused, so its content is reset on every iteration.
            List<String> ol = rule.getStringList("//ul[@class='clearfix search_list']/li");
            ArrayList<CommonVideoVo> arrayList = new ArrayList<>();
            for (int i = 0; i < ol.size(); i++) {
                rule.setContent(ol.get(i));
                String movName = rule.getString("//a/text()");
                String moveType = rule.getString("//a/em/text()");
                // The <js> part of the rule turns the relative href into an absolute link by
                // prefixing the site's base address.
                String noteUrl = rule.getString("//a/@href<js>"+"'https://www.80s.tw'+result"+"</js>");

                CommonVideoVo vo = new CommonVideoVo();
                vo.setMovName(movName);
                vo.setMovDesc(moveType);
                vo.setParseType(5);
                vo.setOriginTag("80S电影");
                vo.setNoteUrl(noteUrl);
                arrayList.add(vo);
            }
            emitter.onNext(arrayList);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解析详情页的海报和播放组
    private void parseDetail(CommonVideoVo vo, ObservableEmitter<CommonVideoVo> emitter) throws Exception {
        // A failure on the detail page or any group page still emits vo with whatever was parsed
        // before it.
        try {
            String url = vo.getNoteUrl();
            Element doc = Jsoup.connect(url).get().body();
            AnalyzeRule detailRule = new AnalyzeRule();
            detailRule.setContent(doc);
            //仅拿海报
            vo.setMovPoster(detailRule.getString("//div[@class='img']/img/@src" + "<js>'https:'+result</js>"));
            //拿到播放组
            List<String> ol = detailRule.getStringList("//ul[@id='cpage']/li");

            // The group lists are attached to vo before they are filled, so groups parsed before a
            // later fetch throws remain on the emitted item.
            ArrayList<ArrayList<VideoVo>> tmpVideoList = new ArrayList<>();
            ArrayList<String> tmpFlagList = new ArrayList<>();
            vo.setGroupFlag(tmpFlagList);
            vo.setGroupVideos(tmpVideoList);
            vo.setParseType(5);
            // Each keyword in a group label selects a page suffix: "/jp-1", "/bt-1" or "/bd-1". A
            // label containing more than one keyword triggers every matching fetch.
            for (int i = 0; i < ol.size(); i++) {
                detailRule.setContent(ol.get(i));
                String groupFlag = detailRule.getString("//span[2]/text()");
                if (groupFlag.contains("荐片")) {
                    doc = Jsoup.connect(url + "/jp-1").get().body();
                    detailRule.setContent(doc);
                    // Only this group gets a redirect site, read from preferences with a default;
                    // the other groups pass an empty string.
                    parseGroup(detailRule, tmpVideoList, tmpFlagList, groupFlag, YoukaPrefs.getString2(MyApp2.appHelper.getAppContext(), "reload_url_init", "http://api2.redirect.example"));
                }
                if (groupFlag.contains("电视")) {
                    doc = Jsoup.connect(url + "/bt-1").get().body();
                    detailRule.setContent(doc);
                    parseGroup(detailRule, tmpVideoList, tmpFlagList, groupFlag, "");
                }
                if (groupFlag.contains("平板")) {
                    doc = Jsoup.connect(url + "/bd-1").get().body();
                    detailRule.setContent(doc);
                    parseGroup(detailRule, tmpVideoList, tmpFlagList, groupFlag, "");
                }
            }
            emitter.onNext(vo);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(vo);
            emitter.onComplete();
        }
    }

    //分类过滤列表
    private static void fetchList(String url, SubHeaderRule subHeaderRule, SearchCallback callback, ObservableEmitter<ArrayList<CommonVideoVo>> emitter) throws Exception {
        try {
            // A 3-second timeout applies. Any failure is printed and reported through onError, and
            // nothing is emitted.
            Element doc = Jsoup.connect(url).timeout(3000).get().body();
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(doc);
            List<String> detailList = rule.getStringList(subHeaderRule.getDetailList());
            // The description is read once from the whole page, so every item in the list gets the
            // same description text.
            Object label = rule.getElement(subHeaderRule.getDetailDesc());
            ArrayList<CommonVideoVo> arrayList = new ArrayList<>();
            for (int i = 0; i < detailList.size(); i++) {
                rule.setContent(detailList.get(i));
                String image = rule.getString(subHeaderRule.getDetailPoster());
                String title = rule.getString(subHeaderRule.getDetailMovName());
                String remark = rule.getString(subHeaderRule.getDetailRemark());
                String mHref = rule.getString(subHeaderRule.getVodPageLink());

                CommonVideoVo vo = new CommonVideoVo();
                vo.setMovPoster(image);
                vo.setTagurl(mHref);
                vo.setMovName(title);
                vo.setMovDesc(label.toString());
                vo.setMovRemark(remark);
                arrayList.add(vo);
            }
            emitter.onNext(arrayList);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError();
        }
    }

    /**
     * Parses the download list on detailRule's current page into one play group. The label and the
     * group are appended at the same index of the two lists, which keeps them aligned.
     */
    private void parseGroup(AnalyzeRule detailRule, ArrayList<ArrayList<VideoVo>> tmpVideoList, ArrayList<String> tmpFlagList, String groupFlag, String redirectSite) throws Exception {

        List<String> ol = detailRule.getStringList("//ul[@class='dllist1']/li");
        // At least three rows are needed because the first and last are dropped, e.g. 5 rows yield
        // 3 entries, and 2 rows add neither a group nor a label.
        if (ol.size() < 3) {
            return;
        }
        //首尾忽略
        ol.remove(0);
        ol.remove(ol.size() - 1);

        ArrayList<VideoVo> groupList = new ArrayList<>();
        for (int i = 0; i < ol.size(); i++) {
            VideoVo vo = new VideoVo();
            detailRule.setContent(ol.get(i));
            String link = detailRule.getString("//span[2]/a/@href");
            // The link is cut to start at "ftp". If "ftp" is absent, indexOf returns -1 and
            // substring throws, which ends parseDetail's loop, though vo is still emitted.
            if (link.startsWith("jianpian")) {
                link = link.substring(link.indexOf("ftp"));
            }
            vo.setPlayUrl(link);
            // An empty redirect site leaves tagurl unset.
            if (!TextUtils.isEmpty(redirectSite)) {
                vo.setTagurl(redirectSite);
            }
            vo.setTitle(detailRule.getString("//span/span//text()"));
            vo.setTag("80S电影");
            vo.setParseType(5);
            groupList.add(vo);
        }
        tmpFlagList.add(groupFlag);
        tmpVideoList.add(groupList);
    }

    /**
     * A null listener drops every result. Otherwise the items are delivered in page order.
     */
    private static void dispatchResults(IResEngine.IResponseListener listener, ArrayList<CommonVideoVo> arrayList) throws Exception {
        if (listener != null) {
            for (CommonVideoVo commonVideoVo :
                    arrayList) {
                listener.onResponse(commonVideoVo);
            }
        }
    }
}
