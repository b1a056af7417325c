package com.valvivik.igamebuy.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class TextColorUtils {

    /**
     * 设置部分文字变色
     * @param backText 前面的文字（不变色）
     * @param frontText 需要变色的文字，接在后面
     * @param color 颜色值
     * @return 后半部分变色的文字
     */
    public static SpannableString setPartialColor(String backText, String frontText,int color) {
        // 完整文字
        String fullText = backText + frontText;

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(fullText);

        // 设置变色部分
        int backTextStart = backText.length(); // 前文字长度
        // The span covers only frontText, from backText.length() to the end. For "Total: " + "$5"
        // that is indices 7 to 9. EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge
        // uncolored.
        int backTextEnd = backTextStart + frontText.length(); // 后文字结束位置
        spannableString.setSpan(new ForegroundColorSpan(color), backTextStart, backTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }
}
