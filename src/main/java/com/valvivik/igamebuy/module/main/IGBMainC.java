/*
 * Contract for the main screen: the view can open a category page, while model and presenter
 * declare nothing.
 */
package com.valvivik.igamebuy.module.main;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface IGBMainC {
    interface View extends BaseMVPView {

        void go2CategoryPage(int type, long categoryId);

    }

    interface Model {

    }

    interface Presenter {

    }
}
