/*
 * Empty view, model and presenter contracts; the view extends BaseMVPView.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_2;

import com.valvivik.igamebuy.base.BaseMVPView;

public class ViewPagerFragment2C {
    interface V extends BaseMVPView {
        
    }
    interface M{

    }
    interface P
    {

    }
}
