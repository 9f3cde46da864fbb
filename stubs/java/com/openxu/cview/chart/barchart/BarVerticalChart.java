// Stand-in for OXViewLib's vertical bar chart (com.openxu.cview.chart.barchart), which no registry
// serves: draws groups of bars with their x-axis names on a Canvas.
package com.openxu.cview.chart.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.openxu.cview.chart.bean.BarBean;

import java.util.ArrayList;
import java.util.List;

public class BarVerticalChart extends View {

    private static final String TAG = "BarVerticalChart";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<List<BarBean>> data = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private boolean showLable = true;
    private boolean baseLineAndText = true;
    private boolean loading;
    private boolean debug;
    private int barItemSpace = 20;
    private int barNum = 1;
    private int[] barColor = {Color.BLUE};

    public BarVerticalChart(Context context) {
        this(context, null);
    }

    public BarVerticalChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarVerticalChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Writes each bar's value above it. */
    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
        invalidate();
    }

    /** Draws the base line and the largest value at the left. */
    public void setBaseLineAndText(boolean baseLineAndText) {
        this.baseLineAndText = baseLineAndText;
        invalidate();
    }

    /** While loading, a loading text is shown instead of bars. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /** Gap in pixels between groups of bars. */
    public void setBarItemSpace(int barItemSpace) {
        this.barItemSpace = barItemSpace;
        invalidate();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Bars per group; each group's bar i takes barColor[i]. */
    public void setBarNum(int barNum) {
        this.barNum = Math.max(1, barNum);
        invalidate();
    }

    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
        invalidate();
    }

    /** One list of bars per group, and the group names for the x axis. */
    public void setData(List<List<BarBean>> data, List<String> names) {
        this.data = data;
        this.names = names;
        if (debug) {
            Log.d(TAG, "groups=" + data.size() + " names=" + names);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        int top = getPaddingTop();
        float textHeight = paint.getTextSize();
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        paint.setColor(Color.GRAY);
        if (loading) {
            canvas.drawText("加载中...", left + width / 2f, top + (bottom - top) / 2f, paint);
            return;
        }
        int groups = data.size();
        if (groups == 0 || width <= 0) {
            return;
        }
        float max = 0;
        for (List<BarBean> group : data) {
            for (BarBean bar : group) {
                max = Math.max(max, bar.getNum());
            }
        }
        float space = Math.min(barItemSpace, width / (groups * 2f));
        float groupWidth = (width - space * (groups + 1)) / groups;
        float barWidth = groupWidth / barNum;
        float barTop = top + (showLable ? textHeight * 1.5f : 0);
        if (baseLineAndText) {
            canvas.drawLine(left, bottom, left + width, bottom, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(format(max), left, barTop, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        for (int i = 0; i < groups; i++) {
            float groupLeft = left + space + i * (groupWidth + space);
            paint.setColor(Color.DKGRAY);
            if (i < names.size()) {
                canvas.drawText(names.get(i), groupLeft + groupWidth / 2f, bottom + textHeight * 1.25f, paint);
            }
            List<BarBean> group = data.get(i);
            for (int j = 0; j < group.size() && j < barNum; j++) {
                float num = group.get(j).getNum();
                float barLeft = groupLeft + j * barWidth;
                float height = max <= 0 ? 0 : (bottom - barTop) * num / max;
                paint.setColor(barColor[j % barColor.length]);
                canvas.drawRect(barLeft, bottom - height, barLeft + barWidth, bottom, paint);
                if (showLable) {
                    canvas.drawText(format(num), barLeft + barWidth / 2f, bottom - height - textHeight / 4f, paint);
                }
            }
        }
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
