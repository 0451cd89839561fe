/*
 * Turns the body of an HTTP search or find response into a list of CommonVideoVo results and emits
 * it once through an RxJava Observable. handleResponse picks the list and field rules from the
 * RuleSourceBean, strips flag prefixes from the list rule, and chooses one of three paths: a chain
 * of regular expressions, elements read as script objects, or elements evaluated through
 * AnalyzeRule. All three paths read the rule fields that selectRuleFields fills, so that method
 * must run before any parsing. Each step is logged under tagUrl, and the results pass through the
 * global filter words before an optional reversal and emission.
 */
package app.search;

import android.os.Build;
import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.quararex.playerlib.info.DebugInfo;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.info.ShutdownEvent;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.AppContextHolder;

import app.rule.RegexRuleHelper;

import app.util.NetUtils;
import app.util.text.StringUtils2;

import org.mozilla.javascript.NativeObject;

import parse.bean.DebugLogger;

import retrofit2.Response;

/**
 * One instance holds the rule fields for one source, and handleResponse overwrites them on every
 * run, so concurrent subscriptions to search on the same instance share this state.
 */
public class SearchResultParser {


    /**
     * Used as the tag for every log line and stored on each result as its tag URL.
     */
    private String tagUrl;
    private SearchController logger = new SearchController();

    /**
     * The field rules from here to noteUrlRule stay null until selectRuleFields copies them from
     * ruleSource on each parse.
     */
    private String areaRule;
    private String listRule;
    private String nameRule;
    private String imgRule;
    private String descRule;
    private String actorRule;
    private String directorRule;
    private String remarkRule;
    private String yearRule;
    private String noteUrlRule;
    private RuleSourceBean ruleSource;
    private String originTag;
    /**
     * Makes selectRuleFields use the find rules, but only when the source's find list rule is not
     * blank.
     */
    private boolean findMode;
    /**
     * Null when the four-argument constructor is used, in which case results get no find tag.
     */
    private String findTag;

    public SearchResultParser(String tagurl, String originTag, RuleSourceBean sourceInfo, boolean findMode) {
        this.tagUrl = tagurl;
        this.originTag = originTag;
        this.ruleSource = sourceInfo;
        this.findMode = findMode;
    }

    public SearchResultParser(String originalURL, String tag, String findTag, RuleSourceBean sourceInfo, boolean findMode) {
        this.tagUrl = originalURL;
        this.originTag = tag;
        this.ruleSource = sourceInfo;
        this.findMode = findMode;
        this.findTag = findTag;
    }

    /**
     * Nothing is parsed until subscription, and each subscriber triggers a fresh parse of the same
     * response; an exception thrown inside handleResponse reaches the subscriber through onError.
     */
    public Observable<List<CommonVideoVo>> search(final Response<String> response) {
        return Observable.create(e -> handleResponse(response, e));
    }

    /**
     * Applies the regex at ruleIndex to content. Every rule before the last one gathers all of its
     * matches and passes their joined text to the next rule. The last rule turns each of its
     * matches into one result, building each field from that match's groups.
     */
    private void matchRegexChain(String content, String[] searchRules, int ruleIndex, final AnalyzeRule mAnalyzeRule, List<CommonVideoVo> mList) throws Exception {
        // The pattern is compiled again on every call, and an invalid expression throws
        // PatternSyntaxException, which reaches the subscriber as an error.
        Matcher matcher = Pattern.compile(searchRules[ruleIndex]).matcher(content);
        String baseurl = mAnalyzeRule.getBaseUrl();
        // If a rule in the chain matches nothing, the recursion stops and mList stays as it was.
        if (!matcher.find()) {
            return;
        }
        StringBuilder matchContent = new StringBuilder();
        // Example: with the list rule ":<ul>(.*?)</ul>&&<li>(.*?)</li>", the first rule joins
        // every ul match and the second rule makes one result per li match.
        if (ruleIndex + 1 == searchRules.length) {

            // Map keys tie each field rule to the infoMap entry that is read back when
            // setSearchInfo is called.
            HashMap<String, String> fieldRules = new HashMap<>();
            fieldRules.put("rulename", nameRule);
            fieldRules.put("ruleimg", imgRule);
            fieldRules.put("ruledesc", descRule);
            fieldRules.put("rulearea", areaRule);
            fieldRules.put("ruleactor", actorRule);
            fieldRules.put("ruledirector", directorRule);
            fieldRules.put("ruleremark", remarkRule);
            fieldRules.put("ruleyear", yearRule);
            fieldRules.put("ruleNoteUrl", noteUrlRule);
            List<String> keyList = new ArrayList<>();
            List<List<String>> ruleList = new ArrayList<>();
            List<List<Integer>> refsList = new ArrayList<>();
            List<Boolean> needExecList = new ArrayList<>();

            // The split happens once per chain, outside the match loop, and the results are kept
            // in four parallel lists indexed in key-iteration order.
            for (String key : fieldRules.keySet()) {
                String value = fieldRules.get(key);
                ArrayList<String> groupRules = new ArrayList<>();
                ArrayList<Integer> groupRefs = new ArrayList<>();
                keyList.add(key);
                // Only field rules containing @put or @get are later passed through applyPutGet,
                // so plain rules skip that step.
                needExecList.add(!StringUtils2.isBlank(value) && (value.contains("@put") || value.contains("@get")));
                // Splits a field rule into parts, each with a reference value: a positive value
                // names a group number, a negative value marks a named group, and any other value
                // keeps the part as literal text.
                RegexRuleHelper.splitRegexRule(value, groupRules, groupRefs);
                ruleList.add(groupRules);
                refsList.add(groupRefs);
            }

            //拿到一个结果之后，就匹配多个组
            do {
                // Every result from the regex path gets the tag URL and origin tag through its
                // constructor, and AnalyzeRule is pointed at it so that @put and @get act on this
                // result.
                CommonVideoVo movInfo = new CommonVideoVo(tagUrl, originTag);
                mAnalyzeRule.setBook(movInfo);

                HashMap<String, String> infoMap = new HashMap<>();
                // The count runs downward, so index fieldIndex matches the same field in keyList,
                // ruleList, refsList and needExecList.
                int fieldIndex = ruleList.size();

                while ((fieldIndex--) > 0) {
                    //拿到一个组规则列表
                    List<String> groupRules = ruleList.get(fieldIndex);
                    List<Integer> referencesGroup = refsList.get(fieldIndex);

                    // The builder is reused for each field and each match, so it is cleared before
                    // the parts of the next field are assembled.
                    matchContent.setLength(0);
                    // Parts are taken from last to first and inserted at the front, so the text
                    // ends up in the rule's original order.
                    int partIndex = groupRules.size();
                    while ((partIndex--) > 0) {
                        int regType = referencesGroup.get(partIndex);
                        // Example: parts ["/v/", 2] with refs [0, 2], on a match whose group 2 is
                        // "123", give "/v/123".
                        if (regType > 0) {
                            matchContent.insert(0, matcher.group(regType));
                        } else if (regType < 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Lookup by group name needs API level 26; on older devices such a
                            // part falls through to the branch below and is inserted as its
                            // literal text.
                            matchContent.insert(0, matcher.group(groupRules.get(partIndex)));
                        } else {
                            matchContent.insert(0, groupRules.get(partIndex));
                        }
                    }
                    // The value stored under each field key is either the assembled text or, for
                    // rules with @put or @get, the output of applyPutGet on that text.
                    infoMap.put(keyList.get(fieldIndex), needExecList.get(fieldIndex) ? RegexRuleHelper.applyPutGet(matchContent.toString(), mAnalyzeRule) : matchContent.toString());
                }
                // Only the detail link is resolved against the response URL; the image and other
                // fields are stored as assembled.
                movInfo.setSearchInfo(
                        infoMap.get("rulename"),
                        infoMap.get("ruleimg"),
                        infoMap.get("ruledesc"),
                        infoMap.get("rulearea"),
                        infoMap.get("ruleactor"),
                        infoMap.get("ruledirector"),
                        infoMap.get("ruleremark"),
                        infoMap.get("ruleyear"),
                        NetUtils.getAbsoluteUrl(baseurl, infoMap.get("ruleNoteUrl")));

                mList.add(movInfo);

                // If the first result has no detail link of its own, or its link is the response
                // URL, the page is treated as a detail page. That one result keeps the whole body
                // as its info HTML, and the method returns at once, so later matches and the
                // summary log are skipped.
                if (mList.size() == 1 && (StringUtils2.isBlank(infoMap.get("ruleNoteUrl")) || infoMap.get("ruleNoteUrl").equals(baseurl))) {
                    mList.get(0).setNoteUrl(baseurl);
                    mList.get(0).setBookInfoHtml(content);
                    return;
                }
            } while (matcher.find());

            // Reached only after at least one match has been added, so reading mList.get(0) below
            // always finds a result.
            logger.logTagged(tagUrl, "└找到 " + mList.size() + " 个匹配的结果");
            logger.logTagged(tagUrl, "┌获取名称");
            logger.logTagged(tagUrl, "└" + mList.get(0).getMovName());
            logger.logTagged(tagUrl, "┌获取导演");
            logger.logTagged(tagUrl, "└" + mList.get(0).getMovDirector());
            logger.logTagged(tagUrl, "┌获取演员");
            logger.logTagged(tagUrl, 111, "└" + mList.get(0).getMovActor());
            logger.logTagged(tagUrl, "┌获取地区");
            logger.logTagged(tagUrl, 111, "└" + mList.get(0).getMovArea());
            logger.logTagged(tagUrl, "┌获取年代");
            logger.logTagged(tagUrl, 111, "└" + mList.get(0).getMovYear());
            logger.logTagged(tagUrl, "┌获取状态");
            logger.logTagged(tagUrl, "└" + mList.get(0).getMovRemark());
            logger.logTagged(tagUrl, "┌获取简介");
            logger.logTagged(tagUrl, 1, "└" + mList.get(0).getMovDesc(), true, true);
            logger.logTagged(tagUrl, "┌获取封面");
            logger.logTagged(tagUrl, "└" + mList.get(0).getMovPoster());
            logger.logTagged(tagUrl, "┌获取网址");
            logger.logTagged(tagUrl, "└" + mList.get(0).getNoteUrl());

        } else {
            //非最末个子规则
            do {
                // Joins the whole text of every match, with no separator, to form the input for
                // the next rule.
                matchContent.append(matcher.group());
            } while (matcher.find());
            // Recurses with the next rule index, so the depth equals the number of "&&" parts in
            // the list rule.
            matchRegexChain(matchContent.toString(), searchRules, ruleIndex + 1, mAnalyzeRule, mList);
        }
    }

    /**
     * Reads one element from the "+" list mode as a script object, and uses each field rule as a
     * property key in that object, not as an expression to evaluate.
     */
    private CommonVideoVo buildFromScript(AnalyzeRule mAnalyzeRule, Object elementScript, String baseurl, boolean isFirst) {

        CommonVideoVo movInfo = new CommonVideoVo();
        mAnalyzeRule.setBook(movInfo);
        // The cast throws ClassCastException if getElements returned anything other than a
        // NativeObject.
        NativeObject scriptMap = (NativeObject) elementScript;
        logger.logTagged(tagUrl, 1, "┌获取名称", isFirst);
        // Only the name turns a missing property into an empty string; the other fields pass the
        // raw value to String.valueOf.
        String name = StringUtils2.cleanText(scriptMap.get(nameRule) == null ? "" : String.valueOf(scriptMap.get(nameRule)));
        logger.logTagged(tagUrl, 1, "└" + name, isFirst);

        // When the debug key equals the stop key, this returns a new empty object instead of null,
        // so the caller still runs its URL check and filtering on it.
        if (DebugLogger.currentKey.equals(DebugLogger.stopKey)) {
            return new CommonVideoVo();
        }

        // A blank name returns null, and the caller then skips the element.
        if (StringUtils2.isBlank(name)) {
            return null;
        } else {
            movInfo.setTagurl(tagUrl);
            movInfo.setOriginTag(originTag);

            movInfo.setMovName(name);
            // The parser type must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            movInfo.setParseType(Integer.parseInt(ruleSource.getParserType()));
            logger.logTagged(tagUrl, 1, "┌获取导演", isFirst);
            movInfo.setMovDirector(StringUtils2.cleanText(String.valueOf(scriptMap.get(directorRule))));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovDirector(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取演员", isFirst);
            movInfo.setMovActor(StringUtils2.cleanText(String.valueOf(scriptMap.get(actorRule))));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovActor(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取地区", isFirst);
            movInfo.setMovArea(String.valueOf(scriptMap.get(areaRule)));
            logger.logTagged(tagUrl, 111, "└" + movInfo.getMovArea(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取年代", isFirst);
            movInfo.setMovYear(String.valueOf(scriptMap.get(yearRule)));
            logger.logTagged(tagUrl, 111, "└" + movInfo.getMovYear(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取状态", isFirst);
            movInfo.setMovRemark(String.valueOf(scriptMap.get(remarkRule)));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovRemark(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取简介", isFirst);
            movInfo.setMovDesc(String.valueOf(scriptMap.get(descRule)));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovDesc(), isFirst, true);
            logger.logTagged(tagUrl, 1, "┌获取封面", isFirst);
            // The poster stays unset when no image rule exists, and a relative value is resolved
            // against the response URL.
            if (!StringUtils2.isBlank(imgRule)) {
                String ruleimgVal = String.valueOf(scriptMap.get(imgRule));
                movInfo.setMovPoster(NetUtils.getAbsoluteUrl(baseurl, ruleimgVal));
            }
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovPoster(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取网址", isFirst);
            // A note rule containing result+'' marks the result with detail type 1, in the same
            // way as buildFromRule.
            if (noteUrlRule != null && noteUrlRule.contains("result+''")) {
                movInfo.setDetailType(1);
            }

            String ruleNoteUrlVal = scriptMap.get(noteUrlRule) == null ? null : String.valueOf(scriptMap.get(noteUrlRule));
            // A missing or blank link falls back to the response URL, which makes the caller
            // attach the whole body as info HTML.
            movInfo.setNoteUrl(StringUtils2.isBlank(ruleNoteUrlVal) ? baseurl : ruleNoteUrlVal);
            if (!TextUtils.isEmpty(findTag)) {
                movInfo.setFindTag(findTag);
            }
            logger.logTagged(tagUrl, 1, "└" + movInfo.getNoteUrl(), isFirst);
            return movInfo;
        }
    }

    /**
     * Fills all ten rule fields from either the find set or the search set of the source, and must
     * run before the list rule is read.
     */
    private void selectRuleFields() {
        // Find mode with a blank find list falls back to the search rules, so a find request is
        // parsed like a search.
        if (findMode && !StringUtils2.isBlank(ruleSource.getFindList())) {
            //发现
            listRule = ruleSource.getFindList();
            nameRule = ruleSource.getFindName();
            imgRule = ruleSource.getFindImg();
            descRule = ruleSource.getFindDesc();
            areaRule = ruleSource.getFindArea();
            actorRule = ruleSource.getFindActor();
            directorRule = ruleSource.getFindDirector();
            remarkRule = ruleSource.getFindRemark();
            yearRule = ruleSource.getFindYear();
            noteUrlRule = ruleSource.getFindNoteUrl();
        } else {
            //搜索
            listRule = ruleSource.getSearchList();
            nameRule = ruleSource.getSearchName();
            imgRule = ruleSource.getSearchImg();
            descRule = ruleSource.getSearchDesc();
            areaRule = ruleSource.getSearchArea();
            actorRule = ruleSource.getSearchActor();
            directorRule = ruleSource.getSearchDirector();
            remarkRule = ruleSource.getSearchRemark();
            yearRule = ruleSource.getSearchYear();
            noteUrlRule = ruleSource.getSearchNoteUrl();
        }
    }

    /**
     * Evaluates each field rule against the content AnalyzeRule currently holds, which the caller
     * sets to one list element before each call; a blank name gives null.
     */
    private CommonVideoVo buildFromRule(AnalyzeRule mAnalyzeRule, String baseurl, boolean isFirst) throws Exception {
        CommonVideoVo movInfo = new CommonVideoVo();
        mAnalyzeRule.setBook(movInfo);
        logger.logTagged(tagUrl, 1, "┌获取名称", isFirst);

        // The name is the only field checked; every other field is stored as evaluated, even when
        // empty.
        String name = mAnalyzeRule.getString(nameRule);
        name = StringUtils2.cleanText(name);
        logger.logTagged(tagUrl, 1, "└" + name, isFirst);

        if (!StringUtils2.isBlank(name)) {
            movInfo.setTagurl(tagUrl);
            movInfo.setOriginTag(originTag);
            movInfo.setParseType(Integer.parseInt(ruleSource.getParserType()));
            movInfo.setMovName(name);
            logger.logTagged(tagUrl, 1, "┌获取导演", isFirst);
            movInfo.setMovDirector(StringUtils2.cleanText(mAnalyzeRule.getString(directorRule)));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovDirector(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取演员", isFirst);
            movInfo.setMovActor(StringUtils2.cleanText(mAnalyzeRule.getString(actorRule)));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovActor(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取地区", isFirst);
            movInfo.setMovArea(mAnalyzeRule.getString(areaRule));
            logger.logTagged(tagUrl, 111, "└" + movInfo.getMovArea(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取年代", isFirst);
            movInfo.setMovYear((mAnalyzeRule.getString(yearRule)));
            logger.logTagged(tagUrl, 111, "└" + movInfo.getMovYear(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取状态", isFirst);
            movInfo.setMovRemark(mAnalyzeRule.getString(remarkRule));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovRemark(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取简介", isFirst);
            movInfo.setMovDesc(mAnalyzeRule.getString(descRule));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovDesc(), isFirst, true);
            logger.logTagged(tagUrl, 1, "┌获取封面", isFirst);

            movInfo.setMovPoster(mAnalyzeRule.getString(imgRule, true));
            logger.logTagged(tagUrl, 1, "└" + movInfo.getMovPoster(), isFirst);
            logger.logTagged(tagUrl, 1, "┌获取网址", isFirst);
            if (noteUrlRule != null && noteUrlRule.contains("result+''")) {
                movInfo.setDetailType(1);
            }
            // A blank result makes the response URL the detail link, as in buildFromScript.
            String url = mAnalyzeRule.getString(noteUrlRule, true);
            movInfo.setNoteUrl(StringUtils2.isBlank(url) ? baseurl : url);
            if (!TextUtils.isEmpty(findTag)) {
                movInfo.setFindTag(findTag);
            }
            logger.logTagged(tagUrl, 1, "└" + movInfo.getNoteUrl(), isFirst);
            return movInfo;
        }
        return null;
    }

    /**
     * Always ends with one onNext and onComplete, or with onError for a body that is only
     * whitespace; exceptions from the rule helpers propagate out of this method.
     */
    private void handleResponse(Response response, ObservableEmitter e) throws Exception {
        String body = (String) response.body();

        // An empty body emits an empty list and completes. A body that is only whitespace passes
        // this check and goes to the onError below.
        if (TextUtils.isEmpty(body)) {
            e.onNext(new ArrayList<CommonVideoVo>());
            e.onComplete();
            return;
        }

        // The response URL is the base for resolving relative links and the fallback detail link
        // for every result.
        String baseurl = NetUtils.getUrl(response);
        //判断网站被关闭
        if (body.contains("系统提示")) {
            // The marker text only posts a shutdown event for this URL; parsing then goes on as
            // usual.
            RxBus.get().post("tvr_event", new ShutdownEvent(baseurl));
        }
        if (StringUtils2.isBlank(body)) {
            e.onError(new Throwable("搜索列表为空"));
            return;
        }
        logger.logTagged(tagUrl, "┌成功获取搜索结果");
        logger.logTagged(tagUrl, "└" + baseurl);
        List<CommonVideoVo> mList = new ArrayList<>();

        // One AnalyzeRule is shared by the whole parse: it first holds the full body, then each
        // element in turn on the rule path.
        AnalyzeRule mAnalyzeRule = new AnalyzeRule(null);
        mAnalyzeRule.setContent(body, baseurl);
        //更新调试log
        DebugInfo debugInfo = new DebugInfo(body, 0);
        // The debug event carries the AnalyzeRule that is still loaded with the full body at the
        // time of posting.
        debugInfo.analyzeRule = mAnalyzeRule;
        //发送调试log
        RxBus.get().post("base_event_debug", debugInfo);


        // Prefix flags must come in this order: "-" first, then either ":" or "+".
        selectRuleFields();
        boolean reverse = false;
        // A leading "-" reverses the final list, and is stripped before the other prefixes are
        // checked.
        if (listRule.startsWith("-")) {
            reverse = true;
            listRule = listRule.substring(1);
        }

        // A leading ":" selects the regex chain, with rules separated by "&&".
        if (listRule.startsWith(":")) {
            listRule = listRule.substring(1);
            logger.logTagged(tagUrl, "┌解析搜索列表");
            matchRegexChain(body, listRule.split("&&"), 0, mAnalyzeRule, mList);
        } else {
            boolean isJsonArray = false;
            // A leading "+" makes each element be read as a script object by buildFromScript.
            if (listRule.startsWith("+")) {
                listRule = listRule.substring(1);
                isJsonArray = true;
                if (tagUrl.contains("100"))
                    //搜索字段长度
                    new StringBuilder().append(listRule.length()).append("");
            }
            logger.logTagged(tagUrl, "┌解析搜索列表");
            // Elements are found on the full body, which setContent loaded above.
            List<Object> elementList = mAnalyzeRule.getElements(listRule);
            if (elementList.isEmpty()) {
                logger.logTagged(tagUrl, "└搜索列表为空");
            } else {
                logger.logTagged(tagUrl, "└找到 " + elementList.size() + " 个匹配的结果");
                if (isJsonArray) {
                    boolean isFirst;
                    Object o;
                    CommonVideoVo book;
                    // isFirst is true only for the first element, and the logger receives it with
                    // every line.
                    for (int ii = 0; ii < elementList.size(); ii++) {
                        isFirst = ii == 0;
                        o = elementList.get(ii);
                        if (null == (book = buildFromScript(mAnalyzeRule, o, baseurl, isFirst)))
                            continue;
                        // A result whose link is the response URL carries the full body so that
                        // its detail can be read without another request.
                        if (baseurl.equals(book.getNoteUrl())) {
                            book.setBookInfoHtml(body);
                        }

                        // Filtering is skipped when the word list is null or empty, or when
                        // filtering is turned off.
                        List<String> duplicateRemoveList = AppContextHolder.filterWords;
                        if (null == duplicateRemoveList || duplicateRemoveList.size() <= 0 || AppContextHolder.filterDisabled) {
                            mList.add(book);
                        } else {
                            boolean isExists = false;
                            // In script mode, a result is dropped if its name contains any filter
                            // word.
                            for (String s : AppContextHolder.filterWords) {
                                if (book.getMovName().contains(s)) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                mList.add(book);
                            }
                        }
                    }
                } else {
                    boolean isFirst;
                    Object o;
                    CommonVideoVo book;
                    for (int ii = 0; ii < elementList.size(); ii++) {
                        isFirst = ii == 0;
                        o = elementList.get(ii);
                        // Loads this element into the shared AnalyzeRule so that buildFromRule
                        // evaluates the field rules against it alone.
                        mAnalyzeRule.setContent(o, baseurl);
                        if (null == (book = buildFromRule(mAnalyzeRule, baseurl, isFirst)))
                            continue;

                        if (baseurl.equals(book.getNoteUrl())) {
                            book.setBookInfoHtml(body);
                        }
                        List<String> duplicateRemoveList = AppContextHolder.filterWords;
                        if (null == duplicateRemoveList || duplicateRemoveList.size() <= 0 || AppContextHolder.filterDisabled) {
                            mList.add(book);
                        } else {
                            boolean isExists = false;
                            for (String s : AppContextHolder.filterWords) {
                                // In rule mode, a result is dropped only if its name contains a
                                // filter word and isRemote returns true for it.
                                if (book.getMovName().contains(s) && book.isRemote()) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                mList.add(book);
                            }
                        }
                    }
                }
            }
        }

        // Reversal applies only after filtering, and a list with fewer than two entries is left as
        // it is.
        if (mList.size() > 1 && reverse) {
            Collections.reverse(mList);
        }

        // When nothing matched, the stream gets the empty list and the completion.
        if (mList.isEmpty()) {
            e.onNext(mList);
            e.onComplete();
            return;
        }

        // The list here holds at least one result, so the end-of-list marker is logged only when
        // something was parsed.
        logger.logTagged(tagUrl, "-列表解析结束");
        e.onNext(mList);
        e.onComplete();
    }

}
