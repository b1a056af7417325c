/*
 * Presenter that turns the BenefitItem list passed to the screen into BenefitTab objects and hands
 * them straight back to the view. It works on the same thread and makes no network call.
 */
package com.valvivik.igamebuy.module.benefits_intro;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.module.benefits_intro.model.BenefitTab;
import com.valvivik.igamebuy.module.member.model.BenefitItem;

import java.util.ArrayList;
import java.util.List;

public class BenefitsIntroP extends BaseMVPPresenter<BenefitsIntroC.V> implements BenefitsIntroC.P {
    private static final String TAG = BenefitsIntroP.class.getSimpleName();

    protected BenefitsIntroP(BenefitsIntroC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }

    @Override
    public void getBenefits(int position, ArrayList<BenefitItem> benefitList) {
        List<BenefitTab> tabs = new ArrayList<>();
        for (BenefitItem item : benefitList) {
            // The id is turned into a string by concatenation, for example 12 becomes "12", and
            // the description becomes the tab's HTML body.
            tabs.add(new BenefitTab(item.getId() + "", item.getName(), item.getDescription()));
        }
        mView.onGetBenefits(tabs);
    }

}
