/*
 * Holds four text settings: ip, prefix, end and req_js. Each is read and written directly, with no
 * parsing or defaults.
 */
package com.file.function.domain;

public class ConfigInfo {
    private String end;
    private String ip;
    private String prefix;
    /**
     * The value is stored exactly as given, and nothing here inspects its content.
     */
    private String req_js;

    public String getEnd() {
        return end;
    }

    public String getIp() {
        return ip;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getReq_js() {
        return req_js;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setReq_js(String req_js) {
        this.req_js = req_js;
    }
}
