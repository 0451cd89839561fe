/*
 * Carries a list of ParseInfo records, stored and returned by reference without copying; null
 * until setAll.
 */
package com.file.function.domain;

import app.quararex.com.common.room.data.ParseInfo;

import java.util.List;

public class PBakEvent {
     private List<ParseInfo> all;

    public List<ParseInfo> getAll() {
        return all;
    }

    public void setAll(List<ParseInfo> all) {
        this.all = all;
    }
}
