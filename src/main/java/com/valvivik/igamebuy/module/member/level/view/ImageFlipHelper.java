/*
 * Flips one ImageView between two image URLs with a two-stage Y-axis rotation, loading each image
 * through Glide. initialize must run before upgrade or downgrade, since it stores both URLs and
 * the starting side. upgrade runs only while A is shown, downgrade only while B is shown, and both
 * do nothing while a flip is running. performFlip turns the view edge-on, swaps the image while it
 * is invisible, turns it back to flat, then preloads the opposite image so the next flip can find
 * it in Glide's cache. The optional listener hears flip start and end, plus success or failure of
 * each load into the view.
 */
package com.valvivik.igamebuy.module.member.level.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片翻转助手类
 * 
 */
public class ImageFlipHelper {
    
    /**
     * 图片翻转监听器
     */
    public interface OnFlipListener {
        /**
         * Called once per accepted flip, before any rotation; isUpgrade is true when moving from A
         * to B.
         */
        void onFlipStart(boolean isUpgrade);
        /**
         * Called after the second stage ends, with the side now on screen.
         */
        void onFlipEnd(boolean isShowingImageA);
        /**
         * Fired only for loads into the view; preloads report nothing.
         */
        void onImageLoadSuccess(String imageUrl);
        void onImageLoadFailed(String imageUrl, Exception e);
    }
    
    /**
     * The only view every load and rotation acts on; its context decides whether a load is
     * skipped.
     */
    private final ImageView imageView;
    private String imageUrlA;
    private String imageUrlB;
    /**
     * Changes halfway through a flip, when the new image is requested, not when the flip ends.
     */
    private boolean isShowingImageA = true;
    /**
     * True from the start of performFlip until the second stage's end listener runs, so two flips
     * never overlap.
     */
    private boolean isAnimating = false;
    /**
     * May be null; every callback site checks it first.
     */
    private OnFlipListener onFlipListener;
    
    public ImageFlipHelper(ImageView imageView) {
        this.imageView = imageView;
    }
    
    /**
     * 初始化翻转图片
     * @param imageUrlA 图片A
     * @param imageUrlB 图片B
     * @param isInitialA 初始是否显示图片A
     */
    public void initialize(String imageUrlA, String imageUrlB, boolean isInitialA) {
        this.imageUrlA = imageUrlA;
        this.imageUrlB = imageUrlB;
        this.isShowingImageA = isInitialA;
        
        // 初始加载指定图片
        if (isInitialA) {
            // Showing one side and preloading the other lets the first flip use the cache instead
            // of waiting on the network.
            loadImage(imageUrlA);
            preloadImage(imageUrlB); // 预加载另一张图片
        } else {
            loadImage(imageUrlB);
            preloadImage(imageUrlA); // 预加载另一张图片
        }
    }
    
    /**
     * 加载图片
     * @param imageUrl 图片URL
     */
    private void loadImage(final String imageUrl) {
        Context context = imageView.getContext();
        // Glide.with on a destroyed Activity throws, so the load is dropped instead and no
        // listener callback fires.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // Every load targets the same view, so a newer request replaces an older one still pending
        // on it.
        Glide.with(context)
             .load(imageUrl)
             .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, 
                    Target<Drawable> target, boolean isFirstResource) {
             
                if (onFlipListener != null) {
                    onFlipListener.onImageLoadFailed(imageUrl, e);
                }
                return false; // 让Glide继续处理占位符
            }
 
            @Override
            public boolean onResourceReady(Drawable resource, Object model, 
                    Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                 
                if (onFlipListener != null) {
                    onFlipListener.onImageLoadSuccess(imageUrl);
                }
                return false; // 让Glide继续处理资源设置
            }
        })
              .into(imageView);
    }
    
    /**
     * 预加载图片
     * @param imageUrl 要预加载的图片URL
     */
    private void preloadImage(String imageUrl) {
        Context context = imageView.getContext();
        // Unlike loadImage, an Activity that is only finishing is skipped here as well.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        
        try {
            // preload() fetches into Glide's cache without a target, so a later loadImage of the
            // same URL can be served from it.
            Glide.with(imageView).load(imageUrl).preload();
        } catch (IllegalArgumentException e) {
            // Activity已销毁，使用ApplicationContext预加载
            Glide.with(context.getApplicationContext()).load(imageUrl).preload();
        }
    }

    /**
     * 执行升级翻转动画 (翻转到第二张图片)
     */
    public void upgrade() {
        // A call during a flip or while B is showing returns without any callback.
        if (isAnimating || !isShowingImageA) {
            return;
        }
        
        performFlip(true);
    }
    
    /**
     * 执行降级翻转动画 (翻转到第一张图片)
     */
    public void downgrade() {
        // Mirror of upgrade: a call during a flip or while A is showing returns without any
        // callback.
        if (isAnimating || isShowingImageA) {
            return;
        }
        
        performFlip(false);
    }
    
    /**
     * 执行翻转动画
     * @param isUpgrade true表示升级,false表示降级
     */
    private void performFlip(final boolean isUpgrade) {
        // Set before onFlipStart, so an upgrade or downgrade called from that callback is ignored.
        isAnimating = true;
        
        if (onFlipListener != null) {
            onFlipListener.onFlipStart(isUpgrade);
        }
        
        // 根据升级或降级计算第一阶段的目标旋转角度
        final float startRotationY = isUpgrade ? 90f : -90f;
        
        // 第一阶段：从0度旋转到90度(升级)或-90度(降级)
        ObjectAnimator rotateOut = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, startRotationY);
        // Each stage lasts 700 ms, so a whole flip takes 1400 ms.
        rotateOut.setDuration(700);
        rotateOut.setInterpolator(new AccelerateDecelerateInterpolator());
        
        // At 90° or -90° the view is edge-on and cannot be seen, so swapping the image in this end
        // listener is not visible.
        rotateOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 切换图片
                if (isUpgrade) {
                    // 升级：从图片A切换到图片B，从-90度开始
                    imageView.setRotationY(-90f);
                    // Glide loads asynchronously; if the URL is not cached, the image can arrive
                    // after the second stage has started.
                    loadImage(imageUrlB);
                    // Updated here, so isShowingImageA() already reports the target side during
                    // the whole second stage.
                    isShowingImageA = false;
                } else {
                    // 降级：从图片B切换到图片A，从90度开始
                    imageView.setRotationY(90f);
                    loadImage(imageUrlA);
                    isShowingImageA = true;
                }
                
                // 第二阶段：从-90度（或90度）旋转到0度完成翻转
                ObjectAnimator rotateIn = ObjectAnimator.ofFloat(imageView, "rotationY", isUpgrade ? -90f : 90f, 0f);
                // Upgrade traced: 0° to 90° out, jump to -90°, then -90° to 0° in, so the view
                // keeps turning the same way; downgrade runs 0° to -90°, jumps to 90°, then 90° to
                // 0°.
                rotateIn.setDuration(700);
                rotateIn.setInterpolator(new AccelerateDecelerateInterpolator());
                
                rotateIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Pins the view flat at exactly 0° once the flip is over.
                        imageView.setRotationY(0f);
                        // Cleared before preloading and onFlipEnd, so onFlipEnd can start the
                        // reverse flip at once.
                        isAnimating = false;
                        
                        // 预加载下一张图片
                        if (isUpgrade) {
                            preloadImage(imageUrlA); // 为可能的降级预加载
                        } else {
                            preloadImage(imageUrlB); // 为可能的升级预加载
                        }
                        
                        if (onFlipListener != null) {
                            onFlipListener.onFlipEnd(isShowingImageA);
                        }
                    }
                });
                
                rotateIn.start();
            }
        });
        
        // Only the first stage starts here; the second is built and started from the first one's
        // end listener, so the two stages run strictly in sequence.
        rotateOut.start();
    }
    
    /**
     * 当前是否显示图片A
     */
    public boolean isShowingImageA() {
        return isShowingImageA;
    }

    
    /**
     * 是否正在动画中
     */
    public boolean isAnimating() {
        return isAnimating;
    }
    
    /**
     * 设置翻转监听器
     */
    public void setOnFlipListener(OnFlipListener onFlipListener) {
        // Can be set or replaced at any time, even mid-flip, because each callback reads the field
        // when it fires.
        this.onFlipListener = onFlipListener;
    }
}
