/*
 * Builds product URLs by joining IGBConstant.PRODUCT_URL, the trimmed ID and the .html suffix, and
 * reads an ID back by cutting the text between "product_" and the first ".html". The static
 * methods share only the suffix constant and keep no state.
 */
package com.valvivik.igamebuy.webview;

import com.valvivik.igamebuy.IGBConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * URL工具类，用于处理ID与URL之间的转换
 */
public class UrlUtils {
    
    /**
     * URL的后缀部分，用于将ID转换为完整的URL
     */
    private static final String URL_SUFFIX = ".html";
    
    /**
     * 将ID列表转换为URL列表
     * 
     * @param idList ID列表
     * @return URL列表
     */
    public static List<String> convertIdsToUrls(List<String> idList) {
        // idList must not be null; null or blank entries are dropped, so the result can be shorter
        // than the input.
        List<String> urlList = new ArrayList<>();
        for (String id : idList) {
            if (id != null && !id.trim().isEmpty()) {
                urlList.add(IGBConstant.PRODUCT_URL + id.trim() + URL_SUFFIX);
            }
        }
        return urlList;
    }
    
    /**
     * 将单个ID转换为URL
     * 
     * @param id 商品ID
     * @return 商品URL
     */
    public static String convertIdToUrl(String id) {
        if (id != null && !id.trim().isEmpty()) {
            return IGBConstant.PRODUCT_URL + id.trim() + URL_SUFFIX;
        }
        // A null or blank ID gives null rather than a URL made from the prefix and suffix alone.
        return null;
    }
    
    /**
     * 从URL中提取ID
     * 
     * @param url 商品URL
     * @return 商品ID
     */
    public static String extractIdFromUrl(String url) {
        if (url != null && url.contains("product_")) {
            try {
                // 8 is the length of "product_", so for a URL ending in product_123.html the start
                // lands on 1 and the first ".html" ends the ID, giving 123.
                int startIndex = url.indexOf("product_") + 8;
                int endIndex = url.indexOf(URL_SUFFIX);
                if (startIndex > 0 && endIndex > startIndex) {
                    return url.substring(startIndex, endIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
}
