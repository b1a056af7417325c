/*
 * Presenter for the web screen whose start does nothing; all WebView work happens in
 * IGBInformationA.
 */
package com.valvivik.igamebuy.module.information;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBInformationP extends BaseMVPPresenter<IGBInformationC.View> implements IGBInformationC.Presenter {
    protected IGBInformationP(IGBInformationC.View view) {
        super(view);
    }

    @Override
    protected void start() {
    }

}
