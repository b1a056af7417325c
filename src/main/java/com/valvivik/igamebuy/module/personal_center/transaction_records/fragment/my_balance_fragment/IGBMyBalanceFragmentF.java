/*
 * Shows the user's balance above two tabbed pages, one for recharge records and one for balance
 * transaction records. Buttons open the recharge screen and a help page. The balance comes from
 * the presenter's login check, whose result also updates the stored default area. Failures show a
 * toast.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbMyBalanceFragmentBinding;
import com.valvivik.igamebuy.module.help_information.IGBHelpA;
import com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.balance_fragment.BalanceTransactionRecordsF;
import com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.recharge_record.IGBRechargeRecordF;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;

import java.util.LinkedList;

public class IGBMyBalanceFragmentF extends BaseFragment<IGBMyBalanceFragmentP, IgbMyBalanceFragmentBinding> implements IGBMyBalanceFragmentC.V {
    private LinkedList<Fragment> mFragmentList;
    private String balance;

    @Override
    public void initView(View view) {
        mFragmentList = new LinkedList<>();
        mFragmentList.add(new IGBRechargeRecordF());
        mFragmentList.add(new BalanceTransactionRecordsF());

        binding.idTabLayout.setupWithViewPager(binding.idViewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. Pages come
        // from mFragmentList by position, so its order must match the tab titles set below.
        binding.idViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        binding.idViewPager.setCurrentItem(0);
        // The titles are set after the adapter is attached because the linked TabLayout builds its
        // tabs from the adapter's pages. Index 0 is the recharge list and index 1 the balance
        // list.
        binding.idTabLayout.getTabAt(0).setText(R.string.igb_transaction_recharge);
        binding.idTabLayout.getTabAt(1).setText(R.string.igb_transaction_balance_records);

        binding.idIgbMyBalanceRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeA.launch(requireActivity());

            }
        });
        binding.idIgbMyBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IGBHelpA.startActivity(requireActivity(),"18752");

            }
        });
    }

    @Override
    protected IgbMyBalanceFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMyBalanceFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected IGBMyBalanceFragmentP createPresenter() {
        return new IGBMyBalanceFragmentP(this);
    }


    @Override
    public void getCheckLoginSuccess(CheckLoginBean checkLoginBean) {
        ChooseAreaUtil.updateSpChooseArea(getContext(),checkLoginBean.choose_default_area);

        // left_amount is parsed as a double and truncated toward zero, so "12.75" shows as 12. A
        // value that doesn't parse throws NumberFormatException.
        balance = String.format("%d", (int) Double.parseDouble(checkLoginBean.left_amount));
        binding.idIgbMyBalanceCount.setText(balance);
    }

    @Override
    public void getCheckLoginFail(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }
}
