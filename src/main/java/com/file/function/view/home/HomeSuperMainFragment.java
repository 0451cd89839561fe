/*
 * Builds the home screen: a two-page pager with a tab strip, a search bar whose icon and click
 * target change with the page, and a scan button, all set up in initTabs when lazyLoad runs. Page
 * 0 shows the website list with a floating button for adding sites, and page 1, which opens first,
 * shows the main home content. While its view exists the fragment listens on the RxBus for backup,
 * import, scan and help events; backup and import open a file picker whose result comes back
 * through onActivityResult under request codes 10020 and 10021. That method also handles code 907,
 * matching a picked video against the current cast playlist by file name. A backup is the site
 * table serialized to JSON with Gson, passed through Base64Codec and written as a .wbak file, and
 * an import reverses those steps.
 */
package com.file.function.view.home;

import app.crypto.YoukaPrefs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.RefreshablePagerAdapter;
import app.core.AppConstants;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.WebNativeInfo;
import util3.BroadcastUtils;
import app.image2.ToastUtils;
import app.rule.source.RuleEditHelper;
import app.webpage.WebPageFetcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mineza.myapplication.view.LineWebview;
import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.domain.BakEvent;
import com.file.function.domain.ImportEvent;
import com.file.function.view.HomeRootFragmentNor;
import com.file.function.view.HomeWebSiteFragment;
import com.file.function.view.LazyFragment;
import com.file.function.view.NewSearchActivity;
import com.file.function.view.ScanActivity;
import com.file.function.view.SubjectFragment;
import com.file.function.view.widget.ScaleTransitionPagerTitleView;
import com.file.function.view.x5player.BrowserInputActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.quararex.downloadlib.view.CustomViewPager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;
import com.solbetro.develop.app.screencast.ui.event.SCANEVENT;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import codec.Base64Codec;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import cast.CastManager;

import state.PlaybackState;

import ui.UiUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.NavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerTitleView;

import net.lucode.hackware.magicindicator.IndicatorBinder;
import net.lucode.hackware.magicindicator.IndicatorHelper;

import org.fourthline.cling.support.model.item.Item;

/**
 * Pages, adapter and listeners are created only when the lazy-loading base class calls lazyLoad,
 * so the non-bound fields stay null until then.
 */
public class HomeSuperMainFragment extends LazyFragment {
    Unbinder unbinder;
    @BindView(R.id.tab_vp)
    CustomViewPager tabVp;
    @BindView(R.id.toSearch)
    TextView toSearch;
    /**
     * Pager pages in tab order: index 0 is webSiteFragment and index 1 is homeRootFragment. The
     * navigator's getCount and the page listener's position checks rely on this order.
     */
    private ArrayList<Fragment> fragments;
    private RefreshablePagerAdapter pagerAdapter;
    /**
     * Null until initTabs runs; setUserVisibleHint checks for this before forwarding.
     */
    private HomeRootFragmentNor homeRootFragment;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.home_head)
    RelativeLayout homeHead;
    @BindView(R.id.searchSvg)
    ImageView searchSvg;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.go2)
    ImageView go2;
    @BindView(R.id.args_scan)
    TextView scan;
    /**
     * Kept so the floating button can open the add-site dialog and the import callback can refresh
     * the list, the latter only while the page is added.
     */
    private HomeWebSiteFragment webSiteFragment;
    @BindView(R.id.right_sec)
    LinearLayout rightSec;
    private SubjectFragment subjectFragment;

    /**
     * Opens the scanner at once when camera permission is already held; otherwise it asks for the
     * permission. Does nothing while the fragment is detached.
     */
    private void startScan() {
        if (getActivity() == null) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                onCameraPermissionResult(granted);
            });
        } else {
            ScanActivity.start(getActivity());
        }
    }

    /**
     * Acts only on a refusal, showing a main-thread toast; a grant leads to no action here.
     */
    private static void onCameraPermissionResult(Boolean granted) {
        if (!granted) {
            ToastUtils.showToastOnMainThread("你没有授予摄像头权限，无法使用扫码功能");
        }
    }
    /**
     * Returns early when detached, since the child pages and the navigator need a live activity
     * and context.
     */
    private void initTabs() {
        if (getActivity()==null){
            return;
        }
        // Default target of the search bar; the page listener replaces this listener whenever the
        // bar switches between URL input and keyword search.
        toSearch.setOnClickListener(view -> openSearch(view));
        initScanClick();
        homeRootFragment = HomeRootFragmentNor.newInstance();
        fragments = new ArrayList<>();
        webSiteFragment = HomeWebSiteFragment.newInstance();
        subjectFragment = SubjectFragment.getInstance();
        // Three titles are listed but only two pages are added. The navigator asks for titles only
        // at indexes below fragments.size(), so index 0 shows 发现 and index 1 shows 推荐.
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("发现");
        tabNames.add("推荐");
        tabNames.add("首页");
        fragments.add(webSiteFragment);
        fragments.add(homeRootFragment);
        YoukaPrefs.getString2(getContext(), AppConstants.configValue23, "DE4DB3582A3160CAFC579C8453DD6C0DE3A0AEDA5BBB7E26C1B55476847CDA8BC2115382FAB01178747F4E1B07D8DE3F0A8387114BCADEA5AC114284F0637374FDD8B3280388823646597753B9296F3EDC832407015A963150301B2D3BA3A274AECEF9159A4D5DDBD0DC163FAD53ABA93F7076D9E07F430ABE3FF294C2C3FB1D167D6A9BCF956E5E39F10ED8C82ED1DD309BA565B42D4E96D4D213F2BDBF7E55F0F8566EF1471332A7999F54036F5D2FB26C77E298FD706557FCD662DAF31FAB659EBCA29F28F4E0B75A9364288DAC602ACFE0886C01B3F123FC2796F319FDF5C036C943001CD7937101D6D786B1A5F43530DF56A6BBE5C86838E0FA37F71E00296232A7C8618371219D5DF01C9C7E50A4202DC7288D83ACA88343DE3421415F5E22B0B01ECBE537406B42CE8C06A2573D3B3CA54A6B05360FE17F21E9049DBD");

        pagerAdapter = new RefreshablePagerAdapter(getContext(),getChildFragmentManager(),fragments, tabNames);
        WebPageFetcher.getInstance().checkApkSize();
        tabVp.setAdapter(pagerAdapter);
        // A limit of 4 is larger than the page count, so every page stays alive while the user
        // swipes.
        tabVp.setOffscreenPageLimit(4);
        // Starts on page 1, the home content; the indicator is set to the same index further down.
        tabVp.setCurrentItem(1);

        // The floating button belongs to page 0 only, so it starts hidden because the pager opens
        // on page 1.
        fab.hide();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webSiteFragment.showAddSiteDialog(view.getContext());
            }
        });
        tabVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Entering page 0: the search bar becomes a URL or keyword input that opens the
                // browser input screen with a card transition.
                if (position == 0) {//现在到了发现界面
                    fab.show();
                    toSearch.setHint("输入网址或关键词");
                    // The crossfade and the listener swap run only while the search icon is on
                    // screen, so selecting page 0 again does not restart them.
                    if (searchSvg.isShown()){

                        //显示的情况下，过渡到go2
                        Animation e = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_an);

                        searchSvg.startAnimation(e);//开始动画
                        // The view is marked invisible right after its fade-out starts; the
                        // running animation keeps it drawn until the fade ends.
                        searchSvg.setVisibility(View.INVISIBLE);//设置属性为不可见


                        // The listener is swapped when the fade begins, not when it ends, so a tap
                        // during the animation already opens the browser input screen.
                        toSearch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrowserInputActivity.startWithCardTransition(getActivity(), go2, cardView);
                            }
                        });

                        e.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // go2 fades in only after the search icon has finished fading out,
                                // so the two icons never overlap.
                                go2.setVisibility(View.VISIBLE);
                                Animation mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show);
                                go2.startAnimation(mAnim);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });


                    }
                } else {
                    // Any page other than 0 restores keyword search and hides the add-site button.
                    toSearch.setHint("请输入搜索关键词");
                    fab.hide();
                    // Runs only when page 0 has hidden the search icon, so moving between non-zero
                    // pages skips the crossfade.
                    if (!searchSvg.isShown()) {//没显示的时候，过渡到svg
                        Animation e = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show);


                        // go2 is marked invisible before its fade-out starts; the running
                        // animation still draws it until the fade ends.
                        go2.setVisibility(View.INVISIBLE);//设置属性为不可见

                        Animation mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_an);
                        go2.startAnimation(mAnim);//开始动画

                        //点进后搜索界面
                        toSearch.setOnClickListener(view -> openSearchActivity(view));
                        mAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                // The search icon fades back in only once go2 has faded out.
                                searchSvg.startAnimation(e);//开始动画
                                searchSvg.setVisibility(View.VISIBLE);//设置属性为可见
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }
                }
            }

            // Target of the search bar on every page except 0; it opens the keyword search screen.
            private void openSearchActivity(View view) {
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                android.util.Pair<View, String> p1 = new android.util.Pair<View, String>(cardView, "CONTENT");
                android.util.Pair<View, String> p2 = new android.util.Pair<View, String>(searchSvg, "CONTENT_S");
                startActivity(intent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab strip above the pager; each title is a ScaleTransitionPagerTitleView that switches
        // between a normal and a selected color.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // A pivot of 0.65 sets where the selected title settles when the strip scrolls, 65% across
        // its width.
        commonNavigator.setScrollPivotX(0.65f);
        IndicatorHelper indicatorHelper = new IndicatorHelper(magicIndicator);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows the pages list, which is null only before initTabs fills it.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A line height of 0 gives the indicator no visible height, so the selected tab is
                // shown by its title's color and scale.
                indicator.setLineHeight(0);
                // Width and radius go through UiUtil.dip2px, so the 20dp line and 3dp corners keep
                // their size across screen densities.
                indicator.setLineWidth(UiUtil.dip2px(context, 20d));
                indicator.setRoundRadius(UiUtil.dip2px(context, 3d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setColors(context.getResources().getColor(R.color.x_title_h2_dark_color));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(tabNames.get(index));
                titleView.setTextSize(20);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setNormalColor(context.getResources().getColor(R.color.x_title_h2_color));
                titleView.setSelectedColor(context.getResources().getColor(R.color.x_item_title_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on a title updates the indicator helper first, then moves the
                        // pager to the same index.
                        indicatorHelper.handlePageSelected(index);
                        tabVp.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Selects index 1 on the indicator before binding, matching the pager's starting page.
        magicIndicator.onPageSelected(1);
        // From here on, pager scrolling and selection drive the indicator.
        IndicatorBinder.bind(magicIndicator, tabVp);
    }

    /**
     * First click handler of the search bar, in use until the page listener replaces it; it opens
     * the keyword search screen.
     */
    private void openSearch(View view) {
        Intent intent = new Intent(getActivity(), NewSearchActivity.class);
        android.util.Pair<View, String> p1 = new android.util.Pair<View, String>(cardView, "CONTENT");
        android.util.Pair<View, String> p2 = new android.util.Pair<View, String>(searchSvg, "CONTENT_S");
        startActivity(intent);
    }

    /**
     * The scan text view starts the camera permission check and scanner launch.
     */
    private void initScanClick() {
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });
    }

    /**
     * A backup request from the bus opens a single-folder picker; the chosen folder returns
     * through onActivityResult under code 10020.
     */
    @Subscribe(tags = {@Tag("key_bak_event")}, thread = EventThread.MAIN_THREAD)
    public void OnlisenBak(BakEvent event) {
        if (event != null) {
            FilePicker.from(getActivity()).chooseForFloder().isSingle().setMaxCount(0).requestCode(10020).start();
        }
    }

    /**
     * Opens the casting help page in the in-app web view; the posted string is not read.
     */
    @Subscribe(tags = {@Tag("cast_help_link")}, thread = EventThread.MAIN_THREAD)
    public void OnlisenHelpResult(String key) {
        String url="https://docs.example/cast-help";
        LineWebview.start(getActivity(), url);
    }

    /**
     * An import request opens a single-file picker limited to .wbak files, answered under code
     * 10021.
     */
    @Subscribe(tags = {@Tag("import_web_event")}, thread = EventThread.MAIN_THREAD)
    public void OnlisenImport(ImportEvent event) {
        if (event != null) {

            FilePicker.from(getActivity()).chooseForBrowser().isSingle().setMaxCount(1).setFileTypes(".wbak").requestCode(10021).start();

        }
    }
    //局域网扫码投屏的逻辑
    @Subscribe(tags = {@Tag("scan_key")}, thread = EventThread.MAIN_THREAD)
    public void OnlisenScanResult(SCANEVENT event) {
        // A scan request from the casting flow reuses the same permission check and scanner launch
        // as the scan button.
        if (event != null) {
            startScan();
        }
    }

    /**
     * Entry point from the lazy-loading base class; all tab, pager and listener setup happens here
     * rather than in onCreateView.
     */
    @Override
    public void lazyLoad() {
        initTabs();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 907 is a video picked for casting. Each request code is checked separately, and
        // every early return leaves the whole method.
        if (requestCode == 907) {
            if (data == null) {
                return;
            }
            List<EssFile> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
            // Counts playlist items matched by title; zero means the video is not yet in the cast
            // playlist.
            int i = 0;
            for (EssFile file : mSelected) {
                String type = file.getMimeType();//设置它
                String name = file.getName();


            }
            // Only the first selected file is matched.
            String path = mSelected.get(0).getFile().getPath();
            if (PlaybackState.content != null && PlaybackState.content.getItems() != null && PlaybackState.content.getItems().size() > 0) {

                //遍历列表，为与当前扫描的视频同名的项开启播放
                for (int j = 0; j < PlaybackState.content.getItems().size(); j++) {
                    if (PlaybackState.content.getItems().get(j) != null) {
                        Item item = PlaybackState.content.getItems().get(j);
                        // The title is the file name without its directory and last extension:
                        // /storage/Movies/trip.part1.mp4 gives trip.part1.mp4 and then trip.part1.
                        // A name without a dot is used whole.
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        String title = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
                        // Every matching item becomes current in turn and starts its own
                        // MediaPlayActivity, so duplicate titles open the player more than once.
                        if (item.getTitle().equals(title)) {
                            i++;
                            CastManager.getInstance().setCurrentItem(item);
                            Intent intent = new Intent(getActivity(), MediaPlayActivity.class);

                            startActivity(intent);

                        }
                    }
                }

            }
            if (i == 0) {
                ToastUtils.showToastOnMainThread("已添加当前影片到投屏服务，请重新进入选择");
                try {
                    Uri uri = null;
                    uri = Uri.parse("file://" + path);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                    intent.setData(uri);

                    BroadcastUtils.sendBroadcastWithAction(getContext(), intent, Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Code 10020 backs up all stored websites into the chosen folder. Nothing is written when
        // the table is empty.
        if (requestCode == 10020) {
            if (data == null) {
                return;
            }
            List<WebNativeInfo> all = AppDbManager.getInstance(getContext()).webInfoDao().getAll();
            if (all != null && all.size() > 0) {
                BakEvent bakEvent = new BakEvent();
                bakEvent.setAll(all);
                Gson gson = new Gson();
                // The whole BakEvent wrapping the row list becomes JSON, and import parses it back
                // into the same class.
                String encode = gson.toJson(bakEvent);
                List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                if (list == null) {
                    return;
                }
                String path = list.get(0).getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {
                    File floder = new File(path);
                    // mkdir creates only the last folder level; parent folders must already exist.
                    if (!floder.exists()) {
                        floder.mkdir();
                    }
                    // The file name joins the first site's name and the row count: a first site
                    // named News with 3 rows gives News等3个网站.wbak. MessageFormat groups large
                    // numbers, so 1234 rows appear as 1,234.
                    File bakFile = new File(floder, MessageFormat.format("{0}等{1}个网站.wbak", all.get(0).name, all.size()));
                    try {
                        // A backup with the same name is overwritten, because FileOutputStream
                        // truncates an existing file.
                        if (!bakFile.exists()) {
                            bakFile.createNewFile();
                        }
                        // The JSON is stored in its Base64Codec form, and import decodes it before
                        // parsing.
                        String base64 = Base64Codec.encode(encode);
                        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(bakFile)));
                        bw.write(base64);
                        bw.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getActivity(), "备份失败");
                        return;
                    }

                    // The success toast names the picked folder, not the file.
                    ToastUtils.showToast(getActivity(), "成功备份" + all.size() + "个网站" + "到:" + path);

                } else {
                    Toast.makeText(getActivity(), "选择文件路径失败", Toast.LENGTH_SHORT).show();
                }
            }


        }

        // Code 10021 restores sites from a chosen .wbak file.
        if (requestCode == 10021) {
            if (data == null) {
                return;
            }
            List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
            if (list == null || TextUtils.isEmpty(list.get(0).getAbsolutePath())) {
                return;
            }
            StringBuilder readContent = new StringBuilder();
            File file = new File(list.get(0).getAbsolutePath());//设备文件，注意路径

            if (file.exists()) {
                String thisLine;
                try {
                    // 打开文件输入流
                    InputStream instream = new FileInputStream(file);
                    // 读取文件内容
                    InputStreamReader inputreader
                            = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);

                    // 分行读取
                    while ((thisLine = buffreader.readLine()) != null) {
                        // Lines are joined with no separator, so line breaks inside the encoded
                        // text are dropped before decoding.
                        readContent.append(thisLine);
                    }

                    instream.close();// 关闭输入流
                    // The backup steps in reverse: decode the text, then parse the JSON into
                    // BakEvent.
                    String source = Base64Codec.decode(readContent.toString());
                    Gson gson = new Gson();
                    BakEvent bakEvent = gson.fromJson(source, BakEvent.class);
                    // Errors thrown by the import call are only logged here. Errors while reading,
                    // decoding or parsing reach the outer handler, which shows the failure toast.
                    try {
                        RuleEditHelper.importWebInfoBackup(getActivity(), bakEvent, new RuleEditHelper.FinishCallback() {
                            @Override
                            public void onFinish() {
                                // The website list is refreshed only while that page is attached
                                // to its host.
                                if (webSiteFragment != null && webSiteFragment.isAdded()) {
                                    webSiteFragment.refresh();
                                }
                                ToastUtils.showToastOnMainThread("导入完成");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastOnMainThread("导入失败");
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        // ButterKnife fills the BindView fields from this layout; initTabs and the listeners work
        // on these views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering along with the view keeps bus events away from handlers whose views are
        // gone; registration happens in onViewCreated.
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bus handlers become active once the view exists.
        RxBus.get().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is forwarded to the home child page, which exists only after initTabs and
        // must be attached before it can take the hint.
        if (homeRootFragment != null) {
            if (!homeRootFragment.isAdded()) {
                return;
            }
            homeRootFragment.setUserVisibleHint(isVisibleToUser);

        }
    }


}
