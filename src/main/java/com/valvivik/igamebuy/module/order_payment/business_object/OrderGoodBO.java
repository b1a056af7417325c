/*
 * Mutable holder for one good in an order; the constructor assigns its public fields and callers
 * read them directly. OrderDetailGoodsAdapter shows title, description, count, image, currency,
 * price and ig, and shows a role-info link only when roleInfo is non-empty.
 */
package com.valvivik.igamebuy.module.order_payment.business_object;

import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;

import java.util.List;

public class OrderGoodBO {
    public String id;
    public String title;
    public String description;
    public String roleInfo;
    public int count;
    public String imgUrl;
    public String currency;
    /**
     * Price and ig stay as strings here and are converted to doubles only when a row is displayed.
     */
    public String price;
    public String ig;
    public int goodsType;
    public List<String> list;
    public List<GameInfoSettingBO> boList;

    public OrderGoodBO(String id, String title, String description, String roleInfo,
                       int count, String imgUrl, String currency, String price,
                       String ig, int goodsType, List<String> list, List<GameInfoSettingBO> boList) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.roleInfo = roleInfo;
        this.count = count;
        this.imgUrl = imgUrl;
        this.currency = currency;
        this.price = price;
        this.ig = ig;
        this.goodsType = goodsType;
        this.list = list;
        this.boList = boList;
    }

    /**
     * Debug text only; it leaves out id and boList.
     */
    @Override
    public String toString() {
        return "OrderGoodBO{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", roleInfo='" + roleInfo + '\'' +
                ", count=" + count +
                ", imgUrl='" + imgUrl + '\'' +
                ", currency='" + currency + '\'' +
                ", price='" + price + '\'' +
                ", ig='" + ig + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", ig='" + list + '\'' +
                '}';
    }
}
