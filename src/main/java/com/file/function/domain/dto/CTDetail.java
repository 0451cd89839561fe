/*
 * Holds one listing response: a top-level object with a data section and a long _t, where data
 * carries a total count, a serverTime and a list of entries. It only stores values; getters return
 * the held references and setters replace them. Nothing ties total to the size of the list.
 */
package com.file.function.domain.dto;

import java.util.List;

public class CTDetail {

    private DataBean data;
    /**
     * _t is a long that reads 0 when never set; nothing here interprets its unit.
     */
    private long _t;

    public DataBean getData() {
        return data;
    }

    public long get_t() {
        return _t;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void set_t(long _t) {
        this._t = _t;
    }

    public static class DataBean {
        /**
         * total is stored independently of list and may differ from list.size(); paging code
         * cannot assume they agree.
         */
        private int total;
        /**
         * serverTime is a long defaulting to 0, so a zero value cannot tell an absent time from an
         * explicit zero.
         */
        private long serverTime;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public long getServerTime() {
            return serverTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry keeps focus_date, length and time as Strings, while type is the only int. A
         * type that was never set reads back as 0, indistinguishable from an explicit 0.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String image;
            private String focus_date;
            private String brief;
            private String url;
            private int type;
            private String guid;
            private String sc;
            private String length;
            private String fc;
            private String time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getFocus_date() {
                return focus_date;
            }

            public String getBrief() {
                return brief;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }

            public String getGuid() {
                return guid;
            }

            public String getSc() {
                return sc;
            }

            public String getLength() {
                return length;
            }

            public String getFc() {
                return fc;
            }

            public String getTime() {
                return time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setFocus_date(String focus_date) {
                this.focus_date = focus_date;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public void setFc(String fc) {
                this.fc = fc;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
