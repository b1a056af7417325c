/*
 * Presenter for the main screen. It passes the view to the base class and does nothing when
 * started.
 */
package com.valvivik.igamebuy.module.main;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBMainP extends BaseMVPPresenter<IGBMainC.View> implements IGBMainC.Presenter {

    IGBMainP(IGBMainC.View view) {
        super(view);
    }

    @Override
    protected void start() {

    }

}
