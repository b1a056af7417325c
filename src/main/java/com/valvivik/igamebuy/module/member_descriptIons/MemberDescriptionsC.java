/*
 * Declares the view, model and presenter contracts of the member rules screen: the model returns
 * the rules as an Observable, and the view shows either content or a toast.
 */
package com.valvivik.igamebuy.module.member_descriptIons;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.member.DescriptionsBean;

import io.reactivex.Observable;

/**
 * 会员说明
 */
public interface MemberDescriptionsC {
    interface V extends BaseMVPView{
        void showToast(String msg);//提示

        void setContent(String content);//展示文案
    }

    interface M {
        Observable<DescriptionsBean> getMemberRules();
    }

    interface P {
    }
}
