/*
 * Draws through mMatrix alone under ScaleType.MATRIX: fit sets the base scale, pinch and double
 * tap go through zoom, a drag translates directly, and every path ends in fixBounds, which
 * corrects the position and hands the matrix to the view. mFitScale is recomputed on each new
 * drawable and size change, and zoom keeps the scale between it and four times it, so a resize or
 * new picture drops any zoom.
 */
package calsalio.com.customertool;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for full-size pictures: the picture first shows whole and centred; two fingers zoom
 * (up to 4 times), a double tap zooms in or back, and a zoomed picture can be dragged.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Buffer reused by getScale so reading the matrix allocates nothing.
     */
    private final float[] mValues = new float[9];
    private float mFitScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float drift, so a picture back at fit scale counts as
                // fitted and the next double tap zooms in.
                if (getScale() > mFitScale * 1.01f) {
                    fit();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                return true;
            }
        });
    }

    /**
     * Fills the space it is given; the picture is scaled and centred by its matrix
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, so the view takes the
        // offered space instead of the picture's size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always true, so this view keeps receiving the whole gesture, moves included, after the
        // first down.
        return true;
    }

    /**
     * Shows the whole picture, in proportion and centred
     */
    private void fit() {
        Drawable d = getDrawable();
        // Before the first layout width and height are 0; fitting then waits for onSizeChanged.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mFitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        mMatrix.setScale(mFitScale, mFitScale);
        fixBounds();
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // Only uniform scales and translations are applied, so the X scale is the scale.
        return mValues[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float focusX, float focusY) {
        // Clamps the target, then applies only the ratio: fit 0.5, current 1.5 and factor 2 target
        // 3.0, cut to 2.0, so f is 2/1.5, about 1.33.
        float scale = Math.max(mFitScale, Math.min(getScale() * factor, mFitScale * MAX_ZOOM));
        float f = scale / getScale();
        mMatrix.postScale(f, f, focusX, focusY);
        fixBounds();
    }

    /**
     * Centres along a side where the picture is smaller than the view, and leaves no gap where it is larger
     */
    private void fixBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        mMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        setImageMatrix(mMatrix);
    }

    private static float offset(float start, float end, int size) {
        // Smaller than the view: centre it. A span of 100 to 700 in a 1000 view moves by 100, to
        // 200..800.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // Larger: close a gap at the start, else at the end; a span of -300 to 800 in a 1000 view
        // moves by 200.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
