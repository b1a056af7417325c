/*
 * Shows the user's growth value records as up to three month groups and asks for more pages when
 * the user scrolls to the bottom. The presenter from createPresenter reports through
 * getListSuccess, getMoreListSuccess and getListFail, and the scroll listener starts each further
 * request. The adapter shares valueList, so every change is made in place and then notified.
 * isLoading is set before a request and cleared in all three callbacks, so only one extra page is
 * pending at a time.
 */
package com.valvivik.igamebuy.module.growth_value;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbGrowthValueLayoutBinding;
import com.valvivik.igamebuy.module.growth_value.adapter.GrowthValueAdapter;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class IGBGrowthValueA extends BaseActivity<IGBGrowthValueP, IgbGrowthValueLayoutBinding> implements IGBGrowthValueC.V {

    private int mMaxCount;
    private GrowthValueAdapter mAdapter;
    private boolean isLoading = false;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, IGBGrowthValueA.class));
    }

    /**
     * The adapter keeps this same ArrayList, which is why getListSuccess clears it instead of
     * assigning a new one.
     */
    private final ArrayList<GrowthValueBO> valueList = new ArrayList<>();

    @Override
    protected void initData() {
        mMaxCount = 0;
    }

    @Override
    protected void initView() {

        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_my_growth_value);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new GrowthValueAdapter(this, mMaxCount, valueList);
        binding.idGrowthValueList.setAdapter(mAdapter);
        binding.idGrowthValueList.setLayoutManager(layoutManager);
        binding.idGrowthValueList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A request goes out only while fewer than four groups are shown, none is pending,
                // and the list can no longer scroll down.
                if (valueList.size() < 4 && !isLoading) {
                    if (!recyclerView.canScrollVertically(1)) {  // 手指不能向上滑动了

                        /* 判断当前是否以及加载完所有数据（有数据总数的情况） */
                        int loaded = 0;
                        // Counts records across all groups: 40 loaded with mMaxCount 45 asks for
                        // more, while 45 loaded returns with no request.
                        for (GrowthValueBO bo : valueList) {
                            loaded += bo.valueList.size();
                        }
                        if (loaded >= mMaxCount) {
                            return;
                        }
                        // Set before the call so that further scroll events don't send a second
                        // request.
                        isLoading = true;
                        mPresenter.getMoreList();
                    }
                }
            }
        });

    }

    @Override
    protected IgbGrowthValueLayoutBinding getViewBinding() {
        return IgbGrowthValueLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBGrowthValueP createPresenter() {
        return new IGBGrowthValueP(this);
    }

    @Override
    public void getListSuccess(int maxCount, List<GrowthValueBO> list) {

        isLoading = false;
        mMaxCount = maxCount;
        mAdapter.setMaxCount(mMaxCount);
        valueList.clear();
        // Keeps at most the first three month groups of the first page.
        for (int i = 0; i < Math.min(3, list.size()); i++) {
            valueList.add(list.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreListSuccess(int maxCount, List<GrowthValueBO> list) {

        isLoading = false;
        mMaxCount = maxCount;
        mAdapter.setMaxCount(mMaxCount);

        // A group whose month is already shown gets its records appended, and new months are added
        // until three groups exist, then the loop stops. For example, with A and B shown and B, C,
        // D incoming, B's records join B, C is added and D is dropped.
        for (GrowthValueBO willAdd : list) {
            boolean isSameDate = false;
            for (GrowthValueBO old : valueList) {
                if (old.month.equals(willAdd.month)) {
                    old.valueList.addAll(willAdd.valueList);
                    isSameDate = true;
                    break;
                }
            }
            if (isSameDate) {
                continue;
            }
            if (valueList.size() < 3) {
                valueList.add(willAdd);
            } else {
                break;
            }
        }

        mAdapter.notifyDataSetChanged();

        // With three groups no more months can be added, so the footer is removed.
        if (valueList.size() >= 3) {
            mAdapter.hideFooter();
        }
    }

    @Override
    public void getListFail(String msg) {
        // A failed load lets the next page request go.
        isLoading = false;
        IGBToast.makeText(this, msg);
    }
}
