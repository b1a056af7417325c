/*
 * Turns the gap between two second-based timestamps into a countdown text and a bucket code for
 * how much time is left.
 */
package com.valvivik.igamebuy.utils;

/**
 * 简化的时间检查二合一工具类
 */
public class SimpleTimeCheckerUtil {

    /**
     * 获取剩余时间文本
     * @param orderSeconds 下单时间戳（秒）
     * @param expireSeconds 过期时间戳（秒）
     * @return 格式化的剩余时间，如 "01:30"
     */
    public static String getRemainingTimeText(long orderSeconds, long expireSeconds) {
        long diffMillis = (expireSeconds - orderSeconds) * 1000;

        if (diffMillis <= 0) {
            return "已過期";
        }

        // Seconds are dropped and hours are not capped at 24: a 5,400-second gap gives "01:30",
        // 90,000 seconds give "25:00".
        long hours = diffMillis / (1000 * 60 * 60);
        long minutes = (diffMillis % (1000 * 60 * 60)) / (1000 * 60);

        return String.format("%02d:%02d", hours, minutes);
    }

    /**
     * 获取时间状态
     * @param orderSeconds 下单时间戳（秒）
     * @param expireSeconds 过期时间戳（秒）
     * @return 时间状态
     */
    public static int getTimeStatus(long orderSeconds, long expireSeconds) {
        long remainingSeconds = expireSeconds - orderSeconds;

        if (remainingSeconds <= 0) {
            return 1; // 已过期
        }

        // Codes: 1 expired, 2 under one day, 3 to 8 for one to six whole days left, 9 for seven or
        // more; e.g. 200,000 seconds is 2 whole days, code 4.
        long remainingDays = remainingSeconds / (24 * 3600);

        if (remainingSeconds < 86400) { // 不足1天
            return 2;
        } else if (remainingDays < 2) {  // 不足2天
            return 3;
        } else if (remainingDays < 3) {  // 不足3天
            return 4;
        } else if (remainingDays < 4) {  // 不足4天
            return 5;
        } else if (remainingDays < 5) {  // 不足5天
            return 6;
        } else if (remainingDays < 6) {  // 不足6天
            return 7;
        } else if (remainingDays < 7) {  // 不足7天
            return 8;
        } else {
            return 9; // 7天以上
        }
    }
}
