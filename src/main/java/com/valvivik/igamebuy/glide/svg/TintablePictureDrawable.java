/*
 * Rasterizes a Picture into a bitmap the size of its bounds and draws that bitmap through an
 * optional color filter. The bitmap is built lazily on draw and reused while the size stays the
 * same. onBoundsChange throws it away, so the next draw re-renders at the new size. A filter given
 * to setColorFilter wins over the tint from setTintColor.
 */
package com.valvivik.igamebuy.glide.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class TintablePictureDrawable extends Drawable {
    private final Picture picture;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PorterDuffColorFilter tintFilter;
    private ColorFilter colorFilter;
    private Bitmap cachedBitmap;
    /**
     * -1 marks that no bitmap has been rendered for any size yet.
     */
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    public TintablePictureDrawable(Picture picture) {
        this.picture = picture;
    }

    public void setTintColor(int color) {
        // SRC_IN keeps each pixel's alpha and replaces its color. With tint 0xFFFF0000, an opaque
        // pixel turns solid red and a half-transparent one turns half-transparent red.
        tintFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        invalidateSelf();
    }

    public void clearTint() {
        tintFilter = null;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bitmap.createBitmap rejects zero sizes, so empty bounds fall back to a 1x1 bitmap.
        int w = Math.max(1, bounds.width());
        int h = Math.max(1, bounds.height());
        ensureCache(w, h);
        if (cachedBitmap == null) {
            return;
        }
        // Runs on every draw; a filter passed to setColorFilter takes precedence over tintFilter
        // (both null when unfiltered).
        paint.setColorFilter(colorFilter != null ? colorFilter : tintFilter);
        canvas.drawBitmap(cachedBitmap, null, bounds, paint);
    }

    private void ensureCache(int width, int height) {
        if (cachedBitmap != null && cachedWidth == width && cachedHeight == height) {
            return;
        }
        cachedWidth = width;
        cachedHeight = height;
        if (cachedBitmap != null) {
            // The old bitmap's pixel memory is released before a bitmap of the new size replaces
            // it.
            cachedBitmap.recycle();
        }
        cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cachedBitmap);
        // The picture is stretched to fill the whole bitmap, so its aspect ratio follows the
        // bounds and not the picture's own size.
        canvas.drawPicture(picture, new Rect(0, 0, width, height));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // 由 draw() 動態重繪，不需要特別建層
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        cachedWidth = -1;
        cachedHeight = -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
