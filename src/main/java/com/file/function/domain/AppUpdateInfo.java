/*
 * Wrapper with an integer Code, a Msg string and a Data object. DataBean carries the update
 * details: a download URL, a version name, an integer version code, message text and a force flag.
 */
package com.file.function.domain;

public class AppUpdateInfo {
    /**
     * The capitalised field names are kept as they are. The getters getCode, getData and getMsg
     * expose them under lowercase bean property names.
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
        private String downloadUrl;
        /**
         * The accessor pair isIsForce/setIsForce applies the boolean bean rule to the name
         * isForce, so the derived property is isForce. It is false when unset.
         */
        private boolean isForce;
        private String updateMsg;
        private String version;
        /**
         * This is an int, so version comparisons can be numeric, unlike the free-text version
         * string.
         */
        private int versionCode;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateMsg() {
            return updateMsg;
        }

        public String getVersion() {
            return version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isIsForce() {
            return isForce;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setIsForce(boolean isForce) {
            this.isForce = isForce;
        }

        public void setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
