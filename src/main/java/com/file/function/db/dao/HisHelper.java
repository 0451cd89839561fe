/*
 * Keeps the search keywords as a JSON string array under one preference key, newest first. save
 * reads the list through getHistoryList, moves the trimmed keyword to the front and writes the
 * whole list back, while cleanHistory drops the key. AppContextHolder's context must be set before
 * any call.
 */
package com.file.function.db.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.AppContextHolder;

/**
 * 搜索历史，按时间从新到旧保存在 SharedPreferences 里，同一关键字只保留最新的一次。
 */
public class HisHelper {
    private static final String PREFS_NAME = "search_history";
    private static final String KEY_HISTORY = "history_list";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String k = keyword.trim();
        List<String> list = getHistoryList();
        // Removing before inserting at index 0 moves a repeated keyword to the top instead of
        // adding a copy: for ["a","b"], saving "b" gives ["b","a"]. The list has no length limit.
        list.remove(k);
        list.add(0, k);
        prefs().edit().putString(KEY_HISTORY, new Gson().toJson(list)).apply();
    }

    public static List<String> getHistoryList() {
        String json = prefs().getString(KEY_HISTORY, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void cleanHistory() {
        prefs().edit().remove(KEY_HISTORY).apply();
    }
}
