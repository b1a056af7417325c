/*
 * Adapts fragments to a ViewPager through FragmentPagerAdapter; the page count that getCount
 * returns bounds the indexes at which getItem is asked for a fragment.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class IGBTransactionViewPagerAdapter extends FragmentPagerAdapter {
    public IGBTransactionViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int i) {
        return null;
    }
}
