/*
 * Builds a GoodsF_Wallet and stores the goods list, tab type and wallet-area flag in its arguments
 * for GoodsF.initView to read. When the flag is true, that fragment hides the list and shows the
 * unsupported-area tip.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import android.os.Bundle;

import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;

import java.util.ArrayList;

public class GoodsF_Wallet extends GoodsF {
    public static GoodsF newInstance(ArrayList<Igb2GoodInfoBO> list, int type) {
        // Defaults the flag to false, so the list is shown.
        return newInstance(list, type, false);
    }

    public static GoodsF newInstance(ArrayList<Igb2GoodInfoBO> list,
                                     int type,
                                     boolean walletAreaUnsupported) {
        GoodsF goodsF = new GoodsF_Wallet();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(GoodsF.GOODS_LIST, list);
        bundle.putInt(GoodsF.TYPE, type);
        bundle.putBoolean(GoodsF.WALLET_AREA_UNSUPPORTED, walletAreaUnsupported);
        goodsF.setArguments(bundle);
        return goodsF;
    }

}
