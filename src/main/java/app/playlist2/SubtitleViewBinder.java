/*
 * Binds SubtitleItem rows in a MultiType list, where each row shows the subtitle name and is
 * highlighted when its id equals the id stored in CodecTypeHolder. A click notifies the item's
 * listener, stores the new id there and redraws the whole adapter, so the highlight moves to the
 * matching row.
 */
package app.playlist2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.R;

import me.drakeet.multitype.ItemViewBinder;

import com.kk.taurus.playerbase.entity.Subtitle;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

public class SubtitleViewBinder extends ItemViewBinder<SubtitleItem, SubtitleViewBinder.SubtitleViewHolder> {
    @NonNull
    @Override
    protected SubtitleViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subt_holder_layout, parent, false);
        return new SubtitleViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull SubtitleViewHolder holder, @NonNull SubtitleItem item) {
        holder.lineName.setText(item.getSubtitle().getName());
        // Selection state lives in CodecTypeHolder rather than in the item, so it survives rebinds
        // and is shared by every row.
        holder.lineName.setSelected(item.getSubtitle().getId() == CodecTypeHolder.getSelectedSubtitleId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click changes nothing, not even the stored selection.
                if (item.getSubtitleListener() != null) {
                    item.getSubtitleListener().onSubtitleSelected(item.getSubtitle());
                    CodecTypeHolder.setSelectedSubtitleId(item.getSubtitle().getId());
                    // All rows are rebound because the previously selected row must lose its
                    // highlight as well.
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    class SubtitleViewHolder extends RecyclerView.ViewHolder {
        TextView lineName;

        public SubtitleViewHolder(View itemView) {
            super(itemView);
            lineName = itemView.findViewById(R.id.line_name);
        }
    }

    public interface SubtitleSelectListener {
        void onSubtitleSelected(Subtitle subtitle);
    }


}
