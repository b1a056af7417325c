/*
 * Builds the message shown when a payment channel is under maintenance. Without both window times
 * it returns the default resource text; otherwise a non-empty server tip wins, and failing that
 * both times are re-rendered as yyyy/MM/dd HH:mm:ss and inserted into a time-range template, start
 * first.
 */
package com.valvivik.igamebuy.utils;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;

public class PayChannelUtil {
    /**
     * 生成支付通道维护的提示文案
     * @param tip 支付通道返回的提示信息
     * @param startMsDateTime 维护开始时间，格式：yyyy-MM-dd HH:mm:ss
     * @param endMsDateTime 维护结束时间，格式：yyyy-MM-dd HH:mm:ss
     * @return 返回完整的提示文案
     */
    public static String getMaintainTip(String tip, String startMsDateTime, String endMsDateTime) {
        String defaultMaintainTip = IGBApplication.getAppContext().getString(R.string.igb_pay_channel_maintain_default_tip);
        if (startMsDateTime == null || startMsDateTime.isEmpty() ||
                endMsDateTime == null || endMsDateTime.isEmpty()) {
            return defaultMaintainTip;
        }

        long startTimestamp = DateUtil.getStringToDate(startMsDateTime, "yyyy-MM-dd HH:mm:ss");
        long endTimestamp = DateUtil.getStringToDate(endMsDateTime, "yyyy-MM-dd HH:mm:ss");
        // Checked only after both times are present, so a tip with a missing time still yields the
        // default text.
        if (tip != null && !tip.isEmpty()) {
            return tip;
        }

        String startTime = DateUtil.getDateToString(startTimestamp, "yyyy/MM/dd HH:mm:ss");
        String endTime = DateUtil.getDateToString(endTimestamp, "yyyy/MM/dd HH:mm:ss");
        return String.format(IGBApplication.getAppContext().getString(R.string.igb_pay_channel_maintain_time_tip), startTime, endTime);
    }

}
