/*
 * Shows a numbered list of parse results in a RecyclerView, with each row labelled "n: line name".
 * The adapter does not track the selected row itself: a row is selected when its play URL equals
 * the static AppConstants.userAgent. A click overwrites that value, passes the result to the
 * ParseItemClickListener and then refreshes all rows. A long click copies the row's play URL to
 * the clipboard. The list is kept by reference, so the caller's later changes to it appear after
 * the next refresh.
 */
package app.playlist2;

import app.crypto.AppConstants;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastUtils;

import com.quararex.playerlib.R;
import com.quararex.playerlib.util.PlayerUtils;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ParseResultAdapter extends RecyclerView.Adapter<ParseResultAdapter.LineViewHolder> {

    /**
     * May be null; getItemCount then reports 0 and binding does nothing.
     */
    private ArrayList<ParseResultEvent> resultList;
    private ParseItemClickListener itemClickListener;

    public ParseResultAdapter(ArrayList<ParseResultEvent> linkList, ParseItemClickListener listener) {
        this.resultList = linkList;
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Row labels count from 1, so position 0 shows as "1: <line name>".
        int currentIndex = position + 1;
        if (resultList != null && resultList.size() > (position)) {
            holder.lineNameView.setText(MessageFormat.format("{0}: {1}", currentIndex, resultList.get(position).getLineName()));
            holder.lineNameView.setSelected(resultList.get(position).getPlayUrl().equals(AppConstants.userAgent));
            // Listeners are attached only when a listener was given; without one, rows are
            // display-only and have no long-click copy either.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time, so the size check guards
                        // against the list having shrunk since then.
                        if (itemClickListener != null&&resultList.size() > (position)) {
                            AppConstants.userAgent = resultList.get(position).getPlayUrl();
                            itemClickListener.onItemClick(resultList.get(position), position);
                            // Rebinds every row 500 ms later so the highlight moves to the row
                            // whose URL now matches AppConstants.userAgent.
                            holder.itemView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            }, 500);
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (resultList != null && resultList.size() > (position)&&!TextUtils.isEmpty(resultList.get(position).getPlayUrl())) {
                            PlayerUtils.copyToClipboard(resultList.get(position).getPlayUrl());
                            ToastUtils.showAppToast("当前链接已拷贝");
                        }
                        // Returning true consumes the long press even when nothing was copied, so
                        // no normal click follows it.
                        return true;
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parse_adapter, parent, false);
        return new LineViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return resultList != null && !resultList.isEmpty() ? resultList.size() : 0;
    }

    class LineViewHolder extends RecyclerView.ViewHolder {
        TextView lineNameView;

        public LineViewHolder(View itemView) {
            super(itemView);
            lineNameView = itemView.findViewById(R.id.line_name);
        }
    }

    public interface ParseItemClickListener {
        void onItemClick(ParseResultEvent result, int linePosition);
    }
}
