/*
 * Presenter for this page that hands its view to BaseMVPPresenter and keeps an empty start hook,
 * adding no logic.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_2;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class ViewPagerFragment2P extends BaseMVPPresenter<ViewPagerFragment2C.V> implements ViewPagerFragment2C.P{

    protected ViewPagerFragment2P(ViewPagerFragment2C.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
