/*
 * Presenter bound to the fragment through FailOrderC.V; its start method does nothing, so it adds
 * no behaviour.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.fail_order;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class FailOrderP extends BaseMVPPresenter<FailOrderC.V> implements FailOrderC.P
{
    protected FailOrderP(FailOrderC.V v)
    {
        super(v);
    }

    @Override
    protected void start()
    {

    }
}
