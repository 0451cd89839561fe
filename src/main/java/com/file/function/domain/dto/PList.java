/*
 * Pairs a rule string with a title, both changeable after construction.
 */
package com.file.function.domain.dto;

public class PList {
    private String ruleStr;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is the only constructor, so there is no no-argument form. Every instance starts with
     * both values set, and either may be null.
     */
    public PList(String ruleStr, String title) {
        this.ruleStr = ruleStr;
        this.title = title;
    }

    public String getRuleStr() {
        return ruleStr;
    }

    public void setRuleStr(String ruleStr) {
        this.ruleStr = ruleStr;
    }
}
