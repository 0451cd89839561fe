/*
 * RecyclerView adapter for one group of a video's episodes or download links, shown as episode
 * tiles or as link cards depending on a mode fixed at construction. Tapping a tile starts a parse
 * through TorrentDownloadHelper. The resolved URL comes back through PlayUrlCallback and its tasks
 * to onPlayUrlParsed, which forwards it to the PlaybackController and then to the refresh
 * listener. Link cards get copy, external open, download and switch-player actions built from the
 * small listener classes in this package. Highlighting relies on setData and setPlayingState,
 * which share groupIndex, so the playing marker appears only while the shown group is the playing
 * group.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.view.widget.Q2CodeDialog;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.util.DensityUtil;
import com.quararex.playerlib.util.ParseManager;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;
import com.xunlei.downloadlib.Daemon;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.holder.LinearCardViewHolder;
import app.holder.PlayItemViewHolder;
import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;
import app.download.play.DownloadTaskManager;
import app.AppContextHolder;
import app.util.common.ClipboardUtils;
import video.player.PlaybackController;
import popup.PopupHelper;
import callback.ConfirmCallback;
import listener.OnSelectListener;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the row last chosen for playback, or -1 for none. toggleOrder mirrors it together
     * with selectedPosition.
     */
    public int playingPosition = -1;
    final Context context;
    /**
     * Receives play requests and holds its own current position, which onPlayOption compares
     * against and toggleOrder mirrors. When it is null, play requests and menu actions are
     * skipped.
     */
    private PlaybackController callback;
    /**
     * Decides the layout of every row: true gives link cards (view type 2), and false gives
     * episode tiles (view type 1).
     */
    private boolean showBtMode;
    private TorrentDownloadHelper.TorrentSelectCallback parseListener;
    private final Gson gson;
    /**
     * Held by reference from setData and indexed by position in ParseRunnable and the option
     * listeners. toggleOrder reverses it in place.
     */
    ArrayList<VideoVo> playList;
    /**
     * Video the list belongs to. Its parse type and origin tag change the tile label and the badge
     * menu.
     */
    CommonVideoVo movieVo;
    OnRefreshListener refreshListener;

    /**
     * Row to highlight. It is set only by setPlayingState and mirrored by toggleOrder.
     */
    private int selectedPosition = -1;
    /**
     * A row is highlighted only when this group equals groupIndex, playingTitle is non-empty and
     * equals the row title, and the row is selectedPosition.
     */
    private int playingGroupIndex = -1;
    private String playingTitle = "";
    /**
     * Quality label from setData; one value turns on the host rewrite in replaceHost.
     */
    private String quality;
    /**
     * Group currently shown. It is passed to openPlayer, and setPlayingState overwrites it with
     * the playing group.
     */
    private int groupIndex;

    /**
     * Spinner shown while a play URL is fetched. It is rebuilt on each tap, and the callbacks read
     * this field when they run, so they dismiss the instance that is current at that moment.
     */
    LoadingPopupView loadingPopup;
    /**
     * Flipped by each toggleOrder call that actually reverses the list, and returned to report the
     * current order.
     */
    private boolean isPositive = false;
    private OnBindListener bindListener;

    public interface OnBindListener {
        void onBind(PlayItemViewHolder holder);
    }

    public VideoListAdapter(PlaybackController callback, boolean showBtMode, Context context, CommonVideoVo currentVideoVo) {
        this.context = context;
        this.callback = callback;
        this.showBtMode = showBtMode;
        this.movieVo = currentVideoVo;
        gson = new Gson();
        loadingPopup = new PopupHelper.Builder(context).buildLoading("正在获取播放地址，请稍后...", R.layout.pop_loading_layout, LoadingPopupView.Style.Spinner);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setData supplies one.
        if (playList != null) {
            return playList.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so all rows share one layout; onCreateViewHolder maps
        // 1 to tiles and any other value to link cards.
        return showBtMode ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 分集
        if (holder instanceof PlayItemViewHolder) {
            PlayItemViewHolder viewHolder = (PlayItemViewHolder) holder;
            viewHolder.titleView.setText(playList.get(position).getTitle());
            // Holders are reused, so every branch below sets both the icon and the selected state;
            // otherwise a stale highlight could stay on a recycled tile.
            if (playingGroupIndex == groupIndex && !TextUtils.isEmpty(playingTitle)) {
                StringBuilder builder = new StringBuilder().append("groupIndex:").append(groupIndex).append(" position: ").append(position).append("-" + "playingTitle:" + playingTitle + "===" + ":playingGroupIndex" + playingGroupIndex + "-playList.get(position).getTitle():" + playList.get(position).getTitle());
                // Title and position must both match, so the same title appearing at another index
                // is not marked.
                if (playingTitle.equals(playList.get(position).getTitle())) {
                    if (selectedPosition == position) {
                        viewHolder.playIcon.setVisibility(View.VISIBLE);
                        Glide.with(viewHolder.itemView.getContext()).asGif().load(R.drawable.playon).into(viewHolder.playIcon);
                        viewHolder.titleView.setSelected(true);
                    } else {
                        viewHolder.playIcon.setVisibility(View.GONE);
                        viewHolder.titleView.setSelected(false);
                    }
                } else {
                    viewHolder.playIcon.setVisibility(View.GONE);
                    viewHolder.titleView.setSelected(false);
                }

            } else {
                viewHolder.playIcon.setVisibility(View.GONE);
                viewHolder.titleView.setSelected(false);
            }
            // This checks the parse type of the whole video, not of the row; for type 5 the
            // duration slot shows BT.
            if (movieVo.getParseType() == 5) {
                viewHolder.durationView.setText("BT");
            }

            // The lambdas capture the position at bind time, and the next rebind replaces them.
            viewHolder.itemView.setOnClickListener((View view) -> onItemClick(viewHolder, position, view));
            viewHolder.itemView.setOnLongClickListener((View view) -> onItemLongClick(viewHolder, position, view));
            // Optional hook that lets callers adjust each tile after the adapter has set it up.
            if (bindListener != null) {
                bindListener.onBind(viewHolder);
            }
        } else {
            //link方式的
            bindLinkItem(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_play01, parent, false);
            return new PlayItemViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_layout, parent, false);
            return new LinearCardViewHolder(rootView);
        }
    }

    private void onItemClick(PlayItemViewHolder holder, int position, View view) {
        selectItem(holder, position);
    }

    /**
     * A long press opens the play-manner menu instead of playing. Returning true consumes the
     * event so no click follows.
     */
    private boolean onItemLongClick(PlayItemViewHolder holder, int position, View view) {
        loadingPopup = new PopupHelper.Builder(context).buildLoading("正在获取播放地址，请稍后...", R.layout.pop_loading_layout, LoadingPopupView.Style.Spinner);
        showPlayerChoice(holder.itemView.getContext(), playList.get(position).getPlayUrl(), position);
        return true;
    }

    private void startMediaPlayer(Context context, String playUrl, ArrayList<VideoVo> playList, int position, HashMap<String, String> movieHeaders) {
        // The displayed title is the video name plus the title of the episode at position in the
        // given list.
        MediaPlayActivity.start(context, playUrl, movieVo.getMovName() + " " + playList.get(position).getTitle(), playList, position, movieHeaders);
    }

    private void showQrCode(String playUrl) {
        new PopupHelper.Builder(context).applyPopupInfo(new Q2CodeDialog(context, playUrl)).show();
    }

    /**
     * Static, so it can be used without an adapter instance. If no activity resolves the intent, a
     * toast is shown instead of starting anything.
     */
    public static void openInExternalApp(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays a tapped episode in this order: record the position, schedule a redraw, rebuild the
     * spinner, clear old parse results, show progress, then parse.
     */
    private void selectItem(@NonNull PlayItemViewHolder holder, int position) {
        if (callback != null) {
            callback.setPosition(position);
        }
        playingPosition = position;
        // The full redraw runs 100 ms later through the tile view, not inside the click handler
        // itself.
        holder.durationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 100);
        loadingPopup = new PopupHelper.Builder(context).buildLoading("正在获取播放地址，请稍后...", R.layout.pop_loading_layout, LoadingPopupView.Style.Spinner);
        // Parse results left in the shared holder from an earlier play are cleared before the new
        // parse begins.
        if (AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 0) {
            AppContextHolder.parseResults.clear();
        }
        VideoVo vo = playList.get(position);
        int type = vo.getParseType();
        // Only parse type 4 shows the blocking spinner; other types get a short toast instead.
        if (type == 4) {
            if (!loadingPopup.isShow()) {
                loadingPopup.show();
            }
        } else {
            ToastUtils.showToastOnMainThread("正在解析，请稍后");
        }
        parseAndPlay(holder.itemView, position);
    }

    /**
     * Handles the long-press menu choice. The controller's play key is used only if the
     * controller's position equals this row; otherwise only manner 3 still works, copying the raw
     * source URL from the list. Example: long-pressing row 2 while the controller is at row 5 with
     * manner 0 gives the wait toast.
     */
    public void onPlayOption(Context context, int manner, int position) {
        // An unset list, an index past the end or a null entry all return without any message.
        if (playList == null || playList.size() <= position || playList.get(position) == null) {
            return;
        }
        if (callback != null) {
            final String playUrl = callback.getOnlinePlayKey();
            if (TextUtils.isEmpty(playUrl) || position != callback.getPosition()) {
                if (manner == 3) {
                    ClipboardUtils.copyText(this.context, playList.get(position).getPlayUrl());
                    ToastUtils.showReusableToast(this.context, "源地址已拷贝");
                } else {
                    ToastUtils.showToastOnMainThread("请先等待播放地址获取成功后再试");
                }

            } else {
                handleMenuAction(playUrl, null, manner, position);
            }
        }
    }

    /**
     * Manner is the index in showPlayerDialog's list: 0 opens an external video player, 1 an app
     * chooser, 2 MediaPlayActivity, 3 copies the URL and 4 shows a QR code. The host rewrite runs
     * first, so every manner sees the rewritten URL.
     */
    private void handleMenuAction(String playUrl, HashMap<String, String> movieHeaders, int manner, int position) {
        playUrl = replaceHost(playUrl);
        if (manner == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("oneshot", 0);
            intent.putExtra("configchange", 0);
            Uri uri = Uri.parse(playUrl);
            intent.setDataAndType(uri, "video/*");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToastOnMainThread("没有找到可使用的播放器");
            }
        }
        if (manner == 1) {
            openInExternalApp(context, playUrl);
        }
        if (manner == 2) {
            // movieHeaders is null on the path from onPlayOption.
            startMediaPlayer(context, playUrl, playList, position, movieHeaders);
        }
        if (manner == 3) {

            ClipboardUtils.copyText(context, playUrl);
            ToastUtils.showReusableToast(context, "链接已拷贝");
        }
        if (manner == 4) {
            showQrCode(playUrl);
        }

    }

    private void dispatchPlay(String playUrl, int position, HashMap<String, String> movieHeaders) {
        notifyPlayRequested(position, playUrl, movieHeaders);
    }

    /**
     * The controller gets the whole list and the current group. The refresh listener runs
     * afterwards even when there is no controller.
     */
    private void notifyPlayRequested(int position, String playUrl, HashMap<String, String> movieHeaders) {
        if (callback != null) {
            callback.openPlayer(position, playList, groupIndex, movieHeaders, playUrl);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    /**
     * Swaps one CDN host for another only when quality equals the one matching label and the URL
     * contains the first host. For example, with that label, a URL on origin.cdn.example becomes
     * the same URL on mirror.cdn.example, with every occurrence replaced. Any other quality,
     * including null, returns the URL unchanged.
     */
    private String replaceHost(String playUrl) {
        if (!TextUtils.isEmpty(quality) && quality.equals("超清极速") && playUrl.contains("origin.cdn.example")) {
            playUrl = playUrl.replace("origin.cdn.example", "mirror.cdn.example");
        }
        return playUrl;
    }

    private void parseAndPlay(@NonNull View view, int position) {
        VideoVo vo = playList.get(position);
        // PlayUrlCallback keeps this view and position, so the result later reaches
        // onPlayUrlParsed with the same position.
        TorrentDownloadHelper.startParse(view.getContext(), vo, new PlayUrlCallback(this, view, position));
    }

    private void showPlayerChoice(Context context, String playUrl, int position) {
        showPlayerDialog(context, position);
    }

    private void showPlayerDialog(Context context, final int position) {
        // The order of these labels fixes the manner codes handled in handleMenuAction.
        final String[] items = new String[]{"其他播放器", "王卡免流播(须QQ浏览器)", "投屏播放(请确保同一Wifi下)", "复制播放链接", "生成链接二维码"
        };
        // Parse results left from an earlier play are cleared before a manner is picked.
        if (AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 0) {
            AppContextHolder.parseResults.clear();
        }
        // The chosen index becomes the manner, passed together with the pressed row's position.
        new PopupHelper.Builder(context).asCenterList("选择播放方式", items, null, (OnSelectListener) (index, text) -> onPlayOption(context, index, position)).show();
    }

    /**
     * Binds a link card in three steps: set or reset the highlight the same way as the tile path,
     * label and iconize the row by the kind of link in its URL, then wire listeners according to
     * its title.
     */
    private void bindLinkItem(RecyclerView.ViewHolder holder, int position) {
        LinearCardViewHolder viewHolder = (LinearCardViewHolder) holder;
        // A 2 dp elevation marks the selected card, and all other cards get 0.
        int normalOne = DensityUtil.dp2px(viewHolder.itemView.getContext(), 2.0F);
        String playUrl = playList.get(position).getPlayUrl();
        if (playingGroupIndex == groupIndex && !TextUtils.isEmpty(playingTitle)) {
            if (playingTitle.equals(playList.get(position).getTitle())) {
                if (selectedPosition == position) {
                    viewHolder.titleView.setSelected(true);
                    viewHolder.cardView.setCardElevation(normalOne);
                    viewHolder.linearLayout.setSelected(true);
                } else {
                    viewHolder.linearLayout.setSelected(false);
                    viewHolder.cardView.setCardElevation(0);
                    viewHolder.titleView.setSelected(false);
                }
            } else {
                viewHolder.linearLayout.setSelected(false);
                viewHolder.cardView.setCardElevation(0);
                viewHolder.titleView.setSelected(false);
            }
        } else {
            viewHolder.linearLayout.setSelected(false);
            viewHolder.cardView.setCardElevation(0);
            viewHolder.titleView.setSelected(false);
        }
        // The checks run in this order on the lowercased URL and the first match wins. A magnet
        // URL that also contains http is labelled magnet. An http URL with the excluded drive host
        // skips the direct-link label and goes on to the ftp, torrent and unsupported checks.
        if (playUrl.toLowerCase().contains("ed2k")) {
            viewHolder.titleView.setText(MessageFormat.format("电驴·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("magnet")) {
            viewHolder.titleView.setText(MessageFormat.format("磁力·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.magnet).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("thunder")) {
            viewHolder.titleView.setText(MessageFormat.format("迅雷·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("pan.xunlei")) {
            viewHolder.titleView.setText(MessageFormat.format("迅雷网盘·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("pan.quark")) {
            viewHolder.titleView.setText(MessageFormat.format("夸克网盘·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("http") && !playUrl.toLowerCase().contains("pan.baidu")) {
            viewHolder.titleView.setText(MessageFormat.format("直链·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
            if (playUrl.toLowerCase().contains("mkv")) {
                Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
            }
        } else if (playUrl.toLowerCase().contains("ftp")) {
            viewHolder.titleView.setText(MessageFormat.format("FTP资源·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ylabs).into(viewHolder.imageView);
        } else if (playUrl.toLowerCase().contains("torrent") || playList.get(position).getTitle().contains("torrent")) {
            viewHolder.titleView.setText(MessageFormat.format("种子·{0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.magnet).into(viewHolder.imageView);
        } else {
            viewHolder.titleView.setText(MessageFormat.format("不支持的文件格式 {0}", playList.get(position).getTitle()));
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.loading).into(viewHolder.imageView);

        }
        String title = playList.get(position).getTitle();
        // Holders are reused, so listeners from a row that took a different branch below must be
        // cleared first.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.iconView.setOnClickListener(null);
        viewHolder.iconView.setOnLongClickListener(null);
        viewHolder.badgeView.setOnClickListener(null);
        viewHolder.titleView.setOnClickListener(null);
        // A null listener still leaves the view clickable, which would swallow taps meant for
        // the row; the branches below make the views clickable again where they need it.
        viewHolder.iconView.setClickable(false);
        viewHolder.iconView.setLongClickable(false);
        viewHolder.badgeView.setClickable(false);
        viewHolder.titleView.setClickable(false);
        // The title decides the interaction: archives and drive names only show a toast, an http
        // title ending in html opens that page from the icon, and everything else gets the full
        // set of actions.
        if (title.endsWith("rar") || title.endsWith("zip")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToastOnMainThread("暂不支持此类资源");
                }
            });
        } else if (title.contains("网盘") || title.contains("度盘")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToastOnMainThread("暂不支持此类资源");
                }
            });
        } else if (title.startsWith("http") && title.endsWith("html")) {
            viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title itself is passed as the page URL.
                    FindWebview.start(v.getContext(), title, false, "", true);
                }
            });
        } else {
            // Long-pressing the icon offers copy or open-elsewhere for the row URL.
            viewHolder.iconView.setOnLongClickListener((View v) -> showCopyOrOpenMenu(viewHolder, playUrl, v));
            // The badge opens the action menu, which can also add a download.
            viewHolder.badgeView.setOnClickListener(new PlayOptionClickListener(this, position, viewHolder, playUrl));
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the full title in a confirm popup anchored to the card; confirming
                    // does nothing further.
                    new PopupHelper.Builder(viewHolder.itemView.getContext()).setAtView(viewHolder.itemView).asConfirm("完整名称", playList.get(position).getTitle(), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {

                        }
                    }).show();

                }
            });
            // Tapping the icon switches playback to this link through a delayed parse.
            viewHolder.iconView.setOnClickListener((View view) -> switchPlayer(position, view));
        }
    }

    /**
     * Copies the text, then posts a teardown of ParseManager's views. The copy runs first and does
     * not wait for the teardown.
     */
    public void copyToClipboard(Context context, String source) {
        ClipboardUtils.copyText(context, source);
        // The handler uses the looper returned by Daemon.looper(), whichever thread that belongs
        // to.
        Handler mainHandler = new Handler(Daemon.looper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ParseManager.getInstance().destroyViews();
            }
        });
    }

    /**
     * Returns true so the long press is consumed. The two entries match the first two entries of
     * the badge menu.
     */
    private boolean showCopyOrOpenMenu(LinearCardViewHolder viewHolder, String playUrl, View v) {
        String[] items = new String[]{"复制地址", "其他软件打开"};
        new PopupHelper.Builder(viewHolder.itemView.getContext()).asCenterListPlain("打开方式", items, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    ToastUtils.showToastOnMainThread("下载地址已拷贝");
                    copyToClipboard(viewHolder.itemView.getContext(), playUrl);
                }
                if (position == 1) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        viewHolder.itemView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToastOnMainThread("没有找到可使用的磁力软件");
                    }
                }
            }
        }).show();
        return true;
    }

    /**
     * Clears the current download task, then starts parsing this row 200 ms later on the calling
     * thread's looper.
     */
    private void switchPlayer(int position, View view) {
        DownloadTaskManager.cleanupTask();
        ToastUtils.showToastOnMainThread("正在切换，请稍后");
        Handler handler = new Handler();
        handler.postDelayed(new ParseRunnable(this, view, position), 200);
    }

    public ArrayList<VideoVo> getPlayList() {
        return playList;
    }

    /**
     * Single entry point for every parse callback in this package; it forwards to the controller
     * through dispatchPlay.
     */
    public void onPlayUrlParsed(String playUrl, int position, HashMap<String, String> movieHeaders) {
        dispatchPlay(playUrl, position, movieHeaders);
    }

    /**
     * Replaces the shown group, its quality label and its list, then redraws 100 ms later. The
     * playing state is kept, so the highlight reappears only if this group equals the playing
     * group.
     */
    public void setData(int groupIndex, String quality,
                        ArrayList<VideoVo> playList) {
        this.quality = quality;
        this.playList = playList;
        this.groupIndex = groupIndex;
        StringBuilder builder = new StringBuilder().append(groupIndex).append("  ").append(selectedPosition).append("-" + playingGroupIndex + "-" + playingTitle);
        new Handler().postDelayed(this::notifyDataSetChanged, 100);
    }

    /**
     * Records what is playing and makes the playing group the current group, then redraws at once.
     * selectedPosition and playingPosition both take the given index.
     */
    public void setPlayingState(int selectedPosition, int playingGroupIndex, String playingTitle) {
        this.playingGroupIndex = playingGroupIndex;
        this.playingTitle = playingTitle;
        groupIndex = playingGroupIndex;
        this.playingPosition = selectedPosition;
        this.selectedPosition = selectedPosition;
        StringBuilder builder = new StringBuilder().append(playingGroupIndex).append("  ").append(this.selectedPosition).append("-" + playingGroupIndex + "-" + playingTitle);
        notifyDataSetChanged();
    }

    public void setParseListener(TorrentDownloadHelper.TorrentSelectCallback connectListener) {
        parseListener = connectListener;
    }

    /**
     * Reverses the list in place and mirrors each stored index so the same items stay highlighted.
     * Lists of two or fewer items are left alone, and the flag is returned unchanged. Example:
     * with 5 items last is 4, so position 1 becomes 3 and -1 stays -1.
     */
    public boolean toggleOrder() {
        if (playList != null && playList.size() > 2) {
            isPositive = !isPositive;
            Collections.reverse(playList);
            int last = playList.size() - 1;
            selectedPosition = mirrorPosition(selectedPosition, last);
            playingPosition = mirrorPosition(playingPosition, last);
            if (callback != null) {
                callback.setPosition(mirrorPosition(callback.getPosition(), last));
            }
            notifyDataSetChanged();
        }
        return isPositive;
    }

    /**
     * Maps an index in 0..last to its mirror; values outside that range, such as -1, pass through
     * unchanged.
     */
    private int mirrorPosition(int position, int last) {
        return position >= 0 && position <= last ? last - position : position;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }


    /**
     * Called after each play request is handed on, whether or not a controller is set.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setBindListener(OnBindListener listener) {
        this.bindListener = listener;
    }
}
