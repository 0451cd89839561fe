/*
 * Holds a list reply of code, msg, total and a list of DataBean video items, and reports a fixed
 * fragment type to its FragmentTypedData supertype. The fields are stored and returned unchanged.
 * total is set apart from data, so it need not equal data.size(). Each DataBean is a flat record
 * of ints, booleans, strings and an Integer list, with no behaviour beyond its accessors.
 */
package com.file.function.domain.dto;

import java.util.List;

/**
 * getFragmentType is the only member of the FragmentTypedData supertype overridden here.
 */
public class SVideoInfo  extends FragmentTypedData{


    private int code;
    private String msg;
    /**
     * Set on its own; for example, a list of 10 items can sit beside a total of 0, since no code
     * here compares them.
     */
    private int total;
    /**
     * Null until setData is called; the list is stored by reference, not copied.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the constant 1 for every instance, whatever data, code or total hold, so a caller
     * branching on it cannot tell two SVideoInfo objects apart.
     */
    @Override
    public int getFragmentType() {
        return 1;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A twenty-seven-field record. Unlike SSD.DataBean, its score is an int, and three of its four
     * is_ fields are booleans.
     */
    public static class DataBean {

        private int comment_total;
        private String cover_image;
        /**
         * A bare int; this class fixes no unit for it.
         */
        private int duration;
        private int episodes_count;
        private int favorite_count;
        /**
         * id, vid, sub_vid, xid and source_id are five separate ints, and none is derived from
         * another here.
         */
        private int id;
        /**
         * The boolean is_ fields get isIs_ getters, such as isIs_favorite, following the bean rule
         * of an is prefix for boolean properties.
         */
        private boolean is_favorite;
        private boolean is_like;
        /**
         * An int rather than a boolean, so its getter is getIs_recommend and the meaning of any
         * nonzero value is left to callers.
         */
        private int is_recommend;
        private boolean is_shared;
        private int like_count;
        private int play_count;
        /**
         * An int, not a boolean; this class gives no meaning to its values.
         */
        private int portrait;
        private int score;
        private int shared_count;
        private String source_config_name;
        private int source_id;
        private String sub_title;
        private int sub_vid;
        private String title;
        private int type;
        /**
         * url and url_auth are separate strings, and no method combines them.
         */
        private String url;
        private String url_auth;
        private int vid;
        private String weightAlias;
        private int xid;
        /**
         * Holds boxed Integers, so an element may be null, and unboxing such an element, as in int
         * c = categories.get(0), throws NullPointerException.
         */
        private List<Integer> categories;

        public List<Integer> getCategories() {
            return categories;
        }

        public int getComment_total() {
            return comment_total;
        }

        public String getCover_image() {
            return cover_image;
        }

        public int getDuration() {
            return duration;
        }

        public int getEpisodes_count() {
            return episodes_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getId() {
            return id;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getPlay_count() {
            return play_count;
        }

        public int getPortrait() {
            return portrait;
        }

        public int getScore() {
            return score;
        }

        public int getShared_count() {
            return shared_count;
        }

        public String getSource_config_name() {
            return source_config_name;
        }

        public int getSource_id() {
            return source_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getSub_vid() {
            return sub_vid;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_auth() {
            return url_auth;
        }

        public int getVid() {
            return vid;
        }

        public String getWeightAlias() {
            return weightAlias;
        }

        public int getXid() {
            return xid;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public boolean isIs_shared() {
            return is_shared;
        }

        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEpisodes_count(int episodes_count) {
            this.episodes_count = episodes_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_favorite(boolean is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setIs_shared(boolean is_shared) {
            this.is_shared = is_shared;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public void setPortrait(int portrait) {
            this.portrait = portrait;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setShared_count(int shared_count) {
            this.shared_count = shared_count;
        }

        public void setSource_config_name(String source_config_name) {
            this.source_config_name = source_config_name;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setSub_vid(int sub_vid) {
            this.sub_vid = sub_vid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl_auth(String url_auth) {
            this.url_auth = url_auth;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setWeightAlias(String weightAlias) {
            this.weightAlias = weightAlias;
        }

        public void setXid(int xid) {
            this.xid = xid;
        }
    }
}
