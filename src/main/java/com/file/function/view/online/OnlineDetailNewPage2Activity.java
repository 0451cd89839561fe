/*
 * Runs a video detail page: it takes a video as JSON from the launching intent or saved state,
 * builds a PlayerController and a MultiTypeAdapter feed of card, episode-group, ad-holder and
 * server items, then asks ResEngineManager for the full detail. When the detail arrives,
 * updateVideo pushes it into every feed item, picks the group and episode from the latest history
 * row, and after a short delay starts playback through checkAndPlay, sometimes after an ad. The
 * player callback, the episode listeners and the static accessors at the bottom share playIndex,
 * groupIndex, video and player with this class. RxBus events on the main thread restart, reset or
 * retry playback. onCreate must create binding and gson before restoreState uses them, and
 * onDestroy undoes the bus registration, the receiver, the info server and the cast session.
 */
package com.file.function.view.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.ResRuleInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.MyApp2;
import com.file.function.SplashActivity2;
import com.file.function.domain.dto.MsgInfo;
import com.file.function.domain.vo.AdVo;
import com.file.function.view.BaseActivity;
import com.file.function.view.DebugParseActivity;
import com.file.function.view.DownloadCenterActivity;
import com.file.function.view.EnginePreManageActivity;
import com.file.function.view.SettingsActivity;
import com.file.function.view.widget.AddNewMsgDialog;
import com.file.function.view.widget.BottomAllListView;
import com.file.function.view.widget.BottomCacheView;
import com.file.function.view.widget.BottomDescView;
import com.file.function.view.widget.BottomHIstoryView;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.FavorDao;
import com.quararex.downloadlib.room.data.FavorInfo;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.info.ParseBtEvent;
import com.quararex.playerlib.info.ParseEvent;
import com.quararex.playerlib.info.ResNewDto;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.manager.PlayerController;
import com.quararex.playerlib.util.NotchUtils;
import com.quararex.playerlib.util.OrientationUtils;
import com.quararex.playerlib.util.TimeUtil;
import com.quararex.playerlib.util.CacheKeyUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.analytics.MobclickAgent;
import com.solbetro.develop.app.screencast.entity.Fab;
import com.solbetro.develop.app.screencast.entity.NV;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import me.drakeet.multitype.MultiTypeAdapter;

import ad.AdLoader;
import ad.ViewAction;

import app.ui.binder.AdItem;
import app.ui.binder.AdViewBinder;
import app.ui.binder.EpisodeGroupBinder;
import app.ui.binder.FrameItemBinder;
import app.ui.binder.PlaybackCallback;
import video.player.PlaybackController;
import app.ui.binder.Placeholder;
import app.ui.binder.ServerItem;
import app.ui.binder.ServerSwitchBinder;
import app.ui.binder.VideoCardBinder;
import app.ui.binder.CardItem;
import app.ui.binder.VideoGroupItem;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import cast.CastManager;
import cast.CastService;

import app.adapter.PackageHookUtils;

import app.util.common.ClipboardUtils;

import app.core.PlayerManager;

import control.CastCallback;

import codec.Base64Codec;

import app.binding.FeedBinding;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.download.play.DownloadTaskManager;

import app.ads2.ResEngineManager;

import listener.EpisodeEventListener;

import model.ErrorShowEvent;

import popup.PopupDialog;

import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import app.crypto.StateFlags;

import receiver.NetworkReceiver;

import listener.OnSelectListener;

import app.server.WebSocketServer;

import state.AppState;
import app.AppContextHolder;

import strings.ObfuscatedStrings;

import com.quararex.playerlib.util.DensityUtil;
import app.image2.AppUtils;
import app.image2.ToastUtils;
import app.image2.TorrentDownloadHelper;

/**
 * Most fields stay null or zero until restoreState runs, and onCreate only calls it when its
 * application-name and config checks pass, so later code checks player and adapter for null before
 * use.
 */
public class OnlineDetailNewPage2Activity extends BaseActivity {

    /**
     * Feed rows in adapter order: the card at position 0, the episode group at 1, the ad holder at
     * 2 and the server switch at 3; updateVideo refreshes only positions 0 and 1.
     */
    private ArrayList<Object> items;
    /**
     * Raw JSON of the video as received, stored unchanged as the movie data of a new favorite row.
     */
    private String videoJson;
    private CommonVideoVo video;
    /**
     * Key from CacheKeyUtils.getVodKey; favorite rows are stored under this key plus the origin
     * tag, while history rows are looked up by this key alone.
     */
    private String favorKey;

    private FeedBinding binding;
    private PlayerController player;
    private String movName;
    /**
     * Favorite state read once in restoreState and handed to the card item; later changes travel
     * through favorState instead.
     */
    private boolean isFavor;
    private WebSocketServer infoServer;
    private MultiTypeAdapter adapter;
    /**
     * True when AppState.resList holds an entry with this video's tag and name; it selects the ad
     * path both in onDataSourceSet and in updateVideo.
     */
    private boolean isInResList;
    /**
     * Restored from saved state only; the Intent path leaves it at 0.
     */
    private long resumePosition;
    /**
     * Episode index inside the current group, written by the player callback, by updateVideo from
     * history and by the companion callback through setPlayIndex.
     */
    private int playIndex;
    /**
     * Handle the card binder hands over in setSelectionListener, used to flip the favorite icon
     * and to push a new video into the card.
     */
    VideoCardBinder.CardSelectionListener favorState;
    /**
     * Codec type in effect at the end of onCreate; onDestroy puts it back for one origin tag,
     * which restoreState switches to the IJK codec.
     */
    private int lastCode;
    /**
     * Labels of the line-switch bottom list; positions 0, 1 and 2 select the three branches in
     * onLineSwitch.
     */
    String[] optionLabels = {ObfuscatedStrings.decode(-42264231971153L), ObfuscatedStrings.decode(-42298591709521L),
            ObfuscatedStrings.decode(-42324361513297L)};
    /**
     * True when the video's parse type is 5; the download button then opens the download center
     * instead of the cache dialog.
     */
    private boolean isBtParse;
    /**
     * Start index restored from saved state; on a fresh start it stays 0, so restoreState passes 0
     * to setStartIndex because only -1 skips that call.
     */
    private int initialPlayIndex;
    private LinearLayoutManager horizontalManager;
    /**
     * Name fragments decoded from the stored config; a video whose name contains any of them is
     * not played unless the app is unlocked.
     */
    private List<String> fabList;
    private NetworkReceiver networkReceiver;
    /**
     * Ad row with no content yet, placed third in the feed.
     */
    private AdItem headerHolder;
    /**
     * Rule JSON from the intent or saved state; it may be null, which decides between the web page
     * and the detail request at the end of restoreState.
     */
    private String ruleJson;
    /**
     * Group of episodes currently played, read together with playIndex to index getGroupVideos().
     */
    private int groupIndex = 0;
    /**
     * Checked row of the codec menu, recomputed from the current codec each time showParseMenu
     * opens.
     */
    private int selectedIndex = 0;
    /**
     * Set by any ad's onShown; once true, onDataSourceSet shows no further ad on this page until
     * onDestroy resets it.
     */
    private boolean adShown = false;
    private Gson gson;
    private AdVo ad;

    /**
     * Starts the page with only the video JSON extra; no rule JSON is sent, so restoreState reads
     * a null ruleJson and takes the detail-request path.
     */
    public static void startWithTransition(Context context, String videoJson, View shareView) {
        Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
        Pair<View, String> sharedElement = new Pair<>(shareView, ObfuscatedStrings.decode(-42393080990033L));
        intent.putExtra(ObfuscatedStrings.decode(-42427440728401L), videoJson);
        ObfuscatedStrings.decode(-42474685368657L);
        context.startActivity(intent);
    }

    /**
     * Starts the page like startWithTransition but with a slide animation; context must be an
     * Activity or the cast throws ClassCastException.
     */
    public static void start(Context context, String videoJson) {
        Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
        intent.putExtra(ObfuscatedStrings.decode(-42345836349777L), videoJson);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Toggles the favorite by looking up the row keyed favorKey plus origin tag: a hit deletes the
     * first match and clears the icon, a miss inserts a row of movie type 1 when videoJson is
     * present and sets the icon. The database calls run on the calling thread.
     */
    private void toggleFavor() {
        FavorDao dao = AppDatabaseManager.getInstance(this).favorDao();
        List<FavorInfo> datas = dao.getById(favorKey + video.getOriginTag());
        // A null or empty result both count as not yet a favorite.
        if (datas != null && datas.size() > 0) {
            dao.delete(datas.get(0));
            Toast.makeText(this, ObfuscatedStrings.decode(-43290729154897L), Toast.LENGTH_SHORT).show();
            if (favorState != null) {
                favorState.onSelectedChanged(false);
            }
        } else {
            FavorDao dao1 = AppDatabaseManager.getInstance(this).favorDao();
            if (!TextUtils.isEmpty(videoJson)) {
                FavorInfo favorInfo = new FavorInfo();
                favorInfo.setMovieData(videoJson);
                favorInfo.setUrlMd5(favorKey + video.getOriginTag());
                favorInfo.setMovieType(1);
                dao1.insert(favorInfo);
            }
            if (favorState != null) {
                favorState.onSelectedChanged(true);
            }
            Toast.makeText(this, ObfuscatedStrings.decode(-43316498958673L), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the description popup built from the whole current video.
     */
    private void showDescDialog(String desc) {
        new PopupDialog.Builder(this)
                .asCustom(new BottomDescView(this, video))
                .show();
    }

    /**
     * Hands the current group and episode indices and the player to the cache view, so it starts
     * from what is playing.
     */
    private void showCacheDialog() {
        new PopupDialog.Builder(this)
                .asCustom(new BottomCacheView(this, video, groupIndex, playIndex, player))
                .show();
    }

    /**
     * Gate in front of every playback start: it reads the stored config JSON, returns silently
     * when it is missing or unparsable, refreshes fabList from the Base64-encoded fab field and
     * refuses names containing a listed fragment. Otherwise TorrentDownloadHelper resolves
     * sourceVideo; success plays the resolved URL at playIndex, failure falls back to the first
     * episode of the first group. Example: fabList ["ab"] and a name "xaby" while locked show a
     * toast and play nothing.
     */
    private void checkAndPlay(ArrayList<ArrayList<VideoVo>> groupVideos, VideoVo sourceVideo, String title) {

             String adString = YoukaPrefs.getString2(MyApp2.appHolder.getContext(),ObfuscatedStrings.decode(-44257096796497L),ObfuscatedStrings.decode(-44334406207825L));
             if(TextUtils.isEmpty(adString)) return;
             ResNewDto resNewDto = new Gson().fromJson(adString,ResNewDto.class);
             if(resNewDto == null) return;
             // When the config has no fab field, fabList keeps whatever an earlier call set.
             if(resNewDto.getData() != null && resNewDto.getData().getFab() != null){
                  String fab = resNewDto.getData().getFab();
                  if(!TextUtils.isEmpty(fab)){
                         String fabString2 =  Base64Codec.decode(fab);
                         if(!TextUtils.isEmpty(fabString2)){
                             Fab fabObj = new Gson().fromJson(fabString2,Fab.class);
                              if(fabObj != null) fabList = fabObj.getList();
                         }
                  }
             }
             // The name check is skipped entirely once MyApp2 reports the app as unlocked.
             if(fabList != null  && fabList.size() > 0 && !MyApp2.appHolder.isUnlocked()){
                 for(int i = 0; i < fabList.size(); i++){
                      String nameString = fabList.get(i);
                      if(video.getMovName().contains(nameString)){
                          util.ToastUtils.show(ObfuscatedStrings.decode(-44338701175121L));
                          return;
                      }
                 }
             }
             // Only onSuccess and onFail start playback; the BT callbacks do nothing here.
             TorrentDownloadHelper.startParse(this, sourceVideo, new TorrentDownloadHelper.ParseCallback() {
                 @Override
                 public void onSuccess(String url, HashMap<String, String> headers) {
                     if(player != null){
                         player.startPlay(url,title,playIndex);
                     }
                 }

                 public void onBtParsed(ArrayList<CommonVideoVo> list) {
                 }

                 public void onBtDetected() {

                 }

                 @Override
                 public void onFail() {
                     if(player != null){
                         // Fallback plays group 0, episode 0 and passes index 0, whatever
                         // playIndex held.
                         player.startPlay(groupVideos.get(0).get(0).getPlayUrl(),title,0);
                     }
                 }
             });

    }

    /**
     * Callback of the episode-group row: onPlay opens the full episode list popup for one group,
     * onStateChanged forwards the refresh flag and speed to the player.
     */
    PlaybackCallback parseCallback = new PlaybackCallback() {

        @Override
        public void onPlay(RecyclerView.Adapter adapter, ArrayList<VideoVo> videos, String title, String tagName, int offline) {
            BottomAllListView bottomAllListView = new BottomAllListView(adapter,OnlineDetailNewPage2Activity.this,playerCallback,tagName,
                    movName,offline,video,videos);
            new PopupDialog.Builder(OnlineDetailNewPage2Activity.this)
                    .asCustom(bottomAllListView)
                    .show();
        }

        @Override
        public void onStateChanged(boolean b, int speed) {
            if(player != null){
                player.refreshCurrentVideos(b,speed);
            }
        }
    };


    /**
     * Opens the codec choice list with the current codec checked: 115 (EXO) maps to row 0, 109
     * (IJK) to row 1 and any other value to row 2. Picking the checked row only shows a toast; any
     * other row sets the player mode, stores the choice in preferences and switches the live
     * player. Example: codec 109 checks row 1, and tapping row 0 sets mode 115.
     */
    private void showParseMenu() {
        // 准备弹窗选项数据（标题+选项）
        String[] options = new String[] {ObfuscatedStrings.decode(-43179060005201L),ObfuscatedStrings.decode(-43234894580049L),ObfuscatedStrings.decode(-43260664383825L)};

        codec = CodecTypeHolder.getCodecType();

        if(codec == 115){
            selectedIndex = 0;
        }else if(codec == 109){
            selectedIndex = 1;
        }else {
            selectedIndex = 2;
        }

        PopupDialog.Builder builder = new PopupDialog.Builder(OnlineDetailNewPage2Activity.this);

        builder.asCheckedList(ObfuscatedStrings.decode(-43286434187601L), options, null,selectedIndex,new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if(position == selectedIndex){
                               util.ToastUtils.show(ObfuscatedStrings.decode(-40597784660305L)+text);
                                return;
                        }

                        switch (position) {
                            case 0:
                                PlayerManager.setPlayerMode(115);
                                YoukaPrefs.putString(OnlineDetailNewPage2Activity.this,ObfuscatedStrings.decode(-40632144398673L),ObfuscatedStrings.decode(-40692273940817L));
                                break;
                            case 1:
                                PlayerManager.setPlayerMode(109);
                                YoukaPrefs.putString(OnlineDetailNewPage2Activity.this,ObfuscatedStrings.decode(-40709453810001L),ObfuscatedStrings.decode(-40769583352145L));
                                break;
                            case 2:
                                PlayerManager.setPlayerMode(200);
                                YoukaPrefs.putString(OnlineDetailNewPage2Activity.this,ObfuscatedStrings.decode(-40786763221329L),ObfuscatedStrings.decode(-40846892763473L));
                                break;
                        }
                        if(player != null){
                            // The codec is read back from CodecTypeHolder after setPlayerMode so
                            // the player switches to the mode just chosen.
                            player.switchCodec(CodecTypeHolder.getCodecType(),position);
                            util.ToastUtils.show(ObfuscatedStrings.decode(-40864072632657L)+text);
                        }
                    }
                })
                .show();
    }

    /**
     * Global switch; when set, onDataSourceSet shows no ad at all.
     */
    private boolean isFlagSet() {
        return StateFlags.enabled;
    }

    /**
     * Ad-free when an ad was watched in this process or the stored expiry lies ahead of now; a
     * missing preference reads as 0, which is always in the past.
     */
    private boolean isAdFree() {
        long adFreeUntil = YoukaPrefs.getLong2(getApplicationContext(), ObfuscatedStrings.decode(-43887729609041L), 0L);
        return AppState.adWatched || adFreeUntil > System.currentTimeMillis();
    }

    /**
     * Substring test of the video name against the stored name list; showAdThenPlay appends names
     * without a separator, so a stored "AB" also matches a video named "B".
     */
    private boolean isMovNamed() {
        String movNames = YoukaPrefs.getString2(getApplicationContext(), ObfuscatedStrings.decode(-43947859151185L), ObfuscatedStrings.decode(-44033758497105L));
        if (!TextUtils.isEmpty(movNames)) {
            if (movNames.contains(video.getMovName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the video JSON, indices, position and rule from saved state, or on a fresh start the
     * JSON and rule from the intent, then builds the player and the feed. An empty or unparsable
     * JSON returns early, leaving player, adapter and feed unset.
     */
    private void restoreState(Bundle savedState) {
        // 恢复关键业务数据（播放进度、视频源数据等）
        if (savedState != null) {
            this.videoJson = savedState.getString(ObfuscatedStrings.decode(-43342268762449L));
            this.playIndex = savedState.getInt(ObfuscatedStrings.decode(-43376628500817L));
            this.initialPlayIndex = savedState.getInt(ObfuscatedStrings.decode(-43436758042961L));
            this.resumePosition = savedState.getLong(ObfuscatedStrings.decode(-43471117781329L));
            this.ruleJson = savedState.getString(ObfuscatedStrings.decode(-43509772486993L));
        } else {
            // 首次创建，从 Intent 获取
            Intent intent = getIntent();
            this.videoJson = intent.getStringExtra(ObfuscatedStrings.decode(-43552722159953L));
            this.ruleJson = intent.getStringExtra(ObfuscatedStrings.decode(-43599966800209L));
        }

        if (TextUtils.isEmpty(this.videoJson)) return;
        this.video = gson.fromJson(videoJson, CommonVideoVo.class);
        if (this.video == null) return;

        // For this origin tag the IJK codec is forced before the player is built; onDestroy
        // restores lastCode for the same tag.
        if (video.getOriginTag().equals(ObfuscatedStrings.decode(-43668686276945L))) {
            CodecTypeHolder.setCodecType(CODEC_IJK);
        }
        // The player draws into both frames of the binding, so binding must already be inflated
        // when this runs.
        player = new PlayerController(this, binding.bottomFrame, binding.topFrame,getResources().getConfiguration().orientation);
        player.initOrientationHelper(this);
        player.setVideoInfo(video);
        // 设置初始播放索引
        if (initialPlayIndex != -1) {
            player.setStartIndex(initialPlayIndex);
        }

        movName  = video.getMovName();
        this.favorKey = CacheKeyUtils.getVodKey(video);
        if (!TextUtils.isEmpty(favorKey)) {
            // Same key form as toggleFavor, so the card opens with the state that toggling
            // changes.
            List<FavorInfo> favorInfos = AppDatabaseManager.getInstance(this).favorDao().getById(favorKey+video.getOriginTag());
            if (favorInfos != null && favorInfos.size() > 0) {
                isFavor = true;
            } else {
                isFavor = false;
            }
        }
        this.ad = new AdVo();
        this.items = new ArrayList<>();
        // Binders must be registered before setItems; VideoGroupItem is registered further down,
        // still before the feed is set.
        adapter = new MultiTypeAdapter();
        adapter.register(CardItem.class, new VideoCardBinder());
        adapter.register(Placeholder.class, new FrameItemBinder());
        adapter.register(AdItem.class, new AdViewBinder());
        adapter.register(ServerItem.class, new ServerSwitchBinder());

        headerHolder = new AdItem(null);
        if (player != null) {
            // Player events feed back into this page: episode changes, data-source ads and line
            // switching; the full-screen callbacks do nothing.
            player.setCallback(new PlayerController.PlayerCallback() {
                @Override
                public void onPlayIndexChanged(int index, int group, String url) {
                    // Indices are recorded only while btListener is set; the listener call is
                    // posted through a view so it runs after the current frame on the UI thread.
                    if (btListener != null) {
                        OnlineDetailNewPage2Activity.this.playIndex = index;
                        OnlineDetailNewPage2Activity.this.groupIndex = group;
                        binding.iconA.post(() -> btListener.onEpisodeSelected(index, group, url));
                    }
                }

                @Override
                public void onEnterFullScreen() {

                }

                // Decides whether to show an interstitial each time the player gets a data source,
                // until one ad has been shown on this page. A video in the res list always gets an
                // ad; otherwise the stored code picks the rule: 1 every time, 2 from 22:00, 0 from
                // 09:00, each also needing !isAdFree() and !isMovNamed(). Any other code shows no
                // ad. Example: code 2 at 21:40 gives hour 21, so no ad.
                @Override
                public void onDataSourceSet() {
                    if (adShown) {
                        return;
                    }
                    // The hour is taken in the device's default time zone through Calendar.
                    long cuMills = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(cuMills);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    if (isFlagSet()) return;
                    if (isInResList) {
                        // This path skips the ad-free and name checks that the other branches
                        // apply.
                        new ViewAction().show(OnlineDetailNewPage2Activity.this, new ViewAction.Callback() {
                            @Override
                            public void onFinish() {
                                AppState.adWatched = true;
                                // A finished ad grants 5 * 60 * 1000 = 300000 ms, five minutes,
                                // during which isAdFree returns true.
                                YoukaPrefs.putLong(getApplicationContext(), ObfuscatedStrings.decode(-40885547469137L), (System.currentTimeMillis() + 5 * 60 * 1000));
                            }

                            @Override
                            public void onShown() {
                                adShown = true;
                            }
                        });
                    } else {
                        // A missing preference defaults to 1, the every-play rule.
                        int code = YoukaPrefs.getInt2(OnlineDetailNewPage2Activity.this, ObfuscatedStrings.decode(-41568447269201L), 1);
                        //1,每次播放都弹出广告; 2,每天晚上22点后播放广告; 0,每天早上9点后播放广告
                        if (code == 1) {
                            if (!isAdFree() && !isMovNamed()) {
                                new ViewAction().show(OnlineDetailNewPage2Activity.this, new ViewAction.Callback() {
                                    @Override
                                    public void onFinish() {
                                        AppState.adWatched = true;
                                        YoukaPrefs.putLong(getApplicationContext(), ObfuscatedStrings.decode(-40945677011281L), (System.currentTimeMillis() + 5 * 60 * 1000));
                                    }

                                    @Override
                                    public void onShown() {
                                        adShown = true;
                                    }
                                });
                            }
                        } else if (code == 2) {
                            if (hour >= 22) {
                                System.out.println(ObfuscatedStrings.decode(-41658641582417L));
                                if (!isAdFree() && !isMovNamed()) {
                                    new ViewAction().show(OnlineDetailNewPage2Activity.this, new ViewAction.Callback() {
                                        @Override
                                        public void onFinish() {
                                            AppState.adWatched = true;
                                            YoukaPrefs.putLong(getApplicationContext(), ObfuscatedStrings.decode(-41005806553425L), (System.currentTimeMillis() + 5 * 60 * 1000));
                                        }

                                        @Override
                                        public void onShown() {
                                            adShown = true;
                                        }
                                    });
                                }
                            } else {
                                System.out.println(ObfuscatedStrings.decode(-41731656026449L));
                            }
                        } else if (code == 0) {

                            if (hour >= 9) {
                                System.out.println(ObfuscatedStrings.decode(-41808965437777L));
                                if (!isAdFree() && !isMovNamed()) {
                                    new ViewAction().show(OnlineDetailNewPage2Activity.this, new ViewAction.Callback() {
                                        @Override
                                        public void onFinish() {
                                            AppState.adWatched = true;
                                            YoukaPrefs.putLong(getApplicationContext(), ObfuscatedStrings.decode(-41065936095569L), (System.currentTimeMillis() + 5 * 60 * 1000));
                                        }

                                        @Override
                                        public void onShown() {
                                            adShown = true;
                                        }
                                    });
                                }
                            } else {
                                System.out.println(ObfuscatedStrings.decode(-41877684914513L));
                            }
                        }
                    }
                }

                @Override
                public void onLineSwitch(String urls) {
                    if (TextUtils.isEmpty(urls)) return;
                    PopupDialog.Builder builder = new PopupDialog.Builder(OnlineDetailNewPage2Activity.this);
                    builder.asBottomList(ObfuscatedStrings.decode(-41950699358545L), optionLabels, new OnSelectListener() {
                                @Override
                                public void onSelect(int pos, String text) {
                                    if (pos == 0) {
                                        Intent intent = new Intent(ObfuscatedStrings.decode(-41126065637713L));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra(ObfuscatedStrings.decode(-41242029754705L), 0);
                                        intent.putExtra(ObfuscatedStrings.decode(-41276389493073L), 0);
                                        intent.setDataAndType(Uri.parse(urls), ObfuscatedStrings.decode(-41332224067921L));
                                        startActivity(intent);
                                    } else if (pos == 1) {
                                        Intent vcIntent = new Intent();
                                        vcIntent.setAction(ObfuscatedStrings.decode(-41366583806289L));
                                        vcIntent.setData(Uri.parse(urls));
                                        if (vcIntent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(Intent.createChooser(vcIntent, ObfuscatedStrings.decode(-41482547923281L)));
                                        } else {
                                            Toast.makeText(getApplicationContext(), ObfuscatedStrings.decode(-41512612694353L), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (pos == 2) {
                                        ClipboardUtils.copyText(getApplicationContext(), urls);
                                        util.ToastUtils.show(ObfuscatedStrings.decode(-41542677465425L));
                                    }
                                }
                            })
                            .show();
                }

                @Override
                public void onExitFullScreen() {

                }
            });
        }

        // Card actions switch on the clicked view's id; the description check stands apart from
        // the else-if chain, but the ids differ, so one click takes one action.
        items.add(new CardItem(video, isFavor, new VideoCardBinder.CardActionListener() {
            @Override
            public void onCardClick(View view) {
                if (view.getId() == R.id.tv_play || view.getId() == R.id.tv_detail) {
                    // 详情信息和剧情
                    showDescDialog(video.getMovDesc());
                }
                if (view.getId() == R.id.favorite) {
                    // 收藏按钮
                    toggleFavor();
                } else if (view.getId() == R.id.btn_history) {
                    // 历史记录按钮

                    if (TextUtils.isEmpty(favorKey)) {

                        util.ToastUtils.show(ObfuscatedStrings.decode(-41972174195025L));
                        return;
                    }
                    List<HistoryInfo> historyInfos = AppDbManager.getInstance(OnlineDetailNewPage2Activity.this).historyDao().getByGroupId(favorKey);

                    if (historyInfos != null && historyInfos.size() > 0) {
                        // The history popup gets btListener and playerCallback so choosing an
                        // entry can move the episode list and start playback.
                        BottomHIstoryView bottomHIstoryView = new BottomHIstoryView(OnlineDetailNewPage2Activity.this, video, historyInfos,btListener,playerCallback);
                        new PopupDialog.Builder(OnlineDetailNewPage2Activity.this)
                                .asCustom(bottomHIstoryView)
                                .show();
                    } else {
                        util.ToastUtils.show(ObfuscatedStrings.decode(-42049483606353L));
                    }
                } else if (view.getId() == R.id.btn_download) {
                    // 下载按钮
                    if (video != null && video.getGroupVideos() != null && video.getGroupVideos().size() != 0) {

                        try {
                            if (OnlineDetailNewPage2Activity.this.isBtParse) {
                                DownloadCenterActivity.start(OnlineDetailNewPage2Activity.this);
                            } else {
                                showCacheDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(OnlineDetailNewPage2Activity.this, ObfuscatedStrings.decode(-42105318181201L));
                    }
                } else if (view.getId() == R.id.ll_replace) {
                    showParseMenu();
                }
            }

            // The binder registers its listener here and gets the current favorite state at once,
            // so the icon matches even when the row is rebound.
            @Override
            public void setSelectionListener(VideoCardBinder.CardSelectionListener listener) {
                favorState = listener;
                listener.onSelectedChanged(isFavor);
            }
        }));

        // 从规则库中读取当前来源的解析类型
        List<ResRuleInfo> rules = AppDbManager.getInstance(this).resRuleDao().getAll();
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).getName().equals(video.getOriginTag())) {
                RuleSourceBean ruleBean = gson.fromJson(rules.get(i).getRuleStr(), RuleSourceBean.class);
                if (!TextUtils.isEmpty(ruleBean.getParserType())) {
                    video.setParseType(Integer.parseInt(ruleBean.getParserType()));
                }
                break;
            }
        }
        adapter.register(VideoGroupItem.class, new EpisodeGroupBinder());
        // Parse type 5 marks a BT video; the flag goes into the group item and changes the
        // download button.
        if (video.getParseType() == 5) {
            isBtParse = true;
        } else {
            isBtParse = false;
        }

        // 将所有状态交给 UI 组件
        items.add(new VideoGroupItem(video, parseCallback, playerCallback,isBtParse));
        items.add(headerHolder);

        // Serves a JSON snapshot of the current episode list, title, index and group on port 6588.
        // Any exception while filling it, such as a null player or an out-of-range group, is
        // printed and the partly filled MsgInfo is still sent.
        infoServer = new WebSocketServer(6588, new WebSocketServer.InfoProvider() {
            @Override
            public String getInfo() {
                MsgInfo msgInfo = new MsgInfo();
                try{
                    msgInfo.setCurrentVideos(player.getVideoList());
                    msgInfo.setTitle(video.getMovName());
                    msgInfo.setCurrIndex(player.getCurrentIndex());
                    // The group flag list is indexed by the player's current group.
                    msgInfo.setGroupName(video.getGroupFlag().get(player.getGroupIndex()));
                    msgInfo.setGroupIndex(player.getGroupIndex());
                }catch (Exception e){
                    e.printStackTrace();
                }
                String msg = gson.toJson(msgInfo);
                return msg;
            }
        });

        // The server row drives the info socket: starting the row's server starts it, stopping it
        // stops it, and the close listener it hands over is called from onDestroy.
        items.add(new ServerItem(new ServerSwitchBinder.ServerHost() {
            @Override
            public CommonVideoVo getVideo() {
                return video;
            }

            @Override
            public void onServerStarted() {
                try {
                    // isAlive guards keep start and stop from running twice when the row reports
                    // the same state again.
                    if (infoServer != null && !infoServer.isAlive()) {
                        infoServer.start(0);
                    }
                } catch (IOException e) {
                    // A port still held leaves the info socket off; the page and its HTTP server go on.
                    e.printStackTrace();
                }
            }

            @Override
            public void onServerStopped() {
                if (infoServer != null && infoServer.isAlive()) {
                    infoServer.stop();
                }
            }

            @Override
            public void addCloseListener(ServerSwitchBinder.CloseListener listener) {
                closer = listener;
            }
        }, video));
        adapter.setItems(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.feedList.setLayoutManager(layoutManager);
        binding.feedList.setAdapter(adapter);
        // With no item animator, the range refreshes in updateVideo redraw in place without
        // flicker.
        binding.feedList.setItemAnimator(null);  // 关闭默认动画
        // 初始化播放器并使用当前上下文开始/恢复播放
        player.attachVideo(video, binding.bottomFrame, binding.topFrame,this);

        ObfuscatedStrings.decode(-43681571178833L);
        new StringBuilder().append(ObfuscatedStrings.decode(-43733110786385L)).append(favorKey);
        // isInResList is reset only when the list has entries; with an empty or null list it keeps
        // its false default.
        List<NV.NvideoBean> resList = AppState.resList;
        if (resList != null && resList.size() > 0) {
            isInResList = false;
            for (NV.NvideoBean bean : AppState.resList) {
                if (bean.getTag().equals(video.getOriginTag()) && bean.getName().equals(video.getMovName())) {
                    isInResList = true;
                }
            }
        }

        // Names containing the decoded marker open a web page instead of the detail request. The
        // URL is the rule's sourceUrl followed by the video's noteUrl; a page started without a
        // rule (start, startWithTransition) requests the detail instead.
        if (ruleJson != null && video.getMovName().contains(ObfuscatedStrings.decode(-43737405753681L))) {
            // The rule JSON is parsed again here only for its source URL, which is joined to the
            // note URL with no separator.
            String sourcePath = gson.fromJson(ruleJson, RuleSourceBean.class).getSourceUrl() + video.getNoteUrl();


            FindWebview.start(this, sourcePath, false, ObfuscatedStrings.decode(-43758880590161L),false);

        } else {
            String origin = video.getOriginTag();
            // The rule may be null on this path; the engine receives it as is.
            requestParse(origin,ruleJson);
        }


        applyBackground();
        reportVideoEvent(video);
        this.horizontalManager = new LinearLayoutManager(this);
        // Horizontal layout manager prepared for later use; the feed itself stays vertical.
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    /**
     * Applies the detail returned by the engine: replaces video in every feed row, refreshes the
     * card and the group, then picks the start episode and schedules playback. The start group and
     * episode come from the first history row for favorKey, else playIndex 0 with groupIndex
     * unchanged. A video without groups, or with an empty first group, updates the rows but starts
     * nothing.
     */
    private void updateVideo(CommonVideoVo data) {
        if (adapter != null) {
            this.video = data;
            ObfuscatedStrings.decode(-44038053464401L);
            new StringBuilder().append(video.getMovDesc()).append(ObfuscatedStrings.decode(-44102477973841L));

            List<?> items = adapter.getItems();
            // 更新各列表项中的 video 数据

            if (items.size() > 1) {
                for (Object it : items) {
                    if (it instanceof VideoGroupItem) {
                        VideoGroupItem videoGroupItem = (VideoGroupItem) it;
                        videoGroupItem.video = data;
                    }
                    if (it instanceof CardItem) {
                        CardItem videoCardItem = (CardItem) it;
                        videoCardItem.setVideo(data);
                    }
                    if (it instanceof ServerItem) {
                        ServerItem serverItem = (ServerItem) it;
                        serverItem.setVideo(data);
                    }
                }
            }

            // isDestroyed guards against a detail that arrives after the page closed.
            if (favorState != null && !isDestroyed()) {
                favorState.onVideoSelected(data);
            }

            if (adapter != null) {
                // notifyItemRangeChanged(0, 2) covers positions 0 and 1, the card and the episode
                // group.
                adapter.notifyItemRangeChanged(0, 2);
            }
        }

        // 播放器状态更新
        if (player != null) {
            Map<String, String> reference = new HashMap<>();
            // Extras of this bundle are copied into a string map; values that are not strings come
            // back null from getString.
            Bundle bundle = getIntent().getBundleExtra(ObfuscatedStrings.decode(-44119657843025L));
            if (bundle != null && bundle.size() > 0) {
                final Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    reference.put(key, bundle.getString(key));
                }
            }

            if (video.getGroupVideos() == null || video.getGroupVideos().isEmpty() ||
                    video.getGroupVideos().get(0) == null || video.getGroupVideos().get(0).isEmpty()) {
                return;
            }

            playIndex = 0;
            List<HistoryInfo> historyInfos = AppDbManager.getInstance(OnlineDetailNewPage2Activity.this).historyDao().getByGroupId(favorKey);
            if (historyInfos != null && historyInfos.size() > 0) {
                HistoryInfo info = historyInfos.get(0);
                // History indices are used without a range check, so they must fit the groups the
                // engine returned.
                HistoryVo historyVo = gson.fromJson(info.getMovieData(), HistoryVo.class);
                groupIndex = historyVo.getGroupIndex();
                playIndex = historyVo.getPlayIndex();
            }

            final ArrayList<ArrayList<VideoVo>> groupVideosForPlay = video.getGroupVideos();
            final VideoVo vo = groupVideosForPlay.get(groupIndex).get(playIndex);
            final String title = vo.getTitle();
            ObfuscatedStrings.decode(-44192672287057L);

            // 将数据准备好后进行传递
            if (!isInResList || isMovNamed()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    retryPlay(groupVideosForPlay, vo, title);
                }, 200L);
            } else {
                new Handler().postDelayed(() -> {
                    showAdThenPlay(groupVideosForPlay, vo, title);
                }, 1000L);
            }
        }
    }

    /**
     * Only night mode changes the section background; in day mode the layout's own color stays.
     */
    private void applyBackground() {

        if (AppUtils.isNightMode(this)) {
            int newColor = getResources().getColor(R.color.x_page_bg_color);

            binding.section.setBackgroundColor(newColor);

        }

    }

    /**
     * Sends one analytics event per page open with the video name, id and type id through
     * MobclickAgent; the type id is sent as a string.
     */
    private void reportVideoEvent(CommonVideoVo vo) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ObfuscatedStrings.decode(-44411715619153L), vo.getMovName());
        params.put(ObfuscatedStrings.decode(-44450370324817L), vo.getMovId());
        params.put(ObfuscatedStrings.decode(-44480435095889L), String.valueOf(vo.getMovTypeId()));
        MobclickAgent.onEvent(this, ObfuscatedStrings.decode(-44531974703441L), params);
    }

    /**
     * Shows an ad and, when it finishes, appends the video name to the stored name list so
     * isMovNamed matches next time, then runs checkAndPlay on the UI thread. Example: stored "A"
     * and name "B" become "AB". If the ad never reports onFinish, this path starts no playback.
     */
    private void showAdThenPlay(ArrayList<ArrayList<VideoVo>> groupVideos, VideoVo sourceVideo, String title) {
        // 显示广告 -> 等待播放完成 -> checkAndPlay
        new AdLoader().show(this, new AdLoader.Callback() {

            @Override
            public void onShown() {
                adShown = true;

            }

            @Override
            public void onFinish() {
                // 在广告结束时，再次从 SP 读取最新的 movName 进行判断和保存
                String existingMovNames = YoukaPrefs.getString2(getApplicationContext(), ObfuscatedStrings.decode(-40052323813713L), ObfuscatedStrings.decode(-40138223159633L));
                StringBuilder updatedMovNames = new StringBuilder();

                if (!TextUtils.isEmpty(existingMovNames)) {
                    updatedMovNames.append(existingMovNames).append(video.getMovName());
                } else {
                    updatedMovNames.append(video.getMovName());
                }

                // The builder is non-empty whenever the video name is non-empty, so an empty name
                // leaves the stored list unchanged.
                if (!TextUtils.isEmpty(updatedMovNames)) {
                    YoukaPrefs.putString(getApplicationContext(), ObfuscatedStrings.decode(-40142518126929L), updatedMovNames.toString());
                }

                // 确保在 UI 线程执行
                runOnUiThread(() -> {
                    checkAndPlay(groupVideos, sourceVideo, title);
                });
            }
        });
    }
    /**
     * Delayed playback for the no-ad path; it goes through the same checkAndPlay gate as the ad
     * path.
     */
    private void retryPlay(ArrayList<ArrayList<VideoVo>> groupVideos, VideoVo sourceVideo, String title) {
        checkAndPlay(groupVideos, sourceVideo, title);
    }


    /**
     * Created with this activity so the companion callback can read and set video, player, binding
     * and the indices through the static accessors below.
     */
    PlaybackController playerCallback = new OnlineDetailNewPage2Activity$PlayerCallback(this);

    /**
     * Episode-row actions keyed by the clicked view's id, each with the URL of that row; an empty
     * URL does nothing.
     */
    EpisodeEventListener eventListener = new EpisodeEventListener() {

        @Override
        public void onViewClick(View view,String url) {
                       if(TextUtils.isEmpty(url)) return;
                       if (view.getId() == R.id.tv_switch_source) {
                           player.playOnlineUrl(url);
                       } else if (view.getId() == R.id.cb_cross_screen) {
                          // The orientation is read from the launching intent, not from the
                          // current configuration.
                          int land =  OrientationUtils.getOrientation(getIntent());
                           player.playWithOrientation(url,land,true);

                       } else if (view.getId() == R.id.cb_pause) {
                           if(player != null){
                               player.setPauseMode(url,view.isSelected());
                           }

                       } else if (view.getId() == R.id.cb_parse) {

                           if (DensityUtil.isActivityAlive(OnlineDetailNewPage2Activity.this)) {
                               String currentPlay = url;
                               if(player != null){
                                   player.parseUrl(currentPlay);

                               }
                               // The toast shows the selection priority the helper returns for the
                               // URL being parsed.
                               int sec = TorrentDownloadHelper.getSelectPriority(currentPlay);
                               ToastUtils.showToast(OnlineDetailNewPage2Activity.this, ObfuscatedStrings.decode(-43842480002897L) + sec + ObfuscatedStrings.decode(-43878839725265L));
                           }
                       }else if(view.getId() == R.id.cb_jump){
                           if(player != null){
                               player.skipIntro(url);
                           }
                       }
        }

      // Sets AppState.screenZoom from the chosen episode's link4k flag: 1 turns zoom on, any other
      // value turns it off. The bound is checked on the group row's video and the episode is read
      // from the page's video; updateVideo keeps both the same object.
      @Override
      public void onEpisodeSelected(int position,int group) {
          //分集
          if (adapter == null) return;
          final List<?> items = adapter.getItems();
          if(items == null || items.size() < 1) return;
          for(Object it:items){
              if(it instanceof VideoGroupItem){
                  VideoGroupItem item = (VideoGroupItem) it;
                  if(item.video != null){
                      if(item.video.getGroupVideos() != null && position < item.video.getGroupVideos().get(group).size()){
                              VideoVo vo = video.getGroupVideos().get(group).get(position);
                              if(vo.link4k == 1){
                                  AppState.screenZoom = true;  //银幕放大
                              }else {
                                  AppState.screenZoom = false;
                              }
                      }
                  }
              }


          }
      }
    };


    /**
     * Shows the center list of tools: rows 0 to 3 open the debug parse page, the codec menu, the
     * engine manager and settings.
     */
    private void showDebugMenu(View view) {
        String[] menuOptions = new String[] { ObfuscatedStrings.decode(-45214874503505L), ObfuscatedStrings.decode(-45236349339985L),ObfuscatedStrings.decode(-45262119143761L),ObfuscatedStrings.decode(-45283593980241L)};
        ObfuscatedStrings.decode(-45305068816721L);
        ObfuscatedStrings.decode(-45326543653201L);
        ObfuscatedStrings.decode(-45352313456977L);
        ObfuscatedStrings.decode(-45373788293457L);
        ObfuscatedStrings.decode(-45395263129937L);
        PopupDialog.Builder builder = new PopupDialog.Builder(view.getContext());
        builder.asCenterList(ObfuscatedStrings.decode(-45429622868305L), menuOptions, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {

                            if (position == 0) {

                                DebugParseActivity.start(OnlineDetailNewPage2Activity.this);

                            }
                          if (position == 1) {

                              showParseMenu();

                          }
                        if (position == 2) {

                            EnginePreManageActivity.start(OnlineDetailNewPage2Activity.this);

                        }
                        if (position == 3) {

                            SettingsActivity.start(OnlineDetailNewPage2Activity.this);

                        }

                        if (position == 4) {
                             new PopupDialog.Builder(OnlineDetailNewPage2Activity.this).asCustom(new AddNewMsgDialog(OnlineDetailNewPage2Activity.this,video)).show();
                        }

                    }
                })
                .show();
    }




    /**
     * Clears download tasks and cached files; onDestroy runs it off the main thread on API 24 and
     * above.
     */
    private static void releaseEngines() {
        DownloadTaskManager.cleanupTask();
        DownloadTaskManager.clearCacheFile();
    }

    private static void noop() { }

    /**
     * The engine may answer on any thread; updateVideo touches views, so the result is moved to
     * the main looper when needed.
     */
    private void requestParse(String origin,String rule){
        ResEngineManager.getDetail(this, origin, rule, video, new IResEngine.IResponseListener() {
            @Override
            public void onResponse(CommonVideoVo result) {
                if(Looper.myLooper() != Looper.getMainLooper()){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            updateVideo(result);
                        }
                    });
                }else {
                    updateVideo(result);
                }
            }
        });
    }


    /**
     * Hides the navigation bar in immersive mode through the window's layout parameters; onCreate
     * calls it last, after it has reset the decor's flags.
     */
    protected void setFullscreenFlags() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        window.setAttributes(layoutParams);
    }

    /**
     * A parse switch restarts the player on the new URL with the current title and index; an empty
     * URL or a finishing page is ignored.
     */
    @Subscribe(tags = @Tag("vod_parse_result_tag"), thread = EventThread.MAIN_THREAD)
    public void OnListenParseResult(ParseSwitchEvent event) {
        if (TextUtils.isEmpty(event.movUrl) || !DensityUtil.isActivityAlive(this)) return;
        player.startPlay(event.movUrl,player.getCurrentTitle(),player.getPlayIndex());
    }

    /**
     * Any error event makes the player show its error state.
     */
    @Subscribe(tags = @Tag("error_show"), thread = EventThread.MAIN_THREAD)
    public void OnlisenLogOut(ErrorShowEvent event) {
        if (event == null) return;
        if(player != null) player.showError();

    }

    /**
     * After 100 ms, and only if shared parse results exist, the player state is reset, giving the
     * player time to take the result first.
     */
    @Subscribe(tags = @Tag("parse_result"), thread = EventThread.MAIN_THREAD)
    public void OnlisenLogOut(ParseResultEvent event) {
        ObfuscatedStrings.decode(-45154744961361L);
        String url = event.getPlayUrl();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 0 && player != null){
                    player.resetPlayState();
                }
            }
        },100);
    }

    @Subscribe(tags = @Tag("vod_event_console_log"), thread = EventThread.MAIN_THREAD)
    public void OnlisenLogOut(ParseEvent event) {
        if (event == null) return;
        if(AppContextHolder.parseResults != null){
            int size = AppContextHolder.parseResults.size();
        }
    }

    /**
     * BT parse progress is passed on to the episode-group listener while one is set.
     */
    @Subscribe(tags = @Tag("vod_bt_event_console_log"), thread = EventThread.MAIN_THREAD)
    public void OnlistenBtParse(ParseBtEvent event) {
        if (event == null) return;
        if(btListener != null){
            btListener.onParseEvent(event);
        }
    }


    /**
     * On this tag a non-null payload makes the player retry the current stream.
     */
    @Subscribe(tags = @Tag("key_wifi_normal"), thread = EventThread.MAIN_THREAD)
    public void OnlisenNetWork(String url) {
        if (url == null) return;
        if(player != null){
            player.retry();
        }
    }

    /**
     * Cutout mode is set once the window exists, using whether the device reports a notch.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotchUtils.setCutoutMode(this, NotchUtils.hasNotch(this));
    }

    /**
     * The player may consume back, through handleAdOrientation returning true; otherwise playback
     * is stopped and released with the current time, then the page closes.
     */
    @Override
    public void onBackPressed() {
        if (player == null || !player.handleAdOrientation()) {
            if (player != null) player.stopAndRelease(TimeUtil.getCurrentDateTime());
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Set-up order matters: binding first, then bus registration, codec, receiver and click
     * handlers, and gson before restoreState parses any JSON. The page only fills when the
     * application class name matches the decoded target and the config and package checks pass; a
     * name mismatch opens the splash page when no referer is set and returns before the postponed
     * transition is resumed.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 ViewBinding
        binding = FeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CastService.getInstance().prepare();
         // Registration here pairs with the unregister in onDestroy.
         RxBus.get().register(this);
         YoukaPrefs.putBoolean(this, ObfuscatedStrings.decode(-42547699812689L),true);


        // The stored codec is a numeric string, for example "115" for EXO; a non-numeric value
        // makes parseInt throw and stops onCreate.
        CodecTypeHolder.setCodecType(Integer.parseInt(YoukaPrefs.getString2(this, ObfuscatedStrings.decode(-42629304191313L), ObfuscatedStrings.decode(-42689433733457L))));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        String targetName = ObfuscatedStrings.decode(-42706613602641L);

        String currentName = getApplication().getClass().getSimpleName();

        // Resumed 200 ms later below, so the shared element waits for the first layout.
        supportPostponeEnterTransition();

                networkReceiver = new NetworkReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ObfuscatedStrings.decode(-42736678373713L));
                filter.addAction(ObfuscatedStrings.decode(-42891297196369L));
                filter.addAction(ObfuscatedStrings.decode(-43020146215249L));
                // onDestroy unregisters this receiver on every path, including the early return
                // below.
                registerReceiver(networkReceiver, filter);

                binding.iconA.setOnClickListener(v -> {
                     finish();
                });


                AppState.sessionFlag = false;
                 binding.iconB.setOnClickListener(v -> {
                     showDebugMenu(v);
                });

                this.gson  = new Gson();


                getWindow().setStatusBarColor(Color.BLACK);
                getWindow().getDecorView().setSystemUiVisibility(0);


        if (!targetName.equals(currentName)) {
            if (TextUtils.isEmpty(AppConstants.referer)) {
                Intent intent = new Intent(this, SplashActivity2.class);
                startActivity(intent);
            }
            return;
        }
        if (MyApp2.appHolder.getConfig() != null && PackageHookUtils.isPackageManagerProxied(this)) {
            // 在主窗口准备好后，立即开始恢复所有相关状态
             this.restoreState(savedInstanceState);
        }

        // Starting the transition after a fixed 200 ms does not wait for the feed to load.
        binding.section.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        }, 200);

        setFullscreenFlags();
        // Recorded after restoreState, so a codec forced for one origin tag is what lastCode
        // keeps.
        lastCode = CodecTypeHolder.getCodecType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    /**
     * Tears down in a fixed order: bus and engine requests first so no late result reaches a dying
     * page, then shared parse state, receiver and downloads, then the codec, the cast session and
     * the servers.
     */
    @Override
    public void onDestroy() {
        // 从事件总线注销
        RxBus.get().unregister(this);
        ResEngineManager.cancelAll();
        // Shared parse results are cleared only when present, and the last parse tag is reset with
        // them.
        if (AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 0) {
            AppContextHolder.parseResults.clear();
            AppState.lastParseTag = ObfuscatedStrings.decode(-44570629409105L);
        }
        this.adShown = false;

        // 注销广播接收器
        unregisterReceiver(networkReceiver);

        DownloadTaskManager.cleanupTask();

        AppState.parseFlag = false;
        AppState.sessionFlag = false;

        ObfuscatedStrings.decode(-44574924376401L);
        new StringBuilder().append(System.currentTimeMillis()).append(ObfuscatedStrings.decode(-44643643853137L));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompletableFuture.runAsync(() -> {
               releaseEngines();
            }).thenRun(() -> {
                noop();
            }).join(); // 让 onDestroy 等待清理完成
        } else {
            DownloadTaskManager.cleanupTask();
            DownloadTaskManager.clearCacheFile();
        }


        if(video != null && !TextUtils.isEmpty(video.getOriginTag()) && video.getOriginTag().equals(ObfuscatedStrings.decode(-44690888493393L))){
            // Only an EXO or AVC lastCode is restored; an IJK lastCode leaves the current codec in
            // place.
            if (lastCode == CODEC_EXO ||lastCode == CODEC_AVC) {
                CodecTypeHolder.setCodecType(lastCode);
            }
        }

        // 处理投屏状态
        ObfuscatedStrings.decode(-44703773395281L);
        new StringBuilder().append(CastManager.getInstance().getState()).append(ObfuscatedStrings.decode(-44763902937425L));
        // Cast sessions in the transitioning or stopped state are stopped and then released
        // whether stop succeeds or fails.
        if (CastManager.getInstance().getState() == CastManager.CastState.TRANSITIONING || CastManager.getInstance().getState() == CastManager.CastState.STOPED) {
            CastManager.getInstance().stop(new CastCallback() {
                @Override
                public void onSuccess() {
                    CastManager.getInstance().release();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    CastManager.getInstance().release();
                }
            });
        }


        // 释放服务器
        if (closer != null) {
            closer.onClose();
        }
        if (infoServer != null && infoServer.isAlive()) {
            infoServer.stop();
        }


        AppConstants.enabled = false;
        super.onDestroy();
    }

    /**
     * Adds no handling of its own; every item goes to the default implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Playback stops in onPause and again in onStop; onResume resumes it.
            player.onStopPlayback();
            ObfuscatedStrings.decode(-44768197904721L);
            ObfuscatedStrings.decode(-44819737512273L);

        }
    }

    /**
     * Both toolbar icons hide while in picture-in-picture and return on exit; nothing changes when
     * there is no player.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPiPMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPiPMode, newConfig);
        if (player != null) {
            binding.iconA.setVisibility(isInPiPMode ? View.INVISIBLE : View.VISIBLE);
            binding.iconB.setVisibility(isInPiPMode ? View.INVISIBLE : View.VISIBLE);
            player.onPipModeChanged(isInPiPMode, newConfig);
        }
    }

    /**
     * Picks the favorite icon from a database lookup by favorKey; with an empty key the menu keeps
     * its inflated icon.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!TextUtils.isEmpty(favorKey)) {
            MenuItem favorItem = menu.findItem(R.id.action_favor);
            List<FavorInfo> favorInfos = AppDatabaseManager.getInstance(this).favorDao().getById(favorKey);

            if (favorInfos != null && favorInfos.size() > 0) {
                favorItem.setIcon(R.drawable.has_file_default_video);
            } else {
                favorItem.setIcon(R.drawable.no_file_default_video);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Pairs with onPause and onStop, which both stop playback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResumePlayback();
            ObfuscatedStrings.decode(-44854097250641L);
            ObfuscatedStrings.decode(-44905636858193L);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in restoreState. Without a player its indices and
        // position are not stored.
        outState.putString(ObfuscatedStrings.decode(-44944291563857L), new Gson().toJson(video));
        if (player != null) {
            outState.putInt(ObfuscatedStrings.decode(-44978651302225L), player.getPlayIndex());
            outState.putInt(ObfuscatedStrings.decode(-45038780844369L), player.getStartIndex());
            outState.putLong(ObfuscatedStrings.decode(-45073140582737L),player.getCurrentPosition());
        }
        // The rule is saved even when null, so a restored page takes the same detail-or-web path
        // as before.
        outState.putString(ObfuscatedStrings.decode(-45111795288401L),ruleJson);
    }

    /**
     * Stops playback a second time after onPause; onResume resumes it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (this.player != null) {
            this.player.onStopPlayback();
        }
    }


    /**
     * Episode-group listener, null until assigned; onPlayIndexChanged and OnlistenBtParse skip
     * their work while it is null.
     */
    EpisodeGroupBinder.GroupListener btListener;
    /**
     * Close handle from the server row, set through addCloseListener and called in onDestroy.
     */
    ServerSwitchBinder.CloseListener closer;

    /**
     * Last codec value read by showParseMenu.
     */
    private int codec;
    /**
     * Codec ids compared in showParseMenu and onDestroy; restoreState also forces CODEC_IJK.
     */
    private static final int CODEC_EXO = 115;
    private static final int CODEC_IJK = 109;
    private static final int CODEC_AVC = 200;

    // Accessors for the episode and parse callbacks declared beside this class.
    static CommonVideoVo getVideo(OnlineDetailNewPage2Activity a) { return a.video; }

    static PlayerController getPlayer(OnlineDetailNewPage2Activity a) { return a.player; }

    static FeedBinding getBinding(OnlineDetailNewPage2Activity a) { return a.binding; }

    static WebSocketServer getInfoServer(OnlineDetailNewPage2Activity a) { return a.infoServer; }

    /**
     * Index getters and setters let the companion callback move the episode that updateVideo,
     * showCacheDialog and the info server read.
     */
    static int getPlayIndex(OnlineDetailNewPage2Activity a) { return a.playIndex; }

    static int getGroupIndex(OnlineDetailNewPage2Activity a) { return a.groupIndex; }

    static void setPlayIndex(OnlineDetailNewPage2Activity a, int index) { a.playIndex = index; }

    static void setGroupIndex(OnlineDetailNewPage2Activity a, int index) { a.groupIndex = index; }
}
