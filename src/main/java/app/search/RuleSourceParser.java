/*
 * Wraps one rule-based source and turns its search, list, detail and play-URL requests into RxJava
 * streams. Each public method checks the rule source, builds an AnalyzeUrl from a rule or item URL
 * plus the source's headers, and sends it through the inherited request. It then flatMaps the
 * response into a dedicated parser. Failures while building a request become Observable errors
 * instead of being thrown to the caller.
 */
package app.search;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.engine.RuleEngine;
import app.util.text.StringUtils2;
import app.webpage.WebPageFetcher;

import retrofit2.Response;

public class RuleSourceParser extends WebPageFetcher {
    private RuleSourceBean ruleSource;
    private Map<String, String> headers;
    private String sourceUrl;
    private String sourceName;
    /**
     * The display name starts as the host of the key and falls back to the key itself when the key
     * is not a valid URL. It is replaced by the rule source's own name when a rule source is
     * given, and headers are only built in that case.
     */
    private RuleSourceParser(String key, RuleSourceBean book) {
        this.sourceUrl=key;
        try {
            URL url=new URL(key);
            sourceName=url.getHost();
        } catch (MalformedURLException e) {
            sourceName=key;
            e.printStackTrace();
        }
        this.ruleSource=book;
        if (book!=null){
            sourceName=book.getSourceName();
           headers = RuleEngine.buildHeaders(ruleSource);
        }
    }

    public static RuleSourceParser create(String url,RuleSourceBean booksource) {
        return new RuleSourceParser(url, booksource);
    }


    public Observable<List<CommonVideoVo>> searchVideos(String key, int page) {
        if (ruleSource == null||StringUtils2.isEmpty(ruleSource.getSearchUrl())) {
            // A source without a search rule emits one empty list and completes instead of
            // failing, so callers see it as having no results.
            return Observable.create(emitter -> empty(emitter));
        }
        SearchResultParser parser= new SearchResultParser(sourceUrl,sourceName,ruleSource,false);
        try {
            // Headers are rebuilt from the rule source on every search.
            headers = RuleEngine.buildHeaders(ruleSource);
            AnalyzeUrl url=new AnalyzeUrl(ruleSource.getSearchUrl(),key, page, headers,sourceUrl);
            return request(url,false).flatMap(parser::search);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Casts the response body to a string and passes it, together with the video, to the play URL
     * parser.
     */
    private static ObservableSource parseVideoBody(PlayUrlParser parser, VideoVo video, Response body) throws Exception {
        return parser.parsePlayUrl((String) body.body(),video);
    }

    public Observable<VideoVo> parseVideoUrl(VideoVo video) {
        if (ruleSource == null) {
            // Missing configuration is reported as a NoConfigException, whose message contains the
            // source URL.
            return Observable.error(new NoConfigException(sourceUrl));
        }
        PlayUrlParser parser=new PlayUrlParser(sourceUrl,ruleSource);
        try {
            AnalyzeUrl analyzeUrl=new AnalyzeUrl(video.getParserurl(),headers,sourceUrl);
            return  request(analyzeUrl,false).flatMap(body->parseVideoBody(parser,video,body));
        } catch (Exception e) {
           // Any failure while building the request becomes a new error whose message names the
           // item's parser URL.
           return Observable.error(new Throwable(String.format("url错误:%s",video.getParserurl())));
        }

    }
    private static ObservableSource parseBookBody(DetailParser parser,CommonVideoVo book, Response body) throws Exception {
        return parser.fetchDetail((String) body.body(),book);
    }

    public Observable<CommonVideoVo> loadDetail(CommonVideoVo book) {
        if (ruleSource == null) {
            return Observable.error(new NoConfigException(sourceUrl));
        }
        DetailParser parser=new DetailParser(sourceUrl,ruleSource);

        // Detail HTML already stored on the item is parsed directly, with no network request.
        if (!StringUtils2.isEmpty(book.getBookInfoHtml())) {
            return parser.fetchDetail(book.getBookInfoHtml(),book);
        }
        try {
            AnalyzeUrl analyzeUrl=new AnalyzeUrl(book.getNoteUrl(),headers,sourceUrl);
            // A detail type of 1 switches the request to HTML mode.
            if (book.getDetailType()==1) {
                analyzeUrl.setUrlMode(AnalyzeUrl.UrlMode.HTML);
            }
           return  request(analyzeUrl,false).flatMap(body->parseBookBody(parser,book,body));
        } catch (Exception e) {
           return Observable.error(new Throwable(String.format("url错误:%s",book.getNoteUrl())));
        }

    }

    private static void empty(ObservableEmitter<List<CommonVideoVo>> emitter) throws Exception {
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
    }

    public Observable<List<CommonVideoVo>> fetchVideoList(String url, String key, int page) {
        if (ruleSource == null) {
            return Observable.error(new NoConfigException(sourceUrl));
        }
        SearchResultParser parser= new SearchResultParser(sourceUrl,sourceName,key,ruleSource,true);
        try {
            // The keyword goes to the result parser instead of the URL, and the parser's last flag
            // is true here, while searchVideos passes false.
            AnalyzeUrl analyzeUrl=new AnalyzeUrl(url,null, page, headers,sourceUrl);
            return request(analyzeUrl,false).flatMap(parser::search);
        } catch (Exception e) {
            return Observable.error(new Throwable(String.format("%s错误:%s",url,e.getLocalizedMessage())));
        }
    }


    /**
     * An inner, non-static class that extends Throwable directly, so it is a checked type and
     * needs an enclosing instance; its message embeds the given URL.
     */
    public class NoConfigException extends Throwable {

        private static final long serialVersionUID = 587094697738539318L;

        NoConfigException(String url) {
            super(String.format("%s没有找到配置",url));
        }
    }
}
