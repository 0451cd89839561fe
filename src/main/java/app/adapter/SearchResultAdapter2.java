/*
 * Shows search results as ranked rows with a poster, name, an area/type/year line, a 1-based rank
 * and a star rating derived from the score text. The list is null, and the adapter empty, until
 * setMovies supplies one; appendMovies then grows that same list. Tapping a row starts a new
 * search for the movie's name.
 */
package app.adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.NewSearchActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.holder.RatingListViewHolder;

public class SearchResultAdapter2 extends RecyclerView.Adapter {
    private List<CommonVideoVo> movies;
    private Context context;

    public SearchResultAdapter2(Context mContext) {
        this.context = mContext;
    }

    /**
     * Any exception from starting the search screen is only logged, so a failed tap gives no
     * feedback.
     */
    private static void openSearch(RecyclerView.ViewHolder holder,String name,View view) {
        try {
            NewSearchActivity.startWithKeyword(holder.itemView.getContext(), name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends into the list given to setMovies, so the caller's list grows too; before any
     * setMovies call the new data is dropped. Example: 10 rows plus 5 new ones notifies an insert
     * of 5 items at position 10.
     */
    public void appendMovies(ArrayList<CommonVideoVo> newData) {

        if (movies!=null){
            int start = movies.size();
            movies.addAll(newData);
            notifyItemRangeInserted(start, newData.size());
        }

    }

    public void setMovies(List<CommonVideoVo>  movies) {
        this.movies = movies;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        if (movies == null){
            return 0;
        }
        return movies.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingListViewHolder dateViewHolder=(RatingListViewHolder)holder;
        dateViewHolder.dateView.setText(movies.get(position).getMovName());

        String  posterUrl = movies.get(position).getMovPoster();
        String taskName = movies.get(position).getMovName();
        dateViewHolder.viewsView.setText(MessageFormat.format("{0}/{1}/{2}", movies.get(position).getMovArea(),movies.get(position).getMovTypeName(),movies.get(position).getMovYear()));
        BaseRequestOptions<RequestOptions> placeholderOptionsOptionsHolder = new RequestOptions();
        placeholderOptionsOptionsHolder.placeholder(R.drawable.nim_empty);
        Glide.with(context)
                .load(posterUrl)
                .apply(placeholderOptionsOptionsHolder)
                .into(dateViewHolder.imageView);
        dateViewHolder.dateView.setText(taskName);
        // 设置序号
        dateViewHolder.authorView.setText(""+(position+1));
        String rating = movies.get(position).getScore();
        // Score text may carry a label word, which is stripped; an empty score falls back to 6.6.
        if (!TextUtils.isEmpty(rating)&&rating.contains("评分")){
            rating = rating.replace("评分","");
        }
        if (TextUtils.isEmpty(rating)){
            rating = "6.6";
        }
        dateViewHolder.titleView.setText(rating);
        // 设置电影评分
        dateViewHolder.ratingStars.setRating(Float.parseFloat(rating)/2);

        String name = movies.get(position).getMovName();
        holder.itemView.setOnClickListener(view ->
                openSearch(holder,name, view )
        );

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_menu_layout, parent, false);
        return new RatingListViewHolder(view);
    }

}
