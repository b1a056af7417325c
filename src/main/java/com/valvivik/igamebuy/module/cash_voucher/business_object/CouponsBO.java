/*
 * Holds one coupon's data for display: ids and status codes, point and deduction amounts, validity
 * times, redemption-code fields and tag styling. Everything is set once by the constructor and
 * read through getters. The only thing that changes afterwards is the expand flag, through
 * isExpanded and setExpanded. No value is checked or derived here, so callers own the consistency
 * of related fields, such as the time strings against the timestamps.
 */
package com.valvivik.igamebuy.module.cash_voucher.business_object;

public class CouponsBO {
    /**
     * The only non-final field, so it is UI state that survives while the instance is reused, not
     * data from the constructor.
     */
    private boolean isExpanded = false;  //标记是否已经展开
    /**
     * These are final with no setters, so changing any coupon value means building a new instance.
     */
    private final int id;
    private final int type;
    private final int status;
    private final int couponStatus;
    private final int expireFlag;
    private final String title;
    private final String message;
    /**
     * startPoint, point and maxPoint are kept as given; nothing here orders or bounds them against
     * each other.
     */
    private final double startPoint;
    private final double point;        // 抵扣点数
    private final double maxPoint;
    private final String currency;
    private final String startTime;
    private final String endTime;
    /**
     * The timestamps are stored separately from the startTime and endTime strings, and the two are
     * never compared or derived from each other.
     */
    private final long startTimestamp;
    private final long endTimestamp;
    private final String areaCode;
    private final String cdkNo;
    private final String cdkContent;
    private final double deductAmount;  // 现金点卡金额
    private final String cardTag;
    private final String cardTagStyle;
    /**
     * Stored as passed, with no range check, so a ratio and a fixed deductAmount can both be
     * present on one coupon.
     */
    private final double deductRatio;         // 抵扣折扣比例
    private final String deductionValue;      // 用于下单抵扣说明
    private final String reasonItems;
    private final String reasonType;
    private final String reasonSubtype;
    private final int isNewReceive;       // 是否是新领的

    /**
     * The parameter order differs from the field order: expireFlag comes fourth and couponStatus
     * fifth. Both are ints, so swapping them at a call site compiles silently and stores each
     * value in the other field.
     */
    public CouponsBO(int id, int type, int status, int expireFlag, int couponStatus, String title, String message, double startPoint, double point, double maxPoint, String currency, String startTime, String endTime, long startTimestamp, long endTimestamp, String areaCode, String cdkNo, String cdkContent, double deductAmount, String cardTag, String cardTagStyle, double deductRatio, String deductionValue, String reasonItems, String reasonType, String reasonSubtype, int isNewReceive) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.couponStatus = couponStatus;
        this.expireFlag = expireFlag;
        this.title = title;
        this.message = message;
        this.startPoint = startPoint;
        this.point = point;
        this.maxPoint = maxPoint;
        this.currency = currency;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.areaCode = areaCode;
        this.cdkNo = cdkNo;
        this.cdkContent = cdkContent;
        this.deductAmount = deductAmount;
        this.cardTag = cardTag;
        this.cardTagStyle = cardTagStyle;
        this.deductRatio = deductRatio;
        this.deductionValue = deductionValue;
        this.reasonItems = reasonItems;
        this.reasonType = reasonType;
        this.reasonSubtype = reasonSubtype;
        this.isNewReceive = isNewReceive;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public double getStartPoint() {
        return startPoint;
    }

    public double getPoint() {
        return point;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCdkNo() {
        return cdkNo;
    }

    public String getCdkContent() {
        return cdkContent;
    }

    public int getExpireFlag() {
        return expireFlag;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getDeductAmount() {
        return deductAmount;
    }

    public String getCardTag() {
        return cardTag;
    }

    public String getCardTagStyle() {
        return cardTagStyle;
    }

    public double getDeductRatio() {
        return deductRatio;
    }

    public double getMaxPoint() {
        return maxPoint;
    }

    public String getReasonItems() {
        return reasonItems;
    }

    public String getReasonType() {
        return reasonType;
    }

    public String getReasonSubtype() {
        return reasonSubtype;
    }

    /**
     * Returns the raw int flag unchanged; callers decide which values count as newly received.
     */
    public int getIsNewReceive() {
        return isNewReceive;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    /**
     * Together with setExpanded, lets a list keep each coupon's open or closed state across
     * rebinding, since the flag lives on the data object.
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
