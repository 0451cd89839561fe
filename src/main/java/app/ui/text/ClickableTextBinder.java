/*
 * MultiType binder that shows a ClickableText as a single tappable line. onCreateViewHolder
 * inflates the row and ClickableTextHolder finds its text view; onBindViewHolder sets the text and
 * a click listener that hands the same text back through the item's ClickableTextListener.
 */
package app.ui.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import me.drakeet.multitype.ItemViewBinder;

public class ClickableTextBinder extends ItemViewBinder<ClickableText, ClickableTextBinder.ClickableTextHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ClickableTextHolder holder, @NonNull ClickableText item) {
        holder.textView.setText(item.text);
        new StringBuilder().append(item.text).append("");
        // Set on each bind, so a recycled row reports the current item's text.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap do nothing.
                if (item.listener!=null) {
                    item.listener.onClickText(item.text);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ClickableTextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_suggest_section,parent,false);
        return new ClickableTextHolder(view);
    }
    static class ClickableTextHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ClickableTextHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.suggword);
        }
    }
    /**
     * Callback that receives the exact string shown in the tapped row.
     */
    public interface ClickableTextListener {
        void onClickText(String text);
    }
}
