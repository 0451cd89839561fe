/*
 * Holds an update response of an int Code, a String Msg and one DataBean, and adds convenience
 * getters that read straight through to DataBean fields. Each convenience getter that reads a
 * field calls getData() and dereferences the result, so it throws NullPointerException while Data
 * is null. Callers should check getData() before using them.
 */
package com.file.function.domain.dto;

public class UpdateModel {
    /**
     * Returns the desc field, so the log text is whatever was passed to setDesc.
     */
    public String getAppUpdateLog() {
        return getData().getDesc();
    }

    public String getAppVersionName() {
        return getData().getVersionN();
    }

    /**
     * Returns versionC as an int, so versions compare numerically, e.g. 12 > 9, whereas comparing
     * versionN strings would put "12" before "9".
     */
    public int getAppVersionCode() {
        return getData().getVersionC();
    }

    /**
     * Returns isForce unchanged as an int rather than a boolean, so the caller decides which
     * values count as forced; an unset value reads 0.
     */
    public int forceAppUpdateFlag(){
        return getData().getIsForce();
    }

    /**
     * Reads the field AffectCodes, whose capitalised name differs from the other DataBean fields;
     * its setter needs no this because the parameter affectCodes differs in case.
     */
    public String getAppHasAffectCodes(){
        return getData().getAffectCodes();
    }

    public String getAppApkSize(){
        return getData().getSize();
    }

    public String getFileMd5Check(){
        return null;
    }

    /**
     * Returns only apkUrl; apkUrl2 is not reached by these convenience getters and must be read
     * with getData().getApkUrl2().
     */
    public String getAppApkUrls(){
        return getData().getApkUrl();
    }

    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public static class DataBean {

        private String title;
        private String bg;
        private String desc;
        private String AffectCodes;
        private int isForce;
        private String apkUrl;
        private String apkUrl2;
        private String versionN;
        private int versionC;
        /**
         * A String, so getAppApkSize passes it on as text with no unit conversion.
         */
        private String size;


        public String getAffectCodes() {
            return AffectCodes;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getApkUrl2() {
            return apkUrl2;
        }

        public String getBg() {
            return bg;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getTitle() {
            return title;
        }

        public int getVersionC() {
            return versionC;
        }

        public String getVersionN() {
            return versionN;
        }

        public String getSize() {
            return size;
        }

        public void setAffectCodes(String affectCodes) {
            AffectCodes = affectCodes;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public void setApkUrl2(String apkUrl2) {
            this.apkUrl2 = apkUrl2;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersionC(int versionC) {
            this.versionC = versionC;
        }

        public void setVersionN(String versionN) {
            this.versionN = versionN;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
