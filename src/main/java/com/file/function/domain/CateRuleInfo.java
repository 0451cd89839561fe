/*
 * Settings for building category queries. They include a query URL, paging values (start, offset
 * and type as ints, size as a string), two year lists, a list of Host1ArrBean filter groups and a
 * VodBean of eight string settings. Every member is a plain getter/setter pair. Defaults are
 * Java's own: the int paging values start at 0, and objects and lists start at null. No method
 * combines these values, so whatever builds a request reads each one separately.
 */
package com.file.function.domain;

import java.util.List;

public class CateRuleInfo {

    private List<Host1ArrBean> host1Arr;
    private int page_offset;
    /**
     * Unlike the other paging fields, this one is text. Callers must parse it themselves and
     * handle null or non-numeric content.
     */
    private String page_size;
    /**
     * Both page_start and page_offset read as 0 when unset, so an unset value cannot be told apart
     * from an explicit zero.
     */
    private int page_start;
    private int page_type;
    private String qurey_url;
    private VodBean vod;
    private List<String> year;
    /**
     * This is a separate list from year. Nothing here ties their sizes or orders together.
     */
    private List<String> year_q;

    public List<Host1ArrBean> getHost1Arr() {
        return host1Arr;
    }

    public int getPage_offset() {
        return page_offset;
    }

    public String getPage_size() {
        return page_size;
    }

    public int getPage_start() {
        return page_start;
    }

    public int getPage_type() {
        return page_type;
    }

    public String getQurey_url() {
        return qurey_url;
    }

    public VodBean getVod() {
        return vod;
    }

    public List<String> getYear() {
        return year;
    }

    public List<String> getYear_q() {
        return year_q;
    }

    public void setHost1Arr(List<Host1ArrBean> host1Arr) {
        this.host1Arr = host1Arr;
    }

    public void setPage_offset(int page_offset) {
        this.page_offset = page_offset;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setPage_start(int page_start) {
        this.page_start = page_start;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public void setQurey_url(String qurey_url) {
        this.qurey_url = qurey_url;
    }

    public void setVod(VodBean vod) {
        this.vod = vod;
    }

    public void setYear(List<String> year) {
        this.year = year;
    }

    public void setYear_q(List<String> year_q) {
        this.year_q = year_q;
    }

    /**
     * One filter group: a name and a query string, string lists for sort, type, area and sort_tab,
     * and a list of ExtraBean key/value pairs. Any of these may be null.
     */
    public static class Host1ArrBean {
        private String name;
        private String qurey;
        private List<String> sort;
        private List<String> type;
        private List<String> area;
        private List<String> sort_tab;
        /**
         * This is an ordered list rather than a map, so duplicate keys are kept and a lookup by
         * key must scan the entries in order.
         */
        private List<ExtraBean> extra;

        public List<String> getArea() {
            return area;
        }

        public List<ExtraBean> getExtra() {
            return extra;
        }

        public String getName() {
            return name;
        }

        public String getQurey() {
            return qurey;
        }

        public List<String> getSort() {
            return sort;
        }

        public List<String> getSort_tab() {
            return sort_tab;
        }

        public List<String> getType() {
            return type;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setExtra(List<ExtraBean> extra) {
            this.extra = extra;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQurey(String qurey) {
            this.qurey = qurey;
        }

        public void setSort(List<String> sort) {
            this.sort = sort;
        }

        public void setSort_tab(List<String> sort_tab) {
            this.sort_tab = sort_tab;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        /**
         * A single key/value string pair. Either part may be null, and nothing enforces unique
         * keys across the list.
         */
        public static class ExtraBean {
            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }

    /**
     * All eight fields are strings, including score and year, so any numeric use needs parsing and
     * must handle non-numeric text.
     */
    public static class VodBean {
        private String name;
        private String pic;
        private String remark;
        private String score;
        private String style;
        /**
         * The value is a single string, not a list type. Any splitting into parts happens outside
         * this class.
         */
        private String vod_list;
        private String year;
        private String zone;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getRemark() {
            return remark;
        }

        public String getScore() {
            return score;
        }

        public String getStyle() {
            return style;
        }

        public String getVod_list() {
            return vod_list;
        }

        public String getYear() {
            return year;
        }

        public String getZone() {
            return zone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setVod_list(String vod_list) {
            this.vod_list = vod_list;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }
    }
}
