/*
 * Bundles a File with a TorrentInfo, an int position and a title into one mutable value. Every
 * field starts null or 0 until its setter runs, and the getters return the stored references.
 */
package com.quararex.playerlib.info;

import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;

public class ParseBtEvent {
    private File file;
    private TorrentInfo info;
    private int pos;
    private String title;

    public File getFile() {
        return file;
    }

    public TorrentInfo getInfo() {
        return info;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setInfo(TorrentInfo info) {
        this.info = info;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
