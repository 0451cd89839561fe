/*
 * Shows search results as poster cards, and starts a new keyword search with a movie's name when
 * its card is tapped. getItemViewType returns 3 for every position, so onCreateViewHolder always
 * builds a SearchViewHolder and onBindViewHolder always takes its second branch. Binding hides the
 * star rating and the subtitle. It shows the score label only when the score holds more than the
 * bare label text. The poster load goes to ImageLoader together with the item's origin tag.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.NewSearchActivity;
import com.file.function.view.widget.RatingStarsView;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.holder.BareViewHolder;
import app.holder.ExpandableTextViewHolder;
import app.holder.PlainViewHolder;
import app.image2.ImageLoader;

public class SearchResultAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must not be null, because getItemCount and the bind code index it without a check.
     */
    private ArrayList<CommonVideoVo> items;
    private final Gson gson;

    public SearchResultAdapter(Context context, ArrayList<CommonVideoVo> items) {
        this.context = context;
        this.items = items;
        gson = new Gson();
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed type 3 falls into the else branch of onCreateViewHolder, giving item_cate_main
        // rows.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType never returns type 1 or 2, so these branches are not reached from this
        // class.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_head_layout, parent, false);
            return new BareViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.second_item, parent, false);
            return new PlainViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cate_main, parent, false);
            return new SearchViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpandableTextViewHolder) {
        } else if( holder instanceof SearchViewHolder) {
            ((SearchViewHolder) holder).ratingStars.setVisibility(View.GONE);
            ((SearchViewHolder) holder).subtitle.setVisibility(View.GONE);

            // All three values are read at bind time, and movName is captured by the click handler
            // below.
            String movPoster = items.get(position).getMovPoster();
            String movName = items.get(position).getMovName();
            String score = items.get(position).getScore();
            // hide the score when it is only the bare label
            if (!TextUtils.isEmpty(score)) {
                // For example "评分" alone hides the label, while "评分8.5" is shown as is. A null or
                // empty score hides the label too.
                if (score.contains("评分") && score.replace("评分", "").length() == 0) {
                    ((SearchViewHolder) holder).scoreLabel.setVisibility(View.GONE);
                } else {
                    ((SearchViewHolder) holder).scoreLabel.setVisibility(View.VISIBLE);
                    ((SearchViewHolder) holder).scoreLabel.setText(score);
                }
            } else {
                ((SearchViewHolder) holder).scoreLabel.setVisibility(View.GONE);
            }
            // The origin tag is passed along with the poster URL to ImageLoader, which loads the
            // image with the application context.
            ImageLoader.loadImageWithAppContext(movPoster, ((SearchViewHolder) holder).poster, items.get(position).getOriginTag());
            ((SearchViewHolder) holder).title.setText(movName);
            ((SearchViewHolder) holder).subtitle.setText(score);

            ((SearchViewHolder) holder).itemView.setOnClickListener(view -> {
                // Opens NewSearchActivity with the movie name as the keyword, using the context of
                // the tapped row.
                openSearch(holder, movName, view);
            });
        }
    }

    private static void openSearch(RecyclerView.ViewHolder holder, String movName, View view) {
        NewSearchActivity.startWithKeyword(holder.itemView.getContext(), movName);
    }

    /**
     * Each field is looked up by id in item_cate_main, so each id must exist in that layout.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subtitle;
        TextView scoreLabel;
        ImageView poster;
        RatingStarsView ratingStars;

        public SearchViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            scoreLabel = itemView.findViewById(R.id.scoreLabel);
            poster = itemView.findViewById(R.id.poster);
            ratingStars = itemView.findViewById(R.id.ratingStars);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
