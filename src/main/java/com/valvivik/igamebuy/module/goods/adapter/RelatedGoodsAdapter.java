/*
 * Adds nothing to BaseGoodsAdapter: binding, item count and click handling come from the base
 * class, and the constructor only forwards context, list and listener.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

/**
 * Class: 商品详情- Related Goods适配器
 */
public class RelatedGoodsAdapter extends BaseGoodsAdapter {

    public RelatedGoodsAdapter(Context context, List<BaseGoodsBean> list, OnItemClickedListener onItemClickedListener) {
        super(context, list, onItemClickedListener);
    }
}
