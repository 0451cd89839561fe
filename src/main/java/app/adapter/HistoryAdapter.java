/*
 * Shows saved watch-history records in a RecyclerView. Each record stores its video data as JSON.
 * onBindViewHolder parses that JSON with Gson into a HistoryVo, then fills in the poster, title,
 * source tag, add time, last episode and watch progress, and wires up the click handlers. A click
 * goes to openHistoryItem, which picks a detail screen, the source loader or the local player,
 * based on the record type and the video's fields. A long press goes to HistoryLongPressListener.
 * The record list is shared by reference with the caller, and addHistory and replaceHistory change
 * it in place.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.data.HistoryInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.google.gson.Gson;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.util.TimeUtil;

import java.text.MessageFormat;
import java.util.List;

import app.holder.DetailViewHolder;
import app.image2.ImageLoader;
import app.route.VideoSourceLoader;

public class HistoryAdapter extends RecyclerView.Adapter {
    private String cachedDate = null;
    /**
     * Shared with the caller by reference; getItemCount treats null as an empty list.
     */
    private List<HistoryInfo> history;
    private Context context;
    /**
     * One view type applies to every row: 1 selects the view_item_list_hx layout, and any other
     * value selects view_item_2.
     */
    private int viewType;
    private Gson gson;
    private HistoryLongPressListener listener;

    public HistoryAdapter(Context ctx, int viewType, List<HistoryInfo> history, HistoryLongPressListener listener) {
        this.context = ctx;
        this.viewType = viewType;
        this.history = history;
        this.listener = listener;
        this.gson = new Gson();
    }

    /**
     * Online records open the detail activity with a shared-element transition on the poster. The
     * exceptions are parse type 9 and the fixed origin tag in the check, which both go to
     * VideoSourceLoader instead. All other records play locally through SimplebaseActivity. Any
     * exception along the way, such as a ClassCastException when the context is not an Activity,
     * is printed and the click does nothing else.
     */
    private void openHistoryItem(int position, CommonVideoVo videoVo, RecyclerView.ViewHolder holder, HistoryVo voHistory, View view) {
        try {
            HistoryInfo data = history.get(position);
            if (data.getResType().equals("history_type_online")) {
                if (videoVo.getParseType() != 9 && !videoVo.getOriginTag().equals("短剧")) {
                    Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
                    String vo = gson.toJson(videoVo);
                    String shareEleName = "CONTENT";
                    // Links the poster ImageView to the transition name "CONTENT", which is the
                    // name the shared-element animation matches on.
                    Pair pair = new Pair<>(((DetailViewHolder) holder).imageView, shareEleName);
                    // The whole video object travels to the detail screen as a JSON string under
                    // the "movie.data" extra.
                    intent.putExtra("movie.data", vo);
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, pair).toBundle());

                } else {
                    VideoSourceLoader.getInstance().openSourceVideos(context, videoVo);
                }
            } else {
                String url = voHistory.getCurrVo().getPlayUrl();
                if (!TextUtils.isEmpty(url) && url.startsWith("file://")) {
                    url = url.substring("file://".length());
                }
                SimplebaseActivity.startForResult((Activity) context, url, videoVo.getMovName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the record id, the whole list and the position to the listener. Returning false
     * leaves the long press unconsumed.
     */
    private boolean onHistoryLongClick(int position, View view) {
        if (listener != null) {
            listener.onHistoryLongPress(history.get(position).getId(), history, position);
        }
        return false;
    }

    public void addHistory(List<HistoryInfo> data) {
        history.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so data must be a different list object from history; passing the
     * same list would empty it.
     */
    public void replaceHistory(List<HistoryInfo> data) {
        history.clear();
        history.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose stored JSON is empty get no binding at all, including no click handlers.
        String dataStr = history.get(position).getMovieData();
        String paramsWeb = history.get(position).getUrlMd5();
        if (!TextUtils.isEmpty(dataStr)) {
            HistoryVo voHistory = gson.fromJson(dataStr, HistoryVo.class);
            // Binding stops early if the JSON parses to null or holds no video object.
            if (voHistory == null) return;
            CommonVideoVo commonVideoVo = voHistory.getVoData();
            if (commonVideoVo == null) return;

            String imgUrl = commonVideoVo.getMovPoster();
            String title = commonVideoVo.getMovName();
            // Sets a placeholder tag on the parsed copy only; the stored JSON is not changed.
            if (TextUtils.isEmpty(commonVideoVo.getOriginTag())) {
                commonVideoVo.setOriginTag("来源未定义");
            }
            ImageLoader.loadImageWithAppContext(imgUrl, ((DetailViewHolder) holder).imageView, commonVideoVo.getOriginTag());
            ((DetailViewHolder) holder).titleView.setText(title);
            String json=history.get(position).getMovieData();
            // Parses the same JSON a second time; this copy supplies the play index and the
            // episode list.
            HistoryVo  vo=gson.fromJson(json, HistoryVo.class);
            if(history.get(position).getResType().equals("history_type_online")){
                // An index above 0 shows the "watched up to" label with that episode's title; for
                // example, index 3 shows the title of getVideoVos().get(3). Index 0 hides the
                // label with INVISIBLE, so it keeps its space in the layout.
                int idx=vo.getPlayIndex();
                if(idx>0){
                    ((DetailViewHolder) holder).timeView.setVisibility(View.VISIBLE);
                        ((DetailViewHolder) holder).timeView.setText(
                                MessageFormat.format("观看至 {0}", vo.getVideoVos().get(idx).getTitle())
                        );
                }else {
                    ((DetailViewHolder) holder).timeView.setVisibility(View.INVISIBLE);
                }
            }
            // The add time is set inside a try, so a failure here is printed and the rest of the
            // row still binds.
            try {
                ((DetailViewHolder) holder).infoView.setText(history.get(position).getAddTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((DetailViewHolder) holder).countView.setText(TextUtils.isEmpty(commonVideoVo.getOriginTag()) ? "网页资源" : "" + commonVideoVo.getOriginTag());

            // The lambda captures the position and the parsed objects as they were when the row
            // was bound.
            holder.itemView.setOnClickListener(view -> openHistoryItem( position,commonVideoVo,holder,voHistory, view));
            // Positive progress is formatted by TimeUtil.formatDuration after the watched prefix;
            // zero or a negative value clears the subtitle.
            if (voHistory.getProgress() > 0) {
                String durationShow = TimeUtil.formatDuration(voHistory.getProgress());
                ((DetailViewHolder) holder).subtitleView.setText("已观看"+durationShow);
            } else {
                ((DetailViewHolder) holder).subtitleView.setText("");
            }
            holder.itemView.setOnLongClickListener(view -> onHistoryLongClick(position,view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both layouts use DetailViewHolder, so the casts in binding hold for either view type.
        if (viewType == 1) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_list_hx, viewGroup, false);
            return new DetailViewHolder(view);
        } else {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_2, viewGroup, false);
            return new DetailViewHolder(view);
        }
    }

    public interface HistoryLongPressListener {
        void onHistoryLongPress(int historyId, List<HistoryInfo> history, int position);
    }
}
