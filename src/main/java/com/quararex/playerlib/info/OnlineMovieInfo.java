/*
 * Holds one online video entry as a mutable value built through the nested Builder: poster, title,
 * play URLs, an id, position and timing numbers, tags and text. A caller gets a Builder from
 * builder(), chains its setter-style methods in any order, and calls build(), which hands the
 * Builder to the private constructor to copy every field across. Fields never given to the Builder
 * stay null for strings and 0 for numbers. After building, most fields can still be changed
 * through the setters, and later changes to the Builder no longer reach the built object.
 */
package com.quararex.playerlib.info;

public class OnlineMovieInfo {
    private String posterUrl;
    private String title;
    private String playUrlList;
    private String md5Id;
    private int index;
    private int resType;
    private String classType;
    private String playUrl;
    private long progress;
    private long duration;
    private String desc;
    private String downTitleList;
    private String exitTime;
    private String updateTag;
    private String originTag;

    /**
     * Private, so build() is the only way to create an instance. It copies all fifteen fields from
     * the Builder one by one, so a new field must be added to the Builder, here and in the field
     * list together, or it will silently stay at its default.
     */
    private OnlineMovieInfo(Builder builder) {
        posterUrl = builder.posterUrl;
        title = builder.title;
        playUrlList = builder.playUrlList;
        md5Id = builder.md5Id;
        index = builder.index;
        resType = builder.resType;
        classType = builder.classType;
        playUrl = builder.playUrl;
        progress = builder.progress;
        duration = builder.duration;
        desc = builder.desc;
        downTitleList = builder.downTitleList;
        exitTime = builder.exitTime;
        updateTag = builder.updateTag;
        originTag = builder.originTag;
    }

    /**
     * Returns a fresh, empty Builder on each call, so separate entries never share pending values.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getClassType() {
        return classType;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownTitleList() {
        return downTitleList;
    }

    public long getDuration() {
        return duration;
    }

    public String getExitTime() {
        return exitTime;
    }

    public int getIndex() {
        return index;
    }

    public String getMd5Id() {
        return md5Id;
    }

    public String getOriginTag() {
        return originTag;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlayUrlList() {
        return playUrlList;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public long getProgress() {
        return progress;
    }

    public int getResType() {
        return resType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTag() {
        return updateTag;
    }


    /**
     * Setters cover twelve of the fields. updateTag, originTag and downTitleList have none, so
     * their values can only come from the Builder and stay as built.
     */
    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMd5Id(String md5Id) {
        this.md5Id = md5Id;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlayUrlList(String playUrlList) {
        this.playUrlList = playUrlList;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Collects values before construction. Each method stores one field and returns this Builder
     * so calls chain, and a field set twice keeps the last value.
     */
    public static class Builder {
        private String posterUrl;
        private String title;
        private String playUrlList;
        private String md5Id;
        private int index;
        private int resType;
        private String classType;
        private String playUrl;
        private long progress;
        private long duration;
        private String updateTag;
        private String desc;
        private String downTitleList;
        private String exitTime;
        private String originTag;

        /**
         * Can be called more than once, and each call creates a separate object with the current
         * values. For example, calling builder().title("A").progress(5000).build() twice gives two
         * instances with title "A", progress 5000, duration 0 and null strings elsewhere.
         */
        public OnlineMovieInfo build() {
            return new OnlineMovieInfo(this);
        }

        public Builder classType(String classType) {
            this.classType = classType;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder downTitleList(String downTitleList) {
            this.downTitleList = downTitleList;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder exitTime(String exitTime) {
            this.exitTime = exitTime;
            return this;
        }

        public Builder index(int index) {
            this.index = index;
            return this;
        }

        public Builder md5Id(String md5Id) {
            this.md5Id = md5Id;
            return this;
        }

        /**
         * This method, spelled oringinTag, is the only Builder method that writes originTag.
         */
        public Builder oringinTag(String originTag) {
            this.originTag = originTag;
            return this;
        }

        public Builder playUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }

        public Builder playUrlList(String playUrlList) {
            this.playUrlList = playUrlList;
            return this;
        }

        public Builder posterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
            return this;
        }

        public Builder progress(long progress) {
            this.progress = progress;
            return this;
        }

        public Builder resType(int resType) {
            this.resType = resType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder updateTag(String updateTag) {
            this.updateTag = updateTag;
            return this;
        }
    }
}
