/*
 * Presenter for the first welcome page. It is bound to its view through the base class, and its
 * start does nothing.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_0;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class ViewPagerFragment0P extends BaseMVPPresenter<ViewPagerFragment0C.V> implements ViewPagerFragment0C.P {
    protected ViewPagerFragment0P(ViewPagerFragment0C.V view) {
        super(view);
    }

    @Override
    protected void start() {
    }
}
