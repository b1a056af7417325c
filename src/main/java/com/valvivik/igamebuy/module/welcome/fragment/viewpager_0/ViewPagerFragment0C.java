/*
 * Groups the empty view, presenter and model contracts for the first welcome page.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_0;

import com.valvivik.igamebuy.base.BaseMVPView;

public class ViewPagerFragment0C {
    interface V extends BaseMVPView {

    }

    interface P {

    }

    interface M {

    }

}
