/*
 * Shows saved FavorInfo records as image cards in a RecyclerView. Each bind reads the record's
 * stored movie JSON; when the record's type is 1 it is decoded with Gson into a CommonVideoVo, and
 * the card gets that poster, title and tag. A tap opens the detail screen with the raw JSON and a
 * transition on the card view. Long presses pass the row position to the optional listener. The
 * list given to the constructor is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.google.gson.Gson;
import com.quararex.downloadlib.room.data.FavorInfo;

import java.util.List;

import app.holder.CardImageViewHolder;

public class FavorAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<FavorInfo> favors;
    private final Gson gson;
    private FavorAdapter.OnFavorLongClickListener listener;

    public FavorAdapter(Context context, List<FavorInfo> favors,FavorAdapter.OnFavorLongClickListener listener) {
        this.context = context;
        this.favors = favors;
        this.listener = listener;
        this.gson = new Gson();
    }

    public interface OnFavorLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Casts to CardImageViewHolder, which holds because onCreateViewHolder creates only that
     * holder type. The view argument is not read.
     */
    private void openDetail(String json,RecyclerView.ViewHolder holder, View view) {
        CardImageViewHolder viewHolder = (CardImageViewHolder) holder;
        OnlineDetailNewPage2Activity.startWithTransition(context, json, viewHolder.cardView);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null.
        return favors
                .size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        String data = favors.get(position).getMovieData();
        // Only type 1 entries are decoded and filled in. Rows of any other type have their content
        // and click handler cleared here.
        if (favors.get(position).getMovieType()==1) {
            CommonVideoVo vo = gson.fromJson(data,CommonVideoVo.class);
            String poster = vo.getMovPoster();
            String title = vo.getMovName();
            Glide.with(context)
                    .load(poster)
                    .into(((CardImageViewHolder) holder).imageView);
            ((CardImageViewHolder) holder).titleView.setText(title);
            if (!TextUtils.isEmpty(vo.getOriginTag())){
                ((CardImageViewHolder) holder).subtitleView.setText(vo.getOriginTag());
            }
            ((CardImageViewHolder) holder).itemView.setOnClickListener(view -> {
                // The detail screen gets the original JSON string, not the decoded object.
                openDetail(data,holder,view);
            });
        } else {
            // Holders are recycled, so the pending Glide request is cleared to keep a poster meant
            // for an earlier row from landing in this image view.
            Glide.with(context).clear(((CardImageViewHolder) holder).imageView);
            ((CardImageViewHolder) holder).titleView.setText(null);
            ((CardImageViewHolder) holder).subtitleView.setText(null);
            holder.itemView.setOnClickListener(null);
        }
        // This is set for every row, whatever its type, and reports the position captured at bind
        // time.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning false reports the long press as not consumed, even after the listener
                // has run.
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params without being attached, as
        // RecyclerView expects.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favor,parent,false);
        return new CardImageViewHolder(view);
    }
}
