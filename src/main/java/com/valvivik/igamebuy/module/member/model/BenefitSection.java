/*
 * Groups a list of coupon items under an id and a title, forming one section of a mixed list.
 */
package com.valvivik.igamebuy.module.member.model;

import java.util.List;

/**
 * 权益区域数据模型
 * 
 * 表示混合列表中的一个区域，包含一组相关的权益项
 */
public class BenefitSection {

    public String id;
    public String title;
    public List<CouponItem> items;
    
    public BenefitSection() {}
    
    public BenefitSection(String id, String title, List<CouponItem> items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

}
