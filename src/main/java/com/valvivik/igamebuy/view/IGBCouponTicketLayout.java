/*
 * Draws a white coupon-ticket background behind the layout's children. The constructor turns on
 * drawing for this ViewGroup and adds shadow-sized padding. onSizeChanged sets the ticket bounds
 * inside those same insets and rebuilds the shape: a rounded rectangle with a half-circle notch
 * cut from the top and bottom edges at a divider line. onDraw paints the shape once with a shadow
 * paint and once with a plain fill. Because a ViewGroup draws its children after onDraw, the
 * ticket stays behind them.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the ticket-shaped background while forcing a soft elevation shadow.
 */
public class IGBCouponTicketLayout extends ConstraintLayout {
    private static final float SHADOW_RADIUS_DP = 3f;
    private static final float SHADOW_OFFSET_Y_DP = 1f;
    /**
     * A translucent black shadow colour, given as ARGB.
     */
    private static final int SHADOW_COLOR = 0x30000000;
    private static final float DIVIDER_WIDTH_DP = 126f;
    private static final float CORNER_RADIUS_DP = 12f;
    private static final float NOTCH_RADIUS_DP = 8f;

    private final Paint ticketPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path ticketPath = new Path();
    private final Path notchPath = new Path();
    private final RectF ticketBounds = new RectF();
    /**
     * Field initializers run after the superclass constructor, so getResources() can already be
     * used to convert these dp values.
     */
    private final float dividerWidth = dp(DIVIDER_WIDTH_DP);
    private final float cornerRadius = dp(CORNER_RADIUS_DP);
    private final float notchRadius = dp(NOTCH_RADIUS_DP);
    private final int shadowHorizontalInset;
    private final int shadowTopInset;
    private final int shadowBottomInset;

    public IGBCouponTicketLayout(Context context) {
        this(context, null);
    }

    public IGBCouponTicketLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IGBCouponTicketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float shadowRadius = dp(SHADOW_RADIUS_DP);
        float shadowOffsetY = dp(SHADOW_OFFSET_Y_DP);
        // At density 3 the radius is 9px and the offset is 3px, which gives insets of 9 at the
        // sides, 6 at the top and 12 at the bottom. The downward offset moves the shadow from the
        // top edge toward the bottom.
        shadowHorizontalInset = (int) Math.ceil(shadowRadius);
        shadowTopInset = (int) Math.ceil(shadowRadius - shadowOffsetY);
        shadowBottomInset = (int) Math.ceil(shadowRadius + shadowOffsetY);

        ticketPaint.setColor(Color.WHITE);
        ticketPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(shadowRadius, 0f, shadowOffsetY, SHADOW_COLOR);
        // A ViewGroup skips onDraw by default. Without this call the ticket would never be drawn.
        setWillNotDraw(false);
        setClipToPadding(false);
        // On older Android versions setShadowLayer on shapes is drawn only in software rendering,
        // so the view is given a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Reserve space for the shadow.
        setPadding(
                getPaddingLeft() + shadowHorizontalInset,
                getPaddingTop() + shadowTopInset,
                getPaddingRight() + shadowHorizontalInset,
                getPaddingBottom() + shadowBottomInset
        );
    }

    private float dp(float value) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the same insets as the padding, so the shape fills exactly the area inside the
        // shadow margin.
        ticketBounds.set(
                shadowHorizontalInset,
                shadowTopInset,
                w - shadowHorizontalInset,
                h - shadowBottomInset
        );
        rebuildTicketPath();
    }

    private void rebuildTicketPath() {
        ticketPath.reset();
        ticketPath.addRoundRect(ticketBounds, cornerRadius, cornerRadius, Path.Direction.CW);

        // The divider sits 126dp from the ticket's left edge, but never closer than the corner
        // radius to the right edge. At 300dp wide it lands at left+126dp. At 120dp wide it lands
        // at right−12dp.
        float maxDividerLeft = ticketBounds.right - cornerRadius;
        float dividerX = Math.min(maxDividerLeft, ticketBounds.right - cornerRadius);
        dividerX = Math.min(dividerX, ticketBounds.left + dividerWidth);

        notchPath.reset();
        // Each circle is centred on an edge, so only half of it overlaps the ticket. The
        // difference below then cuts an 8dp half-circle into the top and bottom edges.
        notchPath.addCircle(dividerX, ticketBounds.top, notchRadius, Path.Direction.CW);
        notchPath.addCircle(dividerX, ticketBounds.bottom, notchRadius, Path.Direction.CW);
        ticketPath.op(notchPath, Path.Op.DIFFERENCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shadow pass comes first, and the plain fill is painted over the same shape after it.
        canvas.drawPath(ticketPath, shadowPaint);
        canvas.drawPath(ticketPath, ticketPaint);
    }
}
