package com.file.parse;

import com.file.parse.bean.SourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件引擎共用的站点配置（单例）。列表从不为 null。
 */
public class ApiConfigPlugin {
    /**
     * Created eagerly once; every caller of get() shares this object and its single mutable list.
     */
    private static final ApiConfigPlugin instance = new ApiConfigPlugin();

    private final List<SourceBean> sourceBeanList = new ArrayList<>();

    public static ApiConfigPlugin get() {
        return instance;
    }

    /**
     * Returns the live list itself, so callers fill and read the same entries.
     */
    public List<SourceBean> getSourceBeanList() {
        return sourceBeanList;
    }
}
