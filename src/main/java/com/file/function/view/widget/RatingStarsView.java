/*
 * Shows a rating as a row of five star images inflated from a layout. setRating first resets every
 * star to grey, then turns stars half or full by comparing the value against fixed thresholds,
 * later checks overriding earlier ones.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.file.function.R;

public class RatingStarsView extends LinearLayout {
    /**
     * Kept so setUp can inflate the layout after the super constructor has run.
     */
    private Context mContext;

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    public RatingStarsView(Context context) {
        super(context);
        mContext = context;
        // setUp must run here, before any setRating call, or the star fields are still null.
        setUp();
    }

    public RatingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setUp();
    }


    /**
     * 改变星星的等级
     *
     * @param level 评分
     */
    private void changeStarLevel(double level) {
        // 默认灰色
        star1.setImageResource(R.drawable.star_grey_rate);
        star2.setImageResource(R.drawable.star_grey_rate);
        star3.setImageResource(R.drawable.star_grey_rate);
        star4.setImageResource(R.drawable.star_grey_rate);
        star5.setImageResource(R.drawable.star_grey_rate);
        // 判断情况
        if (level >= 1) {
            // Any level of 1 or more fills the first star; below 1 all five stay grey.
            star1.setImageResource(R.drawable.star_yellow_rate);
        }
        // Stars 2, 3 and 5 turn half only when the level equals one of three exact values. For
        // example, 2.5 fills star1, fills star2 (2.5 ≥ 1.7), halves star3, and leaves stars 4 and
        // 5 grey.
        if (level == 1.4 || level == 1.5 || level == 1.6) {
            star2.setImageResource(R.drawable.star_half_rate);
        }
        // The full check comes after the half check, so a level that passes both ends up full.
        if (level >= 1.7) {
            star2.setImageResource(R.drawable.star_yellow_rate);
        }
        if (level == 2.4 || level == 2.5 || level == 2.6) {
            star3.setImageResource(R.drawable.star_half_rate);
        }
        if (level >= 2.7) {
            star3.setImageResource(R.drawable.star_yellow_rate);
        }
        // Star 4 uses a range instead of exact values: 3.3 halves it and 3.5 fills it.
        if (level > 3.2) {
            star4.setImageResource(R.drawable.star_half_rate);
        }
        if (level >= 3.5) {
            star4.setImageResource(R.drawable.star_yellow_rate);
        }
        if (level == 4.4 || level == 4.5 || level == 4.6) {
            star5.setImageResource(R.drawable.star_half_rate);
        }
        // Five full stars need at least 4.7.
        if (level >= 4.7) {
            star5.setImageResource(R.drawable.star_yellow_rate);
        }
    }

    private void setUp() {

        setOrientation(LinearLayout.VERTICAL);
        // Attached directly to this view, so the findViewById calls below search the inflated
        // stars.
        LayoutInflater.from(mContext).inflate(R.layout.rating_result, this, true);

        star1 = findViewById(R.id.rate_star1);
        star2 = findViewById(R.id.rate_star2);
        star3 = findViewById(R.id.rate_star3);
        star4 = findViewById(R.id.rate_star4);
        star5 = findViewById(R.id.rate_star5);

    }

    /**
     * Every call repaints all five stars, so the previous rating leaves no trace.
     */
    public void setRating(double rating) {
        changeStarLevel(rating);
    }
}
