/*
 * Carries a list of WebNativeInfo records under all, which is stored and returned by reference
 * without copying.
 */
package com.file.function.domain;

import app.quararex.com.common.room.data.WebNativeInfo;

import java.util.List;

public class BakEvent {
    private List<WebNativeInfo> all;

    public List<WebNativeInfo> getAll() {
        return all;
    }

    public void setAll(List<WebNativeInfo> all) {
        this.all = all;
    }
}
