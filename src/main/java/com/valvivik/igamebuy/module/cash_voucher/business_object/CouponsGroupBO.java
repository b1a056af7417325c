/*
 * Groups coupons under a code, name and image for a sectioned list, with its own expand flag for
 * the group header. The coupon count is stored as passed and is not taken from the list, so the
 * two can disagree. getCouponsBOList hands back the same list given to the constructor.
 */
package com.valvivik.igamebuy.module.cash_voucher.business_object;

import java.util.List;

public class CouponsGroupBO {
    private final String groupCode;
    private final String groupName;
    private final String groupImgUrl;
    /**
     * Independent of couponsBOList.size(); a caller may pass a count that differs from the list
     * length.
     */
    private final int couponsSize;
    private final List<CouponsBO> couponsBOList;
    private boolean isExpanded = false;   // 标记是否已经展开

    public CouponsGroupBO(String groupCode, String groupName, String groupImgUrl, int couponsSize, List<CouponsBO> couponsBOList) {
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.groupImgUrl = groupImgUrl;
        this.couponsSize = couponsSize;
        this.couponsBOList = couponsBOList;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupImgUrl() {
        return groupImgUrl;
    }

    public int getCouponsSize() {
        return couponsSize;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this group.
     */
    public List<CouponsBO> getCouponsBOList() {
        return couponsBOList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
