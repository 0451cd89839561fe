/*
 * Holds a single list of DataBean entries, each made of six find-prefixed strings, with a getter
 * and setter per field. Unlike the other response classes in this package it has no status, code
 * or message field, so success cannot be read from this object itself.
 */
package com.file.function.domain.dto;

import java.util.List;

/**
 * Function:首页推荐影片实体类
 **/
public class HomeRec {

    /**
     * Null until setData is called; the same list instance is returned, so every caller shares it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String findList;
        private String findName;
        private String findPic;
        private String findUrl;
        private String findTitle;
        /**
         * findTime is a String, so no date parsing or checking happens here and any date handling
         * is up to the caller.
         */
        private String findTime;

        public String getFindList() {
            return findList;
        }

        public String getFindName() {
            return findName;
        }

        public String getFindPic() {
            return findPic;
        }

        public String getFindUrl() {
            return findUrl;
        }

        public String getFindTitle() {
            return findTitle;
        }

        public String getFindTime() {
            return findTime;
        }

        public void setFindList(String findList) {
            this.findList = findList;
        }

        public void setFindName(String findName) {
            this.findName = findName;
        }

        public void setFindPic(String findPic) {
            this.findPic = findPic;
        }

        public void setFindUrl(String findUrl) {
            this.findUrl = findUrl;
        }

        public void setFindTitle(String findTitle) {
            this.findTitle = findTitle;
        }

        public void setFindTime(String findTime) {
            this.findTime = findTime;
        }
    }
}
