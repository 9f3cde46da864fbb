// Stand-in for the SwipeLayout of yanxuwen's library (com.yanxuwen.swipelibrary), which no registry
// serves: a FrameLayout whose first child is a menu lying under the second (the surface); dragging
// the surface sideways opens or closes the menu.
package com.yanxuwen.swipelibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the menu stays in place and the surface slides off it. */
    public enum ShowMode {
        LayDown
    }

    /** Right: the menu sits at the right edge and the surface is dragged to the left. */
    public enum DragEdge {
        Right
    }

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private float downX;
    private float downTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() == 1) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            }
        } else if (child.getBackground() == null) {
            // The surface has to hide the menu lying under it.
            child.setBackgroundColor(Color.WHITE);
        }
    }

    private View getSurface() {
        return getChildCount() < 2 ? null : getChildAt(1);
    }

    private int getMenuWidth() {
        return getChildAt(0).getWidth();
    }

    public void open() {
        if (getSurface() != null) {
            getSurface().setTranslationX(-getMenuWidth());
        }
    }

    public void close() {
        if (getSurface() != null) {
            getSurface().setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurface() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = getSurface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurface() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = getSurface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = downTranslation + ev.getX() - downX;
                getSurface().setTranslationX(Math.max(-getMenuWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-getSurface().getTranslationX() > getMenuWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
