/*
 * Mutable row model for the card dropdown; the adapter flips isSelected directly when a row is
 * tapped.
 */
package com.valvivik.igamebuy.module.ali_card_pay.bo;

public class DropItem {
    public int id;
    public String cardNo,url;
    public boolean isSelected;

    public DropItem(int id,String cardNo, String url,boolean isSelected) {
        this.id = id;
        this.cardNo = cardNo;
        this.url = url;
        this.isSelected = isSelected;
    }
}
