/*
 * Supplies one MemberCardFragment per card to a ViewPager2, built from the card at that position
 * of the list passed in. The adapter keeps that list by reference, so refreshAllFragments can push
 * the list's current entries into card fragments that already exist in the activity's fragment
 * manager, matching each fragment to its position through its tag.
 */
package com.valvivik.igamebuy.module.member.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valvivik.igamebuy.module.member.fragment.MemberCardFragment;
import com.valvivik.igamebuy.module.member.model.MemberCardData;

import java.util.List;

/**
 * 会员卡片页面适配器
 */
public class MemberCardPagerAdapter extends FragmentStateAdapter {
    
    private static final String TAG = "MemberCardPagerAdapter";
    
    /**
     * The caller's list itself, not a copy; edits made to it before refreshAllFragments are what
     * that method delivers.
     */
    private final List<MemberCardData> cardDataList;
    private final FragmentActivity fragmentActivity;
    
    /**
     * 构造函数
     * @param fragmentActivity 父 Activity
     * @param cardDataList 卡片数据列表
     */
    public MemberCardPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<MemberCardData> cardDataList) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.cardDataList = cardDataList;
    }
    
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MemberCardData cardData = cardDataList.get(position);
        return MemberCardFragment.newInstance(cardData);
    }
    
    @Override
    public int getItemCount() {
        return cardDataList != null ? cardDataList.size() : 0;
    }
    
    /**
     * 刷新所有 Fragment
     */
    public void refreshAllFragments() {
        if (cardDataList != null && !cardDataList.isEmpty() && fragmentActivity != null) {
            // 遍历所有 Fragment 并更新数据
            List<Fragment> fragments = fragmentActivity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof MemberCardFragment) {
                    MemberCardFragment cardFragment = (MemberCardFragment) fragment;
                    // 尝试获取 Fragment 的位置并更新数据
                    String fragmentTag = fragment.getTag();
                    Log.d(TAG, "Fragment tag: " + fragmentTag);
                    // FragmentStateAdapter tags each page "f" plus its item id, which equals the
                    // position here because this class keeps the default getItemId; a tag of "f3"
                    // maps to card 3.
                    if (fragmentTag != null && fragmentTag.startsWith("f")) {
                        try {
                            int position = Integer.parseInt(fragmentTag.substring(1));
                            Log.d(TAG, "Parsed position: " + position);
                            Log.d(TAG, "CardDataList size: " + cardDataList.size());
                            // Tags for positions beyond the current list size, left from a longer
                            // list, are skipped.
                            if (position >= 0 && position < cardDataList.size()) {
                                cardFragment.updateCardData(cardDataList.get(position));
                                Log.d(TAG, "Updated fragment at position: " + position);
                            }
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "Failed to parse position from tag: " + fragmentTag, e);
                        }
                    }
                }
            }
        }
    }
}
