/*
 * Supplies the member benefits list as an RxJava Observable, taken from the member service that
 * ServiceBuild provides.
 */
package com.valvivik.igamebuy.module.benefits_intro;

import com.valvivik.igamebuy.bean.member_center.MemberBenefitsListBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class BenefitsIntroM implements BenefitsIntroC.M {
    @Override
    public Observable<MemberBenefitsListBean> memberBenefitsListApi() {
        return ServiceBuild.getMemberService().memberBenefitsListApi();
    }
}
