/*
 * Holds one flat result record of seven strings and an int flash, with plain getters and setters
 * and no logic.
 */
package com.file.function.domain.dto;

public class DParser {

    private String code;
    private String metareferer;
    private String url;
    /**
     * success is a String, not a boolean, so checks on it compare text, and null means it was
     * never set.
     */
    private String success;
    private String parser;
    /**
     * flash is an int defaulting to 0; nothing here limits its range.
     */
    private int flash;
    private String type;
    private String player;

    public String getCode() {
        return code;
    }

    public String getMetareferer() {
        return metareferer;
    }

    public String getUrl() {
        return url;
    }

    public String getSuccess() {
        return success;
    }

    public String getParser() {
        return parser;
    }

    public int getFlash() {
        return flash;
    }

    public String getType() {
        return type;
    }

    public String getPlayer() {
        return player;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMetareferer(String metareferer) {
        this.metareferer = metareferer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setParser(String parser) {
        this.parser = parser;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

}
