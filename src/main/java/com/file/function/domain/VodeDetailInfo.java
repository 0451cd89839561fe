/*
 * Holds a response with an integer code, a message string and one DataBean payload describing a
 * video entry, including nested id and playlist records. Each class is a plain mutable holder:
 * setters store the value or reference given and getters hand the same reference back, with no
 * checks or copying. Field and accessor names keep their underscore spellings exactly, so anything
 * that fills these objects by property name depends on them staying unchanged. Unset fields keep
 * Java defaults, so a missing number reads as 0, a missing flag as false and a missing string or
 * list as null.
 */
package com.file.function.domain;

import java.util.List;

/**
 * Outer wrapper; it has no constructor, so callers build it empty and fill it through the setters.
 */
public class VodeDetailInfo {

    /**
     * Defaults to 0 when never set, so an unset code and a code of 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must null-check before reading the payload.
     */
    private VodeDetailInfo.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VodeDetailInfo.DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(VodeDetailInfo.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer VodeDetailInfo instance.
     */
    public static class DataBean {

        /**
         * Primitive ints here cannot hold null; an absent count or id reads as 0 rather than as
         * missing.
         */
        private int vid;
        private int sub_vid;
        private int type;
        private String sub_title;
        private int episodes_count;
        private String title;
        private int like_count;
        private int comment_count;
        private int favorite_count;
        private int play_count;
        private int duration;
        private String description;
        /**
         * Both time fields are plain int values; nothing here converts or checks them.
         */
        private int update_time;
        private int create_time;
        private int status;
        private String cover_image;
        private int id;
        /**
         * Getters for the three boolean flags use the isIs_ prefix, built from the field name as
         * it stands.
         */
        private boolean is_favorite;
        private boolean is_shared;
        private boolean is_like;
        private int shared_count;
        /**
         * Unlike the boolean flags above, this one is an int, so its getter is getIs_recommend and
         * it can carry any integer.
         */
        private int is_recommend;
        private int hot_sort;
        private int score;
        /**
         * Nested IdBean record; it is null unless set_id is called, and get_id returns it without
         * creating one.
         */
        private DataBean.IdBean _id;
        private int portrait;
        private int fid;
        private int xid;
        private String url;
        private String url_auth;
        private int play_srvid;
        /**
         * Numeric categories and categories_str are two independent lists; nothing ties their
         * lengths or order together.
         */
        private List<Integer> categories;
        private List<String> categories_str;
        /**
         * Null until set; an empty list and a null list are different states that callers must
         * both handle.
         */
        private List<DataBean.PlaylistBean> playlist;

        public int getVid() {
            return vid;
        }

        public int getSub_vid() {
            return sub_vid;
        }

        public int getType() {
            return type;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getEpisodes_count() {
            return episodes_count;
        }

        public String getTitle() {
            return title;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getPlay_count() {
            return play_count;
        }

        public int getDuration() {
            return duration;
        }

        public String getDescription() {
            return description;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public String getCover_image() {
            return cover_image;
        }

        public int getId() {
            return id;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public boolean isIs_shared() {
            return is_shared;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public int getShared_count() {
            return shared_count;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getHot_sort() {
            return hot_sort;
        }

        public int getScore() {
            return score;
        }

        /**
         * The accessor names get_id and set_id keep the leading underscore of the field.
         */
        public DataBean.IdBean get_id() {
            return _id;
        }

        public int getPortrait() {
            return portrait;
        }

        public int getFid() {
            return fid;
        }

        public int getXid() {
            return xid;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_auth() {
            return url_auth;
        }

        public int getPlay_srvid() {
            return play_srvid;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public List<Integer> getCategories() {
            return categories;
        }

        public List<String> getCategories_str() {
            return categories_str;
        }

        /**
         * Returns the live list reference; adding or removing entries changes this DataBean's
         * playlist.
         */
        public List<DataBean.PlaylistBean> getPlaylist() {
            return playlist;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setSub_vid(int sub_vid) {
            this.sub_vid = sub_vid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setEpisodes_count(int episodes_count) {
            this.episodes_count = episodes_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_favorite(boolean is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setIs_shared(boolean is_shared) {
            this.is_shared = is_shared;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public void setShared_count(int shared_count) {
            this.shared_count = shared_count;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void set_id(DataBean.IdBean _id) {
            this._id = _id;
        }

        public void setPortrait(int portrait) {
            this.portrait = portrait;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setXid(int xid) {
            this.xid = xid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl_auth(String url_auth) {
            this.url_auth = url_auth;
        }

        public void setPlay_srvid(int play_srvid) {
            this.play_srvid = play_srvid;
        }

        /**
         * Stores the list reference as given, with no copy and no null check; later changes by the
         * caller are visible here.
         */
        public void setCategories(List<Integer> categories) {
            this.categories = categories;
        }

        public void setCategories_str(List<String> categories_str) {
            this.categories_str = categories_str;
        }

        /**
         * Keeps the caller's list reference; passing null clears the playlist.
         */
        public void setPlaylist(List<DataBean.PlaylistBean> playlist) {
            this.playlist = playlist;
        }

        /**
         * Wraps a single string value under the field name $oid.
         */
        public static class IdBean {

            /**
             * The dollar sign is a legal Java identifier character, and the accessor names get$oid
             * and set$oid keep it.
             */
            private String $oid;

            public String get$oid() {
                return $oid;
            }

            public void set$oid(String $oid) {
                this.$oid = $oid;
            }
        }

        /**
         * One playlist entry; each carries its own vid, kept separately from the parent DataBean's
         * vid and never checked against it.
         */
        public static class PlaylistBean {

            private int id;
            private String source_config_name;
            private int source_id;
            private String title;
            private String url;
            /**
             * Held as a String, unlike the int fields beside it.
             */
            private String virtual;
            private int vid;
            /**
             * Stored as given; nothing here sorts the playlist by this value.
             */
            private int weight;

            public int getId() {
                return id;
            }

            public String getSource_config_name() {
                return source_config_name;
            }

            public int getSource_id() {
                return source_id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public int getVid() {
                return vid;
            }

            public String getVirtual() {
                return virtual;
            }

            public int getWeight() {
                return weight;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSource_config_name(String source_config_name) {
                this.source_config_name = source_config_name;
            }

            public void setSource_id(int source_id) {
                this.source_id = source_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public void setVirtual(String virtual) {
                this.virtual = virtual;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}
