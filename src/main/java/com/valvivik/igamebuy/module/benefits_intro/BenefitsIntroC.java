/*
 * Contract for the benefits intro screen. M exposes the member benefits list request as an
 * Observable, P builds tabs from a benefit list passed in with a start position, and V receives
 * those tabs or an error message to show.
 */
package com.valvivik.igamebuy.module.benefits_intro;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.member_center.MemberBenefitsListBean;
import com.valvivik.igamebuy.module.benefits_intro.model.BenefitTab;
import com.valvivik.igamebuy.module.member.model.BenefitItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface BenefitsIntroC {
    interface M {
        Observable<MemberBenefitsListBean> memberBenefitsListApi();
    }

    interface P {
        void getBenefits(int position, ArrayList<BenefitItem> benefitList);
    }

    interface V extends BaseMVPView {
        void onGetBenefits(List<BenefitTab> benefits);

        void showError(String msg);
    }
}
