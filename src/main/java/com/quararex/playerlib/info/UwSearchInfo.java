/*
 * Holds a paged result as plain mutable objects: a status and message envelope, page information,
 * and a list of entries. Each class has a getter and a setter per field and no other logic, and
 * every field keeps its Java default (0 or null) until a setter assigns it. Each ListBean field
 * has the same name and type as the matching field of UwDetailInfo.DataBean. The two are still
 * separate classes with no conversion between them, so changing one type's fields leaves the other
 * unchanged.
 */
package com.quararex.playerlib.info;

import java.util.List;

/**
 * getData is null until setData is called, and the list inside it may also be null, so both need a
 * check before iterating.
 */
public class UwSearchInfo {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * currentPage is a String while pageSize is an int, so currentPage must be parsed before
         * page arithmetic. Nothing here checks that the list's size matches pageSize.
         */
        private String currentPage;
        private int pageSize;
        private List<ListBean> list;

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this object's list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Carries only a subset of the detail record's fields, so a search entry has no tag, no
         * entry list and no play-log.
         */
        public static class ListBean {

            private int vt_id;
            private String vi_intro;
            private String vi_coverHUrl;
            private String vi_coverUrl;
            private int vi_id;
            private int vi_playCount;
            /**
             * Total and uploaded counts are separate ints, with no check that one bounds the
             * other.
             */
            private int vi_episodeTotalCount;
            private int vi_episodeUploadCount;
            /**
             * The score is text, as in the detail record, so parsing it and handling null fall to
             * callers.
             */
            private String vi_doubanScore;
            private String vi_lastPeriod;
            private String vi_focus;
            private String vi_title;
            private int vi_episodeState;

            public int getVt_id() {
                return vt_id;
            }

            public void setVt_id(int vt_id) {
                this.vt_id = vt_id;
            }

            public String getVi_intro() {
                return vi_intro;
            }

            public void setVi_intro(String vi_intro) {
                this.vi_intro = vi_intro;
            }

            public String getVi_coverHUrl() {
                return vi_coverHUrl;
            }

            public void setVi_coverHUrl(String vi_coverHUrl) {
                this.vi_coverHUrl = vi_coverHUrl;
            }

            public String getVi_coverUrl() {
                return vi_coverUrl;
            }

            public void setVi_coverUrl(String vi_coverUrl) {
                this.vi_coverUrl = vi_coverUrl;
            }

            public int getVi_id() {
                return vi_id;
            }

            public void setVi_id(int vi_id) {
                this.vi_id = vi_id;
            }

            public int getVi_playCount() {
                return vi_playCount;
            }

            public void setVi_playCount(int vi_playCount) {
                this.vi_playCount = vi_playCount;
            }

            public int getVi_episodeTotalCount() {
                return vi_episodeTotalCount;
            }

            public void setVi_episodeTotalCount(int vi_episodeTotalCount) {
                this.vi_episodeTotalCount = vi_episodeTotalCount;
            }

            public int getVi_episodeUploadCount() {
                return vi_episodeUploadCount;
            }

            public void setVi_episodeUploadCount(int vi_episodeUploadCount) {
                this.vi_episodeUploadCount = vi_episodeUploadCount;
            }

            public String getVi_doubanScore() {
                return vi_doubanScore;
            }

            public void setVi_doubanScore(String vi_doubanScore) {
                this.vi_doubanScore = vi_doubanScore;
            }

            public String getVi_lastPeriod() {
                return vi_lastPeriod;
            }

            public void setVi_lastPeriod(String vi_lastPeriod) {
                this.vi_lastPeriod = vi_lastPeriod;
            }

            public String getVi_focus() {
                return vi_focus;
            }

            public void setVi_focus(String vi_focus) {
                this.vi_focus = vi_focus;
            }

            public String getVi_title() {
                return vi_title;
            }

            public void setVi_title(String vi_title) {
                this.vi_title = vi_title;
            }

            public int getVi_episodeState() {
                return vi_episodeState;
            }

            public void setVi_episodeState(int vi_episodeState) {
                this.vi_episodeState = vi_episodeState;
            }
        }
    }
}
