/*
 * Hosts the app's tabbed main screen, holding four tab titles, focused and unfocused icon arrays
 * and a list of fragments for the bottom navigation. A BroadcastReceiver handles three actions: it
 * logs analytics events and, for one action, moves the navigation bar to its third tab. Lifecycle
 * callbacks, back handling and the RxBus subscribers are declared native. The static initializer
 * binds those methods when the class loads, so it always runs before any of them is invoked.
 * ThreadPoolHolder supplies one cached thread pool that is shared process-wide.
 */
package com.file.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import apkfxprotect0.Dex2C.APKFx_2;
import apkfxprotect0.hidden.Hidden0;

import com.engine.plugin_base.VideoVo;
import com.file.function.adapter.card.EsayNavigationLayout;
import com.file.function.domain.EncInfo;
import com.file.function.view.BaseActivity;
import com.file.function.view.CardRootFragment;
import com.file.function.view.CenterFragment;
import com.file.function.view.home.SecRootFragment;
import com.file.function.view.online.CategoryRFragment;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeffmony.downloaders.model.MoreEvent;
import com.jeffmony.downloaders.model.PlayEvent;
import com.next.easynavigation.view.EasyNavigationBar;
import com.umeng.analytics.MobclickAgent;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseResultListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.RewardAdManager;
import cards.CardHelper;
import controller.MainController;
import app.core.EmptyHolder;
import app.text.LongTextDecoder;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implements CardRootFragment.CardCallback, so card fragments can call back into this activity.
 */
public final class MainActivity extends BaseActivity implements CardRootFragment.CardCallback {
   private static final short[] shortTable = null;
   private SecRootFragment secRootFragment;
   private boolean darkStyle;
   private CenterFragment centerFragment;
   private CategoryRFragment categoryFragment;
   private CardHelper cardHelper;
   private CardRootFragment cardRootFragment;
   private MainController mainController;
   private String currentValue;
   private long lastBackTime;
   private RewardAdManager rewardAdManager;
   public Map<Integer, View> findViewCache;
   /**
    * Final and created with each instance, so fragments are added to this one list rather than
    * swapping in a new one.
    */
   private final List<Fragment> fragments = new ArrayList<>();
   /**
    * Decoded from encoded longs as each MainActivity instance is constructed, so the labels exist
    * before onCreate runs.
    */
   private String[] tabTitles = {LongTextDecoder.toText(-11568100706641L), LongTextDecoder.toText(-11580985608529L),
         LongTextDecoder.toText(-11598165477713L), LongTextDecoder.toText(-11611050379601L)};
   /**
    * Both icon arrays hold four entries, the same count as tabTitles.
    */
   private final int[] normalIcons = {R.drawable.ic_hot_unfocus, R.drawable.ic_find_svg_unfocus, R.drawable.ic_cates_svg_unfocus, R.drawable.ic_users_svg_unfocus};
   private final int[] selectedIcons = {R.drawable.ic_hot_focus, R.drawable.ic_find_svg, R.drawable.ic_cates_svg, R.drawable.ic_users_svg};
   /**
    * The three action checks are independent ifs, not else-if, so an action equal to more than one
    * decoded string would run every matching block.
    */
   private BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(@NotNull Context context, @NotNull Intent intent) {
         Intrinsics.checkNotNullParameter(context, LongTextDecoder.toText(-11082769402193L));
         Intrinsics.checkNotNullParameter(intent, LongTextDecoder.toText(-11117129140561L));
         // TextUtils.isEmpty also treats a null action as empty, so an intent without an action
         // logs nothing and returns here.
         if (TextUtils.isEmpty(intent.getAction())) {
            return;
         }
         if (Intrinsics.areEqual(intent.getAction(), LongTextDecoder.toText(-11147193911633L))) {
            MobclickAgent.onEvent(context, LongTextDecoder.toText(-11211618421073L));
         }
         // Logs one plain event. When the string extra is present and non-empty, it also logs a
         // second event whose single attribute is that extra with a decoded suffix appended.
         if (Intrinsics.areEqual(intent.getAction(), LongTextDecoder.toText(-11250273126737L))) {
            MobclickAgent.onEvent(context, LongTextDecoder.toText(-11318992603473L));
            String stringExtra = intent.getStringExtra(LongTextDecoder.toText(-11361942276433L));
            if (!TextUtils.isEmpty(stringExtra)) {
               Map<String, String> map = new HashMap<>();
               map.put(LongTextDecoder.toText(-11413481883985L), stringExtra + LongTextDecoder.toText(-11465021491537L));
               MobclickAgent.onEvent(MainActivity.this, LongTextDecoder.toText(-11469316458833L), map);
            }
         }
         // Selects index 2 on the navigation bar, which is the third of the four tabs.
         if (Intrinsics.areEqual(intent.getAction(), LongTextDecoder.toText(-11507971164497L))) {
            MainActivity activity = MainActivity.this;
            int navigationBar = R.id.navigationBar;
            // OooOo00 looks the view up by id. A null result skips the tab switch entirely.
            if (activity.OooOo00(navigationBar) != null) {
               try {
                  // The cast needs the view to be an EsayNavigationLayout. A ClassCastException,
                  // or any exception from selectTab, is caught and printed, so this broadcast
                  // cannot crash the activity.
                  EasyNavigationBar bar = (EsayNavigationLayout) MainActivity.this.OooOo00(navigationBar);
                  Intrinsics.checkNotNull(bar);
                  bar.selectTab(2);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }
   };

   static {
      // Runs once at class load, before any instance exists, so every native method below is bound
      // before onCreate or a subscriber can be called.
      APKFx_2.registerNativesForClass(1, MainActivity.class);
      Hidden0.special_clinit_1_00(MainActivity.class);
   }

   public MainActivity() {
      super();
      // Starts empty. LinkedHashMap keeps its entries in insertion order.
      findViewCache = new LinkedHashMap<>();
   }

   public static native void OooOOO(MainActivity activity);

   public static native void OooOOOO(MainActivity activity, VideoVo video);

   public static native void OooOOOo(MainActivity activity);

   public static native void OooOOo(MainActivity activity, EncInfo info);

   public static native void OooOOo0(MainActivity activity, VideoVo video);

   public static native void OooOOoo(MainActivity activity);

   private static final native void OooOo(MainActivity activity);

   public static final native RewardAdManager OooOo0(MainActivity activity);

   public static final native boolean OooOo0O(MainActivity activity);

   private final native void OooOo0o();

   private final native void OooOoO();

   private static final native void OooOoO0(MainActivity activity);

   private static final native void OooOoOO(MainActivity activity, EncInfo info);

   private static final native void OooOoo(MainActivity activity, VideoVo video);

   private static final native void OooOoo0(MainActivity activity);

   private static final native void OooOooO(MainActivity activity, VideoVo video);

   private final native void initView();

   @Subscribe(tags = @Tag("vod_event_list_log"), thread = EventThread.MAIN_THREAD)
   public final native void OnlisenListResult(ParseResultListEvent event);

   @Subscribe(tags = @Tag("parse_result"), thread = EventThread.MAIN_THREAD)
   public final native void OnlisenLogOut(ParseResultEvent event);

   public native View OooOo00(int id);

   @Subscribe(tags = @Tag("base_end_skip"), thread = EventThread.MAIN_THREAD)
   public final native void exitParseVideo(EmptyHolder event);

   @Subscribe(tags = @Tag("vod_switch_data"), thread = EventThread.MAIN_THREAD)
   public final native void goDetailVideo(MoreEvent event);

   @Override
   public native void onBackPressed();

   @Override
   protected native void onCreate(Bundle savedInstanceState);

   @Override
   protected native void onDestroy();

   @Override
   protected native void onPause();

   @Override
   protected native void onResume();

   @Subscribe(tags = @Tag("vod_remote_data"), thread = EventThread.MAIN_THREAD)
   public final native void parseReVod(VideoVo video);

   @Subscribe(tags = @Tag("vod_list_data"), thread = EventThread.MAIN_THREAD)
   public final native void parseVod(VideoVo video);

   @Subscribe(tags = @Tag("play_file_data"), thread = EventThread.MAIN_THREAD)
   public final native void playTbsVideo(PlayEvent event);

   /**
    * Eager holder: the pool is built once in the static initializer on first use of the class, and
    * every getExecutor call returns that same instance.
    */
   public static final class ThreadPoolHolder {
      @NotNull
      public static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();
      @NotNull
      private static final ExecutorService executor;

      static {
         // A cached pool creates threads on demand and reuses idle ones, with no fixed upper bound
         // on how many threads it runs.
         ExecutorService service = Executors.newCachedThreadPool();
         // Throws if the factory returned null, so executor is never null once the class has
         // initialized.
         Intrinsics.checkNotNullExpressionValue(service, LongTextDecoder.toText(-9583825815889L));
         executor = service;
      }

      private ThreadPoolHolder() {
      }

      @NotNull
      public final ExecutorService getExecutor() {
         return executor;
      }
   }
}
