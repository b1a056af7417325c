/*
 * Decides from one cart row whether its quantity may be raised, as a stateless static check.
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;

/**
 * 购物车数量能否增加：无限购信息或 max_num 为负（不限上限）时可继续加；
 * can_buy_num == 0 时禁止加。
 */
public final class CartItemQuantityPolicy {
    private CartItemQuantityPolicy() {
    }

    /**
     * Returns false for a null bean or a cart_mode other than 1, and true when there is no limit
     * info. It returns false once goods_count reaches a non-negative max_num (e.g. 5 of 5).
     * Otherwise it returns true unless can_buy_num is exactly 0, so a negative can_buy_num still
     * allows the increase.
     */
    public static boolean canIncrease(ShopCarListBean.DataBean bean) {
        if (bean == null || bean.cart_mode != 1) {
            return false;
        }
        if (bean.item_limit_info == null) {
            return true;
        }
        if (bean.item_limit_info.max_num >= 0 && bean.goods_count >= bean.item_limit_info.max_num) {
            return false;
        }
        return bean.item_limit_info.can_buy_num != 0;
    }
}
