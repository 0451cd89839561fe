/*
 * Holds one page of recently updated entries as a list of DataBean rows. Each row only carries
 * strings through getters and setters: image addresses, name, title, download address, an id and a
 * description. No logic runs here. A response without the data key leaves the list null, so
 * callers check it before iterating.
 */
package com.file.function.domain;

import java.util.List;

/**
 * One page of recently updated BT entries (App.Mov.GetBtCategory209). Field names follow the
 * server's JSON keys, which Gson matches by name.
 */
public class RecentUpdate {

    /**
     * Null until set or filled from a response; an empty page and a missing key look different to
     * the caller (empty list versus null).
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the page; callers that need a single image must split downimgurl themselves,
     * since nothing here does.
     */
    public static class DataBean {
        /**
         * May hold several comma-separated image addresses.
         */
        private String downimgurl;
        private String downLoadName;
        private String downdtitle;
        private String downLoadUrl;
        /**
         * Underscored and camel-case names sit side by side because each must equal its JSON key
         * exactly; renaming a field without a serialized-name annotation would leave it null after
         * parsing.
         */
        private String mv_md5_id;
        private String mvdesc;

        public String getDownimgurl() {
            return downimgurl;
        }

        public void setDownimgurl(String downimgurl) {
            this.downimgurl = downimgurl;
        }

        public String getDownLoadName() {
            return downLoadName;
        }

        public void setDownLoadName(String downLoadName) {
            this.downLoadName = downLoadName;
        }

        public String getDowndtitle() {
            return downdtitle;
        }

        public void setDowndtitle(String downdtitle) {
            this.downdtitle = downdtitle;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public String getMv_md5_id() {
            return mv_md5_id;
        }

        public void setMv_md5_id(String mv_md5_id) {
            this.mv_md5_id = mv_md5_id;
        }

        public String getMvdesc() {
            return mvdesc;
        }

        public void setMvdesc(String mvdesc) {
            this.mvdesc = mvdesc;
        }
    }
}
