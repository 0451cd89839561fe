/*
 * Holds a response with an int Code, a String Msg and a list of DataBean entries. Each entry is a
 * set of string fields with plain accessors; nothing here validates or converts them, and the
 * outer list is null until setData is called.
 */
package com.file.function.domain;

import java.util.List;

public class OnlinePlayInfo {

    /**
     * Capitalised field names give accessors getCode, getMsg and getData.
     */
    private int Code;
    private String Msg;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Every field is a String, including id and mv_update_time, so ordering or comparing by them
     * is textual unless a caller parses them first; as text, "10" sorts before "9".
     */
    public static class DataBean {

        private String downLoadName;
        private String downLoadUrl;
        /**
         * Accessors keep these field spellings exactly, as getDowndtitle and getDownimgurl.
         */
        private String downdtitle;
        private String downimgurl;
        private String id;
        private String movClass;
        private String mv_md5_id;
        private String mv_update_time;
        private String mvdesc;

        public String getDownLoadName() {
            return downLoadName;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public String getDowndtitle() {
            return downdtitle;
        }

        public String getDownimgurl() {
            return downimgurl;
        }

        public String getId() {
            return id;
        }

        public String getMovClass() {
            return movClass;
        }

        public String getMv_md5_id() {
            return mv_md5_id;
        }

        public String getMv_update_time() {
            return mv_update_time;
        }

        public String getMvdesc() {
            return mvdesc;
        }

        public void setDownLoadName(String downLoadName) {
            this.downLoadName = downLoadName;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public void setDowndtitle(String downdtitle) {
            this.downdtitle = downdtitle;
        }

        public void setDownimgurl(String downimgurl) {
            this.downimgurl = downimgurl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMovClass(String movClass) {
            this.movClass = movClass;
        }

        public void setMv_md5_id(String mv_md5_id) {
            this.mv_md5_id = mv_md5_id;
        }

        public void setMv_update_time(String mv_update_time) {
            this.mv_update_time = mv_update_time;
        }

        public void setMvdesc(String mvdesc) {
            this.mvdesc = mvdesc;
        }
    }
}
