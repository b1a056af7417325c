/*
 * Groups three nested interfaces for this package's screen: V only inherits BaseMVPView, while P
 * and M declare nothing.
 */
package com.valvivik.igamebuy.module.order_detail.fragment.fail_order;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface FailOrderC
{
    interface V extends BaseMVPView
    {

    }

    interface P
    {

    }

    interface M
    {

    }
}
