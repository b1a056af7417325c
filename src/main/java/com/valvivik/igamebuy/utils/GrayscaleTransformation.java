/*
 * A Glide bitmap transformation that redraws the loaded image through a color matrix with
 * saturation 0, producing a grayscale copy from the bitmap pool.
 */
package com.valvivik.igamebuy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GrayscaleTransformation extends BitmapTransformation {
    /**
     * The output keeps the source's width and height and ignores outWidth and outHeight; it uses
     * ARGB_8888 when the source reports no config.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // 创建与原图相同大小的空 Bitmap
        Bitmap grayscaleBitmap = pool.get(
                toTransform.getWidth(),
                toTransform.getHeight(),
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888
        );

        //  Canvas 对象用于绘制到 grayscaleBitmap
        Canvas canvas = new Canvas(grayscaleBitmap);

        // 创建 ColorMatrix 对象，并设置为灰度图
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // 设置饱和度为0，即灰度图

        //  Paint，并将 ColorMatrixColorFilter 应用于 Paint
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        //  drawBitmap 方法将原始 Bitmap 绘制到 grayscaleBitmap 上，
        //  Paint 对象指定了如何绘制每个像素
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return grayscaleBitmap;
    }

    /**
     * The key is a constant because the transformation takes no parameters, so every instance
     * shares one cache entry.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 更新磁盘缓存的key
        messageDigest.update("grayscale".getBytes());
    }
}
