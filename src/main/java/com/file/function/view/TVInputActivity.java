/*
 * Sends what a user types on the phone to a TV-side service as HTTP-style URLs built from the host
 * passed in by start. Each edit of the search field goes through the presenter. A non-empty text
 * is sent to the input path and also fed to the suggestion loader, whose results fill a list
 * fragment. An empty text sends a clear request. Picking a suggestion, the keyboard search action
 * or the search button sends the text to the go path. onCreate wires all of this and reads the
 * extras that start writes.
 */
package com.file.function.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.R;
import com.solbetro.develop.app.screencast.ui.RemoteInputPresenter;

import java.text.MessageFormat;
import java.util.ArrayList;

import app.route.StringListListener;

import app.config.SearchSuggestLoader;

import app.image2.AppUtils;

public class TVInputActivity extends BaseActivity {
    @BindView(com.jeffmony.downloaders.R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(butterknife.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(com.jeffmony.downloaders.R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(com.jeffmony.downloaders.R.id.back_pre)
    ImageView backPre;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_now)
    TextView searchNow;
    @BindView(R.id.clear_et)
    Button clearEt;
    @BindView(R.id.ll_search_layout)
    RelativeLayout llSearchLayout;
    @BindView(R.id.statu_connect)
    TextView statuConnect;
    @BindView(R.id.statu_layout)
    RelativeLayout statuLayout;
    @BindView(R.id.input_card)
    CardView inputCard;
    @BindView(R.id.suggList)
    FrameLayout suggLayout;


    /**
     * Created in onCreate before any listener is attached, and it receives every URL this screen
     * builds.
     */
    private RemoteInputPresenter remotePresenter;

    /**
     * Fed each non-empty text from the watcher; its list callback fills the suggestion fragment.
     */
    private SearchSuggestLoader suggestHelper;

    /**
     * Handles only the keyboard's search action. It returns true to consume that action even when
     * the field is empty, in which case nothing is sent. Any other action returns false so the
     * system default runs.
     */
    private boolean handleEditorAction(String vod_host, TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {

                    remotePresenter.inputWd(MessageFormat
                            .format("http://{0}/go?wd={1}", vod_host, Uri.encode(etSearch.getText().toString())));

                }
                return true;
            default:
                break;
        }

        return false;
    }


    /**
     * Packs the host and an optional device name as extras. The name is omitted when empty, and
     * onCreate then shows an empty second status line.
     */
    public static void start(Context context, String host, String deviceName) {
        Intent intent = new Intent(context, TVInputActivity.class);
        intent.putExtra("vod_host_key", host);
        if (!TextUtils.isEmpty(deviceName)) {
            intent.putExtra("device_name", deviceName);
        }


        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_v_input);
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
//            白天模式为黑色，黑夜模式为白色开
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        centerTv.setText("TV搜索远程输入");

        backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightIcon.setImageResource(R.drawable.ic_scan);

        // vodHost is captured by every listener below, so the target host is fixed for the life of
        // this activity instance.
        String vodHost = getIntent().getStringExtra("vod_host_key");
        String deviceName = getIntent().getStringExtra("device_name");
        // Without a host the screen still wires all listeners; only the status text differs.
        if (!TextUtils.isEmpty(vodHost)) {
            statuConnect.setText(MessageFormat
                    .format("已连接设备{0}\n{1}", vodHost, deviceName == null ? "" : deviceName));

        } else {
            statuConnect.setText("未识别设备，请点击右上角重新扫描二维码或输入ip地址连接");
        }

        remotePresenter = new RemoteInputPresenter();

        // After recreation the fragment manager restores the earlier fragment into the container.
        // Reusing it instead of always adding a new one keeps a single suggestion list.
        // commitAllowingStateLoss lets the add go through even if state was already saved, at the
        // risk of that add being lost.
        ItemListFragment restored = (ItemListFragment) getSupportFragmentManager().findFragmentById(R.id.sugg_layout);
        ItemListFragment fragment = restored != null ? restored : ItemListFragment.newInstance();
        if (restored == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.sugg_layout, fragment);
            transaction.commitAllowingStateLoss();
        }
        // Each delivered list is handed to the fragment together with a new selection callback.
        suggestHelper = new SearchSuggestLoader(new StringListListener() {
            @Override
            public void onStringList(ArrayList<String> list) {
                fragment.bindItems(list, new ItemListFragment.OnSelectListener() {
                    @Override
                    public void onSelect(String string) {
                        // setText fires the text watcher below, so choosing an item also sends an
                        // input request and reloads suggestions before the go request here.
                        etSearch.setText(string);
                        // Moves the cursor to the end of the inserted text.
                        etSearch.setSelection(etSearch.length());
                        if (remotePresenter != null) {
                            remotePresenter.goSearch(MessageFormat
                                    .format("http://{0}/go?wd={1}", vodHost, Uri.encode(string)));

                        }

                    }
                });
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // isEmpty is true for zero length. The text was just cleared, so the clear URL
                // ends with an empty wd value.
                if (TextUtils.isEmpty(editable)) {
//                    清空输入
                    remotePresenter.clearWd(
                            MessageFormat.format("http://{0}/clear?wd={1}", vodHost, editable.toString()));
                    suggLayout.setVisibility(View.INVISIBLE);
                } else {
//                    发送实时搜索结果

                    suggestHelper.loadSuggestions(editable.toString());
                    remotePresenter.inputWd(MessageFormat
                            .format("http://{0}/input?wd={1}", vodHost, Uri.encode(editable.toString())));
                    suggLayout.setVisibility(View.VISIBLE);

                }
            }
        });

        // The lambda passes the captured host because handleEditorAction has no field to read it
        // from.
        etSearch.setOnEditorActionListener((view, action, event) -> {
            return handleEditorAction(vodHost, view, action, event);
        });
//        点击清空
        clearEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This setText runs the watcher's empty branch, which sends a clear request and
                // hides suggestions, before the request below.
                etSearch.setText("");
                remotePresenter.clearWd(
                        MessageFormat.format("http://{0}/clear?wd=", vodHost));
            }
        });
//        点击立即搜索
        searchNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the keyboard action, this sends even when the field is empty, giving a
                // URL ending in wd=.
                remotePresenter.goSearch(
                        MessageFormat.format("http://{0}/go?wd={1}", vodHost, Uri.encode(etSearch.getText().toString())));
            }
        });

    }


}
