/*
 * Picks the current ParseInfo. It looks up the id stored in prefs under "current_parse_info_id"
 * and falls back to the first stored record when that id matches nothing. With no stored id it
 * returns the fifth stored record, or null when fewer than five exist. An empty table gives null
 * on every path.
 */
package com.file.function.view.x5player;

import app.crypto.YoukaPrefs;

import android.text.TextUtils;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ParserDao;
import app.quararex.com.common.room.data.ParseInfo;

import com.file.function.MyApp2;

import java.util.List;

public class ParseInfoHelper {


    public static ParseInfo getCurrentParseInfo(){
        MyApp2.AppInstance appInstance = MyApp2.instance;
        String current_parse_info_id = YoukaPrefs.getString2(appInstance.getContext(), "current_parse_info_id", "");

        ParserDao parserDao = AppDbManager.getInstance(appInstance.getContext()).parserDao();
        ParseInfo parseInfo = null;
        if (TextUtils.isEmpty(current_parse_info_id)){
        List<ParseInfo> all = parserDao.getAll();
            if (null != all && all.size()>4){
                parseInfo = all.get(4);
            }
        }else {
            List<ParseInfo> byId = parserDao.getById(current_parse_info_id);
            if (byId != null && byId.size() > 0){
                parseInfo = byId.get(0);
            }else {
                List<ParseInfo> all = parserDao.getAll();
                if (all != null && all.size() > 0){
                    parseInfo = all.get(0);
                }
            }
        }
        return parseInfo;
    }
}
