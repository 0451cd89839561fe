/*
 * Holds a flat set of nineteen settings, eighteen of them strings and one an int page count. No
 * method combines, checks or reads them together: each getter returns its field as stored and each
 * setter replaces it. How the strings are read or applied lies outside this class.
 */
package com.file.function.domain.vo;

public class SubHeaderRule {

    private String detailDesc;
    private String detailLink;
    private String detailList;
    private String detailMovName;
    private String detailPoster;
    private String detailRemark;
    private String listRule;
    private String movDesc;
    private String movName;
    private String movPoster;
    private String pageRule;
    /**
     * The only non-string field; it starts at 0 until setPageTotal runs, so 0 cannot tell "never
     * set" apart from an explicit zero.
     */
    private int pageTotal;
    private String sourceUrl;
    private String vodDetailLink;
    private String vodPageLink;
    private String vodPlayList;
    private String vodSortName;
    private String vodSortNameList;
    private String vodSortUrlList;

    /**
     * Like every getter here, it returns the field without defaulting, so an unset string reads as
     * null and callers must handle that.
     */
    public String getDetailDesc() {
        return detailDesc;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getDetailList() {
        return detailList;
    }

    public String getDetailMovName() {
        return detailMovName;
    }

    public String getDetailPoster() {
        return detailPoster;
    }

    public String getDetailRemark() {
        return detailRemark;
    }

    public String getListRule() {
        return listRule;
    }

    public String getMovDesc() {
        return movDesc;
    }

    public String getMovName() {
        return movName;
    }

    public String getMovPoster() {
        return movPoster;
    }

    public String getPageRule() {
        return pageRule;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getVodDetailLink() {
        return vodDetailLink;
    }

    public String getVodPageLink() {
        return vodPageLink;
    }

    public String getVodPlayList() {
        return vodPlayList;
    }

    public String getVodSortName() {
        return vodSortName;
    }

    public String getVodSortNameList() {
        return vodSortNameList;
    }

    public String getVodSortUrlList() {
        return vodSortUrlList;
    }

    /**
     * Like every setter here, it stores the argument as given: no trimming, no null check, no
     * format check, so an empty or malformed rule string is kept as is.
     */
    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public void setDetailList(String detailList) {
        this.detailList = detailList;
    }

    public void setDetailMovName(String detailMovName) {
        this.detailMovName = detailMovName;
    }

    public void setDetailPoster(String detailPoster) {
        this.detailPoster = detailPoster;
    }

    public void setDetailRemark(String detailRemark) {
        this.detailRemark = detailRemark;
    }

    public void setListRule(String listRule) {
        this.listRule = listRule;
    }

    public void setMovDesc(String movDesc) {
        this.movDesc = movDesc;
    }

    public void setMovName(String movName) {
        this.movName = movName;
    }

    public void setMovPoster(String movPoster) {
        this.movPoster = movPoster;
    }

    public void setPageRule(String pageRule) {
        this.pageRule = pageRule;
    }

    /**
     * Negative values are accepted unchanged; no range is enforced.
     */
    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setVodDetailLink(String vodDetailLink) {
        this.vodDetailLink = vodDetailLink;
    }

    public void setVodPageLink(String vodPageLink) {
        this.vodPageLink = vodPageLink;
    }

    public void setVodPlayList(String vodPlayList) {
        this.vodPlayList = vodPlayList;
    }

    public void setVodSortName(String vodSortName) {
        this.vodSortName = vodSortName;
    }

    public void setVodSortNameList(String vodSortNameList) {
        this.vodSortNameList = vodSortNameList;
    }

    public void setVodSortUrlList(String vodSortUrlList) {
        this.vodSortUrlList = vodSortUrlList;
    }
}
