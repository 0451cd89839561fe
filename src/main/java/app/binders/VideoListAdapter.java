/*
 * Shows a list of VideoVo rows, one title line each, in one of two layouts chosen by a viewType
 * fixed at construction. Tapping a row opens FindWebview with the row's tag url, a flag from
 * substring checks on that url, and the reco url or an empty string. A long press opens a menu:
 * "copy url" for every row, plus "delete" for rows tagged "native". Delete removes the matching
 * WebNativeInfo from the database, drops the row from the shared list, calls the refresh listener
 * once the list is empty and rebinds the whole list 300 ms later.
 */
package app.binders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.WebInfoDao;
import app.quararex.com.common.room.data.WebNativeInfo;
import app.image2.ToastUtils;
import app.util.common.ClipboardUtils;

import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.x5player.FindWebview;

import java.util.ArrayList;
import java.util.List;

import listener.OnSelectListener;

import popup.PopupHelper;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    /**
     * The list passed to the constructor is not copied, so deleteByUrl removes entries from the
     * caller's own list.
     */
    ArrayList<VideoVo> videos;
    /**
     * getItemViewType returns this for every position, so all rows share one layout: 1 selects
     * url_item_layout, any other value selects url_item_layout2.
     */
    int viewType;
    /**
     * Called only from deleteByUrl, after the last row has been removed; it may be null.
     */
    app.binders.VideoListAdapter.OnRefreshListener listener;

    public interface OnRefreshListener {
        public void onRefresh();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public VideoViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.info_url);
        }
    }

    public VideoListAdapter(ArrayList<VideoVo> videos, int viewType, app.binders.VideoListAdapter.OnRefreshListener listener) {
        this.videos = videos;
        this.viewType = viewType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType here comes from getItemViewType, so it is always the constructor's value.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.url_item_layout, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.url_item_layout2, parent, false);
            return new VideoViewHolder(view);
        }
    }

    /**
     * Always returns true, so the long click counts as handled. Only rows whose tag equals
     * "native" get the delete entry; getTag() must be non-null because equals is called on it.
     * Menu entries are matched by index: 0 copies the url, and 1 asks for confirmation before
     * deleting.
     */
    private boolean showItemMenu(int position, VideoViewHolder holder, String url, View v) {
        if (videos.get(position).getTag().equals("native")) {
            new PopupHelper.Builder(holder.itemView.getContext())
                    .setAtView(holder.itemView)
                    .asAttachList(new String[]{"复制网址", "删除"},
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int index, String text) {
                                    if (index == 0) {
                                        ToastUtils.showToastOnMainThread("网址已复制");
                                        ClipboardUtils.copyText(holder.itemView.getContext(), url);
                                    }
                                    if (index == 1) {
                                        new PopupHelper.Builder(holder.itemView.getContext())
                                                .asConfirm("",
                                                        "确定删除此站点?",
                                                        () -> {
                                                            // The row is looked up again by url when deleting.
                                                            // Deletion runs only after the user confirms.
                                                            deleteByUrl(holder, url, position);
                                                        }).show();
                                    }
                                }

                            }).show();

        } else {
            new PopupHelper.Builder(holder.itemView.getContext())
                    .setAtView(holder.itemView)
                    .asAttachList(new String[]{"复制网址"},
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int index, String text) {
                                    if (index == 0) {
                                        ToastUtils.showToastOnMainThread("网址已复制");
                                        ClipboardUtils.copyText(holder.itemView.getContext(), url);
                                    }
                                }
                            }).show();

        }
        return true;
    }

    /**
     * Deletes the first database record whose url matches, then finds the row again by tag url.
     * The pos argument is overwritten before it is used, because rows may have shifted while the
     * menu and the dialog were open. If the database has no record for the url, the list is left
     * unchanged as well.
     */
    private void deleteByUrl(VideoListAdapter.VideoViewHolder holder, String url, int pos) {
        WebInfoDao dao = AppDbManager.getInstance(holder.itemView.getContext()).webInfoDao();
        List<WebNativeInfo> infos = dao.getByUrl(url);
        if (infos != null && infos.size() > 0) {
            dao.delete(infos.get(0));
            // Example: the rows are A, B and C, and the menu opened on C at position 2. If B was
            // removed in the meantime, C is now at index 1, and the lookup by url still removes C.
            pos = indexOfUrl(url);
            if (pos >= 0) {
                videos.remove(pos);
                notifyItemRemoved(pos);
            }
            // This runs before the delayed rebind below, so the owner learns the list is empty
            // right away.
            if (videos.size() == 0) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
            // 300 ms after notifyItemRemoved has been sent, every row is rebound from the updated
            // list.
            holder.itemView.postDelayed(() -> {
                refreshList();
            }, 300);
        }
    }

    private void refreshList() {
        notifyDataSetChanged();
    }

    /**
     * Linear search on getTagurl that returns the first match, or -1 if there is none; url must be
     * non-null.
     */
    private int indexOfUrl(String url) {
        for (int i = 0; i < videos.size(); i++) {
            if (url.equals(videos.get(i).getTagurl())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.titleView.setText(videos.get(position).getTitle());
        // The url is captured once at bind time. The handlers below read the position again with
        // getAdapterPosition, because a row can move without being rebound.
        String url = videos.get(position).getTagurl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or has not been laid out yet, so the
                // tap is ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean isVideo = url.contains("v.qq.com") ||
                        url.contains("iqiyi.com") ||
                        url.contains("youku.com") ||
                        url.contains("bilibili.com") ||
                        url.contains("mgtv") || url.contains("pptv") || url.contains("sohu") || url.contains("letv") || url.contains("pptv") || url.contains("m1905") || url.contains("miguvideo");
                // TextUtils.isEmpty treats null and "" alike, so either one is passed on as "".
                FindWebview.start(v.getContext(),
                        url, isVideo
                        , !TextUtils.isEmpty(videos.get(pos).getRecoUrl()) ? videos.get(pos).getRecoUrl() : ""
                        , false);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Short-circuit: when the position is gone, showItemMenu is not called and the long
            // click reports false.
            return pos != RecyclerView.NO_POSITION && showItemMenu(pos, holder, url, v);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videos == null ? 0 : videos.size();
    }

}
