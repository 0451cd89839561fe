/*
 * Wraps RuleSourceParser so that each call builds a new parser for one rule source and returns its
 * Observable unchanged. search and getDetail use the rule held by the instance; the other four
 * methods ignore it, take the rule as an argument and use that rule's source URL as the tag.
 */
package model;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.List;

import app.search.RuleSourceParser;
import io.reactivex.Observable;

/**
 * 按规则源搜索、取详情和取发现列表（都经 RuleSourceParser 请求并解析）。
 * getInstance(规则) 绑定一个规则；getInstance() 不绑定，规则随每次调用传入。
 */
public class RuleSourceModel {
    /**
     * Holds no rule, so on this instance only the methods that take a rule argument have one to
     * work with.
     */
    private static final RuleSourceModel shared = new RuleSourceModel(null);

    private final RuleSourceBean ruleSource;

    private RuleSourceModel(RuleSourceBean ruleSource) {
        this.ruleSource = ruleSource;
    }

    public static RuleSourceModel getInstance() {
        return shared;
    }

    /**
     * Each call creates a new model; nothing is cached per rule.
     */
    public static RuleSourceModel getInstance(RuleSourceBean ruleSource) {
        return new RuleSourceModel(ruleSource);
    }

    /**
     * 用绑定的规则搜索，tagUrl 为调试日志和结果的来源标记
     */
    public Observable<List<CommonVideoVo>> search(String key, int page, String tagUrl) {
        return RuleSourceParser.create(tagUrl, ruleSource).searchVideos(key, page);
    }

    public Observable<CommonVideoVo> getDetail(CommonVideoVo video, String tagUrl) {
        return RuleSourceParser.create(tagUrl, ruleSource).loadDetail(video);
    }

    /**
     * The ruleSource parameter shadows the field, so the bound rule plays no part here, and the
     * argument must not be null because its source URL is read first.
     */
    public Observable<List<CommonVideoVo>> searchPage(String key, int page, RuleSourceBean ruleSource) {
        return RuleSourceParser.create(ruleSource.getSourceUrl(), ruleSource).searchVideos(key, page);
    }

    public Observable<CommonVideoVo> loadDetail(CommonVideoVo video, RuleSourceBean ruleSource) {
        return RuleSourceParser.create(ruleSource.getSourceUrl(), ruleSource).loadDetail(video);
    }

    /**
     * 解析一集的播放地址（按规则取播放页并解析）
     */
    public Observable<VideoVo> parseVideo(VideoVo video, RuleSourceBean ruleSource) {
        return RuleSourceParser.create(ruleSource.getSourceUrl(), ruleSource).parseVideoUrl(video);
    }

    /**
     * 发现列表：findPath 为分类地址，findTag 记在每个结果上
     */
    public Observable<List<CommonVideoVo>> searchFind(String findPath, String findTag, int page, RuleSourceBean ruleSource) {
        return RuleSourceParser.create(ruleSource.getSourceUrl(), ruleSource).fetchVideoList(findPath, findTag, page);
    }
}
