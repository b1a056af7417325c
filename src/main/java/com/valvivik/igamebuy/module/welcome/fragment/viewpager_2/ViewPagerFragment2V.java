/*
 * Welcome page fragment that inflates its binding and creates its presenter. It wires a button
 * that leaves the welcome flow for the main activity, and it exposes a rotation setter that the
 * hosting pager drives during swipes.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb3FragmentWelcomeViewpager2Binding;
import com.valvivik.igamebuy.module.main.IGBMainA;

public class ViewPagerFragment2V extends BaseFragment<ViewPagerFragment2P, Igb3FragmentWelcomeViewpager2Binding> implements ViewPagerFragment2C.V{
    @Override
    protected Igb3FragmentWelcomeViewpager2Binding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Igb3FragmentWelcomeViewpager2Binding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected ViewPagerFragment2P createPresenter() {
        return new ViewPagerFragment2P(this);
    }

    @Override
    public void initView(View view) {
        binding.idIgb3ExperienceNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the main activity, then finishes the host so that Back does not return to
                // the welcome pager. Calling overridePendingTransition(0,0) right after finish
                // suppresses the exit animation.
                IGBMainA.startActivity(getActivity());
                getActivity().finish();
                getActivity().overridePendingTransition(0,0);
            }
        });
    }

    /**
     * Rotation goes from 0 to -100 degrees as the offset rises, so an offset of 0.5 sets -50.
     */
    public void goAnimate(float positionOffset) {
     if(binding!=null){
         binding.imgWelcomeFragment2.setRotation(-100*positionOffset);
     }

    }
}
