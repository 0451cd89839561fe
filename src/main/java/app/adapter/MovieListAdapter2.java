/*
 * Renders a mixed list of movie entries and native express ads in a RecyclerView, choosing the
 * cell type from each item's class. Movie cells show poster, name, remark and source, and keep the
 * item as JSON for their listeners. A tap opens a web view for parse type 6, or otherwise the
 * detail activity with that JSON. A long press stores the movie in a weekly viewing plan in the
 * Room database. Before a web view opens, stored rule records can attach a recommendation URL and
 * retag the movie.
 */
package app.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.PlanDao;
import app.quararex.com.common.room.data.PlanInfo;
import app.quararex.com.common.room.data.ResRuleInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.domain.vo.AdVo;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.util.DataIdUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.holder.CardTextViewHolder;
import app.holder.SingleFrameViewHolder;

import app.ads2.ResEngineManager;
import app.AppContextHolder;
import app.image2.ImageLoader;
import app.image2.ToastUtils;
import listener.OnSelectListener;
import popup.PopupHelper;

public class MovieListAdapter2 extends RecyclerView.Adapter {
    /**
     * Must be an Activity, because openDetailPage casts it to build the scene transition.
     */
    private Context context;
    /**
     * Holds CommonVideoVo and AdVo entries; ads get their own view type, and every other entry is
     * cast to CommonVideoVo when bound.
     */
    private ArrayList<Object> movies;
    /**
     * One shared instance serializes movies for intents and plan records and parses stored rule
     * strings.
     */
    private final Gson gson;
    private String today;
    private  MovieActionListener actionListener;
    public interface MovieActionListener {
    }

    public MovieListAdapter2(Context mContext, ArrayList<Object> listMovies, MovieActionListener listener) {
        this.context = mContext;
        this.movies = listMovies;
        this.actionListener = listener;

        gson = new Gson();

        // The date is fixed at construction as yyyy-MM-dd, so an adapter kept across midnight
        // still holds the earlier day.
        long 当前时间戳 = (new Date()).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String 当前日期 = sdf.format(Long.valueOf(当前时间戳));
        today = 当前日期;

    }

    /**
     * When a stored rule's name equals the movie's remark, the movie switches to parse type 4 and
     * takes that name as its origin tag. An empty remark skips the database read entirely.
     */
    private void matchRuleTag(CommonVideoVo videoVo){
        if (!TextUtils.isEmpty(videoVo.getMovRemark())){
            List<ResRuleInfo> allRulesList = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getAll();
            for (ResRuleInfo item:allRulesList){
                if (item.getName().equals(videoVo.getMovRemark())){
                    videoVo.setParseType(4);
                    videoVo.setOriginTag(item.getName());
                }
            }
        }
    }

   private void loadRecoUrl(CommonVideoVo videoVo){
       // Only the first rule named like the origin tag is used; its rule string is parsed as
       // RuleSourceBean JSON, and a non-empty recommendation URL replaces the movie's, while an
       // empty one leaves it unchanged.
       List<ResRuleInfo> nameList = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getName(videoVo.getOriginTag());
       if (nameList!=null&&nameList.size()>0){
           ResRuleInfo ruleInfo = nameList.get(0);
           String ruleStr = ruleInfo.getRuleStr();
           RuleSourceBean paseResetBean = gson.fromJson(ruleStr, RuleSourceBean.class);
           String recoUrl = paseResetBean.getRecoUrl();
           if (!TextUtils.isEmpty(recoUrl)){
               videoVo.setRecoUrl(recoUrl);
           }

       }
   }

    /**
     * The chosen index, 0 for Monday through 6 for Sunday, is saved as the plan date with status
     * 0, the movie JSON and a DataIdUtil id. Returning true consumes the long press so no click
     * follows.
     */
    private boolean showAddToPlanDialog(String movieInfo,CommonVideoVo movie,View view) {

        String[] rililist = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        new PopupHelper.Builder(view.getContext())
                .buildCenterList("选择加入的日程", rililist, null, 0, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String msg) {
                        PlanDao planDao = AppDbManager.getInstance(view.getContext()).planDao();
                        PlanInfo planInfo = new PlanInfo();
                        planInfo.setDate(position);
                        planInfo.setStatu(0);
                        planInfo.setMovieData( movieInfo);
                        planInfo.setDataId(DataIdUtil.getDataId(movie));
                        planDao.insert(planInfo);
                        ToastUtils.showToastOnMainThread("成功加入观看日程");
                    }
                })

                // 展示Popup builder
                .show();

        return true;
    }
    /**
     * loadRecoUrl must run before matchRuleTag, since it reads the origin tag that matchRuleTag
     * may overwrite. Example: a type 6 movie whose remark equals a stored rule name becomes type 4
     * and opens the detail page with freshly serialized JSON; without such a rule it opens a web
     * view on the note URL.
     */
    private void  onItemClick(CommonVideoVo movie,RecyclerView.ViewHolder holder,String movieInfo,View view) {
        if (movie.getParseType()==6){
            loadRecoUrl(movie);
            matchRuleTag(movie);
            String movData =  gson.toJson(movie);
            String noteUrl = movie.getNoteUrl();
            // The URL counts as a video page when it contains any of a fixed set of host
            // fragments; the flag is passed on to FindWebview.
            boolean isVideoUrl = noteUrl.contains("v.qq.com")||noteUrl.contains("iqiyi.com")||noteUrl.contains("youku.com")||noteUrl.contains("bilibili.com")||noteUrl.contains("mgtv")||noteUrl.contains("sohu");
            if (movie.getParseType()==6){
                FindWebview.start(holder.itemView.getContext(), noteUrl, isVideoUrl, movie.getRecoUrl(), false);
            }else {
                CardTextViewHolder searchCardViewHolder = (CardTextViewHolder)holder;
                openDetailPage(searchCardViewHolder.cardView, searchCardViewHolder.nameView, movData);
            }

        } else {
            CardTextViewHolder searchCardViewHolder = (CardTextViewHolder)holder;
            openDetailPage(searchCardViewHolder.cardView, searchCardViewHolder.nameView, movieInfo);
        }
        ResEngineManager.cancelAll();
    }


    private void openDetailPage(CardView cardView, TextView nameView, String movieInfo) {
        Intent intent = new Intent(context, OnlineDetailNewPage2Activity.class);
        // The card is paired with the transition name CONTENT, which the target screen's matching
        // view must share for the animation.
        Pair pair = new Pair(cardView, "CONTENT");

        intent.putExtra("movie.data", movieInfo);

        context.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation((Activity) context, pair).toBundle());
    }
    @Override
    public int getItemCount() {
        if (movies == null){
            return 0;
        }
        return movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1000 is the value onCreateViewHolder checks to inflate the ad layout.
        if (movies.get(position) instanceof AdVo) {
            return 1000; // Ad item view type
        } else {
            return 0; // Movie item view type
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (movies==null||movies.size()==0||holder==null){
            return;
        }
        if (movies.size () <position){
            return;
        }
        if (holder instanceof CardTextViewHolder) {

            Object object = movies.get(position);
            CommonVideoVo movie  =  (CommonVideoVo)object;
            String movPoster = movie.getMovPoster();
            CardTextViewHolder searchCardViewHolder = (CardTextViewHolder)holder;

            ImageLoader.loadImageWithAppContext(movPoster, searchCardViewHolder.imageView, movie.getOriginTag());
            searchCardViewHolder.nameView.setText(movie.getMovName());

            try {
                // The JSON is captured at bind time, so detail-page clicks and plan records carry
                // the movie as it was when bound.
                String movieInfo = gson.toJson(movies.get(position));
                holder.itemView.setOnClickListener(view -> onItemClick(movie,holder,movieInfo,view));

                String movData =  gson.toJson(movie);
                holder.itemView.setOnLongClickListener(view -> showAddToPlanDialog(movData,movie,view));
            } catch (Exception exp) {
                exp.printStackTrace();
                ToastUtils.showToastOnMainThread("发生了点小意外，这个可能点不了");
            }
            if (!TextUtils.isEmpty(movie.getMovRemark())) {
                searchCardViewHolder.countView.setVisibility(View.VISIBLE);
                searchCardViewHolder.countView.setText(movie.getMovRemark());
            } else {
                searchCardViewHolder.countView.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the time view's space in the layout, unlike the GONE used for an
            // empty remark.
            searchCardViewHolder.timeView.setVisibility(View.INVISIBLE);
            searchCardViewHolder.subtitleView.setText("来源：" + movie.getOriginTag());
        }
        if(holder instanceof SingleFrameViewHolder){
            // Handle ads
            Object object = movies.get(position);
            AdVo vo = (AdVo)object;
            if (vo==null) return;
            SingleFrameViewHolder singleFrameViewHolder = (SingleFrameViewHolder)holder;
            ViewGroup adContainer = singleFrameViewHolder.frameLayout;
            // Ad bindings
            NativeExpressADView adItem = vo.getExpressADView();
            if (adItem!=null){
                int childCount = adContainer.getChildCount();
                if (childCount >0) {
                    // A recycled ad holder may still contain the previous ad view, so it is
                    // cleared before the new one is added.
                    adContainer.removeAllViews(); //先清除之前的广告 View
                }
                adItem.render();
                // addView throws when the ad view is still attached to another parent, such as
                // when one AdVo appears in two cells; the error is only logged.
                try {
                    adContainer.addView(adItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1000) {
            // InitiateFrame for ad view
            View view = LayoutInflater.from(context).inflate(R.layout.movie_ad_item_horizon, parent, false);
            return new SingleFrameViewHolder(view);
        } else {
            // InitiateFrame for movie item view
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_horizontal, parent, false);
            return new CardTextViewHolder(view);
        }
    }
}
