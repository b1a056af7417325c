/*
 * Serves a list of GoodsF pages to a GoodsViewPager and lets the first page be swapped for a new
 * fragment. replaceAFragment puts the new fragment at index 0 and notifies the pager. Because
 * getItemPosition returns POSITION_NONE and getItemId is the fragment's hash code, the pager drops
 * its current pages and looks the new fragment up under a new id instead of reusing the cached
 * one.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.view.GoodsViewPager;

import java.util.LinkedList;

public class IGBFragmentPagerAdapter extends FragmentPagerAdapter {
    private final LinkedList<GoodsF> fragmentList;
    private final GoodsViewPager viewPager;

    public IGBFragmentPagerAdapter(FragmentManager fm, LinkedList<GoodsF> fragmentList, GoodsViewPager viewPager) {
        super(fm);
        this.fragmentList = fragmentList;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Only index 0 is replaced, so the list must not be empty, or set(0) throws
     * IndexOutOfBoundsException.
     */
    public void replaceAFragment(GoodsF fragment) {
        fragmentList.set(0, fragment);
        notifyDataSetChanged();
    }

    public void recalculateViewPagerHeight() {
        // Asks the pager to measure and lay out again, e.g. after a page's content changed size.
        viewPager.requestLayout();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an already added fragment by this id, so a replacement
        // fragment gets a different id from the one it replaces.
        return fragmentList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on each notifyDataSetChanged, so all pages are rebuilt.
        return POSITION_NONE;
    }
}
