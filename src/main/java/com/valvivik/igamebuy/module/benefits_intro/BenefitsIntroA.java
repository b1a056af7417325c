/*
 * Screen that shows one tab per member benefit, each tab holding a page that renders that
 * benefit's HTML description. The benefit list and the starting index arrive as intent extras
 * written by launch. initData reads them before initView builds the pager, and initView then asks
 * the presenter to turn the list into tabs. The presenter calls back onGetBenefits synchronously,
 * which fills the shared tabs list, refreshes the adapter, binds tab titles and jumps to the
 * requested page. showError shows failures as a long toast.
 */
package com.valvivik.igamebuy.module.benefits_intro;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.ActivityBenefitsIntroBinding;
import com.valvivik.igamebuy.module.benefits_intro.fragment.BenefitIntroFragment;
import com.valvivik.igamebuy.module.benefits_intro.model.BenefitTab;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class BenefitsIntroA extends BaseActivity<BenefitsIntroP, ActivityBenefitsIntroBinding> implements BenefitsIntroC.V {
    private static final String EXTRA_BENEFIT_POSITION = "extra_benefit_position";
    private static final String EXTRA_BENEFIT_LIST = "extra_benefit_list";
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private List<BenefitTab> tabs;
    private FragmentStateAdapter adapter;
    private int position;
    private ArrayList<BenefitItem> benefitList;


    /**
     * The list is cast to ArrayList before it is put into the intent, so callers must pass an
     * ArrayList of Parcelable BenefitItem objects, or the cast throws ClassCastException.
     */
    public static void launch(Context context, int benefitPosition, List<BenefitItem> benefitList) {
        Intent intent = new Intent(context, BenefitsIntroA.class);
        intent.putExtra(EXTRA_BENEFIT_POSITION, benefitPosition);
        intent.putParcelableArrayListExtra(EXTRA_BENEFIT_LIST, (ArrayList<? extends Parcelable>) benefitList);
        context.startActivity(intent);
    }

    @Override
    protected BenefitsIntroP createPresenter() {
        return new BenefitsIntroP(this);
    }

    @Override
    protected ActivityBenefitsIntroBinding getViewBinding() {
        return ActivityBenefitsIntroBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        tabs = new ArrayList<>();
        // If no position extra was passed, the screen starts on the first tab (index 0).
        position = getIntent().getIntExtra(EXTRA_BENEFIT_POSITION, 0);
        benefitList = getIntent().getParcelableArrayListExtra(EXTRA_BENEFIT_LIST);
    }

    @Override
    protected void initView() {
        setToolBarTitle(getString(R.string.igb_benefit_intro));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // The adapter reads the tabs field each time it is asked for a page or a count, so it
        // shows nothing until onGetBenefits fills that list and notifies it.
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                BenefitTab tab = tabs.get(position);
                return BenefitIntroFragment.newInstance(tab.id, tab.title, tab.html);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        };
        // This keeps one page on each side of the current page created, so swiping to a
        // neighbouring tab does not wait for its WebView to build.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        getPresenter().getBenefits(position, benefitList);
    }

    @Override
    public void onGetBenefits(List<BenefitTab> benefits) {
        // The list is replaced in place because the adapter reads this same list object.
        tabs.clear();
        tabs.addAll(benefits);
        adapter.notifyDataSetChanged();
        // The mediator is attached only after the tabs exist, so each tab gets its title from the
        // BenefitTab at the same index.
        new TabLayoutMediator(tabLayout, viewPager, (tab, pos) -> tab.setText(tabs.get(pos).title)).attach();
        TabLayoutUtil.disableTabTooltipWithListener(tabLayout);
        // false jumps straight to the requested tab without a scroll animation. For example,
        // launch(ctx, 2, list) opens with the third benefit showing.
        viewPager.setCurrentItem(this.position, false);
    }

    @Override
    public void showError(String msg) {
        IGBToast.makeLongText(this, msg);
    }

}
