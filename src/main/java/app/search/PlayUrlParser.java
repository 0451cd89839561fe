/*
 * Wraps a rule-based extraction of a video's final play address in an RxJava Observable. On
 * subscription it applies the rule source's play rule to page content that was already fetched,
 * then emits the same VideoVo, updated, and completes. Progress lines go through
 * SearchController.logTagged, so they reach the debug log only while sourceUrl equals
 * SearchController's static tagUrl.
 */
package app.search;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.apache.commons.lang3.StringUtils;

class PlayUrlParser {

    private String sourceUrl;
    private RuleSourceBean ruleBean;
    /**
     * Rewritten on every subscription from the video's parser URL; it serves both as the base URL
     * for rule evaluation and as part of the error text.
     */
    private String playUrl;

    private SearchController searchController=new SearchController();

    PlayUrlParser(String sourceUrl, RuleSourceBean ruleBean) {
        this.sourceUrl = sourceUrl;
        this.ruleBean = ruleBean;
    }

    Observable<VideoVo> parsePlayUrl(final String content, final VideoVo video) {

        return Observable.create(new ObservableOnSubscribe<VideoVo>() {
            @Override
            public void subscribe(ObservableEmitter<VideoVo> emitter) throws Exception {
                playUrl = video.getParserurl();
                // Empty or null content ends the stream with an error and emits no video.
                if (StringUtils.isEmpty(content)) {
                    emitter.onError(new Throwable("获取解析链接失败"+playUrl));
                    return;
                }
                searchController.logTagged(sourceUrl,"┌规则解析，成功获取解析链接");
                searchController.logTagged(sourceUrl,"└"+playUrl);

                video.setTagurl(sourceUrl);
                AnalyzeRule analyzeRule = new AnalyzeRule(video);
                analyzeRule.setContent(content, playUrl);
                String playResult = analyzeRule.getString(ruleBean.getPlay());
                // A blank rule result leaves the video's existing play URL untouched; the video is
                // emitted either way.
                if (!StringUtils.isEmpty(playResult)) {
                    video.setPlayUrl(playResult);
                }

                emitter.onNext(video);
                emitter.onComplete();


            }
        });

    }
}
