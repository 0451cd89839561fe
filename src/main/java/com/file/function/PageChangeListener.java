/*
 * Restyles the window each time the main pager settles on a page, setting the status-bar color,
 * the system UI flags and the background of the navigation bar's inner layout. Page 1 uses the
 * default status-bar color, with dark icons in day mode. Page 2 uses the same style when
 * MainActivity.OooOo0O returns false, and the immersive style on the light page background when it
 * returns true. Page 3 uses the center bar color. Any other position, including 0, gets the
 * immersive style with the dark page background.
 */
package com.file.function;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenbetro.filepicker.R;
import com.file.function.adapter.card.EsayNavigationLayout;

import app.image2.AppUtils;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   /**
    * Every style change goes through this activity's window, resources and navigation bar lookup.
    */
   final MainActivity activity;

   PageChangeListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      // setSystemUiVisibility replaces all flags at once, so each branch also clears the previous
      // page's flags. For example, the 0 set for page 3 drops the LIGHT_STATUS_BAR left by page 1.
      if (position != 1) {
         if (position != 2) {
            if (position != 3) {
               // Colors and navigation_ll come from com.zenbetro.filepicker.R, while the
               // navigationBar id comes from com.file.function.R. The lookup is not null-checked,
               // so the navigation bar must already exist when a page is selected.
               this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.color_stausbar));
               this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
               ((EsayNavigationLayout) this.activity.OooOo00(com.file.function.R.id.navigationBar)).findViewById(R.id.navigation_ll)
                     .setBackgroundColor(this.activity.getResources().getColor(R.color.x_page_bg_dark_color));
            } else {
               this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.x_center_bar));
               this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
               ((EsayNavigationLayout) this.activity.OooOo00(com.file.function.R.id.navigationBar)).findViewById(R.id.navigation_ll)
                     .setBackgroundColor(this.activity.getResources().getColor(R.color.x_page_bg_color));
            }
         } else if (MainActivity.OooOo0O(this.activity)) {
            this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.color_stausbar));
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            ((EsayNavigationLayout) this.activity.OooOo00(com.file.function.R.id.navigationBar)).findViewById(R.id.navigation_ll)
                  .setBackgroundColor(this.activity.getResources().getColor(R.color.x_page_bg_color));
         } else {
            this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.x_default_stausbar));
            // Night mode clears the flags so the status-bar icons stay light on the dark bar.
            // Otherwise LIGHT_STATUS_BAR switches them to dark icons.
            if (AppUtils.isNightMode(this.activity)) {
               this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
            } else {
               this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            ((EsayNavigationLayout) this.activity.OooOo00(com.file.function.R.id.navigationBar)).findViewById(R.id.navigation_ll)
                  .setBackgroundColor(this.activity.getResources().getColor(R.color.x_page_bg_color));
         }
      } else {
         this.activity.getWindow().setStatusBarColor(this.activity.getResources().getColor(R.color.x_default_stausbar));
         if (AppUtils.isNightMode(this.activity)) {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
         } else {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }
         ((EsayNavigationLayout) this.activity.OooOo00(com.file.function.R.id.navigationBar)).findViewById(R.id.navigation_ll)
               .setBackgroundColor(this.activity.getResources().getColor(R.color.x_page_bg_color));
      }
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }
}
