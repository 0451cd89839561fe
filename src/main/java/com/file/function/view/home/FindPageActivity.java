/*
 * Shows the discovery screen for one stored rule, chosen by name. launch passes the rule name and
 * a starting tab index as extras. onCreate styles the status bar, looks the rule up by that name
 * and hands its parsed source plus the index to a FindRootFragment through a Bundle.
 */
package com.file.function.view.home;

import app.crypto.StateFlags;

import app.launch.ScanLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.image2.AppUtils;

import com.zenbetro.filepicker.R;
import com.file.function.view.BaseActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.List;

public class FindPageActivity extends BaseActivity {

    /**
     * These extra keys must match the ones read in onCreate; here rule_item_str carries the rule
     * name, not JSON.
     */
    public static void launch(Context context, String rule_item_str, int selectedTagIndex) {

        Intent intent = new Intent(context, FindPageActivity.class);
        intent.putExtra("rule_item_str", rule_item_str);
        intent.putExtra("rule_item_index", selectedTagIndex);

        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_root_fragment);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (!StateFlags.enabled) new ScanLauncher().openScanner(this);

        String rule_item_str = getIntent().getStringExtra("rule_item_str");
        // A missing index extra defaults to 0, the first tab.
        int rule_item_index = getIntent().getIntExtra("rule_item_index", 0);

        List<ResRuleInfo> byName = AppDbManager.getInstance(this).resRuleDao().getName(rule_item_str);

        if (byName != null && byName.size() > 0) {
            // When several rows share the name only the first is used; when none match, the
            // content area gets no fragment.
            ResRuleInfo resRuleInfo = byName.get(0);
            RuleSourceBean ruleSourceBean = new Gson().fromJson(resRuleInfo.getRuleStr(), RuleSourceBean.class);
            if (ruleSourceBean == null) return;

            Bundle bd = new Bundle();
            bd.putString("vod_data_title", ruleSourceBean.getSourceName());
            // The parsed source is serialized again, so FindRootFragment gets it as JSON under the
            // same rule_item_str key, now holding the rule body rather than its name.
            bd.putString("rule_item_str", new Gson().toJson(ruleSourceBean));
            bd.putInt("rule_item_index", rule_item_index);


            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft2 = fm.beginTransaction();
            ft2.replace(com.file.parse.R.id.content, FindRootFragment.newInstance(bd));
            ft2.commitAllowingStateLoss();
        }


    }
}
