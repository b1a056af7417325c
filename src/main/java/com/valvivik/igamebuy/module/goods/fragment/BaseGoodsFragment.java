/*
 * Base for goods fragments that keeps a single optional ActionListener, set through setListener,
 * which receives a clicked item's position. mActionListener stays null until setListener is
 * called, so subclasses must check it before use.
 */
package com.valvivik.igamebuy.module.goods.fragment;

import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.base.BaseMVPPresenter;

public abstract class BaseGoodsFragment<T extends BaseMVPPresenter, VB extends ViewBinding> extends BaseFragment<T, VB> {
    protected ActionListener mActionListener;
    public void setListener(ActionListener listener){
        mActionListener = listener;
    }
    public interface ActionListener{
        void onClickItem(int position);
    }
}
