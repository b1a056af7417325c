/*
 * Empty view, model and presenter contracts; the view extends BaseMVPView.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_1;

import com.valvivik.igamebuy.base.BaseMVPView;

public class ViewPagerFragment1C {
    interface V extends BaseMVPView{

    }
    interface M{

    }
    interface P
    {

    }
}
