/*
 * Declares one callback that reports a delivery change by its integer id.
 */
package com.valvivik.igamebuy.module.order_payment_entity.listener;

public interface OnFragmentInteractionListener {
    void onDeliveryChange(int id);
}
