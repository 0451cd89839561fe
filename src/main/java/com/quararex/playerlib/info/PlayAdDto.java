/*
 * Models a response envelope: an int Code, a text Msg and a nested DataBean with an image URL, a
 * link URL, a show flag and a version code. Numbers read 0, show reads false and the rest read
 * null until set.
 */
package com.quararex.playerlib.info;

public class PlayAdDto {

    /**
     * Field names keep a capital first letter, so a mapper binding by field name would need keys
     * spelled Code, Data and Msg.
     */
    private int Code;
    private DataBean Data;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public static class DataBean {
        private String imgUrl;
        private String linkUrl;
        private boolean show;
        private int versionCode;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isShow() {
            return show;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
