/*
 * Holds a paged listing response: status code, message, page count, a classification list, a data
 * list of DataBean items and an ExtBean with its own PageBean and classification list. All members
 * only store and return values through getters and setters, so nothing here fills, checks or
 * copies them, and every list getter hands back the list it holds. Two ClassifyListBean types
 * exist, one nested in SSD and one in ExtBean; they have identical fields but are distinct
 * classes, so an element of one list cannot be added to the other without copying field by field.
 * Unset ints read 0 and unset references read null.
 */
package com.miveren.plugin.info;

import java.util.List;

public class SSD {

    /**
     * Defaults to 0 when never set, the same as a real zero value.
     */
    private int code;
    private ExtBean ext;
    private String msg;
    /**
     * A plain count kept apart from ext.page; no code here checks it against cur_page, per_page or
     * total, so the two may disagree.
     */
    private int pages;
    /**
     * Typed by SSD.ClassifyListBean, not ExtBean.ClassifyListBean, and separate from
     * ext.classifyList, which this class never syncs with it.
     */
    private List<ClassifyListBean> classifyList;
    private List<DataBean> data;

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this response;
     * null until setData runs.
     */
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

    /**
     * Replaces the whole ExtBean, so a page or classification list held in the previous one is no
     * longer reachable through this response.
     */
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
     * Shares every field name and type with ExtBean.ClassifyListBean, so an edit to one shape that
     * should apply to both has to be made twice.
     */
    public static class ClassifyListBean {

        private int id;
        private String msg;
        /**
         * score and year are strings here, so sorting by them compares text: "9" orders after "10"
         * because '9' is greater than '1'.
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
     * Flag-like values such as isCare, isLike and finish are strings while counts such as playNum,
     * cent and videoCommentNum are ints, so an unset flag reads null while an unset count reads 0.
     */
    public static class DataBean {

        /**
         * brief and briefContext are two separate fields with no code relating them; setting one
         * leaves the other as it was.
         */
        private String brief;
        private String briefContext;
        private int cent;
        private String finish;
        private int id;
        private String imgh;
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
         * tag and tags are distinct string fields; tags is a single String, not a list, so any
         * splitting into parts is left to callers.
         */
        private String tag;
        private String tags;
        private int type_id;
        /**
         * Kept as a string, so no date parsing or time zone handling happens here.
         */
        private String update_time;
        private int videoCommentNum;
        private String videoCover;
        private String videoName;
        private String vod_class;
        private String year;
        /**
         * The only list inside DataBean; getVideoUrls returns it as held, so calling size() on it
         * before setVideoUrls runs throws NullPointerException.
         */
        private List<String> videoUrls;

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

        /**
         * id is an int here, so an unset id reads 0 rather than null.
         */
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

        public String getVod_class() {
            return vod_class;
        }

        public String getYear() {
            return year;
        }

        public List<String> getVideoUrls() {
            return videoUrls;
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

        public void setVod_class(String vod_class) {
            this.vod_class = vod_class;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }
    }

    /**
     * Groups a PageBean and a second classification list; both start null, so
     * ext.getPage().getTotal() throws NullPointerException unless setExt and setPage have both
     * run.
     */
    public static class ExtBean {

        private PageBean page;
        private List<ClassifyListBean> classifyList;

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
         * Nested in ExtBean and static, so it is created as new SSD.ExtBean.ClassifyListBean()
         * with no outer instance.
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
         * cur_page, per_page and total are plain ints that nothing here derives or checks;
         * per_page defaults to 0, so a page count computed as total / per_page must guard against
         * zero, while with total 45 and per_page 20 a rounded-up count is (45 + 20 - 1) / 20 = 3.
         */
        public static class PageBean {

            /**
             * No range is enforced, so negative or out-of-range values are stored as given.
             */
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
