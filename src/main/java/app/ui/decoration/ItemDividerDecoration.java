/*
 * Draws a timeline over a RecyclerView. It draws one line through the middle of the list along its
 * orientation, a dot or drawable beside each attached child, and, after the last child, an end
 * marker followed by endText. Builder fills a Config, and build() hands that Config to the
 * decoration. onDraw reads it on every frame to set the paints, load the drawable, and call the
 * line method before the marker method. getItemOffsets reads the same Config to space items,
 * leaves room after the last two positions for the end marker and text, and reports staggered-grid
 * span indices to an optional SpanListener.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.quararex.com.common.R;
import com.file.function.view.drag.DensityUtils;

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    /**
     * Loaded in onDraw only when drawableMode is 1, and every branch that uses it checks that same
     * mode, so it may stay null in dot mode.
     */
    private Drawable divider;
    private Paint textPaint;
    private Paint linePaint;
    private Paint dotPaint;
    /**
     * Filled by getTextBounds while the end text is drawn, and read again in getItemOffsets;
     * offsets computed before the first draw see the empty Rect made in the constructor and
     * reserve nothing for the text's own size.
     */
    private Rect textBounds;
    /**
     * The very object the Builder filled, not a copy; its values are read at draw and layout time
     * and never cached here.
     */
    private Config config;
    /**
     * Optional; when null, getItemOffsets returns before looking at span indices.
     */
    private SpanListener spanListener;


    public ItemDividerDecoration(Context context, Config config) {
        this.context = context;
        this.config = config;
        textPaint = new Paint();
        textBounds = new Rect();
        linePaint = new Paint();
        dotPaint = new Paint();
        // Only the dot paint is anti-aliased; colors, text size and stroke width of all three
        // paints are applied in onDraw from config.
        dotPaint.setAntiAlias(true);
    }

    /**
     * Draws the horizontal track at half the list's measured height, from the left padding to the
     * x where the end marker sits.
     */
    public void drawHorizontalLine(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft(); // 线的起点 x 坐标
        int top = parent.getMeasuredHeight(); // 线的 y 坐标为其一半
        int right = 0;

        int childCount = parent.getChildCount();
        // With no attached children nothing is drawn at all.
        if (childCount == 0) return;
        View lastView = parent.getChildAt(childCount - 1);
        // The line ends at the further right of the last two children plus dotGap, the same x
        // where drawHorizontalDividers puts the end marker, so the line stops on it; e.g. rights
        // 300 and 340 with dotGap 30 end it at 370.
        if (childCount > 1) {
            // 取最后两个子视图中靠右的一个
            View view = parent.getChildAt(childCount - 2);
            right = view.getRight() > lastView.getRight() ? view.getRight() : lastView.getRight();
            right = right + config.dotGap;
        } else {
            right = lastView.getRight() + config.dotGap; // 线的终点 x 坐标
        }

        c.drawLine(left, top / 2, right, top / 2, linePaint);
    }

    /**
     * Vertical counterpart: runs down the list's horizontal center from the top padding to the
     * lower bottom of the last two children plus dotGap, e.g. bottoms 800 and 760 with dotGap 30
     * end it at 830.
     */
    public void drawVerticalLine(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop(); // 线的起点 y坐标
        int left = parent.getMeasuredWidth(); // 线的 x 坐标为其一半
        int bottom = 0;
        // 获取子布局的个数
        int childCount = parent.getChildCount();
        if (childCount == 0) return;
        View lastView = parent.getChildAt(childCount - 1);
        if (childCount > 1) { // 如果有两个以上的子视图
            // 取最后两个子视图中靠下的一个
            View view = parent.getChildAt(childCount - 2);
            bottom = view.getBottom() > lastView.getBottom() ? view.getBottom() : lastView.getBottom();
            bottom = bottom + config.dotGap;
        } else {
            bottom = lastView.getBottom() + config.dotGap;
        }

        c.drawLine(left / 2, top, left / 2, bottom, linePaint);
    }

    /**
     * Places one marker per attached child on the track, then after the last child draws the end
     * marker and endText to its right; only attached children are visited.
     */
    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        // 画点
        int parentHeight = parent.getMeasuredHeight();  // 获取RecyclerView的测量高度
        int childCount = parent.getChildCount();  // 获取RecyclerView中子项的数量
        for (int i = 0; i < childCount; i++) {
            // 获取当前子项的视图
            View child = parent.getChildAt(i);
            // 计算分割线的起始位置
            int dividerLeft = child.getLeft() + config.dotOffset;
            int dividerRight;

            // In drawable mode the drawable is set into a square whose side is its intrinsic
            // width, vertically centered on the track and starting dotOffset past the child's left
            // edge.
            if (config.drawableMode == 1) {
                // 如果是Drawable模式，绘制Drawable分割线
                dividerRight = dividerLeft + divider.getIntrinsicWidth();
                int dividerTop = parentHeight / 2 - divider.getIntrinsicWidth() / 2;
                int dividerBottom = parentHeight / 2 + divider.getIntrinsicWidth() / 2;
                // 设置Drawable的边界
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                // 绘制Drawable
                divider.draw(c);
            } else {
                // 如果是圆点模式，绘制单个点
                int dividerY = parentHeight / 2;
                // Without centerDots the dot sits dotOffset past the child's left edge; with it,
                // dotOffset past the child's horizontal center, e.g. left 100 and right 200 with
                // offset 20 give x 170.
                if (!config.centerDots) {
                    c.drawCircle(dividerLeft, dividerY, config.dotRadius, dotPaint);
                } else {
                    // 如果centerDots为true，绘制子项中心点的圆点
                    c.drawCircle((child.getLeft() + child.getRight()) / 2 + config.dotOffset, dividerY, config.dotRadius, dotPaint);
                }
            }

            if (i == childCount - 1) { // 如果是最后一个子项，则绘制结束点和文本

                // 获取前一个子项的视图，如果没有则使用当前子项
                View pre = parent.getChildAt(i - 1);
                if (pre == null) {
                    pre = child;
                }

                // 初始化分割线的起始和结束位置
                int textDividerLeft, textDividerRight;
                // Works from whichever of the last two children reaches further right, matching
                // where drawHorizontalLine ends.
                if (pre.getRight() < child.getRight()) {
                    // 如果前一个子项的右边界小于当前子项的右边界，那么使用当前子项的位置
                    textDividerLeft = child.getRight() + config.dotGap;
                    // textDividerRight is the marker's far edge, measured from the child without
                    // dotGap, and the text starts dotGap + textPadding + textSize after it. For
                    // example, right 340, radius 5, dotGap 30, padding 10 and size 18 put the end
                    // dot at 370 and the text at 345 + 58 = 403.
                    textDividerRight = child.getRight() + (config.drawableMode == 1 ? divider.getIntrinsicWidth() : config.dotRadius);
                } else {
                    // 否则使用前一个子项的位置
                    textDividerLeft = pre.getRight() + config.dotGap;
                    textDividerRight = pre.getRight() + (config.drawableMode == 1 ? divider.getIntrinsicWidth() : config.dotRadius);
                }

                // 绘制分割线的结束点
                if (config.drawableMode == 1) {
                    // 如果是Drawable模式，绘制Drawable分割线的结束点
                    int dividerEndTop = parentHeight / 2 - divider.getIntrinsicWidth() / 2;
                    divider.setBounds(textDividerLeft, dividerEndTop, textDividerLeft + divider.getIntrinsicWidth(), parentHeight / 2 + divider.getIntrinsicWidth() / 2);
                    divider.draw(c);
                } else {
                    // 如果是圆点模式，绘制结束点的圆点
                    int textDividerEndY = parentHeight / 2;
                    c.drawCircle(textDividerLeft, textDividerEndY, config.dotRadius, dotPaint);
                }

                // 设置文本的绘制参数
                textPaint.getTextBounds(config.endText, 0, config.endText.length(), textBounds);
                textPaint.setTextSize(config.textSize);

                // 绘制文本
                c.drawText(config.endText, textDividerRight + config.dotGap + config.textPadding + config.textSize,
                        parentHeight / 2 + textBounds.height() / 2, textPaint);
            }
        }
    }


    /**
     * Same scheme down the list: markers at the horizontal center, each dotOffset below its
     * child's top, then an end marker and horizontally centered endText below the last child.
     */
    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // 画点
        int parentWidth = parent.getMeasuredWidth(); // 获取父视图的测量宽度
        int childCount = parent.getChildCount(); // 获取子视图的数量
        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i); // 获取指定位置的子视图

            // 计算分割线的顶部位置
            int top = child.getTop();
            top = top + config.dotOffset;

            // 画点
            if (config.drawableMode == 1) {
                // 设置 Drawable 的边界
                int dotBottom = top + divider.getIntrinsicHeight();
                int centerX = parentWidth / 2;
                int dotLeft = parentWidth / 2 - divider.getIntrinsicWidth() / 2;
                int dotRight = centerX + divider.getIntrinsicWidth() / 2;
                divider.setBounds(dotLeft, top, dotRight, dotBottom);
                divider.draw(c);
            } else {
                int centerX = parentWidth / 2;
                // 计算子视图的中间位置
                if (!config.centerDots) {
                    c.drawCircle(centerX, top, config.dotRadius, dotPaint);
                } else {
                    int topPlusBottom = child.getTop() + child.getBottom();
                    c.drawCircle(centerX, topPlusBottom / 2 + config.dotOffset, config.dotRadius, dotPaint);
                }

            }

            if (i == childCount - 1) { // 如果是最后一个子视图，绘制结束点和文本
                View pre = parent.getChildAt(i - 1); // 获取前一个子视图
                if (pre == null) {
                    pre = child; // 如果前一个子视图不存在，则使用当前子视图
                }
                int endDotTop;
                int endDotBottom;
                // Measures from the lower of the last two children; endDotBottom is that bottom
                // plus the marker's height or radius, without dotGap.
                if (pre.getBottom() < child.getBottom()) { // 如果前一个子视图的底部比当前子视图的底部更靠上
                    endDotTop = child.getBottom() + config.dotGap;
                    if (config.drawableMode == 1) {
                        endDotBottom = child.getBottom() + divider.getIntrinsicHeight();
                    } else {
                        endDotBottom = child.getBottom() + config.dotRadius;
                    }
                } else {
                    endDotTop = pre.getBottom() + config.dotGap;
                    if (config.drawableMode == 1) {
                        endDotBottom = pre.getBottom() + divider.getIntrinsicHeight();
                    } else {
                        endDotBottom = pre.getBottom() + config.dotRadius;
                    }
                }

                // 绘制结束点
                if (config.drawableMode == 1) {
                    int dotLeft = parentWidth / 2 - divider.getIntrinsicWidth() / 2;
                    divider.setBounds(dotLeft, endDotTop, parentWidth / 2 + divider.getIntrinsicWidth() / 2, endDotTop + divider.getIntrinsicHeight());
                    divider.draw(c);
                } else {
                    int centerX = parentWidth / 2;
                    c.drawCircle(centerX, endDotTop, config.dotRadius, dotPaint);
                }

                // The text's baseline is endDotBottom + dotGap + textPadding + textSize, e.g.
                // bottom 800 and radius 5 give the end dot at y 830 and the baseline at 805 + 58 =
                // 863.
                textPaint.getTextBounds(config.endText, 0, config.endText.length(), textBounds);
                textPaint.setTextSize(config.textSize);

                c.drawText(config.endText, parentWidth / 2 - textBounds.width() / 2, endDotBottom + config.dotGap + config.textPadding + config.textSize,
                        textPaint);
            }
        }
    }

    public void setSpanListener(SpanListener listener) {
        this.spanListener = listener;
    }

    /**
     * Sets per-item spacing in px from config: sides from spacingStart and spacingEnd,
     * spacingCross after each item, and a start margin for adapter positions 0 and 1, twice as
     * large for position 1.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter().getItemCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (config.orientation == LinearLayout.VERTICAL) {
            outRect.left = config.spacingStart;
            outRect.right = config.spacingEnd;
            outRect.bottom = config.spacingCross;
            // Because of the branch order, positions 0 and 1 never get end room even when they are
            // among the last two, so a two-item list reserves none.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = config.startMargin;
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = config.startMargin * 2;
            } else if (parent.getAdapter() != null && (childAdapterPosition == count - 1 || childAdapterPosition == count - 2)) {
                // outRect.height() is bottom minus top; with top still zero that is the
                // spacingCross just set, so bottom becomes twice spacingCross plus room for the
                // end marker and text. With defaults and a 13 px text height: 20+20+30+10+18+13+5
                // = 116.
                outRect.bottom = outRect.height() + config.spacingCross + config.dotGap + config.textPadding + config.textSize + textBounds.height() + config.dotRadius; // 底部预留结束点和文本的空间
            }
        } else {
            outRect.top = config.spacingStart;
            outRect.bottom = config.spacingEnd;
            outRect.right = config.spacingCross;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = config.startMargin;
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.left = config.startMargin * 2;
            } else if (parent.getAdapter() != null && (childAdapterPosition == count - 1 || childAdapterPosition == count - 2)) {
                // Horizontal mirror of the vertical case, using width() (spacingCross while left
                // is zero) and the text's measured width.
                outRect.right = outRect.width() + config.spacingCross + config.dotGap + config.textPadding + config.textSize + textBounds.width() + config.dotRadius; // 右侧预留结束点和文本的空间
            }
        }

        if (spanListener == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only items laid out by a StaggeredGridLayoutManager report a span, and only once their
        // index is assigned rather than INVALID_SPAN_ID.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            int spanIndex = staggeredGridLayoutParams.getSpanIndex();
            if (spanListener != null) {
                if (spanIndex != StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID) {
                    spanListener.onSpanAssigned(view, spanIndex);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The drawable is fetched again on every draw pass, so a changed dotResId takes effect on
        // the next frame.
        if (config.drawableMode == 1) {
            divider = ContextCompat.getDrawable(context, config.dotResId);
        }
        textPaint.setColor(config.textColor);
        textPaint.setTextSize(config.textSize);

        linePaint.setColor(config.lineColor);
        linePaint.setStrokeWidth(config.strokeWidth);
        dotPaint.setColor(config.dotColor);
        // Any orientation other than LinearLayout.VERTICAL is drawn horizontally; the line is
        // drawn first so the markers are painted over it.
        if (config.orientation == LinearLayout.VERTICAL) {
            // 画线
            drawVerticalLine(c, parent);
            // 画点
            drawVerticalDividers(c, parent);
        } else {
            // 画线
            drawHorizontalLine(c, parent);
            // 画点
            drawHorizontalDividers(c, parent);
        }
    }

    /**
     * Settings shared by drawing and layout, all in pixels. Values set through Builder are
     * converted from dp or sp, but these defaults are used as raw px, e.g. textSize 18 means 18
     * px. drawableMode 1 draws the drawable from dotResId; any other value draws circles.
     */
    static class Config {
        public int drawableMode = 0;
        public int orientation = LinearLayout.VERTICAL;
        public int startMargin = 40;
        public int spacingCross = 20;
        public int spacingStart = 20;
        public int spacingEnd = 20;
        public int strokeWidth = 4;
        public int lineColor = Color.WHITE;
        public int dotResId = R.drawable.dot;
        public int dotOffset = 20;
        public int dotRadius = 5;
        public int dotColor = Color.WHITE;
        public String endText = "END";
        public int textColor = Color.WHITE;
        public int textSize = 18;
        public int textPadding = 10;
        public int dotGap = 30;
        public boolean centerDots = false;
    }

    /**
     * Collects settings into one Config. The length setters pass their argument through
     * DensityUtils.dp2px (text size through sp2px), while colors, mode, orientation, text and
     * centerDots are stored as given.
     */
    public static class Builder {
        private Context context;
        private Config config;

        public Builder(Context context) {
            this.context = context;
            config = new Config();
        }

        /**
         * 设置 线 与 文字 之间的间距
         */
        public Builder setDotGap(float dotGap) {
            this.config.dotGap = DensityUtils.dp2px(context, dotGap);
            return this;
        }

        /**
         * 设置是否是居中的点
         */
        public Builder setCenterDots(boolean center) {
            this.config.centerDots = center;
            return this;
        }

        /**
         * 设置 点 与文字 之间的间距
         */
        public Builder setTextPadding(float textPadding) {
            this.config.textPadding = DensityUtils.dp2px(context, textPadding);
            return this;
        }

        /**
         * 设置点的绘制模式，1 为 Drawable
         */
        public Builder setDrawableMode(int drawableMode) {
            this.config.drawableMode = drawableMode;
            return this;
        }

        /**
         * 设置文本颜色
         */
        public Builder setTextColor(int textColor) {
            this.config.textColor = textColor;
            return this;
        }

        /**
         * 设置文本大小
         */
        public Builder setTextSize(float textSize) {
            this.config.textSize = DensityUtils.sp2px(context, textSize);
            return this;
        }

        /**
         * 设置点的颜色
         */
        public Builder setDotColor(int dotColor) {
            this.config.dotColor = dotColor;
            return this;
        }

        /**
         * 设置 点半径
         */
        public Builder setDotRadius(int radius) {
            this.config.dotRadius = DensityUtils.dp2px(context, radius);
            return this;
        }

        /**
         * 设置 方向
         */
        public Builder setOrientation(int orientation) {
            this.config.orientation = orientation;
            return this;
        }

        /**
         * 设置 结束文案
         */
        public Builder setEndText(String endText) {
            this.config.endText = endText;
            return this;
        }

        /**
         * 设置 开始距离
         */
        public Builder setStartMargin(float startMargin) {
            this.config.startMargin = DensityUtils.dp2px(context, startMargin);
            return this;
        }

        /**
         * 设置 垂直 间距
         */
        public Builder setSpacingCross(float spacingCross) {
            this.config.spacingCross = DensityUtils.dp2px(context, spacingCross);
            return this;
        }

        /**
         * 设置 起始 间距
         */
        public Builder setSpacingStart(float spacingStart) {
            this.config.spacingStart = DensityUtils.dp2px(context, spacingStart);
            return this;
        }

        /**
         * 设置 结束 间距
         */
        public Builder setSpacingEnd(float spacingEnd) {
            this.config.spacingEnd = DensityUtils.dp2px(context, spacingEnd);
            return this;
        }

        /**
         * 设置 线宽
         */
        public Builder setStrokeWidth(float strokeWidth) {
            this.config.strokeWidth = DensityUtils.dp2px(context, strokeWidth);
            return this;
        }

        /**
         * 设置 线的颜色
         */
        public Builder setLineColor(int lineColor) {
            this.config.lineColor = lineColor;
            return this;
        }

        /**
         * 设置点的偏移
         */
        public Builder setDotOffset(int dotOffset) {
            this.config.dotOffset = DensityUtils.dp2px(context, dotOffset);
            return this;
        }

        /**
         * 构建实际对象
         */
        public ItemDividerDecoration build() {
            // Passes the builder's own Config rather than a copy, so setters called after build()
            // still change this decoration, and repeated build() calls share one Config.
            return new ItemDividerDecoration(context, config);
        }
    }
}
