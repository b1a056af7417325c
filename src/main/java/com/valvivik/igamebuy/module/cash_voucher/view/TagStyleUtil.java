/*
 * Reads a JSON tag style and applies a text color, horizontal padding and a rounded background to
 * a TextView. The background is either a solid color or an image that Glide loads after layout.
 * While an image is loading or shown, the view's tag holds a key made from the URL and the gray
 * mode. Repeat calls with the same key are skipped, and stale Glide callbacks are dropped when the
 * tag no longer matches. Color backgrounds and clearBackground reset the tag to null. Gray mode
 * turns colors gray by luminance weights and bitmaps by zero saturation.
 */
package com.valvivik.igamebuy.module.cash_voucher.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.json.JSONObject;

/**
 * 标签样式工具类
 * 用于解析和应用标签样式到TextView背景
 * 支持背景色后端传递为颜色/图片两种形式
 */
public class TagStyleUtil {

    /**
     * Converted with dpToPx, which truncates: 4 dp at density 2.75 gives 11 px.
     */
    private static final int DEFAULT_CORNER_RADIUS = 4; // 默认圆角大小(dp)
    private static final int DEFAULT_PADDING_H = 4;     // 默认水平内边距(dp)
    /**
     * Used when the backgroundColor key is missing, and as the fallback background after any parse
     * error or failed image load.
     */
    private static final String DEFAULT_BG_COLOR = "#CCCCCC"; // 默认背景颜色

    /**
     * 设置标签背景样式
     *
     * @param textView  目标TextView
     * @param styleJson 样式JSON字符串，格式例如：
     *                  {"color":"#FFFFFFFF","backgroundColor":"#FF7C52B0","backgroundImage":""}
     */
    public static void setTagStyle(TextView textView, String styleJson) {
        setTagStyle(textView, styleJson, false);
    }

    /**
     * 设置标签背景样式（支持灰度）
     * 
     * @param textView 目标TextView
     * @param styleJson 样式JSON字符串
     * @param isGray 是否使用灰色（用于禁用状态）
     */
    public static void setTagStyle(TextView textView, String styleJson, boolean isGray) {
        // Returns early and leaves the view's text color, padding, background and tag unchanged.
        if (textView == null || TextUtils.isEmpty(styleJson)) {
            return;
        }

        try {
            // Malformed JSON throws here. The catch below then sets only the default background,
            // leaving the text color as it was.
            JSONObject jsonObject = new JSONObject(styleJson);

            // optString returns an empty string when the key is missing, so the text color is left
            // alone in that case.
            String textColor = jsonObject.optString("color");
            // The default applies only when the key is missing. A present value that cannot be
            // parsed becomes black in parseColor.
            String bgColor = jsonObject.optString("backgroundColor", DEFAULT_BG_COLOR);
            String bgImgUrl = jsonObject.optString("backgroundImage");

            // 设置文本颜色
            if (!TextUtils.isEmpty(textColor)) {
                int color = parseColor(textColor);
                textView.setTextColor(isGray ? toGrayColor(color) : color);
            }

            // 设置水平内边距
            int padding = dpToPx(textView, DEFAULT_PADDING_H);
            // Top and bottom padding are forced to 0, which overrides any vertical padding from
            // the layout.
            textView.setPadding(padding, 0, padding, 0);

            // 优先判断是否有背景图片链接
            if (!TextUtils.isEmpty(bgImgUrl) && !bgImgUrl.equals("null")) {
                loadBackgroundImage(textView, bgImgUrl, isGray);
            } else {
                // 无图片则使用背景颜色
                setColorBackground(textView, bgColor, isGray);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 异常时设置默认样式
            setColorBackground(textView, DEFAULT_BG_COLOR, isGray);
        }
    }

    /**
     * 设置颜色背景
     */
    private static void setColorBackground(TextView textView, String colorStr, boolean isGray) {
        // An unparseable string has already become black here, before any gray conversion.
        int color = parseColor(colorStr);
        if (isGray) {
            color = toGrayColor(color);
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(textView, DEFAULT_CORNER_RADIUS));

        // Clearing the tag means no image load owns the view, so a pending image callback finds a
        // mismatched key and leaves this color in place.
        textView.setTag(null);
        textView.setBackground(drawable);
    }

    /**
     * 设置颜色背景
     */
    private static void setColorBackground(TextView textView, String colorStr) {
        setColorBackground(textView, colorStr, false);
    }

    /**
     * 加载背景图片
     */
    private static void loadBackgroundImage(TextView textView, String imgUrl, boolean isGray) {
        // Computed before posting so the Glide callback reuses the same radius.
        final int finalRadius = dpToPx(textView, DEFAULT_CORNER_RADIUS);

        // 防止重复加载同一图片
        final String key = isGray ? imgUrl + "#gray" : imgUrl;
        Object tag = textView.getTag();
        // A matching tag means this exact image is already pending or applied. After a color
        // background the tag is null, so the image loads again.
        if (tag != null && tag.equals(key)) {
            return;
        }
        textView.setTag(key);

        // 在布局完成后获取宽高
        textView.post(() -> {
            // Another call may have replaced the tag before this runnable runs; in that case this
            // load is abandoned.
            if (!key.equals(textView.getTag())) {
                return;
            }
            final int width = textView.getWidth();
            final int height = textView.getHeight();

            // 如果宽高为0，跳过加载
            if (width == 0 || height == 0) {
                // Resetting the tag lets a later call with the same URL try again instead of being
                // skipped as a duplicate.
                textView.setTag(null);
                return;
            }

            // 使用 Glide 加载图片
            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(imgUrl)
                    .override(width, height)
                    .centerCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The view may have been restyled, for example a recycled list row,
                            // while the image was loading; a late result must not overwrite the
                            // newer style.
                            if (!key.equals(textView.getTag())) {
                                return;
                            }
                            try {
                                // 如果需要灰度处理
                                Bitmap processedBitmap = bitmap;
                                if (isGray) {
                                    // Draws into a new bitmap and leaves the Glide-supplied one
                                    // untouched.
                                    processedBitmap = toGrayBitmap(bitmap);
                                }
                                
                                // 创建带圆角的Bitmap
                                Bitmap roundedBitmap = getRoundedCornerBitmap(processedBitmap, finalRadius);

                                // 设置为背景
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getResources(), roundedBitmap);
                                textView.setBackground(bitmapDrawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback also nulls the tag, so the same URL is retried on
                                // the next call.
                                setColorBackground(textView, DEFAULT_BG_COLOR, isGray);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (!key.equals(textView.getTag())) {
                                return;
                            }
                            // Replaces the background with the default color and nulls the tag, so
                            // a later call reloads the image.
                            setColorBackground(textView, DEFAULT_BG_COLOR, isGray);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (!key.equals(textView.getTag())) {
                                return;
                            }
                            setColorBackground(textView, DEFAULT_BG_COLOR, isGray);
                        }
                    });
        });
    }

    /**
     * 加载背景图片
     */
    private static void loadBackgroundImage(TextView textView, String imgUrl) {
        loadBackgroundImage(textView, imgUrl, false);
    }

    /**
     * 将图片转换为带圆角的Bitmap
     */
    private static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        // Areas outside the rounded rectangle stay transparent in this new ARGB_8888 bitmap, which
        // produces the transparent corners.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rectangle covers the whole source, so the CLAMP tiling never has to extend edge
        // pixels.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return output;
    }

    /**
     * 解析颜色字符串
     * 支持格式：#RRGGBB、#AARRGGBB、rgb(r,g,b)、rgba(r,g,b,a)
     */
    private static int parseColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return Color.BLACK;
        }

        try {
            // 处理 rgba 格式
            if (colorStr.startsWith("rgba") || colorStr.startsWith("RGBA")) {
                return parseRgbaColor(colorStr);
            }

            // 处理十六进制格式
            if (colorStr.startsWith("#")) {
                // Color.parseColor throws on an invalid hex string; the catch turns that into
                // black.
                return Color.parseColor(colorStr);
            }

            // 处理 rgb 格式
            if (colorStr.startsWith("rgb") || colorStr.startsWith("RGB")) {
                return parseRgbColor(colorStr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached by strings with no recognized prefix, such as a bare color name or mixed-case
        // "Rgb(...)".
        return Color.BLACK;
    }

    /**
     * 解析 rgba 格式颜色
     */
    private static int parseRgbaColor(String colorStr) {
        try {
            // Takes the text between the first "(" and the first ")". Without a ")" the index is
            // -1, substring throws, and the result is black.
            String content = colorStr.substring(colorStr.indexOf("(") + 1, colorStr.indexOf(")"));
            String[] values = content.split(",");

            if (values.length >= 4) {
                int r = Integer.parseInt(values[0].trim());
                int g = Integer.parseInt(values[1].trim());
                int b = Integer.parseInt(values[2].trim());
                float a = Float.parseFloat(values[3].trim());

                // Alpha is a 0 to 1 fraction scaled and truncated: 0.5 gives (int) 127.5 = 127.
                return Color.argb((int) (a * 255), r, g, b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Color.BLACK;
    }

    /**
     * 解析 rgb 格式颜色
     */
    private static int parseRgbColor(String colorStr) {
        try {
            String content = colorStr.substring(colorStr.indexOf("(") + 1, colorStr.indexOf(")"));
            String[] values = content.split(",");

            // Values after the third are ignored.
            if (values.length >= 3) {
                int r = Integer.parseInt(values[0].trim());
                int g = Integer.parseInt(values[1].trim());
                int b = Integer.parseInt(values[2].trim());

                return Color.rgb(r, g, b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Color.BLACK;
    }

    /**
     * 将颜色转换为灰色（用于禁用状态）
     */
    private static int toGrayColor(int color) {
        int alpha = Color.alpha(color);
        // Weighted luminance sum, truncated: pure red (255,0,0) gives 76.245, so gray 76; alpha is
        // kept.
        int gray = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114);
        return Color.argb(alpha, gray, gray, gray);
    }

    /**
     * 将Bitmap转换为灰色（用于禁用状态）
     */
    private static Bitmap toGrayBitmap(Bitmap bitmap) {
        Bitmap grayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Zero saturation maps each pixel to its luminance and keeps its alpha.
        colorMatrix.setSaturation(0); // 去饱和度，变成灰度
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return grayBitmap;
    }

    /**
     * dp转px
     */
    private static int dpToPx(TextView textView, float dp) {
        float density = textView.getResources().getDisplayMetrics().density;
        // Truncates toward zero, so small dp values on low-density screens can round down to fewer
        // pixels.
        return (int) (dp * density);
    }

    /**
     * 清除标签背景样式
     */
    public static void clearBackground(TextView textView) {
        if (textView != null) {
            textView.setBackground(null);
            // Nulling the tag lets the next setTagStyle with the same image load it again instead
            // of skipping it.
            textView.setTag(null);
        }
    }
}
