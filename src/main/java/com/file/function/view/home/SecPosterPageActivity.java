/*
 * Opens a screen that decodes a rule source passed as Base64 text and shows the videos of its
 * first category. start packs a title, the encoded rule and a group name into the intent. onCreate
 * styles the status bar and reads those values back. It then decodes the rule, parses it with
 * Gson, and places a SecMovTvListFragment for the first child of the first group into the content
 * container, passing the decoded JSON as the rule.
 */
package com.file.function.view.home;

import app.crypto.StateFlags;

import app.launch.ScanLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenbetro.filepicker.R;
import com.file.function.domain.FindKindBean;
import com.file.function.domain.MyFindKindGroupBean;
import com.file.function.view.BaseActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import app.image2.AppUtils;

import codec.Base64Codec;

public class SecPosterPageActivity extends BaseActivity {

    /**
     * groupName travels under the device_name key, and it is what the title bar shows.
     */
    public static void start(Context context, String groupName, String dataTitle, String secRequestData) {
        Intent starter = new Intent(context, SecPosterPageActivity.class);
        starter.putExtra("vod_data_title", dataTitle);
        starter.putExtra("vod_request_url", secRequestData);
        starter.putExtra("device_name", groupName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_too_big_movies);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        boolean nightMode = AppUtils.isNightMode(this);
        // Night mode clears the light-status-bar flag so the icons stay light on a dark bar; day
        // mode requests dark icons.
        if (nightMode) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (!StateFlags.enabled) {
            new ScanLauncher().openScanner(this);
        }
        String titleStr = getIntent().getStringExtra("vod_data_title");
        String deviceName = getIntent().getStringExtra("device_name");
        String secRequestData = getIntent().getStringExtra("vod_request_url");
        TextView title = findViewById(R.id.title);
        ImageView backup = findViewById(com.jeffmony.downloaders.R.id.backup);
        backup.setOnClickListener((v) -> finish());
        title.setText(deviceName);
        // If decoding yields nothing, the screen keeps only the title and the back button.
        String jsonSec = Base64Codec.decode(secRequestData);
        if (TextUtils.isEmpty(jsonSec)) {
            return;
        }
        RuleSourceBean secRuleSource = new Gson().fromJson(jsonSec, RuleSourceBean.class);
        MyFindKindGroupBean firstGroup = MyFindKindGroupBean.getFromBookSource(secRuleSource);
        // A rule with no group, or an empty first group, also stops here, and no list fragment is
        // added.
        if (null == firstGroup || null == firstGroup.getChildren() || firstGroup.getChildren().size() <= 0) {
            return;
        }
        Bundle arg = new Bundle();
        arg.putString("vod_data_title", titleStr);
        arg.putParcelable("vod_list_data", firstGroup);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(com.file.parse.R.id.content, SecMovTvListFragment.newInstance(firstGroup.getChildren().get(0), jsonSec));
        // commitAllowingStateLoss lets the transaction go through even after state was saved, at
        // the cost of losing it on restore.
        ft.commitAllowingStateLoss();
    }
}
