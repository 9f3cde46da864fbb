/*
 * Lays out one child per adapter item side by side, measures them against its own width, and
 * scrolls its content sideways through scrollTo. A GestureDetector fed from dispatchTouchEvent
 * turns drags into scrolls, flings into a Scroller animation that computeScroll advances, and taps
 * into item clicks. Every scroll goes through the overridden scrollTo, which clamps to
 * 0..mMaxScrollX. Only onLayout computes that bound, so offsets set before the first layout end at
 * 0. Any adapter change rebuilds all children and requests a fresh layout.
 */
package calsalio.com.tool;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A horizontal list: the adapter's items in one row, dragged or flung sideways; a tap on an item calls
 * the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Content width minus view width, never below 0; set only in onLayout.
     */
    private int mMaxScrollX;
    /**
     * A position waiting for the next layout; -1 means there is none.
     */
    private int mPendingSelection = -1;
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Reused for every tap, so no Rect is allocated per tap.
     */
    private final Rect mHitRect = new Rect();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetViews();
        }

        @Override
        public void onInvalidated() {
            resetViews();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling when a new touch starts; returning true keeps the detector
                // receiving the rest of the gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Stops a vertically scrolling parent from taking over once a sideways drag
                // begins.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is positive when the finger moves left, which moves the content right.
                scrollTo(getScrollX() + (int) distanceX, 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward fling has negative velocity but must
                // raise scrollX; the fling stops at 0 and at mMaxScrollX.
                mScroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, mMaxScrollX, 0, 0);
                // Starts the frames that call computeScroll.
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child bounds are in content coordinates, so the tap is shifted by the scroll
                // offset.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY() + getScrollY();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mHitRect);
                    if (mHitRect.contains(x, y)) {
                        // The child index equals the adapter position because resetViews adds one
                        // child per item, in order.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Detaches from the old adapter so its changes no longer rebuild this list.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter always starts at the left edge.
        scrollTo(0, 0);
        resetViews();
    }

    @Override
    public View getSelectedView() {
        // No selection state is kept.
        return null;
    }

    /**
     * Scrolls until the item at position shows at the left
     */
    @Override
    public void setSelection(int position) {
        mPendingSelection = position;
        // Applied in onLayout, once children have positions; a position past the last child stays
        // pending until a layout has that many children.
        requestLayout();
    }

    private void resetViews() {
        // There is no recycling: every item view is made anew with no convertView, so the cost
        // grows with the adapter's size.
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Items without layout params get the defaults, which wrap content in both
                // directions.
                addViewInLayout(child, -1, params == null ? generateDefaultLayoutParams() : params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childWidthSpec;
            // A fixed width is used exactly, match_parent takes the inner width, and wrap_content
            // may use up to the inner width.
            if (lp.width >= 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(innerWidth, 0), MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(innerWidth, 0), MeasureSpec.AT_MOST);
            }
            // A child's height comes from the parent's spec less the vertical padding, following
            // the child's own height setting.
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // An exact height is kept; otherwise the height is the tallest child plus padding, within
        // any limit the parent set.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are placed left to right from the left padding, each as wide as it measured.
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Example: five 200-pixel children with no padding in a view 600 wide give x = 1000, so
        // mMaxScrollX is 400.
        mMaxScrollX = Math.max(0, x + getPaddingRight() - (right - left));
        if (mPendingSelection >= 0 && mPendingSelection < getChildCount()) {
            // Scrolls so the chosen child's left edge meets the padding; scrollTo clamps this, so
            // a child near the end may stop short of the left.
            scrollTo(getChildAt(mPendingSelection).getLeft() - getPaddingLeft(), 0);
            mPendingSelection = -1;
        } else {
            // Re-clamps the current offset, which matters when the content has shrunk.
            scrollTo(getScrollX(), 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path ends here, so the offset never leaves 0..mMaxScrollX.
        super.scrollTo(Math.max(0, Math.min(x, mMaxScrollX)), y);
    }

    @Override
    public void computeScroll() {
        // True while the fling runs; each frame scrolls and asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, then the detector sees every event, including ones a child
        // consumed, so taps and drags still work over clickable items.
        boolean handled = super.dispatchTouchEvent(ev);
        return mGesture.onTouchEvent(ev) || handled;
    }
}
