/*
 * Draws one dashed vertical stroke down the horizontal center of the view, across its full height.
 * Defaults of a 1dp stroke, 6dp dashes and 4dp gaps are converted to pixels once in init.
 * setDashStyle can later replace the color and sizes and request a redraw.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.valvivik.igamebuy.R;

public class IGBVerticalDashedLine extends View {

    /**
     * ANTI_ALIAS_FLAG smooths the dash ends. Every onDraw call reuses this one Paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float strokeWidthPx;
    private float dashWidthPx;
    private float dashGapPx;

    /**
     * Holds a color resource id until setDashStyle replaces it with whatever int the caller
     * passes.
     */
    private int lineColor = R.color.color_f5f5f5;

    public IGBVerticalDashedLine(Context context) {
        this(context, null);
    }

    public IGBVerticalDashedLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IGBVerticalDashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidthPx = dp( 1f);
        dashWidthPx = dp( 6f);
        dashGapPx = dp( 4f);

        paint.setStyle(Paint.Style.STROKE);
        // Resolves the resource id into a color value; Context.getColor needs API 23.
        paint.setColor( getContext().getColor( lineColor));
        paint.setStrokeWidth( strokeWidthPx);
        // The intervals alternate on and off lengths, so {6dp, 4dp} repeats every 10dp. Phase 0
        // starts with a dash at the top.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidthPx, dashGapPx}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centering at width/2 keeps the stroke whole; a 1dp stroke drawn at x=0 would lose half
        // its width outside the view.
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }

    /**
     * Converts dp to px using the screen density, e.g. 6dp on a 3.0-density screen gives 18px.
     */
    private float dp(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setDashStyle(int currLineColor, float strokeWidthDp, float dashWidthDp, float dasHGapDp) {
        lineColor = currLineColor;

        strokeWidthPx = dp( strokeWidthDp);
        dashWidthPx = dp( dashWidthDp);
        dashGapPx = dp( dasHGapDp);

        // The argument goes to Paint.setColor as is, so it is read as a packed ARGB value, not
        // resolved through resources as in init.
        paint.setColor( lineColor);
        paint.setStrokeWidth( strokeWidthPx);
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidthPx, dashGapPx}, 0));
        invalidate(); // 触发重绘
    }

}
