package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for the full-screen photo viewer: the picture is fitted to the view, two fingers
 * zoom it (1x to 4x), one finger moves a zoomed picture, a double tap toggles 1x and 2x.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mBase = new Matrix();
    private final Matrix mZoom = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getZoomScale();
                // Keeps the zoom between 1x and MAX_SCALE.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                mZoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getZoomScale() > 1f) {
                    mZoom.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getZoomScale() > 1f) {
                    mZoom.reset();
                } else {
                    mZoom.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the matrices exist.
        if (mZoom == null) {
            return;
        }
        mZoom.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed the view keeps the gesture, so a surrounding ViewPager does not page.
        getParent().requestDisallowInterceptTouchEvent(getZoomScale() > 1f || event.getPointerCount() > 1);
        return true;
    }

    private float getZoomScale() {
        float[] values = new float[9];
        mZoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Centres the drawable inside the view, scaled down or up to fit it whole.
     */
    private void fitBase() {
        Drawable d = getDrawable();
        mBase.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps a zoomed picture from leaving gaps at the edges, then shows base and zoom combined.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDraw.mapRect(r);
            float dx = 0, dy = 0;
            if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2 - r.left;
            else if (r.left > 0) dx = -r.left;
            else if (r.right < getWidth()) dx = getWidth() - r.right;
            if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2 - r.top;
            else if (r.top > 0) dy = -r.top;
            else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
            mZoom.postTranslate(dx, dy);
            mDraw.postTranslate(dx, dy);
        }
        setImageMatrix(mDraw);
    }
}
