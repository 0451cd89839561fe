/*
 * A mutable configuration record for one content source. It holds identity fields, login and HTTP
 * settings, and selector strings for the find, search, detail, list and play pages, each
 * defaulting to an empty string. Groups live twice: as the sourceGroup text and as a transient
 * groupList that upGroupList builds on first use. addGroup and removeGroup edit the list, rewrite
 * sourceGroup from it and stamp lastUpdateTime. clone copies the record through a Gson round trip.
 * Weight only changes through the setter or the increase methods.
 */
package com.quararex.playerlib.info;

import com.google.gson.Gson;
import app.util.text.StringUtils2;

import java.util.ArrayList;

/**
 * Cloneable is declared, but clone does not call super.clone(); the copy comes from JSON
 * serialization instead.
 */
public class RuleSourceBean implements Cloneable {

    private boolean isServer = false;

    private String sourceUrl = "";

    private String sourceName = "";

    private String sourceGroup = "";

    private String sourceType = "";

    //--------登录-------
    private String loginUrl = "";

    //--------通用-------
    private int serialNumber = 0;

    /**
     * Ranking score that starts at 0 and is changed by setWeight, increaseWeight and
     * increaseWeightBySelection; as a Java int, sums past Integer.MAX_VALUE wrap to negative
     * values.
     */
    private int weight = 0;

    private String httpUserAgent = "";

    private String httpHeader = "";
    private String playHeader = "";

    /**
     * 发现页
     */
    //发现页规则分类接口
    private String findList = "";
    //标题选择器
    private String findName = "";
    //目的地址选择器
    private String findUrl = "";
    //图片选择器
    private String findImg = "";
    //描述选择器
    private String findDesc = "";
    //地区选择器
    private String findArea = "";
    //演员选择器
    private String findActor = "";
    //导演选择器
    private String findDirector = "";
    //状态选择器
    private String findRemark = "";
    //年份选择器
    private String findYear = "";
    private String findNoteUrl = "";

    /**
     * 搜索页
     */
    //搜索列表选择器
    private String searchList = "";
    private String searchName = "";
    private String searchUrl = "";
    private String searchImg = "";
    private String searchDesc = "";
    private String searchArea = "";
    private String searchActor = "";
    private String searchDirector = "";
    private String searchRemark = "";
    private String searchYear = "";
    private String searchNoteUrl = "";

    /**
     * 详情页
     */
    private String detailDesc = "";
    private String detailArea = "";
    private String detailActor = "";
    private String detailPoster = "";
    private String detailDirector = "";
    private String detailRemark = "";
    private String detailYear = "";

    /**
     * 列表信息
     */
    //线路选择器
    private String sortNameList = "";
    //分组名
    private String sortName = "";
    //线路列表选择器
    private String sortUrlList = "";
    //剧集列表分集选择器
    private String playList = "";
    //选集 -- 分集
    private String playName = "";
    //选集--URL
    private String playUrl = "";
    //解析地址
    private String parserUrl = "";

    /**
     * 播放页
     */
    //播放地址选择器
    private String play = "";
    private String parserType = "";
    private String exclude = "";
    /**
     * Primitive flag, so it is false until setEnable is called.
     */
    private boolean enable;
    // 由 sourceGroup 拆分得到的分组列表，不参与序列化
    private transient ArrayList<String> groupList;

    private String recoUrl = "";

    /**
     * Stored as a primitive, so it is false by default; getEnableFind boxes it and the Boolean
     * setter unboxes its argument.
     */
    private boolean enableFind;
    /**
     * Null until updateModTime or setLastUpdateTime assigns it; addGroup and removeGroup stamp it,
     * setSourceGroup does not.
     */
    private Long lastUpdateTime;

    /**
     * Rebuilds groupList from sourceGroup, reusing the existing list object when there is one. It
     * keeps first-seen order and drops blanks and duplicates. For example, "A, B；A ;;C" splits
     * into A, B, A, an empty string and C, which yields [A, B, C].
     */
    private void upGroupList() {
        if (groupList == null) {
            groupList = new ArrayList<>();
        } else {
            groupList.clear();
        }
        if (!StringUtils2.isEmpty(sourceGroup)) {
            // The pattern splits on ASCII or full-width commas and semicolons and absorbs any
            // whitespace next to them.
            String[] ss = sourceGroup.split("\\s*[,;，；]\\s*");
            for (String s : ss) {
                // The trim is still needed for whitespace the separator pattern cannot reach, such
                // as the leading space in " A,B".
                s = s.trim();
                if (!StringUtils2.isEmpty(s) && !groupList.contains(s)) groupList.add(s);
            }
        }
    }

    /**
     * Builds the list lazily, then acts only if str is absent. A new group is appended, the time
     * is stamped and sourceGroup is rewritten; adding a duplicate changes nothing, including the
     * timestamp.
     */
    public void addGroup(String str) {
        if (groupList == null) upGroupList();
        if (!groupList.contains(str)) {
            groupList.add(str);
            updateModTime();
            // Joining with "; " produces text that upGroupList parses back into the same list; for
            // example, [A, B] plus C becomes "A; B; C".
            sourceGroup = StringUtils2.join("; ", groupList);
        }
    }

    @Override
    public Object clone() {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            return gson.fromJson(json, RuleSourceBean.class);
        } catch (Exception e) {
            return this;
        }
    }


    /**
     * Matching is exact and case-sensitive against the parsed, trimmed group names, so " A" does
     * not match a stored "A".
     */
    public boolean containsGroup(String str) {
        if (groupList == null) upGroupList();
        return groupList.contains(str);
    }


    public String getDetailActor() {
        return detailActor;
    }


    public String getDetailArea() {
        return detailArea;
    }


    public String getDetailDesc() {
        return detailDesc;
    }

    public String getDetailDirector() {
        return detailDirector;
    }

    public String getDetailPoster() {
        return detailPoster;
    }

    public String getDetailRemark() {
        return detailRemark;
    }

    public String getDetailYear() {
        return detailYear;
    }

    public boolean getEnable() {
        return this.enable;
    }

    /**
     * Returns the primitive field boxed, so the result is never null.
     */
    public Boolean getEnableFind() {
        return this.enableFind;
    }


    public String getExclude() {
        return exclude;
    }

    /**
     * 获取 findActor 的值
     */
    public String getFindActor() {
        return this.findActor;
    }

    /**
     * 获取 findArea 的值
     */
    public String getFindArea() {
        return this.findArea;
    }

    /**
     * 获取 findDesc 的值
     */
    public String getFindDesc() {
        return this.findDesc;
    }

    /**
     * 获取 findDirector 的值
     */
    public String getFindDirector() {
        return this.findDirector;
    }

    /**
     * 获取 findImg 的值
     */
    public String getFindImg() {
        return this.findImg;
    }

    /**
     * 获取 findList 的值
     */
    public String getFindList() {
        return this.findList;
    }

    /**
     * 获取 findName 的值
     */
    public String getFindName() {
        return this.findName;
    }

    public String getFindNoteUrl() {
        return findNoteUrl;
    }

    /**
     * 获取 findRemark 的值
     */
    public String getFindRemark() {
        return this.findRemark;
    }

    /**
     * 获取 findUrl 的值
     */
    public String getFindUrl() {
        return this.findUrl;
    }

    public String getFindYear() {
        return findYear;
    }

    /**
     * 获取 httpHeader 的值
     */
    public String getHttpHeader() {
        return this.httpHeader;
    }

    /**
     * 获取 httpUserAgent 的值
     */
    public String getHttpUserAgent() {
        return this.httpUserAgent;
    }

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }


    public String getLoginUrl() {
        return loginUrl;
    }

    public String getParserType() {
        return this.parserType;
    }

    public String getParserUrl() {
        return parserUrl;
    }


    public String getPlay() {
        return play;
    }

    public String getPlayHeader() {
        return playHeader;
    }

    public String getPlayList() {
        return playList;
    }

    public String getPlayName() {
        return playName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getRecoUrl() {
        return this.recoUrl;
    }

    /**
     * 获取 searchActor 的值
     */
    public String getSearchActor() {
        return this.searchActor;
    }

    /**
     * 获取 searchArea 的值
     */
    public String getSearchArea() {
        return this.searchArea;
    }

    /**
     * 获取 searchDesc 的值
     */
    public String getSearchDesc() {
        return this.searchDesc;
    }

    /**
     * 获取 searchDirector 的值
     */
    public String getSearchDirector() {
        return this.searchDirector;
    }

    /**
     * 获取 searchImg 的值
     */
    public String getSearchImg() {
        return this.searchImg;
    }

    /**
     * 获取 searchList 的值
     */
    public String getSearchList() {
        return this.searchList;
    }

    /**
     * 获取 searchName 的值
     */
    public String getSearchName() {
        return this.searchName;
    }

    /**
     * 获取 searchNoteUrl 的值
     */
    public String getSearchNoteUrl() {
        return this.searchNoteUrl;
    }

    /**
     * 获取 searchRemark 的值
     */
    public String getSearchRemark() {
        return this.searchRemark;
    }

    /**
     * 获取 searchUrl 的值
     */
    public String getSearchUrl() {
        return this.searchUrl;
    }

    public String getSearchYear() {
        return searchYear;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public String getSortName() {
        return this.sortName;
    }

    public String getSortNameList() {
        return this.sortNameList;
    }

    public String getSortUrlList() {
        return this.sortUrlList;
    }

    public String getSourceGroup() {
        return this.sourceGroup;
    }

    /**
     * 获取 sourceName 的值
     */
    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * 获取 sourceType 的值
     */
    public String getSourceType() {
        // Guards against sourceType being null, which setSourceType(null) or JSON input with an
        // explicit null can cause, so callers always get a string.
        return sourceType == null ? "" : sourceType;
    }

    /**
     * 获取 sourceUrl 的值<br>
     */
    public String getSourceUrl() {
        return this.sourceUrl;
    }


    /**
     * 获取 weight 的值
     */
    public int getWeight() {
        return this.weight;
    }

    /**
     * Adds size as given; a negative size lowers the weight.
     */
    public void increaseWeight(int size) {
        weight += size;
    }

    public void increaseWeightBySelection() {
        // Fixed bonus of 500 added to the current weight.
        weight += 500;
    }

    public boolean isServer() {
        return this.isServer;
    }


    /**
     * Works only when str is present; it removes that one entry, stamps the time and regenerates
     * sourceGroup from the remaining groups.
     */
    public void removeGroup(String str) {
        if (groupList == null) upGroupList();
        if (groupList.contains(str)) {
            groupList.remove(str);
            updateModTime();
            sourceGroup = StringUtils2.join("; ", groupList);
        }
    }


    public void setDetailActor(String str) {
        this.detailActor = str;
    }

    public void setDetailArea(String str) {
        this.detailArea = str;
    }

    public void setDetailDesc(String str) {
        this.detailDesc = str;
    }

    public void setDetailDirector(String str) {
        this.detailDirector = str;
    }

    public void setDetailPoster(String str) {
        this.detailPoster = str;
    }

    public void setDetailRemark(String str) {
        this.detailRemark = str;
    }

    public void setDetailYear(String str) {
        this.detailYear = str;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Unboxing f means a null argument throws NullPointerException. A plain true or false literal
     * binds to the primitive overload below.
     */
    public void setEnableFind(Boolean f) {
        this.enableFind = f;
    }

    public void setEnableFind(boolean i) {
        enableFind = i;
    }

    public void setExclude(String str) {
        this.exclude = str;
    }

    /**
     * 设置 findActor 的值
     */
    public void setFindActor(String v) {
        this.findActor = v;
    }

    /**
     * 设置 findArea 的值
     */
    public void setFindArea(String v) {
        this.findArea = v;
    }

    /**
     * 设置 findDesc 的值
     */
    public void setFindDesc(String v) {
        this.findDesc = v;
    }

    /**
     * 设置 findDirector 的值
     */
    public void setFindDirector(String v) {
        this.findDirector = v;
    }

    /**
     * 设置 findImg 的值
     */
    public void setFindImg(String v) {
        this.findImg = v;
    }

    /**
     * 设置 findList 的值
     */
    public void setFindList(String v) {
        this.findList = v;
    }

    /**
     * 设置 findName 的值
     */
    public void setFindName(String v) {
        this.findName = v;
    }

    /**
     * 设置 findNoteUrl 的值
     */
    public void setFindNoteUrl(String v) {
        this.findNoteUrl = v;
    }

    /**
     * 设置 findRemark 的值
     */
    public void setFindRemark(String v) {
        this.findRemark = v;
    }

    /**
     * 设置 findUrl 的值
     */
    public void setFindUrl(String v) {
        this.findUrl = v;
    }

    /**
     * 设置 findYear 的值
     */
    public void setFindYear(String v) {
        this.findYear = v;
    }

    /**
     * 设置 httpHeader 的值
     */
    public void setHttpHeader(String v) {
        this.httpHeader = v;
    }

    /**
     * 设置 httpUserAgent 的值
     */
    public void setHttpUserAgent(String v) {
        this.httpUserAgent = v;
    }

    public void setLastUpdateTime(Long l) {
        this.lastUpdateTime = l;
    }

    public void setLoginUrl(String str) {
        this.loginUrl = str;
    }

    public void setParserType(String str) {
        this.parserType = str;
    }

    public void setParserUrl(String str) {
        this.parserUrl = str;
    }


    public void setPlay(String str) {
        this.play = str;
    }

    public void setPlayHeader(String str) {
        this.playHeader = str;
    }

    public void setPlayList(String str) {
        this.playList = str;
    }

    public void setPlayName(String str) {
        this.playName = str;
    }

    public void setPlayUrl(String str) {
        this.playUrl = str;
    }

    public void setRecoUrl(String url) {
        this.recoUrl = url;
    }

    /**
     * 设置 searchActor 的值
     */
    public void setSearchActor(String v) {
        this.searchActor = v;
    }

    /**
     * 设置 searchArea 的值
     */
    public void setSearchArea(String v) {
        this.searchArea = v;
    }

    /**
     * 设置 searchDesc 的值
     */
    public void setSearchDesc(String v) {
        this.searchDesc = v;
    }

    /**
     * 设置 searchDirector 的值
     */
    public void setSearchDirector(String v) {
        this.searchDirector = v;
    }

    /**
     * 设置 searchImg 的值
     */
    public void setSearchImg(String v) {
        this.searchImg = v;
    }

    /**
     * 设置 searchList 的值
     */
    public void setSearchList(String v) {
        this.searchList = v;
    }

    /**
     * 设置 searchName 的值
     */
    public void setSearchName(String v) {
        this.searchName = v;
    }

    /**
     * 设置 searchNoteUrl 的值
     */
    public void setSearchNoteUrl(String v) {
        this.searchNoteUrl = v;
    }

    /**
     * 设置 searchRemark 的值
     */
    public void setSearchRemark(String v) {
        this.searchRemark = v;
    }

    /**
     * 设置 searchUrl 的值
     */
    public void setSearchUrl(String v) {
        this.searchUrl = v;
    }

    public void setSearchYear(String s) {
        searchYear = s;
    }

    public void setSerialNumber(int i) {
        serialNumber = i;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public void setSortName(String str) {
        this.sortName = str;
    }

    public void setSortNameList(String str) {
        this.sortNameList = str;
    }

    public void setSortUrlList(String str) {
        this.sortUrlList = str;
    }

    /**
     * Stores the raw text, parses it, then replaces it with the normalized "; " join. For example,
     * "x，y , x" becomes "x; y". Unlike addGroup, this does not update lastUpdateTime.
     */
    public void setSourceGroup(String str) {
        sourceGroup = str;
        upGroupList();
        this.sourceGroup = StringUtils2.join("; ", groupList);
    }

    /**
     * 设置 sourceName 的值
     */
    public void setSourceName(String v) {
        this.sourceName = v;
    }

    /**
     * 设置 sourceType 的值
     */
    public void setSourceType(String v) {
        this.sourceType = v;
    }

    /**
     * 设置 sourceUrl 的值
     */
    public void setSourceUrl(String v) {
        this.sourceUrl = v;
    }


    /**
     * 设置 weight 的值
     */
    public void setWeight(int i) {
        this.weight = i;
    }

    /**
     * Sets the timestamp to the current epoch time in milliseconds.
     */
    public void updateModTime() {
        lastUpdateTime = System.currentTimeMillis();
    }
}
