/*
 * Declares the presenter, model and view contracts for the main-mission screen. The presenter
 * takes user input and asks the model for RxJava Observables of areas, point rewards, pay data and
 * point info. It reports each outcome through a matching success and fail pair on the view. Types
 * differ between layers: the activity id is an int in the presenter's sgPointReward but a String
 * in getSGMAINPointInfo and in the model.
 */
package com.valvivik.igamebuy.module.goods.activity;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBGoodsMainMissionC {
    interface Presenter {
        void getAreaList();

        /**
         * The presenter takes a name argument that the model's sgPointReward has no parameter for.
         */
        void sgPointReward(int activeID, String areaKey, String mRoleID, ContactsInfo contactsInfo, String name);

        void sgUserPayData(String mRoleID, String areaCode);

        void getSGMAINPointInfo(String activeID, String areaCode, String mRoleID);
    }

    interface Model {
        Observable<AreaBean> getAreaList();

        Observable<CodeMessageBean> sgPointReward(String mActID, String areaCode, ContactsInfo contactsInfo, String mRoleID);

        Observable<UserPayDataBean> sgUserPayData(String mRoleID, String areaCode);

        Observable<SGActivityInfoGoodsBean> getSGPointInfo(String mActID, String areaCode);
    }

    interface View extends BaseMVPView {
        void getAreaSuccess(List<AreaBean.DataBean> mList);

        void getAreaFail(String msg);

        /**
         * The view receives two lists, while the model's getSGPointInfo emits one
         * SGActivityInfoGoodsBean.
         */
        void getSGMainListSuccess(List<MainMissionBO> mainMissionList, List<MainMissionSubBO> subMissionList);

        void getSGMainListFail(String msg);

        /**
         * Success passes only an int code, not the whole CodeMessageBean that the model emits.
         */
        void sgPointRewardSuccess(int code);

        void sgPointRewardFail(String msg);

        void getSGUserPayDataSuccess(List<UserPayDataBO> dataList);

        void getSGUserPayDataFail(String msg);
    }
}
