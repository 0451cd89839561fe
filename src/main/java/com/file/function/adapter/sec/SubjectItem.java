package com.file.function.adapter.sec;

/**
 * 首页求片区一行的列表项，不带数据。
 */
public class SubjectItem {
}
