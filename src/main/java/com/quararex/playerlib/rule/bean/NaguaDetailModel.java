/*
 * Models a detail result built from an optional ad block, collect state, a list of entries (each
 * with its own list of key/value pairs), a list of recommended items and an untyped list. The
 * outer class and its three nested classes only store and return fields. None of them computes,
 * validates or links one field to another. Lists are held and returned by reference, and every
 * field keeps its Java default until a setter runs.
 */
package com.quararex.playerlib.rule.bean;

import java.util.List;

public class NaguaDetailModel {
    /**
     * Null until set. is_ad is a separate boolean not tied to whether ad_info is present, so
     * readers must check ad_info for null even when is_ad is true.
     */
    private AdInfoBean ad_info;
    private int collect_id;
    private boolean is_ad;
    /**
     * is_collect is an int while is_ad and is_zt are booleans, so it is read as a number with 0 as
     * its default. collect_id likewise defaults to 0 whether or not is_collect is set.
     */
    private int is_collect;
    private boolean is_zt;
    private List<ListBean> list;
    private List<RecommenDataBean> recommenData;
    /**
     * vod_length is stored separately from list, so it need not equal list.size().
     */
    private int vod_length;
    /**
     * Because of the wildcard type, elements come back only as Object, and nothing but null can be
     * added through this reference. is_zt does not depend on this list's contents.
     */
    private List<?> zt_info;

    public AdInfoBean getAd_info() {
        return ad_info;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Returns the stored list itself; may be null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<RecommenDataBean> getRecommenData() {
        return recommenData;
    }

    public int getVod_length() {
        return vod_length;
    }

    /**
     * Callers must test each element's runtime type before casting.
     */
    public List<?> getZt_info() {
        return zt_info;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public boolean isIs_zt() {
        return is_zt;
    }

    public void setAd_info(AdInfoBean ad_info) {
        this.ad_info = ad_info;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public void setIs_ad(boolean is_ad) {
        this.is_ad = is_ad;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_zt(boolean is_zt) {
        this.is_zt = is_zt;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Stores the caller's list by reference, so later edits by the caller are visible through
     * getRecommenData.
     */
    public void setRecommenData(List<RecommenDataBean> recommenData) {
        this.recommenData = recommenData;
    }

    public void setVod_length(int vod_length) {
        this.vod_length = vod_length;
    }

    /**
     * Accepts a list of any element type, or null.
     */
    public void setZt_info(List<?> zt_info) {
        this.zt_info = zt_info;
    }

    /**
     * One recommended item. Every field is a String except is_end, so d_total and vod_scroe need
     * parsing before numeric use.
     */
    public static class RecommenDataBean {

        private String d_total;
        /**
         * Defaults to false. Nothing links it to d_total or vod_continu.
         */
        private boolean is_end;
        private String vod_continu;
        private String vod_id;
        private String vod_name;
        private String vod_pic;
        private String vod_scroe;

        public String getD_total() {
            return d_total;
        }

        public String getVod_continu() {
            return vod_continu;
        }

        public String getVod_id() {
            return vod_id;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_scroe() {
            return vod_scroe;
        }

        public boolean isIs_end() {
            return is_end;
        }

        public void setD_total(String d_total) {
            this.d_total = d_total;
        }

        public void setIs_end(boolean is_end) {
            this.is_end = is_end;
        }

        public void setVod_continu(String vod_continu) {
            this.vod_continu = vod_continu;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_scroe(String vod_scroe) {
            this.vod_scroe = vod_scroe;
        }
    }

    /**
     * One entry. All fields are Strings except vod_urlArr, and values such as vod_year and
     * vod_addtime are kept as text and never parsed here.
     */
    public static class ListBean {

        private String cid;
        private String vod_actor;
        private String vod_addtime;
        private String vod_area;
        private String vod_director;
        private String vod_douban_name;
        private String vod_id;
        private String vod_name;
        private String vod_pic;
        private String vod_scroe;
        private String vod_title;
        private String vod_use_content;
        private String vod_year;
        /**
         * An ordered list of key/value pairs. Unlike a Map, it keeps insertion order and allows
         * repeated keys, so a lookup by vod_key must scan the list and decide which match wins.
         */
        private List<VodUrlArrBean> vod_urlArr;

        public String getCid() {
            return cid;
        }

        public String getVod_actor() {
            return vod_actor;
        }

        public String getVod_addtime() {
            return vod_addtime;
        }

        public String getVod_area() {
            return vod_area;
        }

        public String getVod_director() {
            return vod_director;
        }

        public String getVod_douban_name() {
            return vod_douban_name;
        }

        public String getVod_id() {
            return vod_id;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_scroe() {
            return vod_scroe;
        }

        public String getVod_title() {
            return vod_title;
        }

        /**
         * Returns the list by reference. An entry with no pairs may show up as null or as an empty
         * list.
         */
        public List<VodUrlArrBean> getVod_urlArr() {
            return vod_urlArr;
        }

        public String getVod_use_content() {
            return vod_use_content;
        }

        public String getVod_year() {
            return vod_year;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setVod_actor(String vod_actor) {
            this.vod_actor = vod_actor;
        }

        public void setVod_addtime(String vod_addtime) {
            this.vod_addtime = vod_addtime;
        }

        public void setVod_area(String vod_area) {
            this.vod_area = vod_area;
        }

        public void setVod_director(String vod_director) {
            this.vod_director = vod_director;
        }

        public void setVod_douban_name(String vod_douban_name) {
            this.vod_douban_name = vod_douban_name;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_scroe(String vod_scroe) {
            this.vod_scroe = vod_scroe;
        }

        public void setVod_title(String vod_title) {
            this.vod_title = vod_title;
        }

        public void setVod_urlArr(List<VodUrlArrBean> vod_urlArr) {
            this.vod_urlArr = vod_urlArr;
        }

        public void setVod_use_content(String vod_use_content) {
            this.vod_use_content = vod_use_content;
        }

        public void setVod_year(String vod_year) {
            this.vod_year = vod_year;
        }

        /**
         * A single key/value pair. Both parts are plain Strings with no format check, and either
         * can be null.
         */
        public static class VodUrlArrBean {

            private String vod_key;
            private String vod_val;

            public String getVod_key() {
                return vod_key;
            }

            public String getVod_val() {
                return vod_val;
            }

            public void setVod_key(String vod_key) {
                this.vod_key = vod_key;
            }

            public void setVod_val(String vod_val) {
                this.vod_val = vod_val;
            }
        }
    }

    /**
     * Ad details, all stored as Strings. Sorting by order_num with String comparison orders
     * lexically, so "10" comes before "9".
     */
    public static class AdInfoBean {

        private String ad_pic;
        private String ad_url;
        /**
         * android_url and ios_url are stored side by side with phone_type, and nothing here
         * selects one of them by phone_type.
         */
        private String android_url;
        private String choice_id;
        private String id;
        private String ios_url;
        private String order_num;
        private String phone_type;
        private String type;

        public String getAd_pic() {
            return ad_pic;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public String getChoice_id() {
            return choice_id;
        }

        public String getId() {
            return id;
        }

        public String getIos_url() {
            return ios_url;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getType() {
            return type;
        }

        public void setAd_pic(String ad_pic) {
            this.ad_pic = ad_pic;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public void setChoice_id(String choice_id) {
            this.choice_id = choice_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setPhone_type(String phone_type) {
            this.phone_type = phone_type;
        }

        /**
         * Stores any String, including null; no check against a fixed set of values.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
