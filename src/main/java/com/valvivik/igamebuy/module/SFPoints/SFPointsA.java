/*
 * Lets the user search for service points inside the region and district passed through launch. It
 * loads further pages as the list reaches the bottom and returns the tapped point to the calling
 * fragment as an activity result. Text from the search box goes to the presenter, which answers
 * through searchSuccess, getMoreDataSuccess or showToast. isLoading is set before each request and
 * cleared in each of those callbacks, so scrolling starts no page request while one is pending.
 * The text waits in mPendingQuery until its search succeeds and only then becomes mQuery, which
 * paging uses.
 */
package com.valvivik.igamebuy.module.SFPoints;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.ActivitySfpointsBinding;
import com.valvivik.igamebuy.module.SFPoints.adapter.SFPointsAdapter;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class SFPointsA extends BaseActivity<SFPointsP, ActivitySfpointsBinding> implements SFPointsC.V, View.OnClickListener {

    private SFPointsAdapter mAdapter;
    /**
     * Extra key under which the chosen point is put into the result intent.
     */
    public static final String PARAMS_SFPOINTS = "sfpoints";

    /**
     * Passed to the adapter; the callbacks below change it in place and notify the adapter after
     * each change.
     */
    private final List<SFPointInfoBO> mResultList = new ArrayList<>();

    /**
     * Number of the last page loaded; 0 until the first search succeeds, then reset to 1 by every
     * successful search.
     */
    private int pageIndex;
    /**
     * Total result count from the server; paging stops once the list holds this many. While it is
     * 0, before any search, scrolling requests nothing.
     */
    private int mMaxCount;
    private boolean isLoading;
    private String mPendingQuery = "";
    private String mQuery = "";
    private static final String PARAMS_REGION = "region";
    private static final String PARAMS_DISTRICT = "district";
    @Override
    protected void initData() {
        String region = getIntent().getStringExtra(PARAMS_REGION);
        String district = getIntent().getStringExtra(PARAMS_DISTRICT);
        // Every request carries region and district, so they have to reach the presenter before
        // any search.
        getPresenter().setParams(region, district);
    }

    @Override
    protected void initView() {
        mAdapter = new SFPointsAdapter(this, mResultList, new SFPointsAdapter.Listener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent();
                // The list item is cast to Parcelable, so SFPointInfoBO has to implement it or
                // this tap throws ClassCastException.
                intent.putExtra(SFPointsA.PARAMS_SFPOINTS, (Parcelable) mResultList.get(pos));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, 0);
        binding.rlSfpoints.setAdapter(mAdapter);
        binding.rlSfpoints.setLayoutManager(new LinearLayoutManager(this));
        binding.rlSfpoints.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoading) {
                    return;
                }
                // canScrollVertically(1) is false once the list can't move further down. For
                // example, with 40 of 45 results shown, page pageIndex + 1 is requested.
                boolean isBottom = !recyclerView.canScrollVertically(1);
                if (isBottom && mResultList.size() < mMaxCount) {
                    isLoading = true;
                    // Sends the query of the last successful search, not the current text in the box.
                    // The page number moves on only when the page arrives.
                    getPresenter().getMoreData(mQuery, pageIndex + 1);
                }
            }
        });
        binding.edSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.edSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action searches; returning false for other actions leaves them to the
            // default editor handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftInput();
                isLoading = true;
                mPendingQuery = binding.edSearchContent.getText().toString();
                getPresenter().search(mPendingQuery);
                return true;
            }
            return false;
        });
        setupClickListeners();
    }

    @Override
    protected ActivitySfpointsBinding getViewBinding() {
        return ActivitySfpointsBinding.inflate(getLayoutInflater());
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 隱藏軟鍵盤
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.edSearchContent.getWindowToken(), 0);
        }
    }

    /**
     * Started through the fragment, so the result and requestCode are delivered to that fragment.
     */
    public static void launch(Fragment fragment, String enRegion, String enDistrict, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SFPointsA.class);
        intent.putExtra(PARAMS_REGION, enRegion);
        intent.putExtra(PARAMS_DISTRICT, enDistrict);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected SFPointsP createPresenter() {
        return new SFPointsP(this);
    }

    private void setupClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.imgCancel.setOnClickListener(this);
        binding.imgSearchIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_cancel) {
            // Only empties the box; the shown results and mQuery stay.
            binding.edSearchContent.setText("");
        } else if (id == R.id.img_search_icon) {
            hideSoftInput();
            isLoading = true;
            mPendingQuery = binding.edSearchContent.getText().toString();
            getPresenter().search(mPendingQuery);
        }
    }

    @Override
    public void showToast(String msg) {
        // Every failed search or page request reports here, so the next one may go.
        isLoading = false;
        IGBToast.makeText(this, msg);
    }

    @Override
    public void searchSuccess(List<SFPointInfoBO> sfPointInfoBS, int maxCount, int totalPage) {
        isLoading = false;
        mMaxCount = maxCount;
        mAdapter.setMaxCount(maxCount);
        // A new search replaces the list entirely instead of appending, and paging goes on from its page 1.
        pageIndex = 1;
        mQuery = mPendingQuery;
        mResultList.clear();
        mResultList.addAll(sfPointInfoBS);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreDataSuccess(List<SFPointInfoBO> sfPointInfoBS, int maxCount, int totalPage) {
        isLoading = false;
        // The page count advances only here, so a failed page request is retried with the same
        // number on the next scroll.
        pageIndex++;
        // Captured before addAll: with 20 items and 20 new ones, rows 20 to 39 are announced as
        // inserted.
        int positionStart = mResultList.size();
        mMaxCount = maxCount;
        mAdapter.setMaxCount(maxCount);
        mResultList.addAll(sfPointInfoBS);
        mAdapter.notifyItemRangeInserted(positionStart, sfPointInfoBS.size());
        // Refreshes position mResultList.size(), one past the last result (40 in that example).
        mAdapter.notifyItemChanged(mResultList.size());
    }

}
