/*
 * Converts between date strings, epoch milliseconds or seconds, and display text. Each call
 * creates a new SimpleDateFormat, so the shared constants carry only pattern strings. Parsing
 * methods report failure as -1 instead of throwing. Formatters without an explicit locale use the
 * device's default locale and time zone.
 */
package com.valvivik.igamebuy.utils;

import android.content.Context;
import android.util.Log;

import com.valvivik.igamebuy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String TAG = "DateUtil";
    /**
     * getStringToDate callers such as ActiveArticleStatusUtil pass this pattern for server times.
     */
    public static final String PATTERN_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_2 = "HH小時mm分";
    public static final String PATTERN_3 = "yyyy/MM/dd HH:mm:ss";
    public static final String PATTERN_4 = "yyyy/M/d HH:mm";

    /**
     * 获得系统当前毫秒数
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     * @param pattern 日期格式
     * @return 返回字符串格式
     */
    public static String getCurDate(String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date();
        String currentDate = formatter.format(curDate);
        return currentDate;
    }

    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    public static String timestampToDate(long timestamp){
        // The input is in seconds and is multiplied by 1000. With three 'y' letters,
        // SimpleDateFormat still prints the full year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
        Date date = new Date(timestamp*1000L);
        return sdf.format(date);
    }
    /**
     * 将字符串转为时间戳，解析失败时返回 -1
     */
    public static long getStringToDate(String userTime,String alliance) {
        // Returns -1 on any failure, including null or malformed text. Callers such as
        // ActiveArticleStatusUtil check for values >= 0 to tell a real time from a failure.
        SimpleDateFormat sdf = new SimpleDateFormat(alliance);
        Date date = null;
        long longDate = -1;
        try {
            date = sdf.parse(userTime);
            longDate = date.getTime();
        } catch (Exception e) {
            Log.e(TAG, "getStringToDate: ", e);
        }
        return longDate;
    }

    /**
     * Returns whole seconds, with milliseconds truncated by integer division, or -1 when parsing
     * fails.
     */
    public static long getStringToDateWithSecondLevel(String userTime, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(userTime);
        } catch (Exception e){
            e.printStackTrace();
        }

        if(null != date)
            return date.getTime()/1000;

        return -1;
    }

    /**
     * milliseconds to date
     */
    public static String getStringFormData(long ms, String patten) {
        SimpleDateFormat sf = new SimpleDateFormat(patten);
        return sf.format(new Date(ms));
    }

    public static long getTimerWithTimeStr(String str) {
        String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
        // A parse failure passes -1 on as the timestamp, so the result is not a real countdown in
        // that case.
        long time = DateUtil.getStringToDate(str, DATE_PATTERN);
        return getTimerWithTimestamp(time);
    }

    public static long getTimerWithTimestamp(long time) {
        String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

        long curTime = DateUtil.getCurTimeLong();

        //加上3小時的時差

        long timer = (time + 3 * 60 * 60 * 1000) - curTime;

        Log.d("DateUtil", String.format(String.format("當前時間：%s，切換成timestamp： %s\n剩餘時間：%s",
                DateUtil.getStringFormData(curTime, DATE_PATTERN),
                curTime, timer)));

        return timer;
    }

    public static String timestampToTimeStr(Context context, long time) {

        // Splits the duration into parts, but only hour and minute reach the output. Hours wrap at
        // 24 and days are dropped: 90,061,000 ms gives day 1, hour 1, minute 1 and second 1, yet
        // prints only 1 hour 1 minute.
        int second = (int) (time / 1000 % 60);
        int minute = (int) (time / 60000 % 60);
        int hour = (int) (time / 3600000 % 24);
        int day = (int) (time / 3600000 / 24);

        Log.d(TAG, String.format("getCountDownTimer() returned:%d天%d時%d分%d秒 ", day, hour, minute, second));

        return String.format(context.getString(R.string.igb_time_format), hour, minute);
    }
    /** 将毫秒数转换成 HH:mm:ss 的格式 */
    public static String convertMillisecondsToTimeFormat(long milliseconds) {
        // Negative input is clamped to zero. Hours are not wrapped, so 90,061,000 ms gives
        // "25:01:01".
        milliseconds = Math.max(milliseconds, 0L);

        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 将时间戳转换为 yyyy.MM.dd 格式。
     * 若传入值 < 1_000_000_000_000 视为秒级时间戳，转换为毫秒后格式化。
     */
    public static String formatTimestampToYyyyMmDd(long timestamp) {
        // Zero or negative values give an empty string.
        if (timestamp <= 0) return "";
        // Values below 10^12 are taken as seconds and multiplied by 1000. For example,
        // 1,700,000,000 is treated as seconds, while a 13-digit value is used as milliseconds.
        long ms = timestamp < 1_000_000_000_000L ? timestamp * 1000L : timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return sdf.format(new Date(ms));
    }
}
