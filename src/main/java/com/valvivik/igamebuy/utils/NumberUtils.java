/*
 * Passes an amount string straight to CurrencyManager.formatCurrencySign and returns its result.
 */
package com.valvivik.igamebuy.utils;

public class NumberUtils {

    public static String formatCurrencySign(String money) {
        return CurrencyManager.formatCurrencySign(money);
    }

}
