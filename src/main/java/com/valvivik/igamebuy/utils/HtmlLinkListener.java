/*
 * Renders an HTML string into a TextView. Both entry points parse with Html.fromHtml only on
 * Android N (API 24) and later, passing a GlideImageGetter so each image tag first gets an empty
 * URLDrawable that Glide fills in later. When a bitmap arrives, the getter sizes it to the view
 * width and re-sets the text so the layout picks up the new bounds. setHtmlWithListener also
 * replaces each URLSpan with a ClickableSpan that asks the OnLinkClickListener before opening the
 * link.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 操作HTML链接的类
 */
public class HtmlLinkListener {

    /**
     * 解析富文本，把 HTML 转换成可点击的 Spanned
     * @param textView view
     * @param html 需要转换样式的HTML
     * @param listener 链接点击事件
     */
    public static void setHtmlWithListener(TextView textView, String html, HtmlLinkListener.OnLinkClickListener listener) {
        Context context = textView.getContext();

        GlideImageGetter imageGetter = new GlideImageGetter(textView);
        Spanned spanned = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 处理 HTML
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        }

        // 处理链接点击事件，动态添加
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // 遍历所有的 URLSpan 并设置新的点击事件
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        // getSpans returns an array, so spans can be removed while looping over it. Each
        // replacement keeps the original start, end and flags, so the linked range stays the same.
        for (URLSpan urlSpan : spans) {
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            String url = urlSpan.getURL();
            // 移除原有的 URLSpan，设置自定义的点击事件
            builder.removeSpan(urlSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A null listener means a tap does nothing. Returning true leaves the link to
                    // the caller, and false opens it through the original URLSpan.
                    if (listener != null && !listener.onLinkClick(url)) {
                        // 调用原有的 onClick 方法，打开链接
                        urlSpan.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 设置默认样式
                    super.updateDrawState(ds);
                    // linkColor comes from the TextView's link text color, and the underline is
                    // always applied.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(true); // 可选：设置是否显示下划线
                }
            }, start, end, flags);
        }


        // 设置 TextView 显示内容
        textView.setText(builder);
        // Without a link movement method, ClickableSpan never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());  // 让 TextView 能响应点击事件
    }

    /**
     * 解析富文本，把 HTML 转换成可点击的 Spanned
     * @param textView view
     * @param html 需要转换样式的HTML
     */
    public static void setHtml(TextView textView, String html) {

        GlideImageGetter imageGetter = new GlideImageGetter(textView);
        Spanned spanned = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 处理 HTML
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        }

        // 设置 TextView 显示内容
        textView.setText(spanned);
        // Also lets links inside the plain parsed HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());  // 让 TextView 能响应点击事件
    }

    /**
     * 回调
     */
    public interface OnLinkClickListener {
        /**
         * LINk的URL
         * @param url 地址
         * @return 是否拦截地址，如果返回true在外面处理
         */
        boolean onLinkClick(String url);
    }

    /**
     * 异步加载图片时使用的占位 Drawable
     */
    static class URLDrawable extends BitmapDrawable {
        /**
         * Null until Glide delivers the bitmap, so until then draw paints nothing.
         */
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if(drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * 实现图标展示
     */
    static class GlideImageGetter implements Html.ImageGetter {
        private final TextView textView;

        public GlideImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // A new drawable has empty bounds, so the image takes no space until it has loaded.
            URLDrawable drawable = new URLDrawable();

            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 获取 TextView 的可用宽度
                            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

                            // 如果 TextView 宽度为 0，则使用屏幕宽度作为备选参考
                            if (maxWidth <= 0) {
                                // Falls back to the screen width minus 100 px when the view has
                                // not been laid out yet.
                                maxWidth = textView.getResources().getDisplayMetrics().widthPixels - 100;
                            }
                            // 按比例缩放图片
                            int width = maxWidth;
                            // Images are always scaled to the full available width, up or down.
                            // Multiplying before dividing keeps integer precision: width 1000 with
                            // a 500×250 bitmap gives a height of 1000*250/500 = 500.
                            int height = maxWidth * resource.getHeight() / resource.getWidth();

                            Drawable d = new BitmapDrawable(textView.getResources(), resource);
                            d.setBounds(0, 0, width, height);

                            // 下载完成后更新 URLDrawable
                            drawable.drawable = d;
                            drawable.setBounds(0, 0, width, height);

                            // Setting the same text again makes the TextView measure the spans
                            // with the new bounds; invalidate then redraws it.
                            textView.setText(textView.getText());  // force to refresh
                            textView.invalidate();
                        }
                    });

            // Returned at once, before the load finishes; the callback above fills it in later.
            return drawable;
        }
    }

}
