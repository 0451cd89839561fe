/*
 * Wraps a response of an int Code, a Msg string and a DataBean whose only content is a list of
 * BannerBean entries, each with four mov_ strings. Values go in through setters and come back
 * through getters unchanged, with no checks.
 */
package com.file.function.domain.dto;

import java.util.List;

public class HomeDtoNew {

    /**
     * The fields start with a capital letter, but getCode and setCode follow JavaBeans naming, so
     * the bean property is code; tools that map by field and tools that map by accessor see
     * different names.
     */
    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null when unset; the getter returns the stored list itself, not a copy.
         */
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class BannerBean {

            /**
             * The mov_ prefix is kept in the accessor names, so the bean properties are mov_url,
             * mov_poster, mov_remark and mov_name.
             */
            private String mov_url;
            private String mov_poster;
            private String mov_remark;
            private String mov_name;

            public String getMov_url() {
                return mov_url;
            }

            public String getMov_poster() {
                return mov_poster;
            }

            public String getMov_remark() {
                return mov_remark;
            }

            public String getMov_name() {
                return mov_name;
            }

            public void setMov_url(String mov_url) {
                this.mov_url = mov_url;
            }

            public void setMov_poster(String mov_poster) {
                this.mov_poster = mov_poster;
            }

            public void setMov_remark(String mov_remark) {
                this.mov_remark = mov_remark;
            }

            public void setMov_name(String mov_name) {
                this.mov_name = mov_name;
            }
        }
    }
}
