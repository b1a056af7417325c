/*
 * Shows the member rules screen: it sets the toolbar title from a string resource and creates a
 * MemberDescriptionsP bound to itself. When the presenter calls setContent, it places a
 * BenefitIntroFragment built from that value into the frame container. Messages from the presenter
 * are shown through IGBToast.
 */
package com.valvivik.igamebuy.module.member_descriptIons;

import android.content.Context;
import android.content.Intent;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.ActivityMemberDescriptionsBinding;
import com.valvivik.igamebuy.module.benefits_intro.fragment.BenefitIntroFragment;
import com.valvivik.igamebuy.utils.IGBToast;

/**
 * 会员权益说明activity
 */
public class MemberDescriptionsA extends BaseActivity<MemberDescriptionsP, ActivityMemberDescriptionsBinding> implements MemberDescriptionsC.V {

    /**
     * Starts the screen with no extras, because the presenter fetches the content itself.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, MemberDescriptionsA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setToolBarTitle(getString(R.string.igb_rule));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityMemberDescriptionsBinding getViewBinding() {
        return ActivityMemberDescriptionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MemberDescriptionsP createPresenter() {
        return new MemberDescriptionsP(this);
    }

    @Override
    public void showToast(String message) {
        IGBToast.makeText(this, message);
    }

    @Override
    public void setContent(String contentURL) {
        // Only the third argument is given; the first two are passed as null.
        BenefitIntroFragment fragment = BenefitIntroFragment.newInstance(null, null, contentURL);
        // replace removes any fragment already in the container, so a repeated setContent still
        // leaves one fragment. commitAllowingStateLoss lets a late callback commit even after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_member_descriptions, fragment).commitAllowingStateLoss();
    }
}
