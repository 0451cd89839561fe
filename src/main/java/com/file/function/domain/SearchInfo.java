/*
 * Read-only model of a search answer, in which data wraps a list of items and each item carries
 * only string fields. There are no setters and no constructors taking values, so values can arrive
 * only through reflection during JSON parsing. Callers walk getData().getItems() and read each
 * item's getters.
 */
package com.file.function.domain;

import java.util.List;

/**
 * 资源站搜索接口的返回：data.items 为搜索到的下载资源。
 */
public class SearchInfo {

    /**
     * Null when the answer has no data object; getData() and then getItems() must each be
     * null-checked before the items are used.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One search result; even year, update time and update status are kept as strings, so any
         * numeric or date use needs parsing by the caller.
         */
        public static class ItemsBean {
            private String mvdesc;
            private String downLoadUrl;
            private String mv_area;
            /**
             * Field names must match the answer's keys exactly, including the underscored ones;
             * renaming a field loses its value silently.
             */
            private String mv_md5_id;
            private String downimgurl;
            private String mv_update_status;
            private String movClass;
            private String downLoadName;
            private String downdtitle;
            private String mv_update_time;
            private String mv_year;

            public String getMvdesc() {
                return mvdesc;
            }

            public String getDownLoadUrl() {
                return downLoadUrl;
            }

            public String getMv_area() {
                return mv_area;
            }

            public String getMv_md5_id() {
                return mv_md5_id;
            }

            public String getDownimgurl() {
                return downimgurl;
            }

            public String getMv_update_status() {
                return mv_update_status;
            }

            public String getMovClass() {
                return movClass;
            }

            public String getDownLoadName() {
                return downLoadName;
            }

            public String getDowndtitle() {
                return downdtitle;
            }

            public String getMv_update_time() {
                return mv_update_time;
            }

            public String getMv_year() {
                return mv_year;
            }
        }
    }
}
