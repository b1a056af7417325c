/*
 * Welcome screen activity that writes a first-open flag to shared preferences during data setup.
 * It then builds three page fragments in a fixed order, hosts them in a ViewPager with a page
 * indicator, and forwards each swipe offset to the fragments' rotation methods. The adapter and
 * the scroll listener share one fragment list: the adapter swaps in the instances the
 * FragmentManager actually attaches, and the listener casts entries by index.
 */
package com.valvivik.igamebuy.module.welcome.viewPager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb3ActivityWelcomeBinding;
import com.valvivik.igamebuy.module.welcome.fragment.viewpager_0.ViewPagerFragment0V;
import com.valvivik.igamebuy.module.welcome.fragment.viewpager_1.ViewPagerFragment1V;
import com.valvivik.igamebuy.module.welcome.fragment.viewpager_2.ViewPagerFragment2V;

import java.util.ArrayList;
import java.util.List;

public class IGBWelcomeViewPagerA extends BaseActivity<IGBWelcomeViewPagerP, Igb3ActivityWelcomeBinding> implements IGBWelcomeViewPagerC.V {
    /**
     * Position seen in the last onPageScrolled call. A callback whose position differs from it
     * only updates it, so animation resumes on the next frame with that same position.
     */
    private int index;
    /**
     * Pages in display order. Entries 0, 1 and 2 must keep the types the scroll listener casts
     * them to, or those casts throw ClassCastException.
     */
    private List<Fragment> mFragmentList;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IGBWelcomeViewPagerA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Stores "1" under the key is_first_open in a private preferences file of the same name.
        // apply writes to disk asynchronously and reports no failure.
        SharedPreferences.Editor editor = getSharedPreferences("is_first_open", MODE_PRIVATE).edit();
        editor.putString("is_first_open","1");
        editor.apply();
    }

    @Override
    protected void initView() {
        mFragmentList = new ArrayList<>();
        ViewPagerFragment0V viewPagerFragment0V = new ViewPagerFragment0V();
        ViewPagerFragment1V viewPagerFragment1V = new ViewPagerFragment1V();
        ViewPagerFragment2V viewPagerFragment2V = new ViewPagerFragment2V();
        mFragmentList.add(viewPagerFragment0V);
        mFragmentList.add(viewPagerFragment1V);
        mFragmentList.add(viewPagerFragment2V);

        index = 0;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // pages stay started.
        binding.idIgb3Viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Writes back the fragment the base adapter returns, which can be an instance the
                // FragmentManager already holds rather than the one built above. This keeps the
                // listener's animate calls aimed at the fragments actually on screen.
                mFragmentList.set(position, (Fragment) item);
                return item;
            }
        });
        binding.idIgb3Viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 2 is the last page, so it never drives animation. Swiping from 0 to 1 at
                // offset 0.25 rotates page 1 to 75 degrees and page 2 to -25. Swiping from 1 to 2
                // at offset 0.25 uses goAnimate2 instead and turns page 1 to -25.
                if (index == position&&position!=2) {
                    //向左的
                    ((ViewPagerFragment0V) mFragmentList.get(0)).goAnimate(positionOffset);
                    ((ViewPagerFragment2V) mFragmentList.get(2)).goAnimate(positionOffset);
                    // Page 1's image has two phases: goAnimate1 while leaving page 0, and
                    // goAnimate2 while leaving page 1 itself.
                    if (position==0){
                        ((ViewPagerFragment1V) mFragmentList.get(1)).goAnimate1(positionOffset);
                    }else if (position==1){
                        ((ViewPagerFragment1V) mFragmentList.get(1)).goAnimate2(positionOffset);
                    }
                } else {
                    //向右的
                    index = position;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binds the dot indicator to the pager after the adapter and listener are set, so it sees
        // all three pages.
        binding.indicator.setViewPager(binding.idIgb3Viewpager);
    }

    @Override
    protected Igb3ActivityWelcomeBinding getViewBinding() {
        return Igb3ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBWelcomeViewPagerP createPresenter() {
        return new IGBWelcomeViewPagerP(this);
    }
}
