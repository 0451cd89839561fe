/*
 * Serves two kinds of row, fixed per adapter by the constructor used. Check rows read files(),
 * which comes from either the TorrentInfo or a bare array, and a tap flips that file's own flag in
 * place. Finished rows map each position through selectedList to a file index and look up the
 * file's name among videoVos to find what is on disk. getItemViewType always returns the fixed
 * type, so onCreateViewHolder inflates the matching layout. Finished-row taps go to the listener
 * from setClickListener, which is read at tap time and so may be set after binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;
import com.quararex.downloadlib.R;
import com.quararex.downloadlib.view.ChoseTorrentDialog;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util3.FileUtils2;

/**
 * The sub-files of a torrent. In the choosing dialogs every file has a check box that sets its
 * TorrentFileInfo.checked flag (the dialog reads the flags on confirm). For a finished task the
 * chosen files are listed with what is on disk, and tapping a downloaded one hands its VideoVo to
 * the click listener.
 */
public class TorrentFileAdapter extends RecyclerView.Adapter<TorrentFileAdapter.ViewHolder> {

    /**
     * View-type codes; the adapter's fixed mode is also one of these, and onCreateViewHolder picks
     * the layout from it.
     */
    private static final int TYPE_CHECK = 0;
    private static final int TYPE_FINISHED = 1;

    private final int type;
    private final TorrentInfo torrentInfo;
    private final TorrentFileInfo[] fileInfos;
    private final Callback callback;
    private final List<Integer> selectedList;
    private final List<VideoVo> videoVos;
    private TorrentFileClickListener clickListener;

    /**
     * Check list over info's files; info may be changed (files removed, flags set) while shown.
     */
    public TorrentFileAdapter(TorrentInfo info, RecyclerView recyclerView, Callback callback) {
        this.type = TYPE_CHECK;
        this.torrentInfo = info;
        this.fileInfos = null;
        this.callback = callback;
        this.selectedList = new ArrayList<>();
        this.videoVos = new ArrayList<>();
    }

    /**
     * Check list over the files; the dialog reports the choice itself on confirm.
     */
    public TorrentFileAdapter(TorrentFileInfo[] fileInfos, ChoseTorrentDialog.ChoseListener choseListener) {
        this.type = TYPE_CHECK;
        this.torrentInfo = null;
        this.fileInfos = fileInfos;
        this.callback = null;
        this.selectedList = new ArrayList<>();
        this.videoVos = new ArrayList<>();
    }

    /**
     * The chosen files (indices in selectedList) of a finished task, with the files found on disk.
     */
    public TorrentFileAdapter(TorrentInfo info, List<Integer> selectedList, List<VideoVo> videoVos) {
        this.type = TYPE_FINISHED;
        this.torrentInfo = info;
        this.fileInfos = null;
        this.callback = null;
        this.selectedList = selectedList;
        this.videoVos = videoVos;
    }

    public void setClickListener(TorrentFileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only one of the two sources is set by each constructor. The array is fetched again on each
     * call, so if info's array is replaced while the list is shown, the next bind sees the new
     * one.
     */
    private TorrentFileInfo[] files() {
        return torrentInfo != null ? torrentInfo.mSubFileInfo : fileInfos;
    }

    private int fileCount() {
        TorrentFileInfo[] files = files();
        if (files == null) {
            return 0;
        }
        // With a TorrentInfo, the count is also capped by mFileCount: mFileCount 2 with a 5-entry
        // array shows 2 rows. A bare array shows all its entries, and no array gives 0.
        return torrentInfo != null ? Math.min(torrentInfo.mFileCount, files.length) : files.length;
    }

    /**
     * Returns the first VideoVo whose title equals the file name exactly. null means no match,
     * which the finished row shows as not downloaded.
     */
    private VideoVo findVideo(String fileName) {
        for (VideoVo vo : videoVos) {
            if (fileName.equals(vo.getTitle())) {
                return vo;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CHECK ? R.layout.torrent_item : R.layout.torrent_no_check_item;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == TYPE_CHECK) {
            final TorrentFileInfo info = files()[position];
            holder.name.setText(info.mFileName);
            holder.size.setText(FileUtils2.formatSize(info.mFileSize));
            holder.checkBox.setChecked(info.checked);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the shared file object and the box is synced by hand,
                    // so the dialog sees the change without a rebind; the callback receives the
                    // new state.
                    info.checked = !info.checked;
                    holder.checkBox.setChecked(info.checked);
                    if (callback != null) {
                        callback.onCheckedChanged(info, info.checked);
                    }
                }
            });
        } else {
            // In finished mode the position goes through selectedList: with selectedList [0, 3],
            // row 1 shows file 3 of the torrent.
            final TorrentFileInfo info = files()[selectedList.get(position)];
            final VideoVo vo = findVideo(info.mFileName);
            holder.name.setText(info.mFileName);
            if (vo != null) {
                // Shows the size of the file at the VideoVo's play path over the torrent's size
                // for that file; File.length gives 0 if nothing is there.
                holder.size.setText(FileUtils2.formatSize(new File(vo.getPlayUrl()).length()) + "/" + FileUtils2.formatSize(info.mFileSize));
                holder.play.setVisibility(View.VISIBLE);
            } else {
                // No matching video: a fixed label before the torrent's size, and the play icon is
                // hidden.
                holder.size.setText("未下载  " + FileUtils2.formatSize(info.mFileSize));
                holder.play.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // vo is captured at bind, so a tap does nothing for a row that had no video
                    // when it was bound, or while no listener is set.
                    if (vo != null && clickListener != null) {
                        clickListener.onFileClick(vo);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Check mode lists every file, while finished mode lists only the chosen indices.
        return type == TYPE_CHECK ? fileCount() : selectedList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView size;
        CheckBox checkBox;
        ImageView play;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.down_size);
            checkBox = itemView.findViewById(R.id.checkbox);
            play = itemView.findViewById(R.id.play_now);
        }
    }

    /**
     * Told about every check box change in the choosing dialogs; nothing needs overriding.
     */
    public interface Callback {
        default void onCheckedChanged(TorrentFileInfo file, boolean checked) {
        }
    }

    public interface TorrentFileClickListener {
        void onFileClick(VideoVo vo);
    }
}
