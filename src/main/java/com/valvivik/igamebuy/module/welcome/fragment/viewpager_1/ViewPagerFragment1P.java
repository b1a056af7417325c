/*
 * Presenter for this page that passes its view to BaseMVPPresenter and leaves the start hook
 * empty, so it adds no behaviour of its own.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_1;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class ViewPagerFragment1P extends BaseMVPPresenter<ViewPagerFragment1C.V> implements  ViewPagerFragment1C.P{

    protected ViewPagerFragment1P(ViewPagerFragment1C.V view) {
        super(view);
    }


    @Override
    protected void start() {

    }
}
