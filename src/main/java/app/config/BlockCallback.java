/*
 * Fetches video listings, search hits and play lists over the network and turns each response into
 * CommonVideoVo or VideoVo lists. Each fetch method subscribes to a request and hands the body to
 * a parse method, which sets the whole body as AnalyzeRule content, pulls the item list with one
 * rule, then re-targets the rule at each item to read its fields. All but fetchTopList subscribe
 * on the io scheduler. Results go to the CategoryCallback given at construction, or to a
 * VideoCallback or BlockItemCallback passed per call. Failures and empty item lists mostly end in
 * onEmpty, while an empty body ends in no callback at all.
 */
package app.config;

import api.ApiRequests;
import rx.RxSchedulers;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.image2.ContentGate;
import app.network.SearchApi;
import app.webpage.WebPageFetcher;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.domain.CateRuleInfo;
import com.file.function.domain.dto.MiniSourceInfo;
import com.file.function.domain.home.TopListDto;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import observer.BaseObserver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Response;

public class BlockCallback {
    /**
     * Receives results from fetchTopList, fetchCategory, fetchSearchPage and scrapeCategory; every
     * use is null-checked, so with no callback those methods still fetch and parse but deliver
     * nothing.
     */
    private CategoryCallback callback;
    private SimpleDateFormat dateFormat;

    public BlockCallback(CategoryCallback callback) {
        this.callback = callback;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm");
    }

    /**
     * Leaves callback and dateFormat null; fetchPlayList and fetchCategoryPage still report
     * through the callback passed to them.
     */
    public BlockCallback() {
    }

    /**
     * Used by the anonymous observers in fetchTopList and scrapeCategory; the field is read when
     * the result arrives, not when the request is made.
     */
    static CategoryCallback getCallback(BlockCallback blockCallback) {
        return blockCallback.callback;
    }

    /**
     * Turns a play-page body into episode entries: the source's vod_list rule selects the items,
     * and each item gives a title through vod_play_title and a play URL through vod_url. Every
     * entry carries the origin tag of the video being played and parse type 9. Null or zero items
     * gives onEmpty; an empty body gives no callback.
     */
    private static void parsePlayList(MiniSourceInfo.VideoBean videoBean, CommonVideoVo commonVideoVo, BlockCallback.VideoCallback videoCallback, Response response) throws Exception {
        String body = (String) response.body();
        if (!TextUtils.isEmpty(body)) {
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(body);
            List<Object> elements = rule.getElements(videoBean.getVod_list());
            ArrayList<VideoVo> videoVos = new ArrayList<>();
            if (elements == null || elements.size() <= 0) {
                if (videoCallback != null) {
                    videoCallback.onEmpty();
                }
            } else {
                for (final Object apiObject : elements) {
                    // Re-targets the rule at one item so the field rules below are evaluated
                    // against that item rather than the whole page.
                    rule.setContent(apiObject);
                    String tag = commonVideoVo.getOriginTag();
                    String title = rule.getString(videoBean.getVod_play_title());
                    String tagurl = rule.getString(videoBean.getVod_url());
                    rule.getString(videoBean.getVod_pic());
                    VideoVo videoVo = new VideoVo();
                    videoVo.setTitle(title);
                    videoVo.setParseType(9);
                    videoVo.setTag(tag);
                    videoVo.setPlayUrl(tagurl);
                    videoVos.add(videoVo);
                }
                if (videoCallback != null) {
                    videoCallback.onVideos(videoVos);
                }
            }
        }
    }

    /**
     * Builds search hits from the source's search_list rule. The tag is the source's name, so it
     * is identical for every hit, and the tag URL read here is what fetchPlayList later requests.
     * Page 1 or lower goes to onFirstPage and any higher page to onPage, e.g. page 2 calls onPage.
     */
    private void parseSearchResult(MiniSourceInfo.VideoBean videoBean, int page, Response response) throws Exception {
        String movItemApis = (String) response.body();
        if (!TextUtils.isEmpty(movItemApis)) {
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(movItemApis);
            List<Object> elements = rule.getElements(videoBean.getSearch_list());
            ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
            if (elements != null && elements.size() > 0) {
                for (final Object apiObject : elements) {
                    rule.setContent(apiObject);
                    String tag = videoBean.getName();
                    String title = rule.getString(videoBean.getVod_title());
                    String remark = rule.getString(videoBean.getVod_remark());
                    String tagUrl = rule.getString(videoBean.getTag_url());
                    String cover = rule.getString(videoBean.getVod_pic());
                    String typeName = rule.getString(videoBean.getVod_list());
                    CommonVideoVo video = new CommonVideoVo();
                    video.setMovName(title);
                    video.setMovPoster(cover);
                    video.setMovRemark(remark);
                    video.setParseType(9);
                    video.setOriginTag(tag);
                    video.setMovTypeName(typeName);
                    video.setTagurl(tagUrl);
                    commonVideoVos.add(video);
                }
                if (callback != null) {
                    if (page > 1) {
                        callback.onPage(commonVideoVos);
                    } else {
                        callback.onFirstPage(commonVideoVos);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        }
    }

    /**
     * Failures end here. The message is built and discarded; the subscriber then reports onEmpty
     * to its callback.
     */
    private static void onPlayParseError(Throwable th) throws Exception {
        new StringBuilder().append(th.getMessage()).append("");
    }

    private static void onSearchError(Throwable th) throws Exception {
        new StringBuilder().append(th.getMessage()).append("");
    }

    private static void onCategoryError(Throwable th) throws Exception {
        new StringBuilder().append(th.getMessage()).append("");
    }

    /**
     * Reads name, pic, remark, score, zone, year and style for each item through the Vod rule set.
     * First-page detection is relative to page_start: with page_start 1, page 1 calls onFirstPage
     * and page 2 calls onPage; with page_start 0, page 1 already calls onPage.
     */
    private void parseCategoryPage(CateRuleInfo cateRuleInfo, int page, Response response) throws Exception {
        String movItemApis = (String) response.body();

        if (!TextUtils.isEmpty(movItemApis)) {
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(movItemApis);
            List<Object> elements = rule.getElements(cateRuleInfo.getVod().getVod_list());
            ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
            if (elements != null && elements.size() > 0) {
                for (final Object apiObject : elements) {
                    rule.setContent(apiObject);
                    String title = rule.getString(cateRuleInfo.getVod().getName());
                    String cover = rule.getString(cateRuleInfo.getVod().getPic());
                    String remark = rule.getString(cateRuleInfo.getVod().getRemark());
                    String score = rule.getString(cateRuleInfo.getVod().getScore());
                    String area = rule.getString(cateRuleInfo.getVod().getZone());
                    String year = rule.getString(cateRuleInfo.getVod().getYear());
                    String typeName = rule.getString(cateRuleInfo.getVod().getStyle());
                    CommonVideoVo video = new CommonVideoVo();
                    video.setMovName(title);
                    video.setMovPoster(cover);
                    video.setMovRemark(remark);
                    video.setScore(score);
                    video.setMovArea(area);
                    video.setMovTypeName(typeName);
                    video.setMovYear(year);
                    commonVideoVos.add(video);
                }
                if (callback != null) {
                    if (page > cateRuleInfo.getPage_start()) {

                        callback.onPage(commonVideoVos);

                    } else {

                        callback.onFirstPage(commonVideoVos);

                    }
                }
            } else {
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        }
    }

    /**
     * Results are delivered only when page is at or below page_start, so later pages produce no
     * callback at all. blockIndex is passed through untouched to onPage so the caller can tell
     * which block the list belongs to. An empty body also produces no callback.
     */
    private static void parseCategoryPageWithCallback( CateRuleInfo cateRuleInfo,  BlockItemCallback blockItemCallback, int page, int blockIndex, Response response) throws Exception {
        String movItemApis = (String) response.body();
        if (!TextUtils.isEmpty(movItemApis)) {
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(movItemApis);
            List<Object> elements = rule.getElements(cateRuleInfo.getVod().getVod_list());
            ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
            // The empty case reports onEmpty whatever the page, unlike the delivery branch below,
            // which checks the page.
            if (elements == null || elements.size() <= 0) {
                if (blockItemCallback != null) {
                    blockItemCallback.onEmpty();
                }
            } else {
                for (final Object apiObject : elements) {
                    rule.setContent(apiObject);
                    String title = rule.getString(cateRuleInfo.getVod().getName());
                    String cover = rule.getString(cateRuleInfo.getVod().getPic());
                    String remark = rule.getString(cateRuleInfo.getVod().getRemark());
                    String score = rule.getString(cateRuleInfo.getVod().getScore());
                    String area = rule.getString(cateRuleInfo.getVod().getZone());
                    String year = rule.getString(cateRuleInfo.getVod().getYear());
                    String typeName = rule.getString(cateRuleInfo.getVod().getStyle());
                    CommonVideoVo video = new CommonVideoVo();
                    video.setMovName(title);
                    video.setMovPoster(cover);
                    video.setMovRemark(remark);
                    video.setScore(score);
                    video.setMovArea(area);
                    video.setMovTypeName(typeName);
                    video.setMovYear(year);
                    commonVideoVos.add(video);
                }
                if (blockItemCallback != null) {
                    if (page <= cateRuleInfo.getPage_start()) {
                        blockItemCallback.onPage(commonVideoVos, blockIndex);
                    }
                }
            }
        }

    }

    private static void onCategoryPageError(Throwable th) throws Exception {
        new StringBuilder().append(th.getMessage()).append("");
    }

    /**
     * Maps ranking entries one to one, keeping their order; the score becomes text by string
     * concatenation and dockey becomes the movie id. No parse type is set. A null list throws
     * NullPointerException, but fetchTopList only calls this with a non-empty list.
     */
    public ArrayList<CommonVideoVo> convertTopList(List<TopListDto.LongVideoBean.ResultsBean> resultsBean) {
        final ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();

        for (TopListDto.LongVideoBean.ResultsBean videoBean : resultsBean) {
            final CommonVideoVo commonVideoVo = new CommonVideoVo();
            commonVideoVo.setMovName(videoBean.getName());
            commonVideoVo.setMovPoster(videoBean.getV_picurl());
            commonVideoVo.setScore(videoBean.getScore() + "");
            commonVideoVo.setMovId(videoBean.getDockey());
            commonVideoVo.setMovArea(videoBean.getZone());
            commonVideoVo.setMovUpdateTime(videoBean.getRelease_time());
            commonVideoVo.setMovTypeName(videoBean.getStyle());
            commonVideoVo.setMovYear(videoBean.getYear());
            commonVideoVos.add(commonVideoVo);
        }
        return commonVideoVos;
    }

    /**
     * 请求播放列表
     */
    @SuppressLint("CheckResult")
    public void fetchPlayList(MiniSourceInfo.VideoBean sourceInfo, CommonVideoVo commonVideoVo, BlockCallback.VideoCallback videoCallback) {

        try {
            // AnalyzeUrl is built before the block check, so an exception from it is caught and
            // printed below even while blocked. In that case, and when the block check returns
            // early, videoCallback receives nothing.
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(commonVideoVo.getTagurl());
            // Skip the request while content is blocked
            if (ContentGate.isBlocked()) return;
            // If parsePlayList throws inside the success consumer, RxJava's lambda observer routes
            // the exception to the error consumer, so it too ends in onEmpty.
            WebPageFetcher.getInstance().request(analyzeUrl, false).compose(RxTransformers::transform).subscribeOn(Schedulers.io()).subscribe(response -> parsePlayList(sourceInfo, commonVideoVo, videoCallback, response), error -> {
                onPlayParseError(error);
                if (videoCallback != null) {
                    videoCallback.onEmpty();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * arrayList must hold at least seven entries, passed by position as the first seven query
     * values; fewer throws IndexOutOfBoundsException before any request is sent. Page above 1
     * calls onPage, otherwise onFirstPage.
     */
    public void fetchTopList(ArrayList<String> arrayList, int page, int pageSize) {
        ApiRequests.create("base_url_dsoug_cate", "https://v.sogou.com/", SearchApi.class).searchVideos(arrayList.get(0), arrayList.get(1), arrayList.get(2), arrayList.get(3), arrayList.get(4), arrayList.get(5), arrayList.get(6), page, pageSize).compose(RxSchedulers.ioMain()).subscribe(new BaseObserver<TopListDto>() {
            // Request failures and empty or missing results both end without any callback; the
            // other fetch methods report onEmpty in those cases.
            @Override
            protected void handleError(String msg) {
            }

            @Override
            protected void handleValue(TopListDto topListDto) {
                if (topListDto != null && topListDto.getLongVideo() != null && topListDto.getLongVideo().getResults() != null && topListDto.getLongVideo().getResults().size() > 0) {
                    ArrayList<CommonVideoVo> convertTopList = BlockCallback.this.convertTopList(topListDto.getLongVideo().getResults());
                    if (BlockCallback.getCallback(BlockCallback.this) != null) {
                        if (page > 1) {
                            BlockCallback.getCallback(BlockCallback.this).onPage(convertTopList);
                        } else {
                            BlockCallback.getCallback(BlockCallback.this).onFirstPage(convertTopList);
                        }
                    }
                }
            }
        });
    }

    /**
     * page selects first-page delivery against page_start. blockIndex is only echoed back
     * through BlockItemCallback.onPage.
     */
    @SuppressLint("CheckResult")
    public void fetchCategoryPage(String url, CateRuleInfo cateRuleInfo, int page, BlockCallback.BlockItemCallback blockItemCallback, int blockIndex) {

        try {
            // Only the blockItemCallback argument is used, so this works on an instance built
            // without a CategoryCallback; each call is independent and is told apart by its
            // blockIndex.
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance().request(analyzeUrl, false).compose(RxTransformers::transform).subscribeOn(Schedulers.io()).subscribe(response -> parseCategoryPageWithCallback(cateRuleInfo, blockItemCallback, page, blockIndex, response), error -> {
                onCategoryPageError(error);
                if (blockItemCallback != null) {
                    blockItemCallback.onEmpty();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivery is relative to page_start as in parseCategoryPage. A request error or a parse
     * exception reports onEmpty, while an exception while building AnalyzeUrl is only printed.
     */
    public void fetchCategory(String url, CateRuleInfo cateRuleInfo, int page) {

        try {
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance().request(analyzeUrl, false).compose(RxTransformers::transform).subscribeOn(Schedulers.io()).subscribe(response -> parseCategoryPage(cateRuleInfo, page, response), error -> {
                onCategoryError(error);
                if (callback != null) {
                    callback.onEmpty();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page above 1 calls onPage and any other page calls onFirstPage; request errors and parse
     * exceptions call onEmpty.
     */
    @SuppressLint("CheckResult")
    public void fetchSearchPage(String url, MiniSourceInfo.VideoBean videoBean, int page) {
        // This sits outside the try, so a null url throws NullPointerException to the caller
        // instead of being printed.
        url.toString();

        try {
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance().request(analyzeUrl, false).compose(RxTransformers::transform).subscribeOn(Schedulers.io()).subscribe(response -> parseSearchResult(videoBean, page, response), error -> {
                onSearchError(error);
                if (callback != null) {
                    callback.onEmpty();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void scrapeCategory(String category, String movie, int page) {
        // The second placeholder is empty for page 1 and "-N" otherwise, e.g. page 3 inserts "-3"
        // before ".html". Because a String is passed instead of the int, MessageFormat applies no
        // digit grouping, so page 1000 stays "-1000".
        String urlx = MessageFormat.format("https://ys.km.com/dianying/--{0}----{1}.html", movie, page == 1 ? "" : ("-" + page));
        Observable.create(new ObservableOnSubscribe<ArrayList<CommonVideoVo>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<CommonVideoVo>> emitter) throws Exception {
                // Blocking fetch and parse with a fixed desktop user agent; it runs on the io
                // scheduler chosen below.
                Document document = Jsoup
                        .connect(urlx)
                        .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/94.0.4606.81 Safari/537.36")
                        .get();
                AnalyzeRule rule = new AnalyzeRule();
                rule.setContent(document);
                List<Object> listItems = rule.getElements("//ul[@class='mt20 filter_res_ul']/li");

                ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
                // A null item list would throw here, inside subscribe, and reach the error
                // consumer like a connection failure does.
                for (Object element : listItems) {
                    rule.setContent(element);

                    String title = rule.getString("//div[@class='mt5']/a/text()");
                    String cover = rule.getString("//div/a/img/@src");
                    String score = rule.getString("//span[@class='orange_color fw700']/text()");
                    CommonVideoVo video = new CommonVideoVo();
                    video.setMovName(title);
                    video.setMovPoster("https:" + cover);
                    video.setScore(score);
                    commonVideoVos.add(video);
                }
                // Exactly one list is emitted per call. A Jsoup connection or parse exception goes
                // to the error consumer below, which reports onEmpty.
                emitter.onNext(commonVideoVos);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<CommonVideoVo>>() {
                    @Override
                    public void accept(ArrayList<CommonVideoVo> commonVideoVos) throws Exception {
                        // The unbraced outer if covers the whole branch, so with no callback
                        // nothing is delivered. An empty list calls onEmpty, page 1 calls
                        // onFirstPage and any other page calls onPage; since the test is == 1,
                        // page 0 also calls onPage.
                        if (getCallback(BlockCallback.this) != null)
                            if (commonVideoVos.size() > 0) {
                                if (page == 1) {
                                    getCallback(BlockCallback.this).onFirstPage(commonVideoVos);
                                } else {
                                    getCallback(BlockCallback.this).onPage(commonVideoVos);
                                }
                            } else {
                                getCallback(BlockCallback.this).onEmpty();
                            }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new StringBuilder().append(throwable.getMessage()).append("");
                        if (getCallback(BlockCallback.this) != null) {
                            getCallback(BlockCallback.this).onEmpty();
                        }
                    }
                });
    }


    /**
     * Receives the episode list from fetchPlayList, or onEmpty when no items matched or the
     * request or the parse failed.
     */
    public interface VideoCallback {
        void onVideos(ArrayList<VideoVo> arrayList);

        void onEmpty();
    }

    /**
     * onFirstPage and onPage carry the same kind of list; which one fires depends only on the page
     * number, as each fetch method describes.
     */
    public interface CategoryCallback {
        void onPage(ArrayList<CommonVideoVo> arrayList);

        void onFirstPage(ArrayList<CommonVideoVo> arrayList);

        void onEmpty();
    }

    /**
     * onPage echoes the blockIndex given to fetchCategoryPage; onEmpty carries no index.
     */
    public interface BlockItemCallback {
        void onPage(ArrayList<CommonVideoVo> arrayList, int blockIndex);

        void onEmpty();
    }

}
