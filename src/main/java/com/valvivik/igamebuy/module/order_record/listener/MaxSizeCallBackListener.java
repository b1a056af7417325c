/*
 * Callback interface that hands an implementer a count and a maximum height.
 */
package com.valvivik.igamebuy.module.order_record.listener;

public interface MaxSizeCallBackListener {

    void onCallBack(int count, int maxHeight);
}
