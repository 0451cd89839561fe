/*
 * Shows a list of playable URLs, each with an optional name, and gives every row several actions.
 * These are the in-app player, an external player chosen through an intent, the screencast screen,
 * copying the link and, for mp3 links, a download. The urls and names lists run in parallel by
 * adapter position, but names may be null or shorter than urls. Every bind sets the row's
 * listeners again, each capturing the position it was bound at. One adapter-wide downloadProgress
 * field holds the last percentage reported by any download started from these rows.
 */
package app.playlist;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiRequests;
import callback.ConfirmCallback;
import listener.OnSelectListener;
import app.crypto.AppConstants;
import app.download.DownloadSubscriber;
import app.image2.ContentGate;
import com.xunlei.downloadlib.XLTaskHelper;
import app.image2.ToastUtils;
import popup.PopupHelper;
import download.DownloadPathUtil;
import app.util.common.ClipboardUtils;

import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.TimeUtil;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;

import java.text.MessageFormat;
import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ItemHolder> {

    /**
     * Only this list sets the row count, and a null list gives zero rows.
     */
    private ArrayList<String> urls;
    /**
     * May be null or shorter than urls; the bind check and nameAt then fall back to an empty
     * string.
     */
    private ArrayList<String> names;
    /**
     * One caption for the whole list. Every row passes it to the screencast screen instead of the
     * row's own name.
     */
    private String title;

    public PlaylistAdapter(ArrayList<String> urls, ArrayList<String> names, String title) {
        this.urls = urls;
        this.names = names;
        this.title = title;
    }

    @NonNull
    @Override
    public PlaylistAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.result_popup_layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows with an empty URL get no actions. The else branch blanks their text and removes all
        // four listeners, so a reused holder keeps no handlers from an earlier row.
        if (!TextUtils.isEmpty(urls.get(position))) {
            // URLs over 60 characters are shortened for display. Example: an 80-character URL
            // becomes its first 25 characters, a two-character ellipsis and its last 25
            // characters, 52 in all. The keyword swap changes only this display text, and the
            // listeners still use the full URL.
            if(urls.get(position).length() >60 ){
                String url = urls.get(position);
                url = url.substring(0, 25)+"……"+url.substring(url.length()-25);
                if (url.contains(AppConstants.keyword)) {
                    url = url.replace(AppConstants.keyword, "pdsapi.aliyundrive.com");
                }
                holder.urlView.setText(url);
            }else{
                // URLs of 60 characters or fewer are shown whole, and the keyword swap does not
                // apply to them.
                holder.urlView.setText(MessageFormat.format("{0}", urls.get(position)));
            }
            // A missing or empty name clears nameView.
            if (names != null && names.size() > position && !TextUtils.isEmpty(names.get(position))) {
                holder.nameView.setText(names.get(position));
            } else {
                holder.nameView.setText("");
            }

            String finalTitle = title;
        holder.playerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String[] strArray = {"智能播放器","其他播放器","复制播放链接"};
                //显示菜单
                new PopupHelper.Builder(view.getContext())
                        .asCenterListPlain("",  strArray, new OnSelectListener() {
                            @Override
                            public void onSelect(int pos, String res) {
                                // The last argument is 200 when the URL contains
                                // AppConstants.keyword and 0 otherwise, the same rule the tap
                                // handler uses.
                                if (pos == 0) {
                                    //start player
                                    SimplebaseActivity.start(holder.itemView.getContext(), urls.get(position), nameAt(position), urls.get(position).contains(AppConstants.keyword) ? 200 : 0);
                                } else  if(pos == 1) {
                                    Intent  intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    intent.setDataAndType( Uri.parse( urls.get(position)), "video/*");
                                    // When no app can handle the intent, startActivity throws
                                    // ActivityNotFoundException. The catch reports this with a
                                    // toast instead of crashing.
                                    try {
                                        holder.itemView.getContext().startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        ToastUtils.showToastOnMainThread("未找到可用的播放器");
                                    }
                                }else{
                                    ClipboardUtils.copyText(view.getContext(), urls.get(position));
                                    ToastUtils.showToastOnMainThread("播放链接已拷贝");
                                }
                            }
                        })
                        .show();
                return true;
            }
        });
            holder.playerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Position was captured at bind time, so this guard returns early if urls is
                    // null or has shrunk below it.
                    if(urls==null || urls.size()<=position){
                        return;
                    }
                    SimplebaseActivity.start(holder.itemView.getContext(), urls.get(position), nameAt(position), urls.get(position).contains(AppConstants.keyword) ? 200 : 0);
                }
            });

            holder.playView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                          // Only a non-WiFi connection blocks the screencast. Example: with WiFi
                          // it proceeds; with mobile data it shows a toast and returns; with no
                          // connection both checks fail and it still proceeds.
                          if(!ContentGate.isWifiConnected(v.getContext())){
                              if(ContentGate.isNetworkConnected(v.getContext())) {
                                  ToastUtils.showToastOnMainThread("当前非WiFi网络，请先连接WiFi");
                                  return;
                              }
                          }

                           MediaPlayActivity.start(v.getContext(), urls.get(position), finalTitle);

                        }
                    });

            holder.urlView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // An empty URL consumes the long press and does nothing. Only URLs ending in
                    // "mp3" get the copy-or-download menu, and any other URL is consumed with no
                    // menu.
                    if(urls.get(position).isEmpty()){
                        return true;
                    }
                    if(urls.get(position).endsWith("mp3")) {
                        String[] strArray = {"复制链接", "下载"};
                        // The saved file is named with the current time, an underscore and this
                        // name, and is written to DownloadPathUtil's download directory.
                        String fileName = XLTaskHelper.instance().getFileName(urls.get(position));
                        //显示菜单
                        new PopupHelper.Builder(view.getContext())
                                .asCenterListPlain("是否下载此文件" + fileName, strArray, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int pos, String res) {
                                        if (pos == 0) {
                                            ClipboardUtils.copyText(view.getContext(), urls.get(position));
                                            ToastUtils.showToastOnMainThread("播放链接已拷贝");
                                        } else {
                                            // The title text includes downloadProgress as it
                                            // stands when the popup is built, and it is
                                            // updated on each progress report.
                                            LoadingPopupView loading = new PopupHelper.Builder(view.getContext()).asLoadingWithTitle("正在下载..." + downloadProgress);
                                            // DownloadSubscriber reports back through onError or
                                            // onProgress, and both callbacks use the loading view
                                            // created just above.
                                            ApiRequests.download(urls.get(position)).subscribe(new DownloadSubscriber(TimeUtil.getCurrentTime() + "_" + fileName, DownloadPathUtil.getDownloadDir()) {
                                                @Override
                                                protected void onError(String message) {
                                                    // The view is dismissed only if it is showing,
                                                    // because it may fail before any progress report has
                                                    // shown it.
                                                    if(loading.isShow()) {
                                                        loading.dismiss();
                                                    }
                                                    ToastUtils.showToastOnMainThread("下载失败");
                                                }

                                                @Override
                                                protected void onProgress(long totalLength, long done, float downloadPercent, boolean completed, String downloadPath) {
                                                    // A completed report opens a dialog showing the
                                                    // saved path, whose confirm does nothing, and then
                                                    // closes the loading view.
                                                    if (completed) {
                                                        new PopupHelper.Builder(view.getContext()).asConfirm("下载完成", downloadPath, new ConfirmCallback() {
                                                            @Override
                                                            public void onConfirm() {

                                                            }
                                                        }).show();
                                                        if(loading.isShow()) {
                                                            loading.dismiss();
                                                        }
                                                    } else {
                                                        // The value is stored in the field every row shares,
                                                        // and then shown in the title as a raw float.
                                                        downloadProgress = downloadPercent;
                                                        // This is the only place the loading view is shown:
                                                        // on the first incomplete report, while it is
                                                        // hidden.
                                                        if(!loading.isShow()) {
                                                            loading.show();
                                                        }
                                                        String text = downloadProgress+"";
                                                        loading.setTitle("正在下载..." + text);
                                                    }
                                                }
                                            });
                                        }

                                    }
                                })
                                .show();
                    }
                    return true;
                }
            });
        } else {
            holder.urlView.setText("");
            holder.nameView.setText("");
            holder.playerView.setOnLongClickListener(null);
            holder.playerView.setOnClickListener(null);
            holder.playView.setOnClickListener(null);
            holder.urlView.setOnLongClickListener(null);
        }
    }

    /**
     * The last percentage reported by any download from this adapter. It starts at 0 and is not
     * reset when a download completes.
     */
    float downloadProgress = 0;

    /**
     * Returns "" when names is null or too short. Unlike the bind check, it returns an empty or
     * null entry as it is.
     */
    private String nameAt(int position) {
        return names != null && names.size() > position ? names.get(position) : "";
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * The play id is bound to playerView, which gets the player menu and taps. The play_normal id
     * is bound to playView, which opens the screencast screen.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView urlView;
        TextView playView;
        TextView nameView;
        TextView playerView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            urlView = itemView.findViewById(R.id.url);
            playView = itemView.findViewById(R.id.play_normal);

            playerView = itemView.findViewById(R.id.play);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
