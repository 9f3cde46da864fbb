/*
 * A GridView measured to its full height so it can sit inside a scrolling parent, with a flag an
 * adapter can read to tell a measure pass from a real one.
 */
package calsalio.com.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that shows all its rows; isOnMeasure is true while it measures, so the adapter can skip
 * binding then.
 */
public class DirectoryScrollGridView extends GridView {

    public boolean isOnMeasure;

    public DirectoryScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // A huge AT_MOST height that still fits in a MeasureSpec's size bits makes the grid as
        // tall as all its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared once layout starts, so getView calls from then on are real.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
