/*
 * Contract between the model, presenter and view of the giveaway screen. The model returns RxJava
 * Observables for the item list, the claim and the login check. The view receives each result
 * along with the flag it first passed to the presenter, so it can choose the next step.
 */
package com.valvivik.igamebuy.module.active_article;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveArticleBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBActiveArticleC {
    interface M {
        Observable<ListActiveArticleBean> getActiveArticleList(String keyword);

        /**
         * id is the selected item and json is the serialized form payload built by the view.
         */
        Observable<AwardCardBean> receiveAwardCard(long id, String json);

        Observable<CheckLoginBean> checkLogin();
    }

    interface P {
        void searchActiveArticle(String keyword);

        /**
         * flag is not interpreted here; it comes back in checkLoginSuccess.
         */
        void checkLogin(int flag);
    }

    interface V extends BaseMVPView {
        void requestLogin(String msg);

        void setRefreshing(boolean b);

        void getActiveItemSuccess(List<ListActiveArticleBean.DataBean> bean);

        void getActiveCardSuccess(String msg, int flag, AwardCardBean.DataBean data);

        void checkLoginSuccess(CheckLoginBean checkLoginBean, int flag);

        Context getContext();

        void getActiveItemFail();

        void getActiveItemFail(String msg);

        void getActiveCardFail(String msg);

        void checkLoginFail(String msg);

        void checkLoginFailMsg(String msg);
    }
}
