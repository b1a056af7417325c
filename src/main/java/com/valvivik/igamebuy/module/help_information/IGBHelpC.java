/*
 * Contracts for the help screen: the view supplies the article id and receives success or failure,
 * and the model returns the article as an Observable of NewsContentBean.
 */
package com.valvivik.igamebuy.module.help_information;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.NewsContentBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBHelpC {

    interface V extends BaseMVPView {

        String getArid();

        void getNewsContentSuccess(List<NewsContentBean.DataBean> dataBean);

        void getNewsContentFail(String message);
    }

    interface M {

        Observable<NewsContentBean> getNewsContent(String arid);

    }

    interface P {


    }
}
