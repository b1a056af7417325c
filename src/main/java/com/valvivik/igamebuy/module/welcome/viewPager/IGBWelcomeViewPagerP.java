/*
 * Presenter for the welcome activity that forwards its view to BaseMVPPresenter and keeps an empty
 * start hook, adding no logic.
 */
package com.valvivik.igamebuy.module.welcome.viewPager;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBWelcomeViewPagerP extends BaseMVPPresenter<IGBWelcomeViewPagerC.V> implements IGBWelcomeViewPagerC.P{

    protected IGBWelcomeViewPagerP(IGBWelcomeViewPagerC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
