/*
 * Fragment for the first welcome pager page. It inflates its view binding, creates its presenter,
 * and exposes goAnimate so that a caller can rotate the page image by a position ratio.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.databinding.Igb3FragmentWelcomeViewpager0Binding;

public class ViewPagerFragment0V extends BaseFragment<ViewPagerFragment0P, Igb3FragmentWelcomeViewpager0Binding> implements ViewPagerFragment0C.V {
    public ViewPagerFragment0V() {
    }

    @Override
    protected Igb3FragmentWelcomeViewpager0Binding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return Igb3FragmentWelcomeViewpager0Binding.inflate(inflater, container, false);
    }

    @Override
    protected ViewPagerFragment0P createPresenter() {
        return new ViewPagerFragment0P(this);
    }

    @Override
    public void initView(View view) {
    }

    public void goAnimate(float positionRatio) {
        if (binding != null) {
            // Rotation is linear in the ratio: 0 gives 0 degrees, 0.5 gives -50, and 1 gives -100.
            // The null check makes calls while no binding exists do nothing.
            binding.imgWelcomeFragment0.setRotation(positionRatio * -100.0F);
        }
    }
}
