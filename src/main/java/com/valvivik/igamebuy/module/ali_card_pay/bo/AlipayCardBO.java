/*
 * Copies one card entry from the card list response into immutable fields, renaming the snake_case
 * response fields and keeping the card token with the display data.
 */
package com.valvivik.igamebuy.module.ali_card_pay.bo;

import com.valvivik.igamebuy.bean.order_and_pay.AlipayCardListBean;

public class AlipayCardBO {
    public final int id;
    public final String cardNo, token, holderName, picUrl;

    public AlipayCardBO(AlipayCardListBean.DataBean bean) {
        id = bean.id;
        cardNo = bean.card_no;
        token = bean.card_token;
        holderName = bean.cardholder_name;
        picUrl = bean.picture_url;
    }
}
