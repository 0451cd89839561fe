/*
 * Takes text that another app shares (ACTION_SEND) or that the user selects through the system
 * text menu (ACTION_PROCESS_TEXT), routes it, and closes itself. handleSharedText splits the text
 * into whitespace-separated tokens. If any token is a link, the links go to MainActivity2;
 * otherwise the caller passes the whole text as a keyword to NewSearchActivity. Before routing,
 * onCreate fills the engine registry from cached tab data when it is empty. finish() runs at the
 * end of onCreate on every path, so this screen never stays visible.
 */
package com.file.function.view;

import app.crypto.YoukaPrefs;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.ads2.ResEngineManager;
import app.engine.CollectEngine;
import app.engine.RuleEngine;
import com.engine.plugin_base.BaseEngine;
import com.file.function.MainActivity2;
import com.file.function.R;
import com.file.function.domain.TabInfoBuilder;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import app.util.text.StringUtils2;
import app.text.LongTextDecoder;

import java.util.ArrayList;

public class OutSearchActivity extends BaseActivity {


    // 返回 true 表示应当把分享的文本作为关键词搜索
    private boolean handleSharedText(String add) {
        // Null or empty text returns false, so the caller launches nothing.
        if (StringUtils2.isEmpty(add)) return false;

        String address=add;
        // The split is on single whitespace characters, so a run of spaces yields empty tokens,
        // and those never match the link test below.
        String[] params=address.split("\\s");
        StringBuilder sb=null;
        for (String str:params){
            if (str.matches("http.+")){
                if (sb==null)sb=new StringBuilder();
                sb.append("\n");
                sb.append(str.trim());
            }
        }
        if (sb!=null&&sb.length()>1){
            // 是合法网址，打开主页面加载；the links go under the key MainActivity2 reads its address from.
            Intent intent=new Intent();
            intent.setClass(this, MainActivity2.class);
            // trim() drops the leading newline, so one link arrives bare and several arrive
            // separated by newlines.
            intent.putExtra(LongTextDecoder.toText(-17907472435537L), sb.toString().trim());
            startActivity(intent);
            // Returns false after opening the link screen so that the caller does not also start a
            // keyword search.
            return false;
        }

      return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_search);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        ArrayList<BaseEngine> engines = ResEngineManager.engines;
        // With no registered engines, the registry is rebuilt from the JSON cached under
        // "tab_info_data_mov" and the two engines are registered before any search is started from
        // here.
        if (engines==null||engines.size()==0){
            String  json= YoukaPrefs.getString2(this, "tab_info_data_mov","");
            ResNewDto info= new Gson().fromJson(json, ResNewDto.class);
            TabInfoBuilder.build(info,false);
           ResEngineManager.register(new RuleEngine());
            ResEngineManager.register(new CollectEngine());
        }
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String originVal = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                if (handleSharedText(originVal)) {
                    NewSearchActivity.startWithKeyword(this, originVal);
                }
            }
        }else if (Intent.ACTION_PROCESS_TEXT.equals(action)) {
            // ACTION_PROCESS_TEXT and EXTRA_PROCESS_TEXT exist only from API 23 (M), so older
            // devices skip this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (type != null) {
                    //用于系统菜单分享
                    if ("text/plain".equals(type)) {
                        String originVal = getIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT);
                        if (handleSharedText(originVal)) {
                            NewSearchActivity.startWithKeyword(this, originVal);
                        }
                    }
                }
            }
        }
        finish();
    }


}
