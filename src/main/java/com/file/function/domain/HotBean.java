/*
 * Holds a list of DataBean entries plus an is_empty flag. The flag and the list are set
 * independently, so nothing ties is_empty to whether data is null or empty; callers checking one
 * should not assume the other.
 */
package com.file.function.domain;

import java.util.List;

public class HotBean {

    private boolean is_empty;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isIs_empty() {
        return is_empty;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIs_empty(boolean is_empty) {
        this.is_empty = is_empty;
    }

    /**
     * One entry: a query string with counts, order, source type and trend as ints, and actions and
     * data as plain strings. The int fields read as 0 when unset, so an unset count cannot be told
     * apart from a real zero.
     */
    public static class DataBean {

        private String actions;
        private int click_count;
        private String data;
        private int impression_count;
        /**
         * Stored as given; nothing here sorts the list by it, so callers wanting that order must
         * sort themselves.
         */
        private int order;
        private String query;
        private int query_source_type;
        private int search_trend;

        public String getActions() {
            return actions;
        }

        public int getClick_count() {
            return click_count;
        }

        public String getData() {
            return data;
        }

        public int getImpression_count() {
            return impression_count;
        }

        public int getOrder() {
            return order;
        }

        public String getQuery() {
            return query;
        }

        public int getQuery_source_type() {
            return query_source_type;
        }

        public int getSearch_trend() {
            return search_trend;
        }

        public void setActions(String actions) {
            this.actions = actions;
        }

        public void setClick_count(int click_count) {
            this.click_count = click_count;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setImpression_count(int impression_count) {
            this.impression_count = impression_count;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setQuery_source_type(int query_source_type) {
            this.query_source_type = query_source_type;
        }

        public void setSearch_trend(int search_trend) {
            this.search_trend = search_trend;
        }
    }
}
