/*
 * Behaves exactly like BaseGoodsAdapter; its constructor passes the context, the goods list and
 * the click listener straight through.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;

import java.util.List;

/**
 * Class: 商品详情-Game对应的商品适配器
 */
public class SupportedGamesAdapter extends BaseGoodsAdapter {

    public SupportedGamesAdapter(Context context, List<BaseGoodsBean> list, OnItemClickedListener onItemClickedListener) {
        super(context, list, onItemClickedListener);
    }
}
