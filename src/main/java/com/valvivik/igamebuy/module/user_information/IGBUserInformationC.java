/*
 * Declares the view, model and presenter roles for the user information screen. Each presenter
 * request (avatar list, nickname, profile update, login check, industry list) answers the view
 * through a success and fail pair on V. M returns RxJava Observables of response beans, while V
 * receives business objects such as PicBO, NickNameBO and IndustryBO. So the beans are converted
 * somewhere between the two.
 */
package com.valvivik.igamebuy.module.user_information;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.member.MemberNickNameBean;
import com.valvivik.igamebuy.bean.member.MemberPicBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ModifyUserInfoBean;
import com.valvivik.igamebuy.bean.personal_center.UserInformationBean;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.user_information.business_object.IndustryBO;
import com.valvivik.igamebuy.module.user_information.business_object.NickNameBO;
import com.valvivik.igamebuy.module.user_information.business_object.PicBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBUserInformationC {

    interface V extends BaseMVPView {

        void getUserPicListSuccess(List<PicBO> listData);

        void getUserPicListFail(String message);

        void getNickNameSuccess(NickNameBO nickNameBO);

        void getNickNameFail(String message);

        void modifyDataSuccess(String message);

        void modifyDataFail(String message);

        /**
         * Carries the stored account that seeds the form.
         */
        void checkLoginSuccess(CheckLoginBean bean);

        void checkLoginFail(String message);

        void getIndustrySuccess(List<IndustryBO> listData);

        void getIndustryFail(String message);
    }

    interface M {

        Observable<MemberPicBean> getUserPicList();

        Observable<MemberNickNameBean> getMemberNickName();

        /**
         * Takes the same IGBAccountData the view assembles on confirm.
         */
        Observable<ModifyUserInfoBean> modifyData(IGBAccountData data);

        Observable<CheckLoginBean> checkLogin();

        Observable<UserInformationBean> getIndustry();
    }

    interface P {

        void getUserPicList();

        void getNickName();

        void modifyData(IGBAccountData data);

        /**
         * The view's checkLoginSuccess then issues getUserPicList and getIndustry, so this call
         * starts loading the whole screen.
         */
        void checkLogin();
        
        void getIndustry();
    }

}
