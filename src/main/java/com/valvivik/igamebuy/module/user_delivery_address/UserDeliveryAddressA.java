/*
 * Lets the user search delivery addresses inside a region and district given at launch, page
 * through the matches and return the chosen text. launch passes region and district as extras, and
 * initData hands them to the presenter. A search from the keyboard, the search icon or a tapped
 * row asks the presenter for page 1, and scrolling to the bottom asks for the next page. The
 * presenter answers through searchSuccess, getMoreDataSuccess or showToast. isLoading stays true
 * from each request until one of those three callbacks, which stops overlapping requests. The
 * confirm button returns the box's current text to the calling fragment.
 */
package com.valvivik.igamebuy.module.user_delivery_address;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.ActivityUserDeliveryAddressBinding;
import com.valvivik.igamebuy.module.user_delivery_address.adapter.UserDeliveryAddressAdapter;
import com.valvivik.igamebuy.module.user_delivery_address.bo.UserDeliveryAddressBO;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.ArrayList;
import java.util.List;

public class UserDeliveryAddressA extends BaseActivity<UserDeliveryAddressP, ActivityUserDeliveryAddressBinding> implements UserDeliveryAddressC.V, View.OnClickListener {

    private static final String PARAMS_REGION = "region";
    private static final String PARAMS_DISTRICT = "district";

    public static final String PARAMS_USER_DELIVERY = "user_delivery";
    /**
     * This is the same list object the adapter is built with, so every change below is followed by
     * a notify call.
     */
    private final List<UserDeliveryAddressBO> mResultList = new ArrayList<>();
    private UserDeliveryAddressAdapter mAdapter;
    /**
     * The total number of matches reported by the server. It is 0 before any search, so the scroll
     * check stops paging until a first result arrives.
     */
    private int mMaxCount;
    /**
     * The number of the last page appended to the list.
     */
    private int pageIndex;
    private boolean isLoading;
    /**
     * The query that was sent but not yet answered. It is copied into mQuery only on a successful
     * search.
     */
    private String mPendingQuery = "";
    /**
     * The query behind the list on screen. Paging uses it, so a failed new search keeps loading
     * pages that match what is shown.
     */
    private String mQuery = "";

    public static void launch(Fragment fragment, String enRegion, String enDistrict, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), UserDeliveryAddressA.class);
        intent.putExtra(PARAMS_REGION, enRegion);
        intent.putExtra(PARAMS_DISTRICT, enDistrict);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        String enRegion = getIntent().getStringExtra(PARAMS_REGION);
        String enDistrict = getIntent().getStringExtra(PARAMS_DISTRICT);
        getPresenter().setParams(enRegion, enDistrict);
    }

    @Override
    protected void initView() {
        // A tapped row puts its detailed address into the box and starts a fresh first-page search
        // for it.
        mAdapter = new UserDeliveryAddressAdapter(this, mResultList, position -> {
            String detailAddress = mResultList.get(position).detailAddress;
            binding.edSearchContent.setText(detailAddress);
            isLoading = true;
            mPendingQuery = detailAddress;
            getPresenter().search(detailAddress);
        }, 0);
        binding.rlSfpoints.setAdapter(mAdapter);
        binding.rlSfpoints.setLayoutManager(new LinearLayoutManager(this));
        binding.rlSfpoints.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when scrolling settles with no more room below. Example with 45 matches and
                // 20 per page: after page 1 there are 20 rows, so page 2 is requested. That makes
                // 40 rows, so page 3 is requested, reaching 45, which is at least the 45 matches
                // and ends paging.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    if (mResultList.size() >= mMaxCount) {
                        return;
                    }
                    // The next page of the last successful search is asked for; the page number
                    // moves on only when it arrives.
                    isLoading = true;
                    getPresenter().getMoreData(mQuery, pageIndex + 1);
                }
            }
        });

        binding.edSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Only the Done action starts a search and is consumed. Other actions return false and
        // keep their default handling.
        binding.edSearchContent.setOnEditorActionListener((v, actionId, event) -> {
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
    protected ActivityUserDeliveryAddressBinding getViewBinding() {
        return ActivityUserDeliveryAddressBinding.inflate(getLayoutInflater());
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (imm != null) {
            // Hides the keyboard using the search box's window token.
            imm.hideSoftInputFromWindow(binding.edSearchContent.getWindowToken(), 0);
        }
    }

    @Override
    protected UserDeliveryAddressP createPresenter() {
        return new UserDeliveryAddressP(this);
    }

    private void setupClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.imgCancel.setOnClickListener(this);
        binding.imgSearchIcon.setOnClickListener(this);
        binding.button9.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_cancel) {
            binding.edSearchContent.setText("");
        } else if (id == R.id.img_search_icon) {
            hideSoftInput();
            isLoading = true;
            mPendingQuery = binding.edSearchContent.getText().toString();
            getPresenter().search(mPendingQuery);
        } else if (id == R.id.button9) {
            // The confirm button returns whatever text is in the box with RESULT_OK. Leaving
            // through img_back sets no result, so the caller gets the default cancelled result.
            Intent intent = new Intent();
            intent.putExtra(PARAMS_USER_DELIVERY, binding.edSearchContent.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void showToast(String message) {
        // Every failed search or page request reports here, so the next one may go.
        isLoading = false;
        IGBToast.makeText(this, message);
    }


    @Override
    public void searchSuccess(List<UserDeliveryAddressBO> results, int totalNumber, int totalPage) {
        isLoading = false;
        // a fresh search always loads the first page
        pageIndex = 1;
        // The answered query becomes the one that paging continues with.
        mQuery = mPendingQuery;

        mMaxCount = totalNumber;
        mAdapter.setMaxCount(totalNumber);
        // The list is replaced, not extended, so an empty result clears the screen.
        mResultList.clear();
        mResultList.addAll(results);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreDataSuccess(List<UserDeliveryAddressBO> results, int totalNumber, int totalPage) {
        isLoading = false;
        pageIndex++;

        // The old size is taken before addAll, so the inserted range starts right after the
        // previous last row. Example: 20 rows plus 20 new gives an insert at 20 for 20 rows.
        int positionStart = mResultList.size();

        mMaxCount = totalNumber;
        mAdapter.setMaxCount(totalNumber);
        mResultList.addAll(results);

        mAdapter.notifyItemRangeInserted(positionStart, results.size());
        // Refreshes the position one past the last result, index 40 in the example above.
        mAdapter.notifyItemChanged(mResultList.size());


    }
}
