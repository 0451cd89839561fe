/*
 * Holds a parsed response as plain mutable fields: an int code and a String msg wrap one DataBean.
 * That DataBean carries a single InfoBean, an int total, a list of ListBean entries and an untyped
 * remark_list. The classes only store and return values, with no validation, copying or
 * conversion, so whatever a setter receives is what the matching getter later returns. Primitive
 * fields read as 0 or false until set, and reference fields read as null.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SubjectDetailDto {

    /**
     * An unset code reads as 0, so an object whose setter was never called cannot be told apart
     * from one where setCode(0) was called.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; a chain such as getData().getInfo() or getData().getList()
     * throws NullPointerException while it is null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the payload. Its getters return the stored list references themselves, so changes
     * made through getList() are seen by every holder of this DataBean.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Set independently of list, and nothing here keeps it equal to list.size(); for example,
         * setTotal(40) with a 10-element list leaves both values exactly as given.
         */
        private int total;
        private List<ListBean> list;
        /**
         * Declared with a wildcard element type, so elements come back as Object and a caller must
         * check and cast each one; nothing but null can be added through this reference.
         */
        private List<?> remark_list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<?> getRemark_list() {
            return remark_list;
        }

        public int getTotal() {
            return total;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRemark_list(List<?> remark_list) {
            this.remark_list = remark_list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Flat record of int, long, boolean and String fields. No setter checks its argument, and
         * no field depends on another.
         */
        public static class InfoBean {

            /**
             * is_default and is_original are int, not boolean, so callers compare them against
             * numbers rather than testing them directly; both read 0 until set.
             */
            private int is_default;
            private int is_original;
            private String id;
            private String uid;
            private String pointer_id;
            private String name;
            private String description;
            /**
             * Three separate cover fields rather than a list, and any of them can be null
             * independently of the others.
             */
            private String cover_url1;
            private String cover_url2;
            private String cover_url3;
            private int num_upvote;
            private int num_fav;
            private int status;
            /**
             * Exposed through isFav_status and isVote_status, following the JavaBean is-prefix
             * convention for boolean getters.
             */
            private boolean fav_status;
            private boolean vote_status;
            private String user_avatar;
            private String user_name;
            private int desc_check;
            private int name_check;
            /**
             * deleted_on is an int while created_on, updated_on and modified_on are long, so
             * copying one of the long values into it needs an explicit cast that drops the bits
             * above the int range.
             */
            private int deleted_on;
            private long created_on;
            private long updated_on;
            private long modified_on;
            /**
             * num is a separate int that nothing in this class ties to DataBean.total or to the
             * size of list.
             */
            private int num;

            public String getCover_url1() {
                return cover_url1;
            }

            public String getCover_url2() {
                return cover_url2;
            }

            public String getCover_url3() {
                return cover_url3;
            }

            public long getCreated_on() {
                return created_on;
            }

            public int getDeleted_on() {
                return deleted_on;
            }

            public int getDesc_check() {
                return desc_check;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public int getIs_default() {
                return is_default;
            }

            public int getIs_original() {
                return is_original;
            }

            public long getModified_on() {
                return modified_on;
            }

            public String getName() {
                return name;
            }

            public int getName_check() {
                return name_check;
            }

            public int getNum() {
                return num;
            }

            public int getNum_fav() {
                return num_fav;
            }

            public int getNum_upvote() {
                return num_upvote;
            }

            public String getPointer_id() {
                return pointer_id;
            }

            public int getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public long getUpdated_on() {
                return updated_on;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isFav_status() {
                return fav_status;
            }

            public boolean isVote_status() {
                return vote_status;
            }

            public void setCover_url1(String cover_url1) {
                this.cover_url1 = cover_url1;
            }

            public void setCover_url2(String cover_url2) {
                this.cover_url2 = cover_url2;
            }

            public void setCover_url3(String cover_url3) {
                this.cover_url3 = cover_url3;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }

            public void setDeleted_on(int deleted_on) {
                this.deleted_on = deleted_on;
            }

            public void setDesc_check(int desc_check) {
                this.desc_check = desc_check;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFav_status(boolean fav_status) {
                this.fav_status = fav_status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public void setIs_original(int is_original) {
                this.is_original = is_original;
            }

            public void setModified_on(long modified_on) {
                this.modified_on = modified_on;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_check(int name_check) {
                this.name_check = name_check;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setNum_fav(int num_fav) {
                this.num_fav = num_fav;
            }

            public void setNum_upvote(int num_upvote) {
                this.num_upvote = num_upvote;
            }

            public void setPointer_id(String pointer_id) {
                this.pointer_id = pointer_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdated_on(long updated_on) {
                this.updated_on = updated_on;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setVote_status(boolean vote_status) {
                this.vote_status = vote_status;
            }
        }

        /**
         * One entry of DataBean.list. It carries both a String id and an int movie_id, and nothing
         * here checks that they correspond.
         */
        public static class ListBean {

            private String id;
            private String name;
            /**
             * actors, directors, categories and areas are single Strings, not lists, so splitting
             * any of them into separate names is left to the caller.
             */
            private String actors;
            private String directors;
            private String vertical_cover_url;
            private String categories;
            private String areas;
            /**
             * Held as a double, so a value such as 8.5 keeps its fraction; an unset index reads
             * 0.0.
             */
            private double popcorn_index;
            /**
             * Kept as raw text with no date parsing, so its format is whatever was stored.
             */
            private String release_time;
            private String description;
            private int movie_id;
            /**
             * Long here, matching InfoBean, unlike the int created_on in
             * SubjectFlowDto.DataBean.ItemListBean.
             */
            private long created_on;

            public String getActors() {
                return actors;
            }

            public String getAreas() {
                return areas;
            }

            public String getCategories() {
                return categories;
            }

            public long getCreated_on() {
                return created_on;
            }

            public String getDescription() {
                return description;
            }

            public String getDirectors() {
                return directors;
            }

            public String getId() {
                return id;
            }

            public int getMovie_id() {
                return movie_id;
            }

            public String getName() {
                return name;
            }

            public double getPopcorn_index() {
                return popcorn_index;
            }

            public String getRelease_time() {
                return release_time;
            }

            public String getVertical_cover_url() {
                return vertical_cover_url;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public void setAreas(String areas) {
                this.areas = areas;
            }

            public void setCategories(String categories) {
                this.categories = categories;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDirectors(String directors) {
                this.directors = directors;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMovie_id(int movie_id) {
                this.movie_id = movie_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPopcorn_index(double popcorn_index) {
                this.popcorn_index = popcorn_index;
            }

            public void setRelease_time(String release_time) {
                this.release_time = release_time;
            }

            public void setVertical_cover_url(String vertical_cover_url) {
                this.vertical_cover_url = vertical_cover_url;
            }
        }
    }
}
