/*
 * Holds one URL as a list item, which RuleGroupBinder fetches when it binds it.
 */
package com.file.function.adapter.home.holder;

public class UrlItem {
    public String url;

    public UrlItem(String url) {
        this.url = url;
    }
}
