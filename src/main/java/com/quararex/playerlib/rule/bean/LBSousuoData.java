/*
 * Holds one page of a paged result: page-position numbers and flags, the ListBean rows on that
 * page, and a list of page numbers. Every member only reads or writes its own private field.
 * Nothing is computed, validated or checked against another field, so the numbers agree only if
 * whoever fills the object sets them together. Fields keep Java defaults (0, false, null) until a
 * setter runs. Both lists are held by reference, so the object shares them with whoever passed
 * them in.
 */
package com.quararex.playerlib.rule.bean;

import java.util.List;

public class LBSousuoData {

    /**
     * None of these counters is derived from another here. For example, pages is not computed from
     * total and pageSize, so a caller that changes pageSize must also set pages, nextPage and the
     * flags, or they will disagree.
     */
    private int endRow;
    private int firstPage;
    /**
     * The navigation flags start false and are independent of pageNum and pages. A fresh object
     * therefore reports neither a next nor a previous page until the setters run.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    /**
     * A pageNum of 0 is both the default and a value a caller could set, so an unset page cannot
     * be told apart from an explicit 0.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    /**
     * Null until setList is called. An empty page may arrive as null or as an empty list, so
     * readers should handle both.
     */
    private List<ListBean> list;
    /**
     * Elements are boxed Integers and may be null. Unboxing a null element to int throws
     * NullPointerException.
     */
    private List<Integer> navigatepageNums;


    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    /**
     * Shares its list in the same way as getList, and returns null if setNavigatepageNums was
     * never called.
     */
    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    /**
     * Returns whatever was set. Nothing checks that total is at least size or that it agrees with
     * pages and pageSize.
     */
    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Because the field already starts with "is", its accessors are isIsFirstPage and
     * setIsFirstPage, which by JavaBeans naming map back to a property named isFirstPage. Renaming
     * the field or the accessors breaks that match for anything that looks up properties by name.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    /**
     * Setters store values exactly as given. Negative numbers, zero and out-of-range page numbers
     * are all accepted without error.
     */
    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * Only isFirstPage changes here; hasPreviousPage and prePage keep their old values.
     */
    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the caller's list by reference, so later edits the caller makes to that list show
     * through getList. Passing null clears the page rows.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    /**
     * Stored by reference like setList. Nothing checks that the numbers fall between
     * navigateFirstPage and navigateLastPage.
     */
    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Changing pageNum alone leaves prePage, nextPage, isFirstPage and isLastPage as they were.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Setting pages does not update isLastPage or hasNextPage, even when pageNum now equals or
     * exceeds it.
     */
    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the page. Many fields are typed Object, so any value can be stored and read back,
     * and a reader must test the runtime type before casting. The String and int fields accept
     * only those types. As in the outer class, there is no logic beyond field storage.
     */
    public static class ListBean {

        private String actor;
        private boolean canDownload;
        /**
         * Object-typed fields default to null. Casting a getter result to a specific type throws
         * ClassCastException when the stored value has another type.
         */
        private Object coverHImgUrl;
        private String coverImgUrl;
        private Object createTime;
        private Object detailUrl;
        private Object director;
        /**
         * doubanScore is a String while imdbScore and downloadScore are Object. Comparing scores
         * therefore needs parsing on one side and a type check on the other.
         */
        private String doubanScore;
        private Object downloadScore;
        private Object duration;
        /**
         * episodeState and episodeUploadCount are Strings while episodeTotalCount is Object.
         * Arithmetic on them needs parsing, which throws NumberFormatException on non-numeric
         * text.
         */
        private String episodeState;
        private Object episodeTotalCount;
        private String episodeUploadCount;
        private Object id;
        private Object imdbScore;
        private Object introduction;
        private Object keywords;
        private Object lable;
        private String name;
        /**
         * numPosition and num_position are separate fields, each with its own accessors, and
         * setting one leaves the other unchanged. Code reading a position must pick the one its
         * source fills.
         */
        private int numPosition;
        private int num_position;
        private Object numbers;
        /**
         * These int fields default to 0, so an unset value and a real zero cannot be told apart.
         */
        private int playTimeLength;
        private Object playnums;
        private int progress;
        private Object region;
        private String source;
        private int state;
        private Object stateStr;
        private Object tagName;
        private String time;
        private Object videoDetailUrl;
        private String videoId;
        /**
         * videoType is a bare int with no range check; any value, including negative ones, is
         * stored.
         */
        private int videoType;
        private Object videoUrls;

        public String getActor() {
            return actor;
        }

        public Object getCoverHImgUrl() {
            return coverHImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getDetailUrl() {
            return detailUrl;
        }

        public Object getDirector() {
            return director;
        }

        public String getDoubanScore() {
            return doubanScore;
        }

        public Object getDownloadScore() {
            return downloadScore;
        }

        public Object getDuration() {
            return duration;
        }

        public String getEpisodeState() {
            return episodeState;
        }

        public Object getEpisodeTotalCount() {
            return episodeTotalCount;
        }

        public String getEpisodeUploadCount() {
            return episodeUploadCount;
        }

        public Object getId() {
            return id;
        }

        public Object getImdbScore() {
            return imdbScore;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public Object getKeywords() {
            return keywords;
        }

        public Object getLable() {
            return lable;
        }

        public String getName() {
            return name;
        }

        public int getNumPosition() {
            return numPosition;
        }

        public int getNum_position() {
            return num_position;
        }

        public Object getNumbers() {
            return numbers;
        }

        public int getPlayTimeLength() {
            return playTimeLength;
        }

        public Object getPlaynums() {
            return playnums;
        }

        public int getProgress() {
            return progress;
        }

        public Object getRegion() {
            return region;
        }

        public String getSource() {
            return source;
        }

        public int getState() {
            return state;
        }

        public Object getStateStr() {
            return stateStr;
        }

        public Object getTagName() {
            return tagName;
        }

        public String getTime() {
            return time;
        }

        public Object getVideoDetailUrl() {
            return videoDetailUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public int getVideoType() {
            return videoType;
        }

        public Object getVideoUrls() {
            return videoUrls;
        }

        public boolean isCanDownload() {
            return canDownload;
        }

        public void setActor(String actor) {
            this.actor = actor;
        }

        public void setCanDownload(boolean canDownload) {
            this.canDownload = canDownload;
        }

        public void setCoverHImgUrl(Object coverHImgUrl) {
            this.coverHImgUrl = coverHImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDetailUrl(Object detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setDirector(Object director) {
            this.director = director;
        }

        public void setDoubanScore(String doubanScore) {
            this.doubanScore = doubanScore;
        }

        public void setDownloadScore(Object downloadScore) {
            this.downloadScore = downloadScore;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public void setEpisodeState(String episodeState) {
            this.episodeState = episodeState;
        }

        public void setEpisodeTotalCount(Object episodeTotalCount) {
            this.episodeTotalCount = episodeTotalCount;
        }

        public void setEpisodeUploadCount(String episodeUploadCount) {
            this.episodeUploadCount = episodeUploadCount;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setImdbScore(Object imdbScore) {
            this.imdbScore = imdbScore;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public void setLable(Object lable) {
            this.lable = lable;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes only numPosition; num_position keeps its previous value.
         */
        public void setNumPosition(int numPosition) {
            this.numPosition = numPosition;
        }

        /**
         * Writes only num_position; numPosition keeps its previous value.
         */
        public void setNum_position(int num_position) {
            this.num_position = num_position;
        }

        public void setNumbers(Object numbers) {
            this.numbers = numbers;
        }

        public void setPlayTimeLength(int playTimeLength) {
            this.playTimeLength = playTimeLength;
        }

        public void setPlaynums(Object playnums) {
            this.playnums = playnums;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStateStr(Object stateStr) {
            this.stateStr = stateStr;
        }

        public void setTagName(Object tagName) {
            this.tagName = tagName;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVideoDetailUrl(Object videoDetailUrl) {
            this.videoDetailUrl = videoDetailUrl;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * Accepts any object, including null. No link to videoDetailUrl or detailUrl is kept.
         */
        public void setVideoUrls(Object videoUrls) {
            this.videoUrls = videoUrls;
        }
    }
}
