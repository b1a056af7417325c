/*
 * Presenter for GoodsF that has no behaviour of its own; start does nothing.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class GoodsP extends BaseMVPPresenter<GoodsC.V> implements GoodsC.P{

    /**
     * Package-private, so only code in this package, such as GoodsF.createPresenter, can create
     * it.
     */
    GoodsP(GoodsC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }

}
