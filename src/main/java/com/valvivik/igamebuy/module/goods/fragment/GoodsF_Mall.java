/*
 * Builds a GoodsF_Mall and stores the goods list and tab type in its arguments for
 * GoodsF.initView. The wallet-area flag is never set, so the list is always shown.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import android.os.Bundle;

import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;

import java.util.ArrayList;

public class GoodsF_Mall extends GoodsF {
    public static GoodsF newInstance(ArrayList<Igb2GoodInfoBO> list, int type) {
        GoodsF goodsF = new GoodsF_Mall();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(GoodsF.GOODS_LIST, list);
        bundle.putInt(GoodsF.TYPE, type);
        goodsF.setArguments(bundle);
        return goodsF;
    }

}
