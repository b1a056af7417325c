/*
 * Shows transaction records as a two-page ViewPager, the balance page and the IG-currency page,
 * under a single toolbar title. launch puts the start page index into the intent. initData builds
 * the fragment list, and initView reads it for the pager adapter and the start page, so initData
 * has to run first. Activity results are passed on to the IG-currency fragment.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbTransactionBinding;
import com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment.IGBMyBalanceFragmentF;
import com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment.IGBMyIgCurrencyFragmentF;

import java.util.LinkedList;

/*
* 交易记录
* */
public class IGBTransactionRecordsA extends BaseActivity<IGBTransactionRecordsP, IgbTransactionBinding> implements IGBTransactionRecordsC.View {
    private static final String PAGE_INDEX = "page_index";
    /**
     * These indexes match the order in which initData adds the fragments.
     */
    public static final int INDEX_BALANCE = 0;
    public static final int INDEX_IG_CURRENCY = 1;
    /**
     * The same fragment instances are kept here for the activity's life, so onActivityResult can
     * reach them by index.
     */
    private LinkedList<Fragment> fragmentLinkedList;

    public static void launch(Context context, int index) {
        Intent intent = new Intent(context, IGBTransactionRecordsA.class);
        intent.putExtra(PAGE_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        fragmentLinkedList = new LinkedList<>();
        fragmentLinkedList.add(new IGBMyBalanceFragmentF());
        fragmentLinkedList.add(new IGBMyIgCurrencyFragmentF());
    }

    @Override
    protected void initView() {
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_mine_transaction_detail);
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other page is held at STARTED.
        binding.idTransactionViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the stored instance instead of building a new one; the pager calls this
                // only when it has no fragment for that position yet.
                return fragmentLinkedList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentLinkedList.size();
            }
        });

        // With no index in the intent the balance page (0) opens; ViewPager clamps an out-of-range
        // index to a valid page.
        binding.idTransactionViewpager.setCurrentItem(getIntent().getIntExtra(PAGE_INDEX, 0));
        binding.idTransactionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page sets the same title, so switching pages leaves the toolbar unchanged.
                if (getToolbarTitle() != null) {
                    getToolbarTitle().setText(R.string.igb_mine_transaction_detail);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected IgbTransactionBinding getViewBinding() {
        return IgbTransactionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBTransactionRecordsP createPresenter() {
        return new IGBTransactionRecordsP(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The IG-currency page starts the login screen from this activity (request code 1), so
        // its result is handed on to that page.
        fragmentLinkedList.get(1).onActivityResult(requestCode, resultCode, data);
    }

}
