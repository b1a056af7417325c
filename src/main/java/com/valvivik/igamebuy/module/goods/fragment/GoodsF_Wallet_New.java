/*
 * Builds a GoodsF_Wallet_New in the same way as GoodsF_Wallet, storing the goods list, tab type
 * and wallet-area flag in the arguments. GoodsF.initView uses the flag to choose between the list
 * and the unsupported-area tip.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import android.os.Bundle;

import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;

import java.util.ArrayList;

public class GoodsF_Wallet_New extends GoodsF {
    public static GoodsF newInstance(ArrayList<Igb2GoodInfoBO> list, int type) {
        // Defaults the flag to false, so the list is shown.
        return newInstance(list, type, false);
    }

    public static GoodsF newInstance(ArrayList<Igb2GoodInfoBO> list,
                                     int type,
                                     boolean walletAreaUnsupported) {
        GoodsF goodsF = new GoodsF_Wallet_New();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(GoodsF.GOODS_LIST, list);
        bundle.putInt(GoodsF.TYPE, type);
        bundle.putBoolean(GoodsF.WALLET_AREA_UNSUPPORTED, walletAreaUnsupported);
        goodsF.setArguments(bundle);
        return goodsF;
    }

}
