/*
 * Goods list adapter that adds nothing to BaseGoodsAdapter; it passes its context, goods and click
 * listener straight to the base constructor.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

public class MainGoodsAdapter extends BaseGoodsAdapter {
    public MainGoodsAdapter(Context mContext, List<BaseGoodsBean> mList, OnItemClickedListener onItemClickedListener) {
        super(mContext, mList, onItemClickedListener);
    }
}
