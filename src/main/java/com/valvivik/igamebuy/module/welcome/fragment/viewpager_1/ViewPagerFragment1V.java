/*
 * Welcome page fragment that inflates its own layout binding and builds its presenter with itself
 * as the view. It offers two rotation setters for its image, which the hosting pager calls while
 * the user swipes toward or away from this page.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb3FragmentWelcomeViewpager1Binding;

public class ViewPagerFragment1V extends BaseFragment<ViewPagerFragment1P, Igb3FragmentWelcomeViewpager1Binding> implements ViewPagerFragment1C.V{
    @Override
    protected Igb3FragmentWelcomeViewpager1Binding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Igb3FragmentWelcomeViewpager1Binding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected ViewPagerFragment1P createPresenter() {
        return new ViewPagerFragment1P(this);
    }

    @Override
    public void initView(View view) {

    }
    /**
     * Rotation falls linearly from 100 to 0 degrees as the offset goes from 0 to 1, so an offset
     * of 0.25 gives 75.
     */
    public void goAnimate1(float positionOffset) {
     // Does nothing while no binding exists, so scroll callbacks that arrive without a layout are
     // dropped.
     if(binding!=null){
         binding.imgWelcomeFragment1.setRotation(100-positionOffset*100);
     }

    }

    /**
     * Rotation runs from 0 to -100 degrees as the offset grows, so 0.25 gives -25 and the image
     * keeps turning past the upright pose where goAnimate1 ends.
     */
    public void goAnimate2(float positionOffset) {
        if (binding != null) {
            binding.imgWelcomeFragment1.setRotation(-100*positionOffset);
        }
    }
}
