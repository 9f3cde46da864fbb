/*
 * Turns touches on an image into dragging within the parent view. ACTION_DOWN records the finger's
 * screen position and the view's position. A move past the touch slop switches to dragging and
 * moves the view by the finger's offset, clamped to the parent's bounds. ACTION_UP counts as a
 * click only if no drag began.
 */
package calsalio.com.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating icon that can be dragged within its parent; a tap without a drag is still a click.
 */
public class DragView extends ImageView {

    private final int touchSlop;
    /**
     * The finger's screen coordinates and the view's position at ACTION_DOWN; each move is
     * measured from these.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The distance in pixels the finger must travel before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the view moves, unlike coordinates
                // relative to the view.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once set, dragging stays true until the next ACTION_DOWN, even if the finger
                // comes back to where it started.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Keeps the view inside the parent: with a parent 1080 wide and a view 100
                    // wide, a start of 950 plus a move of 200 gives min(1150, 980) = 980.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A drag never counts as a click.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
