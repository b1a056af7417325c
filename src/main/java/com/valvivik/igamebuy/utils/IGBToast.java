package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * IGB（iGameBuy）弹窗消息工具类
 *
 */
public class IGBToast {

    /**
     * 弹出一个短的消息提示
     *
     * @param context 上下文
     * @param msg     提示信息
     */
    public static void makeText(Context context, String msg) {
        // Null or empty messages are dropped without a toast, so callers can pass exception
        // messages that may be null.
        if (msg != null && !msg.equals("")) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 弹出一个长的消息提示
     *
     * @param context 上下文
     * @param msg     提示信息
     */
    public static void makeLongText(Context context, String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
