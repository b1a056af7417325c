/*
 * Builds the localized texts for payment-channel rows: the minimum-order notice and the
 * point-balance line.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.content.Context;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.order_payment.business_object.PayChannelBO;
import com.valvivik.igamebuy.utils.NumberUtils;

final class PayChannelTextFormatter {
    private PayChannelTextFormatter() {
    }

    /**
     * The threshold is cast to int, which truncates it, so 99.9 shows as 99.
     */
    static String formatLimit(Context context, PayChannelBO payChannelBO) {
        return context.getString(R.string.igb_order_amount_threshold_format,
                payChannelBO.name,
                NumberUtils.formatCurrencySign(payChannelBO.currency),
                (int) payChannelBO.orderAmountThreshold);
    }

    /**
     * A null balance is shown as an empty string instead of "null".
     */
    static String formatBalance(Context context, String balance) {
        return context.getString(R.string.igb_order_payment_entity_pay_channel_item_balance,
                balance == null ? "" : balance);
    }
}
