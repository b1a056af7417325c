/*
 * A Glide bitmap transformation that redraws an image in grayscale. transform hands each decoded
 * bitmap to convertToBlackWhite. updateDiskCacheKey feeds a fixed string into the key, so Glide
 * can cache and reuse the result.
 */
package com.valvivik.igamebuy.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlackWhiteTransformation extends BitmapTransformation {

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The pool and the requested output size are not used. The result has the source
            // bitmap's own width and height.
            return convertToBlackWhite(toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // 使用类名作为缓存键
            messageDigest.update("com.valvivik.igamebuy.utils.BlackWhiteTransformation".getBytes(CHARSET));
        }

        private Bitmap convertToBlackWhite(Bitmap bitmap){
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int index = i * width + j;
                    int pixel = pixels[index];
                    int r = (pixel & 0x00FF0000) >> 16;
                    int g = (pixel & 0x0000FF00) >> 8;
                    int b = (pixel & 0x000000FF);
                    // The weights add up to 1.0, so gray stays within 0..255. Pure red (255,0,0)
                    // becomes 76.
                    int gray = (int)(0.3 * r + 0.59 * g + 0.11 * b);
                    // Alpha is forced to 0xFF, so transparent areas of the source turn opaque.
                    pixels[index] = 0xFF000000 | (gray << 16) | (gray << 8) | gray;
                }
            }

        // RGB_565 keeps fewer bits per channel, so gray levels are quantized and there is no alpha
        // channel.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // The thumbnail is requested at the bitmap's own size, so the returned image keeps its
            // dimensions.
            return ThumbnailUtils.extractThumbnail(newBitmap, width, height);
        }
}
