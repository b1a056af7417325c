/*
 * Holds four int counters and a long userid, with no code or message fields.
 */
package com.valvivik.igamebuy.bean.personal_center;

public class MyCountListBean {
    public int msg_not_read;
    public int order_wait_pay;
    public int order_wait_send;
    public int shop_card_num;
    public long userid;
}
