/*
 * Lists VideoVo episodes in a RecyclerView using one of two layouts chosen through setViewType.
 * Type 1 inflates a horizontal row that shows the title; any other type uses the default row,
 * which shows short titles or, past six characters, the row number. The playing entry is shared
 * through the static AppContextHolder.currentPlayIndex. A click on a row with a play URL reports
 * it to the VideoSelectListener and stores its index; the extra click listener then runs and every
 * row is rebound so the highlight follows. Long clicks and the show_text image open a popup with
 * the full title.
 */
package app.playlist2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.R;
import com.quararex.playerlib.cover.VideoSelectListener;

import java.util.List;

import listener.OnSelectListener;

import app.AppContextHolder;

import popup.PopupHelper;

public class VideoListAdapter extends RecyclerView.Adapter<PlayItemViewHolder> {
    private List<VideoVo> videos;
    private Context context;
    private VideoSelectListener videoClickListener;
    private View.OnClickListener clickListener;
    /**
     * getItemViewType returns this value for every position, so all rows share one layout;
     * setViewType only sets the field and does not refresh rows already shown.
     */
    private int viewType = 1;

    public VideoListAdapter(List<VideoVo> videos, Context context, VideoSelectListener listener, View.OnClickListener clickListener) {
        this.videos = videos;
        this.context = context;
        this.videoClickListener = listener;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PlayItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final String title = videos.get(position).getTitle();
        // Rows with an empty title show only their 1-based number, get no listeners and are
        // never shown as selected.
        if (TextUtils.isEmpty(title)) {
            holder.indexView.setText(String.format("%d", position + 1));
            holder.indexView.setOnClickListener(null);
            holder.showTextView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.indexView.setSelected(false);
        } else {
            if (viewType == 1){
                holder.indexView.setText(title);
            }else if (title.length()>6){
                holder.showTextView.setVisibility(View.VISIBLE);
                holder.indexView.setText(String.format("%d", position + 1));
            }else {
                holder.indexView.setText(title);
            }

            holder.indexView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Rows without a play URL are not reported or stored as current, but the extra
                    // click listener and the refresh still run.
                    if (!TextUtils.isEmpty(videos.get(position).getPlayUrl())) {
                        videoClickListener.onVideoSelected(videos.get(position), position);
                        holder.indexView.setSelected(true);
                        AppContextHolder.currentPlayIndex = position;
                        for (int i = 0; i < videos.size(); i++) {
                            if (i != position) {
                                holder.indexView.setSelected(false);
                            }
                        }
                    }
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    // The refresh rebinds every row, and the title comparison at the end of
                    // binding then decides which rows look selected.
                    notifyDataSetChanged();
                }
            });
            if (viewType == 1){
                holder.showTextView.setVisibility(View.INVISIBLE);
            }else {
                holder.showTextView.setVisibility(View.VISIBLE);
            }
            holder.showTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows a popup anchored to the row with the full title as its only entry;
                    // picking that entry has no effect.
                    new PopupHelper.Builder(holder.itemView.getContext())
                            .setAtView(holder.itemView)
                            .asAttachList(new String[]{title}, null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                }
                            }).show();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    new PopupHelper.Builder(holder.itemView.getContext())
                            .setAtView(holder.itemView)
                            .asAttachList(new String[]{title}, null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                }
                            }).show();

                    return true;
                }
            });

            // Highlighting compares titles, not positions, so every row whose title equals the
            // current entry's title is selected; currentPlayIndex must be a valid index into
            // videos.
            if (videos.get(AppContextHolder.currentPlayIndex).getTitle().equals(title)) {
                holder.indexView.setSelected(true);
            } else {
                holder.indexView.setSelected(false);
            }

        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public PlayItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View defaultView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.play_list_item, parent, false);
        View view;
        // view type 1 uses the horizontal item layout
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.play_list_item_horizon, parent, false);
        } else {
            view = defaultView;
        }
        return new PlayItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Same as videos.size(); videos must not be null.
        return videos.size() > 0 ? videos.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

}
