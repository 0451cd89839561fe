/*
 * Carries a simple rule template as flat strings: site settings in HostBean plus one rule string
 * per field to extract, split into search_ and detail_ groups. The two groups are not symmetric:
 * search has a detail-address rule but no remark or year rule, while detail has remark and year
 * but no address rule. No parsing happens here; the getters and setters only move values. Every
 * field is a nullable reference except parser_type.
 */
package com.file.function.domain.parse;

/**
 * 简易规则模板（规则编辑器里生成并以 JSON 分享）：站点信息和搜索、详情各字段的规则。
 */
public class RuleEntity {

    /**
     * Null when the template has no site settings, so callers check it before reading any host
     * value.
     */
    private HostBean host;
    private String search_actor;
    private String search_area;
    private String search_desc;
    /**
     * The only search rule without a detail counterpart; code that copies rules between the two
     * groups has to account for the fields each side lacks.
     */
    private String search_detail_url;
    private String search_director;
    private String detail_actor;
    private String detail_area;
    private String detail_director;
    private String detail_desc;
    /**
     * Remark and year exist only on the detail side, with no matching search rule.
     */
    private String detail_remark;
    private String detail_year;

    public HostBean getHost() {
        return host;
    }

    public void setHost(HostBean host) {
        this.host = host;
    }

    public String getSearch_actor() {
        return search_actor;
    }

    public void setSearch_actor(String search_actor) {
        this.search_actor = search_actor;
    }

    public String getSearch_area() {
        return search_area;
    }

    public void setSearch_area(String search_area) {
        this.search_area = search_area;
    }

    public String getSearch_desc() {
        return search_desc;
    }

    public void setSearch_desc(String search_desc) {
        this.search_desc = search_desc;
    }

    public String getSearch_detail_url() {
        return search_detail_url;
    }

    public void setSearch_detail_url(String search_detail_url) {
        this.search_detail_url = search_detail_url;
    }

    public String getSearch_director() {
        return search_director;
    }

    public void setSearch_director(String search_director) {
        this.search_director = search_director;
    }

    public String getDetail_actor() {
        return detail_actor;
    }

    public void setDetail_actor(String detail_actor) {
        this.detail_actor = detail_actor;
    }

    public String getDetail_area() {
        return detail_area;
    }

    public void setDetail_area(String detail_area) {
        this.detail_area = detail_area;
    }

    public String getDetail_director() {
        return detail_director;
    }

    public void setDetail_director(String detail_director) {
        this.detail_director = detail_director;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getDetail_remark() {
        return detail_remark;
    }

    public void setDetail_remark(String detail_remark) {
        this.detail_remark = detail_remark;
    }

    public String getDetail_year() {
        return detail_year;
    }

    public void setDetail_year(String detail_year) {
        this.detail_year = detail_year;
    }

    /**
     * 站点：地址、搜索地址、请求头、Cookie、UA 和解析方式
     */
    public static class HostBean {

        private String cookie;
        /**
         * Request headers are kept as one string; nothing here splits or checks it.
         */
        private String head;
        private String host_url;
        private String huan;
        /**
         * The only primitive field: when unset or absent from JSON it reads as 0,
         * indistinguishable from an explicit 0.
         */
        private int parser_type;
        private String search_url;
        private String ua;

        public String getCookie() {
            return cookie;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHost_url() {
            return host_url;
        }

        public void setHost_url(String host_url) {
            this.host_url = host_url;
        }

        public String getHuan() {
            return huan;
        }

        public void setHuan(String huan) {
            this.huan = huan;
        }

        public int getParser_type() {
            return parser_type;
        }

        public void setParser_type(int parser_type) {
            this.parser_type = parser_type;
        }

        public String getSearch_url() {
            return search_url;
        }

        public void setSearch_url(String search_url) {
            this.search_url = search_url;
        }

        public String getUa() {
            return ua;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
