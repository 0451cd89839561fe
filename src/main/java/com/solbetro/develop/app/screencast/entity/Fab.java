package com.solbetro.develop.app.screencast.entity;

import java.util.List;

/**
 * 下发配置里 fab 字段（Base64 解码后的 JSON）：需要限制处理的影片名关键字列表。
 */
public class Fab {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
