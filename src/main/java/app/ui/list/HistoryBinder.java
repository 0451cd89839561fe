/*
 * Binds HistoryEntry items into rows of a multi-type list. Each row shows the entry's label, group
 * name, video title and formatted progress. A tap on the thumbnail or the title sends the play
 * index, group index, progress and title to the entry's listener.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.data.HistoryVo;
import com.jeffmony.downloaders.R;

import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;
import util2.TimeFormatter;

public class HistoryBinder extends ItemViewBinder<HistoryEntry, HistoryBinder.HistoryViewHolder> {

    @NonNull
    @Override
    protected HistoryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_home_history, parent, false);
        return new HistoryViewHolder(v);
    }
    /**
     * Shared by every bind and overwritten each time, so it only ever holds the pattern of the
     * most recently bound item.
     */
    private String progressText;
    @Override
    protected void onBindViewHolder(@NonNull HistoryViewHolder viewHolder, @NonNull HistoryEntry item) {
        HistoryVo historyVo = item.historyVo;
        // Entries without a HistoryVo are skipped, and the holder's views and listeners are not
        // touched.
        if(historyVo==null)return;

        String groupName = "默认分类";
        // Falls back to the default label when the group list is null or empty; otherwise
        // getGroupIndex must be a valid index into that list, or List.get throws.
        if (historyVo.getVoData().getGroupFlag()!=null&&historyVo.getVoData().getGroupFlag().size()>0){
            groupName = historyVo.getVoData().getGroupFlag().get(historyVo.getGroupIndex());
        }
        //视频名称
        String videoName = item.historyVo.getCurrVo().getTitle();
        new StringBuilder().append(videoName).append("==").append(item.historyVo.getPlayIndex());

        // Captured as a final local so both click listeners report the progress as it was at bind
        // time.
        final int progress = item.historyVo.getProgress();

        // The time pattern is resolved for each item's own progress.
        progressText = TimeFormatter.getFormatPattern(progress);
        String progressStr = TimeFormatter.format(progressText,progress);
        // Pattern slots: {0} entry label, {1} group name, {2} title, then a new line and {3} the
        // formatted progress.
        viewHolder.titleView.setText(MessageFormat.format("[{0}] 【{1}】\n{2} 观看至：{3}", item.label,groupName,videoName,progressStr));

        // The listener is checked at click time, so an entry built with a null listener ignores
        // taps. Both views report the same values.
        viewHolder.thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.listener!=null) item.listener.onPlay(item.historyVo.getPlayIndex(), item.historyVo.getGroupIndex(), progress, videoName);
            }
        });
        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.listener!=null) item.listener.onPlay(item.historyVo.getPlayIndex(), item.historyVo.getGroupIndex(), progress, videoName);
            }
        });
    }


    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView thumbView;

        HistoryViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.details);
            thumbView = v.findViewById(R.id.logo);

        }
    }
    /**
     * Receives the play index, group index, progress and title of the tapped history row.
     */
    public interface OnPlayListener{
        void onPlay(int index, int group, int progress, String videoName);
    }
}
