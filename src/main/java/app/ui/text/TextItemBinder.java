/*
 * MultiType binder that shows a TextItem as a row with two text views. onCreateViewHolder inflates
 * the row and TextHolder finds both views; onBindViewHolder writes text into subtitleView and
 * subText into titleView, colors titleView by adapter position, and sets a tap that passes the
 * main text to the item's TextClickListener.
 */
package app.ui.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import me.drakeet.multitype.ItemViewBinder;

public class TextItemBinder extends ItemViewBinder<TextItem, TextItemBinder.TextHolder> {
    @Override
    protected void onBindViewHolder(@NonNull TextHolder holder, @NonNull TextItem textItem) {
        holder.subtitleView.setText(textItem.text);
        holder.titleView.setText(textItem.subText);
        // Only adapter positions 0, 1 and 2 get a color here, one distinct value each; from
        // position 3 on the color is not set, so a recycled view keeps whichever color it last
        // had.
        if (getPosition(holder) == 0) {
            holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(2131099809));
        } else if (getPosition(holder) == 1) {
            holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(2131099937));
        } else if (getPosition(holder) == 2) {
            holder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(2131099969));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on tap when the listener is null.
                if (textItem.listener!=null) textItem.listener.onTextClick(textItem.text);
            }
        });
    }

    @NonNull
    @Override
    protected TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_hot_section,parent,false);
        return new TextHolder(view);
    }
    static class TextHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.num);
            subtitleView=itemView.findViewById(R.id.title);
        }
    }
    public interface TextClickListener {
        void onTextClick(String text);
    }
}
