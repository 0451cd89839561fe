/*
 * Turns a list of CommonVideoVo items into rows of title and year text, and shows a row in red
 * bold when its year field is a month-day equal to today's. The row count is capped at 15.
 * Clicking a row opens FindWebview for parse type 6; any other type starts
 * OnlineDetailNewPage2Activity with the item and the rule source passed as JSON extras. Rows
 * appear only after setItems is called, because getItemCount returns 0 while the list is null.
 */
package com.file.function.adapter.home.holder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdViewHolder extends RecyclerView.Adapter<AdViewHolder.YearViewHolder> {
    /**
     * Null until setItems assigns it; the list is held as passed, not copied.
     */
    private List<CommonVideoVo> items;
    /**
     * Serialized again on every click and sent as the "vod_request_url" extra.
     */
    private RuleSourceBean ruleSource;
    private final Gson gson;
    private final SimpleDateFormat dateFormat;
    private final Pattern datePattern;
    /**
     * Taken once in the constructor, so the highlight compares against that day for the adapter's
     * whole lifetime.
     */
    private final Date today;

    // 日期匹配：月-日（MM-dd）或 年-月-日（yyyy-MM-dd）
    String dateRegex = "(?:\\b|\\D)(\\d{1,2}-\\d{1,2}|\\d{4}-\\d{1,2}-\\d{1,2})(?:\\b|\\D)";

    public AdViewHolder(RuleSourceBean ruleSource) {
        this.ruleSource = ruleSource;
        this.gson = new Gson();
        // With matches(), the outer groups let one non-digit character sit on each side. For
        // example "(05-01)" matches and group 1 is "05-01".
        this.datePattern=Pattern.compile(dateRegex);
        this.today=new Date();
        // Formats as zero-padded month-day, such as "03-07". A year text of "3-7" matches the
        // regex but is not equal, so it is not highlighted. A yyyy-MM-dd capture is longer than
        // five characters and so never equals this string.
        this.dateFormat=new SimpleDateFormat("MM-dd", Locale.CHINA);
    }


    @NonNull
    @Override
    public AdViewHolder.YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ssp_year_info_layout, parent, false);
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder.YearViewHolder holder  , @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(items.get(position).getMovName());
       
        String movYear = items.get(position).getMovYear();
        holder.yearView.setText(movYear);
        // Colors and bold are reset before the date check because holders are recycled; otherwise
        // a highlighted row's style would carry into whatever row reuses the holder.
        holder.titleView.setTextColor(holder.titleDefaultColors);
        holder.yearView.setTextColor(holder.yearDefaultColors);
        holder.titleView.getPaint().setFakeBoldText(false);
        holder.yearView.getPaint().setFakeBoldText(false);
        

        Matcher matcher = datePattern.matcher(movYear);
        if (matcher.matches()) {
            String date = matcher.group(1);
            StringBuilder stringBuilder = new StringBuilder();
            // The built string is never read; only the equality check below decides the highlight.
            stringBuilder.append(date).append("^^^").append(dateFormat.format(today));
            if(dateFormat.format(today).equals(date)){
                int colorRedId = holder.itemView.getContext().getResources().getColor(R.color.x_title_current_red);
                holder.yearView.setTextColor(colorRedId);
                holder.titleView.setTextColor(colorRedId);
                holder.titleView.getPaint().setFakeBoldText(true);
                holder.yearView.getPaint().setFakeBoldText(true);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ruleJson = gson.toJson(ruleSource);
                // The position is the one captured at bind time, and it indexes items when the
                // click happens.
                if(items.get(position).getParseType() == 6){
                    FindWebview.start(holder.itemView.getContext(), items.get(position).getNoteUrl(), false, items.get(position).getRecoUrl(), false);

                } else{
                    String itemJson = new Gson().toJson(items.get(position));
                    Intent intent = new Intent(holder.itemView.getContext(), OnlineDetailNewPage2Activity.class);
                    intent.putExtra("movie.data", itemJson);
                    intent.putExtra("vod_request_url", ruleJson);
                    holder.itemView.getContext().startActivity(intent);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        if (items!=null){
            // At most 15 rows are shown, even when setItems supplies a longer list.
            return Math.min(items.size(), 15);
        }else{
            return 0;
        }
    }

    public void setItems(List<CommonVideoVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Stores the layout's original text colors at creation so onBindViewHolder can restore them
     * after a red highlight.
     */
    class YearViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView yearView;
        ColorStateList titleDefaultColors;
        ColorStateList yearDefaultColors;

        public YearViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_content);
            yearView = itemView.findViewById(R.id.txt_year);
            titleDefaultColors = titleView.getTextColors();
            yearDefaultColors = yearView.getTextColors();
        }
    }
}
