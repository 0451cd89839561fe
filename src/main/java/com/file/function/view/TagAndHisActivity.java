/*
 * Shows bookmarks and history as two swipeable pages under a tab strip. onCreate sets the layout
 * and status bar look, then binds the views. It builds the two fragments in order, bookmarks first
 * and history second, and hands them to a pager adapter that the tab strip follows.
 */
package com.file.function.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.R;
import com.file.function.view.home.WebHisFragment;
import com.file.function.view.home.WebTagFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BookmarkHistoryPagerAdapter;

import app.image2.AppUtils;

public class TagAndHisActivity extends BaseActivity {


    @BindView(R.id.tagPager)
    ViewPager viewPager;
    @BindView(R.id.tag_tab)
    TabLayout tabLayout;
    @BindView(R.id.center_tv)
    TextView titleTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TagAndHisActivity.class));
    }


    /**
     * Page order follows insertion order. onCreate adds to this list, so it holds the two pages
     * after the first onCreate.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_tag_layout);
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.x_default_stausbar));

        if (AppUtils.isNightMode(this)) {
//            白天模式为黑色，黑夜模式为白色开
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // Must come before the title and pager calls below, which read the bound fields.
        ButterKnife.bind(this);


        titleTv.setText("书签、历史");

        WebTagFragment tagFragment = WebTagFragment.newInstance();
        WebHisFragment hisFragment = WebHisFragment.newInstance();

        fragments.add(tagFragment);
        fragments.add(hisFragment);

        BookmarkHistoryPagerAdapter adapter = new BookmarkHistoryPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Called after the adapter is set, so the tabs are built from its pages.
        tabLayout.setupWithViewPager(viewPager);

    }
}
