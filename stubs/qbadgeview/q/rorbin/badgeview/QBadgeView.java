// Stand-in for the QBadgeView library (q.rorbin.badgeview), which no package registry serves.
// Written from this app's callers only: the badge is drawn in the target view's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a number on a small background in a corner of the bound view. Binding the same target
 * again only restyles the badge; binding another target moves it there.
 */
public class QBadgeView implements Badge {

    private final Context context;
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener relayout =
            (v, l, t, r, b, ol, ot, or, ob) -> place();
    private View target;
    private Drawable background;
    private float padding;
    private int gravity = Gravity.TOP | Gravity.END;
    private float offsetX;
    private float offsetY;
    private String text = "";

    public QBadgeView(Context context) {
        this.context = context;
        drawable.paint.setColor(Color.WHITE);
        drawable.paint.setTextAlign(Paint.Align.CENTER);
        drawable.paint.setAntiAlias(true);
        drawable.paint.setTextSize(px(11, true));
        padding = px(4, true);
    }

    public Badge bindTarget(View view) {
        if (view != target) {
            if (target != null) {
                target.getOverlay().remove(drawable);
                target.removeOnLayoutChangeListener(relayout);
            }
            target = view;
            if (target != null) {
                target.addOnLayoutChangeListener(relayout);
            }
        }
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        return update();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDp) {
        drawable.paint.setTextSize(px(size, isDp));
        return update();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDp) {
        this.padding = px(padding, isDp);
        return update();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return update();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDp) {
        this.offsetX = px(offsetX, isDp);
        this.offsetY = px(offsetY, isDp);
        return update();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // A negative number hides the badge here, just as zero does, unlike QBadgeView, which
        // draws a small dot with no text for any number below zero.
        text = number <= 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        return update();
    }

    private float px(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) : value;
    }

    private Badge update() {
        if (target != null) {
            target.getOverlay().remove(drawable);
            if (!text.isEmpty()) {
                target.getOverlay().add(drawable);
                place();
            }
            target.invalidate();
        }
        return this;
    }

    /** Sizes the badge to its text and puts it at the gravity corner of the target. */
    private void place() {
        if (target == null) return;
        Paint.FontMetrics fm = drawable.paint.getFontMetrics();
        int h = Math.round(fm.descent - fm.ascent + 2 * padding);
        int w = Math.max(h, Math.round(drawable.paint.measureText(text) + 2 * padding));
        Rect container = new Rect(0, 0, target.getWidth(), target.getHeight());
        Rect out = new Rect();
        Gravity.apply(gravity, w, h, container, Math.round(offsetX), Math.round(offsetY), out,
                target.getLayoutDirection());
        drawable.setBounds(out);
        target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        final Paint paint = new Paint();

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (background != null) {
                background.setBounds(b);
                background.draw(canvas);
            } else {
                Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                fill.setColor(Color.RED);
                canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, b.height() / 2f,
                        b.height() / 2f, fill);
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
