/*
 * Exposes the FrameLayout container with id gdt_content, so an adapter can place or replace child
 * views inside it on bind.
 */
package app.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.file.function.R;

public class SingleFrameViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frameLayout;

    public SingleFrameViewHolder(View itemView) {
        super(itemView);

        frameLayout = itemView.findViewById(R.id.gdt_content);
    }
}
