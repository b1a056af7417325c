/*
 * A ViewPager whose height follows the current page's fragment view instead of the usual measure.
 * After the normal measure it re-measures that view with the same specs and keeps the pager's
 * width with the view's height.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class GoodsViewPager extends ViewPager {
    public GoodsViewPager(Context context) {
        super(context);
    }

    public GoodsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 只计算显示Fragment的高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int currentItem = getCurrentItem();
        if (getAdapter() != null && getAdapter().getCount() > currentItem) {
            // Cast requires the adapter to be a FragmentPagerAdapter.
            Fragment fragmentView = ((FragmentPagerAdapter) getAdapter()).getItem(currentItem);
            // Until the fragment's view is created, the default measure stands.
            if (fragmentView.getView() == null) {
                return;
            }
            // With a wrap_content height spec the page view reports its natural height.
            fragmentView.getView().measure(widthMeasureSpec, heightMeasureSpec);
            int mScreenHeight = fragmentView.getView().getMeasuredHeight();
            setMeasuredDimension(this.getMeasuredWidth(), mScreenHeight);
        }
    }
}
