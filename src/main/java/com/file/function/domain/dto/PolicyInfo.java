/*
 * Holds a result made of an int code, a message and a nested payload of two strings, announce and
 * report. The payload is null until set, so callers must check getData for null before reaching
 * its strings.
 */
package com.file.function.domain.dto;

public class PolicyInfo {

    /**
     * Capitalised field names, as in the other result holder: the fields are Code, Data and Msg,
     * while the getters expose code, data and msg as bean properties.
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

    /**
     * Payload of two independent strings. Either may be null, and neither is checked.
     */
    public static class DataBean {

        private String announce;
        private String report;

        public String getAnnounce() {
            return announce;
        }

        public String getReport() {
            return report;
        }

        public void setAnnounce(String announce) {
            this.announce = announce;
        }

        public void setReport(String report) {
            this.report = report;
        }
    }
}
