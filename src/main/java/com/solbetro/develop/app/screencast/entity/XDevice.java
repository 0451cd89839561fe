package com.solbetro.develop.app.screencast.entity;

/**
 * 远程设备，列表里只显示名称
 */
public class XDevice {

    private String name;

    public XDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
