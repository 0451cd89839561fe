/*
 * Turns a fetched detail page into a CommonVideoVo that carries metadata and grouped episode
 * lists, evaluating each field through AnalyzeRule with the rule strings from a RuleSourceBean.
 * fetchDetail wraps loadDetail in an Observable. loadDetail sets baseUrl, fills the metadata
 * fields, then resets groupFlags and groupVideos before calling fillPlayGroup once per source
 * group, or once for the whole page. Each fillPlayGroup call appends one label to groupFlags and
 * one episode list to groupVideos at the same index, so groupFlags.get(i) names
 * groupVideos.get(i). extractExtraParams fills the extras map, which is attached to episodes built
 * by the string-splitting branch.
 */
package app.search;

import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.DebugInfo;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.hwangjr.rxbus.RxBus;
import com.xunlei.downloadlib.XLDownloadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import app.core.AppConstants;
import app.util.NetUtils;
import app.util.text.StringUtils2;

public class DetailParser {

    /**
     * Copied onto every episode and the detail video, and used as the tag for every log line.
     */
    private String tagUrl;
    private RuleSourceBean ruleSource;
    /**
     * Never cleared, so extra parameters accumulate across loads; every episode from the
     * string-splitting branch holds a reference to this same map.
     */
    public HashMap<String, String> extras;
    /**
     * Recreated at the start of each load in loadDetail; fillPlayGroup relies on that and fails if
     * it runs before the reset.
     */
    private ArrayList<String> groupFlags;// 分组标识
    private ArrayList<ArrayList<VideoVo>> groupVideos;// 视频播放信息[第几组][第几集]
    /**
     * Set from the video's note url in loadDetail and used by every setContent call to resolve
     * relative content.
     */
    private String baseUrl;
    private SearchController logger=new SearchController();

    public DetailParser(String tagUrl, RuleSourceBean ruleSource) {
        this.tagUrl = tagUrl;
        this.ruleSource = ruleSource;
        this.extras = new HashMap<>();
    }
    /**
     * 初始化group分组
     */
    private CommonVideoVo fillPlayGroup(CommonVideoVo video, Object content, String groupName,
                                        RuleSourceBean ruleSource, AnalyzeRule analyzeRule) throws Exception {

        // Evaluates the play-list rule against this group's element. A null or empty result moves
        // on to the prefix branches (@T, @G) and finally to plain string splitting. The method
        // returns the video passed in, after pointing it at the shared group lists.
        analyzeRule.setContent(content, baseUrl);
        List<Object> playlist = analyzeRule.getElements(ruleSource.getPlayList());
        if (playlist != null && playlist.size() > 0) {
            // 当前源的播放列表
            ArrayList<VideoVo> videoVoList = new ArrayList<>();
            // 对于一些rule规则下play_url不是一个播放列表（有分集的）的，根据分组名称分配group
            groupFlags.add(groupName);

            // Counts only nameless episodes, so they are titled 1, 2, 3 among themselves, whatever
            // their position in the list.
            int untitledCount = 0;
            for (Object vod : playlist) {
                if (vod.toString().isEmpty()) {
                    continue;
                }

                VideoVo videoVo = new VideoVo();

                // Rebinds the rule to this episode element, so the getString calls below evaluate
                // relative to it and not to the group.
                analyzeRule.setContent(vod, baseUrl);

                if (!ruleSource.getParserUrl().isEmpty()) {
                    videoVo.setParserurl(analyzeRule.getString(ruleSource.getParserUrl()));
                }
                videoVo.setTag(ruleSource.getSourceName());
                String playRule = ruleSource.getPlayUrl();
                // A non-numeric parser type throws here. Through Observable.create, that exception
                // reaches the subscriber as onError.
                int parserType = Integer.parseInt(ruleSource.getParserType());
                // A trailing "+" marks that the parser url should be appended to the play url. It
                // is stripped before evaluation, and the check at the parser-type-2 step reads the
                // unstripped rule again.
                if (playRule.endsWith("+")) {
                    playRule = playRule.substring(0, playRule.length() - 1);
                }
                String url = analyzeRule.getString(playRule);
                // The converted value only feeds the skip test below; the stored play url is
                // evaluated again from the rule.
                if (url.toLowerCase().startsWith("thunder")) {
                    url = XLDownloadManager.getInstance().parserThunderUrl(url);
                }
                if (url.contains("pan.baidu")) {
                    continue;
                }
                String playUrl = analyzeRule.getString(playRule);
                // The prefixes override the rule's parser type. For example "@jx@zhabc" first
                // becomes "@zhabc" with type 4, then "abc" with type 1, because the second check
                // runs afterwards.
                if (StringUtils2.startsWith(playUrl, "@jx")) {
                    playUrl = playUrl.substring(3);
                    parserType = 4;
                }
                if (StringUtils2.startsWith(playUrl, "@zh")) {
                    playUrl = playUrl.substring(3);
                    parserType = 1;
                }

                videoVo.setParseType(parserType);
                videoVo.setPlayUrl(playUrl);
                // Uses the rule's original type, not the prefix-adjusted one. With a "+" rule,
                // play url "id7" and parser result "?k=1" give "id7?k=1" for both the play url and
                // the parser url.
                if (Integer.parseInt(ruleSource.getParserType()) == 2) {
                    if (ruleSource.getPlayUrl().endsWith("+")) {
                        videoVo.setParserurl(playUrl + analyzeRule.getString(ruleSource.getParserUrl()));
                        videoVo.setPlayUrl(playUrl + analyzeRule.getString(ruleSource.getParserUrl()));
                    } else {
                        videoVo.setParserurl(analyzeRule.getString(ruleSource.getParserUrl()));
                    }
                }

                // A play url containing ".html" forces type 4 for rule types 1 and 2, even after
                // an "@zh" override.
                if (Integer.parseInt(ruleSource.getParserType()) == 1 || Integer.parseInt(ruleSource.getParserType()) == 2) {
                    if (videoVo.getPlayUrl().contains(".html")) {
                        videoVo.setParseType(4);
                    }
                }
                videoVo.setExclude(ruleSource.getExclude());
                if (!TextUtils.isEmpty(ruleSource.getRecoUrl())) {
                    videoVo.setRecoUrl(ruleSource.getRecoUrl());
                }
                if (!TextUtils.isEmpty(ruleSource.getPlayHeader())) {
                    videoVo.setPlayHeader(ruleSource.getPlayHeader());
                }
                if (!TextUtils.isEmpty(ruleSource.getHttpUserAgent())) {
                    videoVo.setUa(ruleSource.getHttpUserAgent());
                }
                // An empty name falls back to the untitled counter above.
                String videoname = analyzeRule.getString(ruleSource.getPlayName());
                if (StringUtils2.isEmpty(videoname)) {
                    videoname = (untitledCount + 1) + "";
                    untitledCount++;
                }
                videoVo.setTitle(videoname);
                videoVo.setTagurl(tagUrl);
                videoVoList.add(videoVo);
            }
            // 所有分组加进总集合，到此完成了一个完整的分组
            groupVideos.add(videoVoList);
            // Hands the video the same list objects each time, so every later call is reflected in
            // it.
            video.setGroupFlag(groupFlags);
            video.setGroupVideos(groupVideos);

        } else if (ruleSource.getPlayUrl().startsWith("@T")) {
            // Drops the last character of the evaluated text and expects at least one. For example
            // "u1;u2;" becomes "u1;u2", giving two episodes titled "1" and "2" with parse type 1.
            String allvideo = analyzeRule.getString(ruleSource.getPlayUrl().substring(2));
            allvideo = allvideo.substring(0, allvideo.length() - 1);
            ArrayList<VideoVo> videoVoList = new ArrayList<>();
            //对于一些rule规则下play_url不是一个播放列表（有分集的），根据分组名称分配group
            groupFlags.add("源1");
            String[] parts = allvideo.split(";");
            int m = 0;
            while (m < parts.length) {

                VideoVo videoVo = new VideoVo();
                videoVo.setTag(ruleSource.getSourceName());
                videoVo.setParseType(1);
                videoVo.setPlayUrl(parts[m]);
                m++;
                videoVo.setTitle(m + "");
                videoVo.setTagurl(tagUrl);
                videoVoList.add(videoVo);
            }
            groupVideos.add(videoVoList);
            video.setGroupFlag(groupFlags);
            video.setGroupVideos(groupVideos);
        } else if (ruleSource.getPlayUrl().startsWith("@G")) {
            // Expects entries separated by '#', each in the form "title$url".
            String allvideo = analyzeRule.getString(ruleSource.getPlayUrl().substring(2));
            String flag = ruleSource.getPlay();
            String parserUrl = "";
            if (!TextUtils.isEmpty(ruleSource.getParserUrl())) {
                parserUrl = analyzeRule.getString(ruleSource.getParserUrl());
                // A parser url containing this host fragment is discarded, leaving episodes with
                // bare urls.
                if (parserUrl.contains("jpg.hou.lu")) {
                    parserUrl = "";
                }
            }
            if (!TextUtils.isEmpty(groupName)) {
                groupFlags.add(groupName);
            } else {
                groupFlags.add("源1");
            }
            ArrayList<VideoVo> videoVoList = new ArrayList<>();
            String[] parts = allvideo.split("#");
            // 该解析地址下不生成播放列表
            if (TextUtils.isEmpty(parserUrl) || !parserUrl.contains("https://json.dsx.tf")) {
                for (int m = 0; m < parts.length; m++) {
                    VideoVo videoVo = new VideoVo();
                    videoVo.setTag(ruleSource.getSourceName());
                    videoVo.setParseType(1);
                    if (!TextUtils.isEmpty(flag)) {
                        videoVo.setJsRule(flag);
                    }
                    // Only entries that split into exactly two pieces are kept. For example
                    // "EP1$abc" gives title "EP1" and url "abc", prefixed with the parser url
                    // unless that url contains the excluded fragment.
                    String[] urls = parts[m].split("[$]");
                    if (!TextUtils.isEmpty(ruleSource.getPlayHeader())) {
                        videoVo.setPlayHeader(ruleSource.getPlayHeader());
                    }
                    if (urls != null && urls.length == 2) {
                        if (!TextUtils.isEmpty(ruleSource.getRecoUrl())) {
                            videoVo.setRecoUrl(ruleSource.getRecoUrl());
                        }
                        if (!TextUtils.isEmpty(parserUrl) && !parserUrl.contains("www.x-n.cc/api.php")) {
                            videoVo.setPlayUrl(parserUrl + urls[1]);
                            videoVo.setParserurl(parserUrl);
                        } else {
                            videoVo.setPlayUrl(urls[1]);
                        }
                        videoVo.setTitle(urls[0]);
                        videoVo.setTagurl(tagUrl);
                        videoVoList.add(videoVo);
                    }
                }
            }
            groupVideos.add(videoVoList);
            video.setGroupFlag(groupFlags);
            video.setGroupVideos(groupVideos);
        } else {
            // Removes the extra-parameter block before evaluation and merges its values into
            // extras.
            String url = extractExtraParams(ruleSource.getPlayUrl());
            url = analyzeRule.getString(url);
            // Before the first comma, groups are separated by "$$$"; after it come the group
            // names, separated the same way. For example "a$1#b$2$$$c$3,G1$$$G2" gives group G1
            // with episodes a and b, and group G2 with c.
            String[] playGroupData = url.split("[,]");
            String[] playGroupList = playGroupData[0].split("[$][$][$]");
            String[] playNameList = null;
            if (playGroupData.length > 1) {
                playNameList = playGroupData[1].split("[$][$][$]");
            }

            int i = 0;
            for (String playList : playGroupList) {
                // 有分组名，那就直接取
                if (playNameList != null) {
                    // Names are matched to groups by position. Without a name section, labels are
                    // numbered from 1.
                    groupFlags.add(playNameList[i]);
                } else {
                    groupFlags.add("源" + (i + 1));
                }
                // 当前源的播放列表
                ArrayList<VideoVo> videoVoList = new ArrayList<>();
                if (playList.contains("#") || playList.contains("\r\n") || playList.contains("\r") || playList.contains("\n")) {
                    String playVideoList = playList.replaceAll("\r\n", "\n").replaceAll("\r", "\n");
                    // 或者###等同于#
                    String patternText = "(#|\n)+";
                    String[] playVideoData = playVideoList.split(patternText);
                    for (int m = 0; m < playVideoData.length; m++) {
                        String vod = playVideoData[m];
                        if (vod.contains("$")) {
                            String[] videoList = vod.split("[$]");
                            if (videoList.length > 1) {
                                VideoVo videoVo = new VideoVo();
                                videoVo.setTag(ruleSource.getSourceName());
                                // Type 1 only for urls that contain ".m3u8" but not ".htm". For
                                // example "x.m3u8" gives 1, and "x.html" or "x.mp4" gives 4.
                                if ((!videoList[1].contains(".htm")) && (videoList[1].contains(".m3u8"))) {
                                    videoVo.setParseType(1);
                                } else {
                                    videoVo.setParseType(4);
                                }
                                videoVo.setPlayUrl(videoList[1]);
                                videoVo.setTitle(videoList[0]);
                                videoVo.setExclude(ruleSource.getExclude());
                                videoVo.setRecoUrl(ruleSource.getRecoUrl());
                                videoVo.setExtra(extras);
                                videoVo.setTagurl(tagUrl);
                                videoVoList.add(videoVo);
                            }
                        }
                    }

                } else if (playList.contains("$")) {
                    String[] videoList = playList.split("[$]");
                    if (videoList.length > 1) {
                        VideoVo videoVo = new VideoVo();
                        videoVo.setTag(ruleSource.getSourceName());
                        if ((!videoList[1].contains(".htm")) && (videoList[1].contains(".m3u8"))) {
                            videoVo.setParseType(1);
                        } else {
                            videoVo.setParseType(4);
                        }
                        videoVo.setPlayUrl(videoList[1]);
                        videoVo.setTitle(videoList[0]);
                        videoVo.setExclude(ruleSource.getExclude());
                        videoVo.setRecoUrl(ruleSource.getRecoUrl());
                        videoVo.setExtra(extras);
                        videoVo.setTagurl(tagUrl);
                        videoVoList.add(videoVo);
                    }
                }
                i += 1;

//                        每个分组添加到总分组列表

                groupVideos.add(videoVoList);
            }
//                        播放分组s
            video.setGroupFlag(groupFlags);
//                        视频播放列表组s
            video.setGroupVideos(groupVideos);
        }
        // 是解析还是播放
        video.setParseType(Integer.parseInt(ruleSource.getParserType()));
        return video;

    }

    /**
     * Only the first match of NetUtils.extraPattern is handled. The match is removed from the
     * returned url even when its JSON fails to parse.
     */
    private String extractExtraParams(String url) {
        String resultUrl = url;
        Matcher matcher = NetUtils.extraPattern.matcher(url);
        if (matcher.find()) {
            String data = matcher.group(0);
            resultUrl = url.replace(data, "");

            // 去掉前8个字符后为JSON数据
            String jsonData = data.substring(8);
            try {
                // Parse failures, including a JSON null result, are swallowed inside this block,
                // leaving extras unchanged.
                Map<String, String> map = new Gson().fromJson(jsonData, AppConstants.mapType);
                if (extras != null) {
                    extras.putAll(map);
                }
            } catch (Exception ignored) {
            }
        }
        return resultUrl;
    }

    /**
     * 解析详情
     */
    private void loadDetail(CommonVideoVo video, String xml, ObservableEmitter<CommonVideoVo> emitter) throws Exception {
        // Must be set before any setContent or fillPlayGroup call below, since they resolve
        // content against it.
        this.baseUrl = video.getNoteUrl();
        // An empty page ends the stream with an error, and nothing is emitted.
        if (StringUtils2.isEmpty(xml)) {
            emitter.onError(new Throwable("获取详情失败" + baseUrl));
        } else {
            logger.logTagged(tagUrl, "┌成功获取详情");
            logger.logTagged(tagUrl, "└" + baseUrl);
            video.setTagurl(tagUrl);
            // Starts with no groups. Any fillPlayGroup call replaces it with the original video,
            // because that method returns its argument. If none runs, the group check at the end
            // reports failure.
            CommonVideoVo newvideo = new CommonVideoVo();
            newvideo.setNoteUrl(video.getNoteUrl());
            newvideo.setParseType(Integer.parseInt(ruleSource.getParserType()));
            AnalyzeRule analyzeRule = new AnalyzeRule(video);
            analyzeRule.setContent(xml, baseUrl);
            DebugInfo debugInfo = new DebugInfo(xml, 1);
            debugInfo.analyzeRule = analyzeRule;
            // Publishes the raw page and its rule evaluator on the debug RxBus topic before any
            // fields are read.
            RxBus.get().post("base_event_debug", debugInfo);
            // 获取导演
            logger.logTagged(tagUrl, "┌获取导演");
            String director = analyzeRule.getString(ruleSource.getDetailDirector());
            if (!StringUtils2.isEmpty(director)) {
                video.setMovDirector(director);
            }
            // 年份为空时先填充年份
            String year = analyzeRule.getString(ruleSource.getDetailYear());
            if (StringUtils2.isEmpty(video.getMovYear()) && !StringUtils2.isEmpty(year)) {
                video.setMovYear(year);
            }
            logger.logTagged(tagUrl, "└" + director);
            // 获取演员
            logger.logTagged(tagUrl, "┌获取演员");
            String actor = analyzeRule.getString(ruleSource.getDetailActor());
            actor = StringUtils2.normalize(actor);
            if (!StringUtils2.isEmpty(actor)) {
                video.setMovActor(actor);
            }
            logger.logTagged(tagUrl, "└" + actor);
            // 获取地区
            logger.logTagged(tagUrl, "┌获取地区");
            String area = analyzeRule.getString(ruleSource.getDetailArea());
            if (!StringUtils2.isEmpty(area)) {
                video.setMovArea(area);
            }
            logger.logTagged(tagUrl, 111, "└" + area);
            // 获取年份
            logger.logTagged(tagUrl, "┌获取年份");
            // Evaluates the same year rule again and overwrites the earlier fill whenever the rule
            // yields a value.
            String time = analyzeRule.getString(ruleSource.getDetailYear());
            if (!StringUtils2.isEmpty(time)) {
                video.setMovYear(time);
            }
            logger.logTagged(tagUrl, 111, "└" + time);
            // 获取状态
            logger.logTagged(tagUrl, "┌获取状态");
            String remark = analyzeRule.getString(ruleSource.getDetailRemark());
            if (!StringUtils2.isEmpty(remark)) {
                video.setMovRemark(remark);
            }
            logger.logTagged(tagUrl, "└" + remark);
            // 获取海报
            logger.logTagged(tagUrl, "┌获取海报");
            String poster = analyzeRule.getString(ruleSource.getDetailPoster());
            if (!StringUtils2.isEmpty(poster)) {
                video.setMovPoster(poster);
            }
            logger.logTagged(tagUrl, 1, "└" + poster, true, true);
            //获取简介
            logger.logTagged(tagUrl, "┌获取简介");
            String summary = analyzeRule.getString(ruleSource.getDetailDesc());
            if (!StringUtils2.isEmpty(summary)) {
                video.setMovDesc(summary);
            }
            logger.logTagged(tagUrl, 1, "└" + summary, true, true);
//             初始化分组
            groupFlags = new ArrayList<>();
//             每个组有好多集
            groupVideos = new ArrayList<>();
//            处理分组
            if (!ruleSource.getSortNameList().isEmpty()) {
                List<Object> sortnamelist = analyzeRule.getElements(ruleSource.getSortNameList());
                List<Object> sorturllist = analyzeRule.getElements(ruleSource.getSortUrlList());
                if ((sortnamelist != null) && (sorturllist != null)) {
                    // Iterates by the url list's size and pairs each url element with the name
                    // element at the same index.
                    for (int index = 0; index < sorturllist.size(); index++) {
                        Object sortnamevod = sortnamelist.get(index);
                        if (sortnamevod != null) {
                            Object sorturlvod = sorturllist.get(index);
                            // The group name is read from the name element; the url element is
                            // bound later, inside fillPlayGroup.
                            analyzeRule.setContent(sortnamevod, baseUrl);
                            String sourcename = analyzeRule.getString(ruleSource.getSortName());
                            if (!TextUtils.isEmpty(sourcename)) {
                                // 网盘资源地址，文本无代表性
                                if (!sourcename.contains("网盘")) {
                                    newvideo = fillPlayGroup(video, sorturlvod, sourcename, ruleSource, analyzeRule);
                                }
                            } else {
                                // 没有则按现有规则填充
                                sourcename = "源" + index;
                                newvideo = fillPlayGroup(video, sorturlvod, sourcename, ruleSource, analyzeRule);
                            }
                        }

                    }
                }
            } else if (!ruleSource.getSortUrlList().isEmpty()) {
                List<Object> sorturllist = analyzeRule.getElements(ruleSource.getSortUrlList());
                if (sorturllist != null) {
                    int index = 0;
                    for (Object vod : sorturllist) {
                        if (vod != null) {
                            // 没有则按现有规则填充
                            index++;
                            String sourcename = "源" + index;
                            newvideo = fillPlayGroup(video, vod, sourcename, ruleSource, analyzeRule);
                        }

                    }
                }

            } else {
                // 如果直接获取到了播放列表信息，即未配置规则，进行格式化播放列表信息数据:组 名 播放地址
                // 初始化默认的

                newvideo = fillPlayGroup(video, xml, "源1", ruleSource, analyzeRule);
            }
            // Success requires at least one group label. The stream then emits a single item and
            // completes.
            if (newvideo.getGroupFlag() != null && newvideo.getGroupFlag().size() > 0) {
                emitter.onNext(newvideo);
                emitter.onComplete();
            } else {
                logger.logTagged(tagUrl, "┌获取线路名称");
                logger.logTagged(tagUrl, "└失败，请检查规则");
                emitter.onError(new Throwable("线路名获取失败"));
            }
        }
    }

    /**
     * Nothing runs until subscription. Exceptions thrown by loadDetail are routed to onError by
     * Observable.create.
     */
    public Observable<CommonVideoVo> fetchDetail(String content, CommonVideoVo video) {
        return Observable.create(emitter -> DetailParser.this.loadDetail(video, content, emitter));
    }
}
