package com.file.function.domain.home.model;

/**
 * 首页“推荐影片”行的数据项，由 MovieRecAdapter 显示。
 */
public class MovieRecModel {
}
