/*
 * Models a response envelope with a code string, a message, a success flag and a DataBean that
 * carries a list of VideoBean entries. Every member only stores or returns its field. success is
 * not derived from code, and nothing checks that data is present when success is true. Readers
 * reach a video by calling getData(), then getVideo(), then indexing the list. Each step can yield
 * null because fields start unset, and the list is held and returned by reference.
 */
package com.quararex.playerlib.rule.bean;

import java.util.List;

public class LeboDetailModel {

    /**
     * code is a String, so compare it with equals; == on Strings tests identity, not content.
     */
    private String code;
    private String msg;
    /**
     * Defaults to false until setSuccess runs. It is stored apart from code and msg, so the three
     * can disagree.
     */
    private boolean success;
    /**
     * Null until setData is called, so callers must check it before calling getVideo.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A wrapper whose only state is the video list.
     */
    public static class DataBean {
        /**
         * May be null or empty. Elements may also be null, since the list is stored exactly as
         * passed to setVideo.
         */
        private List<VideoBean> video;

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * Holds one video's fields. It uses the same field names as LBSousuoData.ListBean, but
         * several types differ (for example, createTime is long here and Object there, and
         * director and region are String here). The two classes share no type, so moving data
         * between them means copying field by field with conversions.
         */
        public static class VideoBean {

            private String actor;
            private boolean canDownload;
            private String coverHImgUrl;
            private String coverImgUrl;
            /**
             * A long that defaults to 0, which cannot be told apart from an explicit 0.
             */
            private long createTime;
            private String detailUrl;
            private String director;
            private String doubanScore;
            private Object downloadScore;
            /**
             * duration and playnums are Strings while playTimeLength is an int. Numeric use of the
             * Strings needs parsing, which throws NumberFormatException on non-numeric text.
             */
            private String duration;
            /**
             * episodeState is Object here but a String in LBSousuoData.ListBean, so code shared
             * between the two cannot assume one type.
             */
            private Object episodeState;
            private Object episodeTotalCount;
            private String episodeUploadCount;
            /**
             * id is a String here but Object in LBSousuoData.ListBean. Matching ids across the two
             * classes needs a conversion, for example via String.valueOf on the Object side.
             */
            private String id;
            private Object imdbScore;
            private String introduction;
            private Object keywords;
            private String lable;
            private String name;
            /**
             * As in LBSousuoData.ListBean, numPosition and num_position are independent fields
             * with separate accessors.
             */
            private int numPosition;
            private int num_position;
            private Object numbers;
            private int playTimeLength;
            private String playnums;
            private int progress;
            private String region;
            private String source;
            private int state;
            private String stateStr;
            private String tagName;
            private String time;
            private Object videoDetailUrl;
            private String videoId;
            private int videoType;
            /**
             * videoUrls is a single String here, not a list, and this class does nothing to split
             * it into several URLs.
             */
            private String videoUrls;

            public String getActor() {
                return actor;
            }

            public String getCoverHImgUrl() {
                return coverHImgUrl;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            /**
             * Returns the raw long as stored; no unit or time zone is applied here.
             */
            public long getCreateTime() {
                return createTime;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getDirector() {
                return director;
            }

            public String getDoubanScore() {
                return doubanScore;
            }

            public Object getDownloadScore() {
                return downloadScore;
            }

            public String getDuration() {
                return duration;
            }

            public Object getEpisodeState() {
                return episodeState;
            }

            public Object getEpisodeTotalCount() {
                return episodeTotalCount;
            }

            public String getEpisodeUploadCount() {
                return episodeUploadCount;
            }

            public String getId() {
                return id;
            }

            public Object getImdbScore() {
                return imdbScore;
            }

            public String getIntroduction() {
                return introduction;
            }

            public Object getKeywords() {
                return keywords;
            }

            public String getLable() {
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

            public String getPlaynums() {
                return playnums;
            }

            public int getProgress() {
                return progress;
            }

            public String getRegion() {
                return region;
            }

            public String getSource() {
                return source;
            }

            public int getState() {
                return state;
            }

            public String getStateStr() {
                return stateStr;
            }

            public String getTagName() {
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

            /**
             * May return null; nothing here checks that the text is a well-formed URL.
             */
            public String getVideoUrls() {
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

            public void setCoverHImgUrl(String coverHImgUrl) {
                this.coverHImgUrl = coverHImgUrl;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            /**
             * Accepts any long, including negative values and 0.
             */
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public void setDoubanScore(String doubanScore) {
                this.doubanScore = doubanScore;
            }

            public void setDownloadScore(Object downloadScore) {
                this.downloadScore = downloadScore;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setEpisodeState(Object episodeState) {
                this.episodeState = episodeState;
            }

            public void setEpisodeTotalCount(Object episodeTotalCount) {
                this.episodeTotalCount = episodeTotalCount;
            }

            public void setEpisodeUploadCount(String episodeUploadCount) {
                this.episodeUploadCount = episodeUploadCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImdbScore(Object imdbScore) {
                this.imdbScore = imdbScore;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumPosition(int numPosition) {
                this.numPosition = numPosition;
            }

            /**
             * Writes only num_position and leaves numPosition unchanged.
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

            public void setPlaynums(String playnums) {
                this.playnums = playnums;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStateStr(String stateStr) {
                this.stateStr = stateStr;
            }

            public void setTagName(String tagName) {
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
             * Stores the text as given, with no trimming or format check.
             */
            public void setVideoUrls(String videoUrls) {
                this.videoUrls = videoUrls;
            }
        }
    }
}
