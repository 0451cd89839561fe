/*
 * Binds TitleItem entries as header rows in a MultiType list by inflating line_title_layout and
 * setting its sub_title text to the item's title.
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

public class TitleBinder extends ItemViewBinder<TitleItem, TitleBinder.TitleViewHolder> {
    @NonNull
    @Override
    protected TitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.line_title_layout, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleViewHolder titleViewHolder, @NonNull TitleItem titleItem) {
        titleViewHolder.subTitleView.setText(titleItem.getTitle());
    }
    /**
     * Declared static, so holders keep no reference to the binder.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView subTitleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            subTitleView = itemView.findViewById(R.id.sub_title);
        }
    }
}
