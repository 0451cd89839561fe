/*
 * Holds a detail response as a code, a message and a datas payload whose only child is one movie
 * record of 35 scalar fields. Reaching that record goes through getDatas() and then
 * getMovieInfo(), and either level may be null if never set. Each getter returns the field as
 * stored and each setter overwrites it with no validation or conversion. Numeric fields use
 * primitives, so anything never set reads as 0 or 0.0 rather than null.
 */
package com.quararex.playerlib.info;

public class DxDetailData {

    private DatasBean datas;
    private String msg;
    /**
     * Primitive int; it reads 0 whenever nothing has set it, so 0 alone cannot show that a code
     * was supplied.
     */
    private int code;

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DatasBean {

        /**
         * Null until setMovieInfo runs; DatasBean holds nothing else, so callers always pass
         * through it to reach the record.
         */
        private MovieInfoBean movieInfo;

        public MovieInfoBean getMovieInfo() {
            return movieInfo;
        }

        public void setMovieInfo(MovieInfoBean movieInfo) {
            this.movieInfo = movieInfo;
        }

        public static class MovieInfoBean {

            private String actors;
            private String advWords;
            /**
             * areaId, movieId, parentTypeId and publicTimes are long, holding values up to
             * 9223372036854775807; collectionId and playSubsetId are int and top out at
             * 2147483647, so a larger value cannot be stored there.
             */
            private long areaId;
            private String collection;
            private int collectionId;
            private int commentNumber;
            /**
             * Kept as single Strings; nothing here splits or trims them, so a caller needing parts
             * must parse the text itself.
             */
            private String contentTypeNames;
            /**
             * coverImageHorizontal, coverImageVertical and shareUrl are plain Strings; nothing
             * here checks that they are URLs.
             */
            private String coverImageHorizontal;
            private String coverImageVertical;
            private String director;
            /**
             * Counters such as hateNum, likeNum, commentNumber, remarkNum, playTimes and times are
             * int; no range check stops a negative value from being set.
             */
            private int hateNum;
            /**
             * An int rather than a boolean, so callers test it numerically; when never set it
             * reads 0, the same as an explicit 0.
             */
            private int isViaWWANView;
            private String language;
            private String latest;
            private int likeNum;
            private long movieId;
            private String name;
            private String parentType;
            private long parentTypeId;
            private String parentTypeName;
            private int playSecond;
            private int playSubsetId;
            private int playTimes;
            private String profile;
            private long publicTimes;
            private int remarkNum;
            /**
             * A double, so a score like 8.7 is kept as the nearest binary fraction; comparing two
             * scores for exact equality can fail on tiny rounding differences.
             */
            private double score;
            private String screen;
            private String shareUrl;
            /**
             * status is free text; no type here fixes its possible values, so comparisons must
             * match the exact string.
             */
            private String status;
            private String tag;
            /**
             * Typed Object, so it can hold any reference; callers must check its runtime type with
             * instanceof before casting, or a ClassCastException results.
             */
            private Object term;
            private int times;
            /**
             * Nothing here ties totalPart to playSubsetId or latest, so these values can disagree.
             */
            private int totalPart;
            /**
             * year is a String, so comparing years needs parsing; a lexical comparison orders 999
             * after 2010 because 9 sorts after 2.
             */
            private String year;

            public String getActors() {
                return actors;
            }

            public String getAdvWords() {
                return advWords;
            }

            public long getAreaId() {
                return areaId;
            }

            public String getCollection() {
                return collection;
            }

            public int getCollectionId() {
                return collectionId;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            public String getContentTypeNames() {
                return contentTypeNames;
            }

            public String getCoverImageHorizontal() {
                return coverImageHorizontal;
            }

            public String getCoverImageVertical() {
                return coverImageVertical;
            }

            public String getDirector() {
                return director;
            }

            public int getHateNum() {
                return hateNum;
            }

            public int getIsViaWWANView() {
                return isViaWWANView;
            }

            public String getLanguage() {
                return language;
            }

            public String getLatest() {
                return latest;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public long getMovieId() {
                return movieId;
            }

            public String getName() {
                return name;
            }

            public String getParentType() {
                return parentType;
            }

            public long getParentTypeId() {
                return parentTypeId;
            }

            public String getParentTypeName() {
                return parentTypeName;
            }

            public int getPlaySecond() {
                return playSecond;
            }

            public int getPlaySubsetId() {
                return playSubsetId;
            }

            public int getPlayTimes() {
                return playTimes;
            }

            public String getProfile() {
                return profile;
            }

            public long getPublicTimes() {
                return publicTimes;
            }

            public int getRemarkNum() {
                return remarkNum;
            }

            public double getScore() {
                return score;
            }

            public String getScreen() {
                return screen;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getStatus() {
                return status;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Returns the stored reference itself, so mutating a returned object changes what this
             * record holds.
             */
            public Object getTerm() {
                return term;
            }

            public int getTimes() {
                return times;
            }

            public int getTotalPart() {
                return totalPart;
            }

            public String getYear() {
                return year;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public void setAdvWords(String advWords) {
                this.advWords = advWords;
            }

            /**
             * Takes a long directly; an int argument widens with no loss, but a long set here
             * cannot go into collectionId without a narrowing cast.
             */
            public void setAreaId(long areaId) {
                this.areaId = areaId;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public void setCollectionId(int collectionId) {
                this.collectionId = collectionId;
            }

            public void setCommentNumber(int commentNumber) {
                this.commentNumber = commentNumber;
            }

            public void setContentTypeNames(String contentTypeNames) {
                this.contentTypeNames = contentTypeNames;
            }

            public void setCoverImageHorizontal(String coverImageHorizontal) {
                this.coverImageHorizontal = coverImageHorizontal;
            }

            public void setCoverImageVertical(String coverImageVertical) {
                this.coverImageVertical = coverImageVertical;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public void setHateNum(int hateNum) {
                this.hateNum = hateNum;
            }

            public void setIsViaWWANView(int isViaWWANView) {
                this.isViaWWANView = isViaWWANView;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLatest(String latest) {
                this.latest = latest;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setMovieId(long movieId) {
                this.movieId = movieId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentType(String parentType) {
                this.parentType = parentType;
            }

            public void setParentTypeId(long parentTypeId) {
                this.parentTypeId = parentTypeId;
            }

            public void setParentTypeName(String parentTypeName) {
                this.parentTypeName = parentTypeName;
            }

            public void setPlaySecond(int playSecond) {
                this.playSecond = playSecond;
            }

            public void setPlaySubsetId(int playSubsetId) {
                this.playSubsetId = playSubsetId;
            }

            public void setPlayTimes(int playTimes) {
                this.playTimes = playTimes;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public void setPublicTimes(long publicTimes) {
                this.publicTimes = publicTimes;
            }

            public void setRemarkNum(int remarkNum) {
                this.remarkNum = remarkNum;
            }

            /**
             * Accepts any double, including NaN or negative values; nothing here limits the range.
             */
            public void setScore(double score) {
                this.score = score;
            }

            public void setScreen(String screen) {
                this.screen = screen;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Accepts null and any object type alike, so after this call getTerm may return
             * anything a caller stored.
             */
            public void setTerm(Object term) {
                this.term = term;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setTotalPart(int totalPart) {
                this.totalPart = totalPart;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }
}
