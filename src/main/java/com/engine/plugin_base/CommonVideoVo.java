package com.engine.plugin_base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A video (film or series) as the engines, rules and pages pass it around: its card data from a
 * search or list page, where it came from, and after the detail load its play groups. It is passed
 * in intents as Serializable and written to and read from JSON with Gson (history, favourites,
 * banners), so the field names are the JSON keys.
 */
public class CommonVideoVo implements Serializable {
    private String movId;
    private String movName;
    private String movPoster;
    private String movDesc;
    /**
     * Short remark shown on the card, such as the update state ("更新至10集") or quality.
     */
    private String movRemark;
    private String movActor;
    private String movDirector;
    private String movArea;
    private String movYear;
    private String movTypeName;
    private int movTypeId;
    private String movUpdateTime;
    private String score;
    /**
     * Name of the engine, rule source or site the video came from. Engines and parsers are chosen
     * by it.
     */
    private String originTag;
    /**
     * Detail page url of the video.
     */
    private String noteUrl;
    /**
     * Url of the list or site page the video was taken from.
     */
    private String tagurl;
    /**
     * Rule for recognising the media url while sniffing the detail page.
     */
    private String recoUrl;
    /**
     * Selects the engine and parser, see VideoVo's parseType.
     */
    private int parseType;
    /**
     * 1 when the detail page must be requested in HTML mode.
     */
    private int detailType;
    /**
     * Detail page body already fetched with the search result, so no second request is needed.
     */
    private String bookInfoHtml;
    /**
     * Path of the find (category) list this video stands for, with the list's tag.
     */
    private String findPath;
    private String findTag;
    /**
     * Download titles and urls, each as one text list.
     */
    private String downloadTitle;
    private String downloadUrl;
    /**
     * Request headers for playing the video.
     */
    private HashMap<String, String> header;
    /**
     * True when the result came from a server side (remote) source.
     */
    private boolean remote;
    /**
     * Names of the play groups; groupFlag.get(i) names groupVideos.get(i).
     */
    private ArrayList<String> groupFlag;
    /**
     * Play groups, each a list of episodes.
     */
    private ArrayList<ArrayList<VideoVo>> groupVideos;

    public CommonVideoVo() {
    }

    /**
     * A video found on the page at tagurl of the source named originTag.
     */
    public CommonVideoVo(String tagurl, String originTag) {
        this.tagurl = tagurl;
        this.originTag = originTag;
    }

    public String getMovId() {
        return movId;
    }

    public void setMovId(String movId) {
        this.movId = movId;
    }

    public String getMovName() {
        return movName;
    }

    public void setMovName(String movName) {
        this.movName = movName;
    }

    public String getMovPoster() {
        return movPoster;
    }

    public void setMovPoster(String movPoster) {
        this.movPoster = movPoster;
    }

    public String getMovDesc() {
        return movDesc;
    }

    public void setMovDesc(String movDesc) {
        this.movDesc = movDesc;
    }

    public String getMovRemark() {
        return movRemark;
    }

    public void setMovRemark(String movRemark) {
        this.movRemark = movRemark;
    }

    public String getMovActor() {
        return movActor;
    }

    public void setMovActor(String movActor) {
        this.movActor = movActor;
    }

    public String getMovDirector() {
        return movDirector;
    }

    public void setMovDirector(String movDirector) {
        this.movDirector = movDirector;
    }

    public String getMovArea() {
        return movArea;
    }

    public void setMovArea(String movArea) {
        this.movArea = movArea;
    }

    public String getMovYear() {
        return movYear;
    }

    public void setMovYear(String movYear) {
        this.movYear = movYear;
    }

    public String getMovTypeName() {
        return movTypeName;
    }

    public void setMovTypeName(String movTypeName) {
        this.movTypeName = movTypeName;
    }

    public int getMovTypeId() {
        return movTypeId;
    }

    public void setMovTypeId(int movTypeId) {
        this.movTypeId = movTypeId;
    }


    public void setMovUpdateTime(String movUpdateTime) {
        this.movUpdateTime = movUpdateTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getOriginTag() {
        return originTag;
    }

    public void setOriginTag(String originTag) {
        this.originTag = originTag;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public String getTagurl() {
        return tagurl;
    }

    public void setTagurl(String tagurl) {
        this.tagurl = tagurl;
    }

    public String getRecoUrl() {
        return recoUrl;
    }

    public void setRecoUrl(String recoUrl) {
        this.recoUrl = recoUrl;
    }

    public int getParseType() {
        return parseType;
    }

    public void setParseType(int parseType) {
        this.parseType = parseType;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getBookInfoHtml() {
        return bookInfoHtml;
    }

    public void setBookInfoHtml(String bookInfoHtml) {
        this.bookInfoHtml = bookInfoHtml;
    }

    public String getFindPath() {
        return findPath;
    }

    public void setFindPath(String findPath) {
        this.findPath = findPath;
    }

    public String getFindTag() {
        return findTag;
    }

    public void setFindTag(String findTag) {
        this.findTag = findTag;
    }

    public String getDownloadTitle() {
        return downloadTitle;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadTitle(String downloadTitle) {
        this.downloadTitle = downloadTitle;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Fills the fields a search rule reads for one result: name, poster, description, area,
     * actors, director, remark, year and the detail page address.
     */
    public void setSearchInfo(String movName, String movPoster, String movDesc, String movArea, String movActor,
                              String movDirector, String movRemark, String movYear, String noteUrl) {
        this.movName = movName;
        this.movPoster = movPoster;
        this.movDesc = movDesc;
        this.movArea = movArea;
        this.movActor = movActor;
        this.movDirector = movDirector;
        this.movRemark = movRemark;
        this.movYear = movYear;
        this.noteUrl = noteUrl;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public ArrayList<String> getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(ArrayList<String> groupFlag) {
        this.groupFlag = groupFlag;
    }

    public ArrayList<ArrayList<VideoVo>> getGroupVideos() {
        return groupVideos;
    }

    public void setGroupVideos(ArrayList<ArrayList<VideoVo>> groupVideos) {
        this.groupVideos = groupVideos;
    }
}
