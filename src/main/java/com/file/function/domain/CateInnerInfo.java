/*
 * Uses the same Code, Msg and Data wrapper shape as AppUpdateInfo. Here the DataBean holds three
 * boolean switches and two string lists, cate and toplist, each with plain accessors and no
 * defaults beyond Java's.
 */
package com.file.function.domain;

import java.util.List;

public class CateInnerInfo {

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
        /**
         * The booleans default to false, so a false value cannot be told apart from one that was
         * never set.
         */
        private boolean f;
        private boolean run;
        private boolean show_vod;
        /**
         * Both lists stay null until set, and each getter hands back the stored list object
         * itself.
         */
        private List<String> cate;
        private List<String> toplist;

        public List<String> getCate() {
            return cate;
        }

        public List<String> getToplist() {
            return toplist;
        }

        public boolean isF() {
            return f;
        }

        public boolean isRun() {
            return run;
        }

        public boolean isShow_vod() {
            return show_vod;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public void setF(boolean f) {
            this.f = f;
        }

        public void setRun(boolean run) {
            this.run = run;
        }

        public void setShow_vod(boolean show_vod) {
            this.show_vod = show_vod;
        }

        public void setToplist(List<String> toplist) {
            this.toplist = toplist;
        }
    }
}
