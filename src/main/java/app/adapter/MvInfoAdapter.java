/*
 * Displays MvInfo entries as cards with a cover image, title and description, using one shared
 * layout for every row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.file.function.R;
import com.file.function.domain.dto.MvInfo;

import java.util.List;

import app.holder.PletteTitleViewHolder;

public class MvInfoAdapter  extends RecyclerView.Adapter<PletteTitleViewHolder> {

    /**
     * Kept by reference, with no setter, so changes must be made to this same list.
     */
    private List<MvInfo> mvList;

    public MvInfoAdapter(List<MvInfo> mvList) {
        this.mvList = mvList;
    }

    @Override
    public void onBindViewHolder(PletteTitleViewHolder holder, int position) {

        // Uses the image at index 3, so each MvInfo must carry at least four image URLs or binding
        // throws IndexOutOfBoundsException.
        Glide.with(holder.itemView.getContext())
                .load(mvList.get(position).getImgs().get(3))
                .into(holder.coverImage);
        holder.titleView.setText(mvList.get(position).getTitle());
        holder.subtitleView.setText(mvList.get(position).getDesc());

        //绑定内容到事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    @Override
    public PletteTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suject, parent, false);

        return new PletteTitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mvList != null ? mvList.size() : 0;
    }
}
