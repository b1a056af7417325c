/*
 * Empty view, model and presenter contracts; the view extends BaseMVPView.
 */
package com.valvivik.igamebuy.module.welcome.viewPager;

import com.valvivik.igamebuy.base.BaseMVPView;

public class IGBWelcomeViewPagerC {
    interface V extends BaseMVPView {
        
    }
    interface M{

    }
    interface P
    {

    }
}
