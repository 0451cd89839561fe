/*
 * Holds a paged listing reply: a code and msg, a page count, a list of DataBean items, a list of
 * ClassifyListBean items, and an ExtBean that carries its own classify list plus a PageBean with
 * cur_page, per_page and total. Every class is a plain holder whose setters store values
 * unchanged, so no counter is computed from another and nothing checks list sizes against them.
 * Two classes are named ClassifyListBean and have identical fields, one nested in SSD and one in
 * ExtBean. They are separate types, so a list of one cannot be assigned where the other is
 * expected.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SSD {


    /**
     * Typed with SSD.ClassifyListBean, not ExtBean.ClassifyListBean, so moving items into ext's
     * list means copying each of the eight fields into a new object.
     */
    private List<ClassifyListBean> classifyList;
    /**
     * A plain int status; no constant in this class gives meaning to any value, and an unset code
     * reads as 0.
     */
    private int code;
    /**
     * When unset, this list is null rather than empty, so a caller iterating it must test for null
     * first.
     */
    private List<DataBean> data;
    private ExtBean ext;
    private String msg;
    /**
     * Stored as given; nothing here derives it from PageBean.total and per_page or keeps the two
     * in step.
     */
    private int pages;

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getPages() {
        return pages;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * An eight-field item with a single videoUrl string, unlike DataBean, which keeps a list of
     * URLs; score and year are strings rather than numbers.
     */
    public static class ClassifyListBean {

        private int id;
        private String msg;
        /**
         * Kept as text, so any numeric use needs parsing by the caller; for example,
         * Double.parseDouble on this value throws on null or non-numeric content.
         */
        private String score;
        private int type_id;
        private String videoCover;
        private String videoName;
        private String videoUrl;
        private String year;

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public String getScore() {
            return score;
        }

        public int getType_id() {
            return type_id;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getYear() {
            return year;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * A twenty-five-field item. The counters cent, playNum, videoCommentNum, starId, type_id and
     * id are ints, while finish, isCare and isLike are strings.
     */
    public static class DataBean {

        private String brief;
        private String briefContext;
        private int cent;
        private String finish;
        private int id;
        private String imgh;
        /**
         * A String despite the is prefix, so its getter is getIsCare and callers compare text
         * rather than test a boolean; isLike follows the same pattern.
         */
        private String isCare;
        private String isLike;
        private String msg;
        private int playNum;
        private String score;
        private int starId;
        private String starName;
        private String subCategory;
        private String subtitle;
        /**
         * tag and tags are two separate strings; neither is built from the other or split into the
         * other here.
         */
        private String tag;
        private String tags;
        private int type_id;
        /**
         * Kept as text; nothing in this class parses it into a date type.
         */
        private String update_time;
        private int videoCommentNum;
        private String videoCover;
        private String videoName;
        /**
         * Stored and returned by reference with no copy, so edits through the getter's list change
         * this item; it is null until set.
         */
        private List<String> videoUrls;
        private String vod_class;
        private String year;

        public String getBrief() {
            return brief;
        }

        public String getBriefContext() {
            return briefContext;
        }

        public int getCent() {
            return cent;
        }

        public String getFinish() {
            return finish;
        }

        public int getId() {
            return id;
        }

        public String getImgh() {
            return imgh;
        }

        public String getIsCare() {
            return isCare;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getMsg() {
            return msg;
        }

        public int getPlayNum() {
            return playNum;
        }

        public String getScore() {
            return score;
        }

        public int getStarId() {
            return starId;
        }

        public String getStarName() {
            return starName;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTag() {
            return tag;
        }

        public String getTags() {
            return tags;
        }

        public int getType_id() {
            return type_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getVideoCommentNum() {
            return videoCommentNum;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoName() {
            return videoName;
        }

        public List<String> getVideoUrls() {
            return videoUrls;
        }

        public String getVod_class() {
            return vod_class;
        }

        public String getYear() {
            return year;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setBriefContext(String briefContext) {
            this.briefContext = briefContext;
        }

        public void setCent(int cent) {
            this.cent = cent;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgh(String imgh) {
            this.imgh = imgh;
        }

        public void setIsCare(String isCare) {
            this.isCare = isCare;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStarId(int starId) {
            this.starId = starId;
        }

        public void setStarName(String starName) {
            this.starName = starName;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVideoCommentNum(int videoCommentNum) {
            this.videoCommentNum = videoCommentNum;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }

        public void setVod_class(String vod_class) {
            this.vod_class = vod_class;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Groups a second classify list with paging numbers. ext itself is null until setExt is
     * called, so reaching the page through getExt().getPage() needs both levels checked for null.
     */
    public static class ExtBean {

        private List<ClassifyListBean> classifyList;
        private PageBean page;

        public List<ClassifyListBean> getClassifyList() {
            return classifyList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setClassifyList(List<ClassifyListBean> classifyList) {
            this.classifyList = classifyList;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Has the same eight fields as SSD.ClassifyListBean but is a distinct type with no
         * conversion between the two, so a change to one class is not reflected in the other.
         */
        public static class ClassifyListBean {

            private int id;
            private String msg;
            private String score;
            private int type_id;
            private String videoCover;
            private String videoName;
            private String videoUrl;
            private String year;

            public int getId() {
                return id;
            }

            public String getMsg() {
                return msg;
            }

            public String getScore() {
                return score;
            }

            public int getType_id() {
                return type_id;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getYear() {
                return year;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Holds three independent ints. cur_page is not clamped to the range that total and
         * per_page would allow, and a per_page of 0 is accepted as is, so a caller dividing total
         * by it must guard against zero.
         */
        public static class PageBean {

            private int cur_page;
            private int per_page;
            private int total;

            public int getCur_page() {
                return cur_page;
            }

            public int getPer_page() {
                return per_page;
            }

            public int getTotal() {
                return total;
            }

            public void setCur_page(int cur_page) {
                this.cur_page = cur_page;
            }

            public void setPer_page(int per_page) {
                this.per_page = per_page;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
