/*
 * Loads an image with Glide up to four times, each attempt using a looser caching strategy. A
 * failed attempt schedules the next one on the main looper after one second. After the fourth
 * failure the error icon is shown, and the first success makes the optional button visible. The
 * only state carried between attempts is the attempt number passed through the recursive call.
 */
package com.valvivik.igamebuy.module.receipt.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valvivik.igamebuy.R;

public class RobustImageLoader {
    public static void loadImageRobustly(Context context, GlideUrl glideUrl, ImageView imageView, Button button) {
        loadImageRobustly(context, glideUrl, imageView, 0, button);
    }

    public static void loadImageRobustly(Context context, GlideUrl glideUrl, ImageView imageView, int attempt, Button button) {
        // Attempts 0 through 3 run, which is one first try plus three retries. For example, a
        // failure at attempt 3 schedules attempt 4, which stops here.
        if (attempt >= 4) { // 最多重试3次，每次重试使用不同策略
            Log.e("RobustLoader", "所有重试都失败了");
            imageView.setImageResource(R.drawable.igb_error_img_icon);
            return;
        }

        // 根据尝试次数选择不同的缓存策略
        DiskCacheStrategy cacheStrategy;
        boolean skipMemoryCache;

        switch (attempt) {
            case 0:
                // 第一次：使用默认策略
                cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                skipMemoryCache = false;
                break;
            // From the second attempt on, the memory cache is skipped so that a cached result
            // cannot be reused for the retry.
            case 1:
                // 第二次：仅缓存原始数据
                cacheStrategy = DiskCacheStrategy.DATA;
                skipMemoryCache = true;
                break;
            case 2:
                // 第三次：仅缓存解码后的资源
                cacheStrategy = DiskCacheStrategy.RESOURCE;
                skipMemoryCache = true;
                break;
            case 3:
                // 第四次：完全不使用缓存
                cacheStrategy = DiskCacheStrategy.NONE;
                skipMemoryCache = true;
                break;
            default:
                // Only negative attempt values reach this branch, and they are treated like the
                // last, uncached attempt.
                cacheStrategy = DiskCacheStrategy.NONE;
                skipMemoryCache = true;
        }

        Log.d("RobustLoader", "尝试 " + (attempt + 1) + "/4，策略: " + cacheStrategy +
                ", 跳过内存缓存: " + skipMemoryCache);

        // The 10000 ms timeout applies to each attempt. Four timeouts plus three one-second delays
        // put the worst case at about 43 seconds before the error icon is set.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(cacheStrategy)
                .skipMemoryCache(skipMemoryCache)
                .timeout(10000); // 10秒超时

        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.igb_error_img_icon)  // 加载过程中显示
                .error(R.drawable.igb_error_img_icon)        // 加载失败时显示
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        Log.w("RobustLoader", "尝试 " + (attempt + 1) + " 失败: " +
                                (e != null ? e.getMessage() : "未知错误"));

                        // 延迟后重试下一次策略
                        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                            loadImageRobustly(context, glideUrl, imageView, attempt + 1, button);
                        }, 1000); // 1秒后重试

                        // Returning true tells Glide the failure is handled, so Glide does not
                        // apply the error drawable and the placeholder stays while the retry is
                        // pending.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.d("RobustLoader", "尝试 " + (attempt + 1) + " 成功，数据源: " + dataSource);
                        // 加载成功时显示保存按钮
                        if (button != null) {
                            button.setVisibility(View.VISIBLE);
                        }
                        // Returning false lets Glide put the loaded drawable into the ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }
}
