/*
 * Holds a listing response with a single data section that pairs a total count with a list of flat
 * entries. Objects are plain and mutable, and no method derives, copies or checks anything.
 */
package com.file.function.domain.dto;

import java.util.List;

public class CTVList {

    /**
     * data stays null when never set, so getData().getList() needs a null check at both steps.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is kept separately from list and is never checked against its size.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike CTDetail's entries, focus_date here is a long, so code handling both list types
         * must convert that field. year stays a String.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String actors;
            private String brief;
            private String channel;
            private String image;
            private String fc;
            private String sc;
            /**
             * Defaults to 0 when unset, so a zero cannot tell an absent date from an explicit
             * zero.
             */
            private long focus_date;
            private String year;
            private String url;
            private String vsetid;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getActors() {
                return actors;
            }

            public String getBrief() {
                return brief;
            }

            public String getChannel() {
                return channel;
            }

            public String getImage() {
                return image;
            }

            public String getFc() {
                return fc;
            }

            public String getSc() {
                return sc;
            }

            public long getFocus_date() {
                return focus_date;
            }

            public String getYear() {
                return year;
            }

            public String getUrl() {
                return url;
            }

            public String getVsetid() {
                return vsetid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setFc(String fc) {
                this.fc = fc;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public void setFocus_date(long focus_date) {
                this.focus_date = focus_date;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVsetid(String vsetid) {
                this.vsetid = vsetid;
            }
        }
    }
}
