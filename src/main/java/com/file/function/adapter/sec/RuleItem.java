/*
 * Wraps the url that RuleVideoBinder fetches to obtain its encoded rule description.
 */
package com.file.function.adapter.sec;

public class RuleItem {

    public String url;

    public RuleItem(String url) {
        this.url = url;
    }
}
