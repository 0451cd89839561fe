/*
 * Holds a response envelope: an int Code, a String Msg and a Data section whose cache_state, from
 * and result values are kept exactly as supplied.
 */
package com.file.function.domain.dto;

public class CacheDto {

    /**
     * Code is a primitive int, so an envelope without a code reads as 0 rather than null.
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
        private int cache_state;
        private String from;
        /**
         * result is a single String; any structured content inside it is left for the caller to
         * parse.
         */
        private String result;

        public int getCache_state() {
            return cache_state;
        }

        public String getFrom() {
            return from;
        }

        public String getResult() {
            return result;
        }

        public void setCache_state(int cache_state) {
            this.cache_state = cache_state;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
