/*
 * Rewrites HTML with Jsoup so embedded media fits a narrow view. Embed tags become video tags;
 * videos and iframes get fixed sizing attributes, and each img's style is rewritten by comparing
 * its declared pixel width with the screen width taken from the context. getImageWidth finds that
 * width in the width attribute or the style through parseWidthValue, and
 * preserveOriginalStyleAndAddMaxWidth appends a max-width. The result is the whole parsed
 * document, which Jsoup wraps in html, head and body tags.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.util.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtils {
    private static final String TAG = "HtmlUtils";
    /**
     * Jsoup解析HTML，不一定是以自己业务内容相关，可以以此为参考修改。
     * @param html 需要解析的HTML
     * @return 返回HTML
     */
    public static String jsoup(Context context,String html){
        Log.d(TAG, html);
        Document doc = Jsoup.parse(html);

        // The rename happens before videos are collected, so former embed elements also get the
        // video sizing.
        doc.select("embed").tagName("video");

        // 设置宽为 100%，高为 auto
        Elements videos = doc.getElementsByTag("video");
        for (Element video : videos) {
            video.attr("width", "100%")
                    .attr("height", "auto");
        }

        // 获取所有img标签
        Elements imgs = doc.getElementsByTag("img");
        
        // 获取屏幕尺寸信息
        int screenWidth = -1;
        
        // With a null context, screenWidth stays -1, and every image gets the fixed 100% style.
        if (context != null) {
            android.util.DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
        }
        
        for (int i = 0; i < imgs.size(); i++) {
            Element img = imgs.get(i);
            if (screenWidth > 0) {
                // Example on a 1080 px screen: width="1200" forces the 100% style, while
                // width="300", or "50%" (which parses to -1), keeps its own style with a max-width
                // added.
                int imgWidth = getImageWidth(img);
                String src = img.attr("src");
                String originalStyle = img.attr("style");
                
                Log.d(TAG, "Image " + i + " - src: " + src);
                Log.d(TAG, "Image " + i + " - original style: " + originalStyle);
                Log.d(TAG, "Image " + i + " - parsed width: " + imgWidth + ", screen width: " + screenWidth);
                
                // 根据图片宽度与屏幕宽度的比较来决定处理方式
                if (imgWidth > 0 && imgWidth > screenWidth) {
                    // 大图片：设置为百分比宽度以适应屏幕（width 100%），高度自动缩放
                    img.attr("style", "width: 100%; height: auto; max-width: 100%;");
                    Log.d(TAG, "Image " + i + " - applied: width 100% (large image, adapt to screen)");
                } else {
                    // 小图片或无法获取宽度：保留原本的style属性加上max-width: 100%，防超界。
                    String preservedStyle = preserveOriginalStyleAndAddMaxWidth(originalStyle);
                    img.attr("style", preservedStyle);
                    Log.d(TAG, "Image " + i + " - applied: preserve original style with max-width 100%");
                }
            } else {
                // 无法获取屏幕信息时，使用默认的adapt to screen方式（width 100%)
                img.attr("style", "width: 100%; height: auto;");
            }
        }

        // 设置每个 iframe 的宽高为 100% 和 240px
        Elements iframes = doc.select("iframe");
        // Every iframe gets the same 240px height, whatever its content's proportions.
        for (Element iframe : iframes) {
            iframe.attr("width", "100%");
            iframe.attr("height", "240px");
        }

        // 返回处理后的 HTML
        return doc.toString();
    }
    
    /**
     * 获取图片的宽度，从width属性或style属性中获取
     */
    private static int getImageWidth(Element img) {
        // 首先从width属性获取
        String widthAttr = img.attr("width");
        // The width attribute takes precedence; a value that parses to 0 or less falls through to
        // the style.
        if (!widthAttr.isEmpty()) {
            int width = parseWidthValue(widthAttr);
            if (width > 0) return width;
        }
        
        // 然后从style属性获取
        String styleAttr = img.attr("style");
        if (!styleAttr.isEmpty()) {
            // 按分号拆分样式，查找 width: 数值px 或 width:数值px
            String[] styleParts = styleAttr.split(";");
            for (String part : styleParts) {
                part = part.trim();
                // Parts such as "max-width" do not start with "width" and are skipped. A part must
                // split into exactly two pieces on ":", so any value containing a colon is
                // ignored.
                if (part.toLowerCase().startsWith("width")) {
                    String[] keyValue = part.split(":");
                    if (keyValue.length == 2) {
                        int width = parseWidthValue(keyValue[1].trim());
                        if (width > 0) return width;
                    }
                }
            }
        }
        
        return -1; // 无法确定宽度
    }
    
    /**
     * 解析宽度值，处理 px、数字、% 等格式
     */
    private static int parseWidthValue(String widthStr) {
        // Percentages give -1. Otherwise every character except digits and dots is stripped:
        // "320.7px" gives 320, "2em" gives 2, "auto" leaves nothing and gives -1, and "1.2.3"
        // fails to parse and gives -1.
        if (widthStr == null || widthStr.isEmpty()) {
            return -1;
        }
        
        widthStr = widthStr.trim();
        
        // 如果是百分比值，忽略（我们只关心px值进行比较）
        if (widthStr.contains("%")) {
            return -1;
        }
        
        // 解析数字值，支持浮点数，去除px后缀
        try {
            // 移除所有非数字和小数点的字符
            String numericPart = widthStr.replaceAll("[^0-9.]", "");
            if (!numericPart.isEmpty()) {
                double widthDouble = Double.parseDouble(numericPart);
                // 向下取整到最近的整数
                return (int) Math.floor(widthDouble);
            }
        } catch (NumberFormatException e) {
            // 解析失败，忽略
            Log.d(TAG, "Failed to parse width value: " + widthStr);
        }
        
        return -1;
    }
    
    /**
     * 保留原始样式并添加max-width属性以防超界
     */
    private static String preserveOriginalStyleAndAddMaxWidth(String originalStyle) {
        // An empty style is replaced by a base style that caps the width and scales the height.
        if (originalStyle == null || originalStyle.isEmpty()) {
            // 没有原始样式时返回一个基础样式，让图片不超界但尽量保持原始尺寸
            return "max-width: 100%; height: auto;";
        }
        
        // 检查是否已经包含max-width属性
        if (originalStyle.toLowerCase().contains("max-width")) {
            // Any existing max-width, in any letter case, leaves the style untouched.
            return originalStyle; // 已经有max-width，直接返回原样式
        }
        
        // 在原样式基础上添加max-width
        String trimmed = originalStyle.trim();
        // Adds a separator first, so "width: 200px" becomes "width: 200px; max-width: 100%;".
        if (!trimmed.endsWith(";")) {
            trimmed += ";";
        }
        
        // 添加max-width属性以防止图片超过容器宽度
        return trimmed + " max-width: 100%;";
    }

}
