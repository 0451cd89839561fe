/*
 * Exposes one FrameLayout container (id gdt_content) of the item, so an adapter can add or swap
 * child views inside it.
 */
package app.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class FrameLayoutViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frameLayout;

    public FrameLayoutViewHolder(View itemView) {
        super(itemView);

        frameLayout = itemView.findViewById(R.id.gdt_content);
    }

}
