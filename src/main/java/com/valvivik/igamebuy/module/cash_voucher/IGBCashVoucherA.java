/*
 * Shows the user's coupons in one RecyclerView, filtered by a type tab and a status button, and
 * lets the user redeem a code through a dialog. Every filter change goes through reload(), which
 * takes a fresh request token from the shared FilterState, puts in AllAdapter for the grouped
 * "all" view or CategoryAdapter for a paged single-type list, and asks the presenter for data. The
 * presenter answers through the V callbacks, which drop any response whose token, tab mode, type
 * or status no longer matches FilterState before copying results into allGroupData or
 * categoryData. In category mode a scroll listener pages more results into categoryData, which is
 * mapped into displayList for display, and a successful redemption calls reload() again.
 */
package com.valvivik.igamebuy.module.cash_voucher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbCashVoucherBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.module.cash_voucher.adapter.AllAdapter;
import com.valvivik.igamebuy.module.cash_voucher.adapter.CategoryAdapter;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CashVoucherBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsBO;
import com.valvivik.igamebuy.module.cash_voucher.business_object.CouponsGroupBO;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.valvivik.igamebuy.view.dialog.IGBIgUseDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IGBCashVoucherA extends BaseActivity<IGBCashVoucherP, IgbCashVoucherBinding> implements IGBCashVoucherC.V {

    private static final String TAG = "IGBCashVoucherA";

    /**
     * Filled with tabs by getCouponsTypeSuccess; each tab's tag carries the type code that
     * onTabSelected reads.
     */
    private TabLayout mCouponTypeTabLayout;

    /**
     * Replaced in full by getAreaListSuccess; a null list from the presenter leaves it empty.
     */
    private List<AreaBO> areaList;
    /**
     * Tag of the current type tab, "all" for the grouped view; onTabSelected compares against it
     * to skip reloading the same type, and getCouponsTypeSuccess sets it to null to get past that
     * check.
     */
    private String mSelectedType;

    private CategoryAdapter cashVoucherAdapter;
    private AllAdapter allAdapter;
    /**
     * Grouped data for ALL mode; the same list instance is handed to AllAdapter at construction
     * and again through updateData.
     */
    private final List<CouponsGroupBO> allGroupData = new ArrayList<>();
    /**
     * Raw coupons for the current category, built up page by page; displayList holds the same
     * entries after mapToCashVoucherBO and is the list CategoryAdapter was built with.
     */
    private final List<CouponsBO> categoryData = new ArrayList<>();
    private final List<CashVoucherBO> displayList = new ArrayList<>();

    /**
     * Created once in initCouponRecycleView and only registered on the RecyclerView while in
     * category mode.
     */
    private RecyclerView.OnScrollListener pagingScrollListener;
    /**
     * Shared holder of tab mode, category, status, paging position and the request token that
     * every presenter callback is checked against.
     */
    private FilterState filterState;

    /**
     * Kept so exchangeSuccess can dismiss the redeem dialog once the code is accepted.
     */
    private IGBIgUseDialog mDialog;

    /**
     * Starts the screen with a plain intent and no extras, so the initial filter always comes from
     * initView.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, IGBCashVoucherA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // initView and the listeners it registers dereference filterState, so it must be set
        // before they run.
        areaList = new ArrayList<>();
        filterState = new FilterState();
    }

    @Override
    protected void initView() {
        visibleRightText();
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_activity_cash_voucher);
        }
        if (getToolbarTv() != null) {
            getToolbarTv().setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            getToolbarTv().setText(R.string.igb_transaction_question_cash_voucher);
            getToolbarTv().setTextColor(getResources().getColor(R.color.igb_global_igamebuy_color));
            // The right toolbar text opens IGBInformationA with the IGBConstant.COUPONS key.
            getToolbarTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IGBInformationA.launch(IGBCashVoucherA.this, IGBConstant.COUPONS);
                }
            });
        }
        // Order matters: initCouponStatusLayout ends with performClick on the unused button, which
        // already calls reload() before the adapters below exist; the reload at the end of this
        // method takes a newer token, so responses to that first request fail isLatestToken and
        // are dropped.
        initCouponTypeTabLayout();
        initCouponStatusLayout();
        initCouponRecycleView();
        initSubmitButton();
        initEmptyView();

        // Starts on the grouped view with unused coupons, matching the button that performClick
        // selected.
        mSelectedType = "all";
        filterState.setAllTab();
        // 1 = unused
        filterState.setStatus(1);
        reload();
    }

    /**
     * Swaps the list for the empty panel and picks its message from the current status; a status
     * other than 1, 2 or 3 leaves the message blank.
     */
    private void updateEmptyView(boolean isEmpty) {
        if (isEmpty) {
            binding.idCouponRecyclerView.setVisibility(View.GONE);
            binding.cashVoucherLinear.setVisibility(View.VISIBLE);

            int status = filterState.getStatus();
            String str = "";

            // 1 = unused, 2 = used, 3 = expired
            if (status == 1)
                str = getString(R.string.igb_coupon_empty_unused);
            else if (status == 2)
                str = getString(R.string.igb_coupon_empty_used);
            else if (status == 3)
                str = getString(R.string.igb_coupon_empty_expired);

            binding.cashVoucherTextView.setText(str);
        } else {
            binding.idCouponRecyclerView.setVisibility(View.VISIBLE);
            binding.cashVoucherLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden until a response decides whether the list is empty.
     */
    private void initEmptyView(){
        binding.cashVoucherLinear.setVisibility(View.GONE);
    }
    private void initCouponTypeTabLayout() {
        mCouponTypeTabLayout = binding.idCouponTypeTabLayout;

        // Maps the selected tab to a type and reloads only when it differs from mSelectedType, so
        // selecting the current type again sends no request.
        mCouponTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: "+tab.getTag());
                String type;
                try {
                    // A tag that is not a String throws ClassCastException here and, like a null
                    // tag, falls back to "all".
                    type = (String) tab.getTag();
                    if (type == null) {
                        type = "all";
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onTabSelected: ", e);
                    type = "all";
                }

                if (Objects.equals(type, mSelectedType)) {
                    return;
                }
                mSelectedType = type;

                // Update FilterState
                if ("all".equals(mSelectedType)) {
                    filterState.setAllTab();
                } else {
                    filterState.setCategoryTab(mSelectedType);
                }

                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TabLayoutUtil.disableTabTooltipWithListener(mCouponTypeTabLayout);

        // Posted so it runs after the tab views are in the layout; getCouponsTypeSuccess posts it
        // again after adding tabs.
        mCouponTypeTabLayout.post(this::applySingleLineCouponTypeTabs);
    }

    /**
     * TabLayout keeps its tab views inside its first child, so this walks that container and
     * forces the text in each tab onto one line ending in an ellipsis.
     */
    private void applySingleLineCouponTypeTabs() {
        if (mCouponTypeTabLayout == null || mCouponTypeTabLayout.getChildCount() == 0) {
            return;
        }
        View slidingTabs = mCouponTypeTabLayout.getChildAt(0);
        if (slidingTabs instanceof ViewGroup) {
            ViewGroup tabsGroup = (ViewGroup) slidingTabs;
            for (int i = 0; i < tabsGroup.getChildCount(); i++) {
                keepTabTextSingleLine(tabsGroup.getChildAt(i));
            }
        }
    }

    /**
     * Recursive: TextViews are changed directly, ViewGroups are searched child by child, and any
     * other view is left alone.
     */
    private void keepTabTextSingleLine(View tabView) {
        if (tabView instanceof TextView) {
            TextView tabTextView = (TextView) tabView;
            tabTextView.setSingleLine(true);
            tabTextView.setMaxLines(1);
            tabTextView.setEllipsize(TextUtils.TruncateAt.END);
        } else if (tabView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) tabView;
            for (int i = 0; i < group.getChildCount(); i++) {
                keepTabTextSingleLine(group.getChildAt(i));
            }
        }
    }

    private void initCouponStatusLayout() {
        TextView btnUnused = binding.btnUnused;
        TextView btnUsed = binding.btnUsed;
        TextView btnExpired = binding.btnExpired;

        // Marks only the clicked button as selected, maps it to status 1, 2 or 3 and reloads; a
        // click from any other view falls back to unused.
        View.OnClickListener listener = v -> {
            btnUnused.setSelected(v == btnUnused);
            btnUsed.setSelected(v == btnUsed);
            btnExpired.setSelected(v == btnExpired);

            // 1 = unused, 2 = used, 3 = expired
            if (v == btnUnused)
                filterState.setStatus(1);
            else if (v == btnExpired)
                filterState.setStatus(3);
            else if (v == btnUsed)
                filterState.setStatus(2);
            else {
                filterState.setStatus(1);
            }

            reload();
        };

        btnUnused.setOnClickListener(listener);
        btnUsed.setOnClickListener(listener);
        btnExpired.setOnClickListener(listener);

        // Runs the listener at once, so the unused button starts selected and a reload is issued
        // during setup.
        btnUnused.performClick();
    }

    private void initCouponRecycleView() {
        RecyclerView recyclerView = binding.idCouponRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adapter for Category Mode
        CategoryAdapter.CashVoucherListener mCategoryListener =
                () -> {
                    // Both adapters share this action: open the main screen at index 0, only when
                    // ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        IGBMainA.startActivity(this, 0);
                    }
                };

        // Built with the status current at setup; reload and the refresh methods pass later status
        // changes through setStatusType.
        cashVoucherAdapter = new CategoryAdapter(this, filterState.getStatus(), 0, displayList,mCategoryListener);

        // Adapter for All Mode
        allAdapter = new AllAdapter(this, filterState.getStatus(), allGroupData, () -> {
            if (ClickUtils.isFastClick()) {
                IGBMainA.startActivity(this, 0);
            }
        });

        recyclerView.setAdapter(cashVoucherAdapter); // Default to list, will be switched based on tab

        // Only downward scrolls (dy > 0) can trigger paging; tryLoadMore makes the remaining
        // checks.
        pagingScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0) return;
                tryLoadMore();
            }
        };
    }

    private void initSubmitButton() {
        binding.idButtonIgUseSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    // The dialog hands the entered code to the presenter; it is stored in mDialog
                    // so exchangeSuccess can close it.
                    mDialog = IGBIgUseDialog.newInstance().setListener(new IGBIgUseDialog.IGBIgUseListener() {
                        @Override
                        public void onClick(String code) {
                            getPresenter().exchangeIG(code);
                        }
                    });
                    mDialog.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    private void reload() {
        // A new token is taken first, so any response already in flight is treated as stale from
        // now on.
        long token = filterState.nextRequestToken();
        RecyclerView recyclerView = binding.idCouponRecyclerView;

        // ALL mode has no paging: the loading flag is cleared, the scroll listener removed and the
        // grouped data emptied before every group is requested for the status.
        if (filterState.getTabMode() == FilterState.TabMode.ALL) {
            if (recyclerView.getAdapter() != allAdapter) {
                recyclerView.setAdapter(allAdapter);
            }
            filterState.markLoading(false);
            detachPagingListener();
            allGroupData.clear();
            getPresenter().getAllCouponsListWithStatus(filterState.getStatus(), token);
        } else {
            if (recyclerView.getAdapter() != cashVoucherAdapter) {
                recyclerView.setAdapter(cashVoucherAdapter);
            }
            // A category load still in flight is superseded by the token above, and the list
            // starts again from page 1.
            filterState.resetPaging();
            filterState.markLoading(true);
            attachPagingListener();
            categoryData.clear();
            displayList.clear();
            // The list is emptied at once and the adapter shows its loading state with no further
            // pages, so coupons from the old filter do not stay on screen while page 1 loads.
            if (cashVoucherAdapter != null) {
                cashVoucherAdapter.setStatusType(filterState.getStatus());
                cashVoucherAdapter.setHasMore(false);
                cashVoucherAdapter.setLoadingMore(true);
                cashVoucherAdapter.notifyDataSetChanged();
            }
            getPresenter().getCouponsListWithType(
                    filterState.getCategoryId(),
                    filterState.getStatus(),
                    filterState.getPageNo(),
                    token);
        }
    }

    /**
     * Sends a next-page request only in category mode, when FilterState allows it, and when the
     * last visible row is within three of the end.
     */
    private void tryLoadMore() {
        if (filterState.getTabMode() != FilterState.TabMode.CATEGORY)
            return;
        if (!filterState.canLoadMore())
            return;

        RecyclerView rv = binding.idCouponRecyclerView;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager))
            return;

        LinearLayoutManager llm = (LinearLayoutManager) lm;
        // getItemCount is the adapter's total row count, not the rows on screen. Example: with 20
        // rows, 20 - 3 = 17, so a request goes out once row 17 or later is the last visible one.
        int visibleItemCount = llm.getItemCount();
        int lastVisibleItem = llm.findLastVisibleItemPosition();

        int loadMoreTrigger = 3;
        if (visibleItemCount > 0 && lastVisibleItem >= visibleItemCount - loadMoreTrigger) {
            filterState.markLoading(true);
            if (cashVoucherAdapter != null) {
                cashVoucherAdapter.setLoadingMore(true);
            }
            // The token is taken for this request alone, so a later reload or load-more makes its
            // response stale.
            long token = filterState.nextRequestToken();
            getPresenter().getMoreCouponsListWithType(
                    filterState.getCategoryId(),
                    filterState.getStatus(),
                    filterState.getPageNo(),
                    token);
        }
    }

    private void attachPagingListener() {
        RecyclerView recyclerView = binding.idCouponRecyclerView;
        if (pagingScrollListener == null) {
            return;
        }
        // Removing first keeps the listener registered once; RecyclerView would call a listener
        // added twice two times per scroll.
        recyclerView.removeOnScrollListener(pagingScrollListener);
        recyclerView.addOnScrollListener(pagingScrollListener);
    }

    private void detachPagingListener() {
        RecyclerView recyclerView = binding.idCouponRecyclerView;
        if (pagingScrollListener == null) {
            return;
        }
        recyclerView.removeOnScrollListener(pagingScrollListener);
    }

    /**
     * Turns a raw coupon into display strings: amounts get comma grouping, a null currency gives
     * an empty sign, and a null title or message becomes empty text.
     */
    private CashVoucherBO mapToCashVoucherBO(CouponsBO item) {
        String type = String.valueOf(item.getType());
        String point = AmountUtils.formatWithComma(item.getPoint());
        String startPoint =  AmountUtils.formatWithComma(item.getStartPoint());

        String currencySign = "";
        String currency = item.getCurrency();
        if (currency != null) {
            currencySign = NumberUtils.formatCurrencySign(currency);
        }

        String name = item.getTitle() != null ? item.getTitle() : "";

        String cardTag = item.getCardTag();
        String cardTagStyle = item.getCardTagStyle();
        String enTime =  item.getEndTime();
        int isNewReceive = item.getIsNewReceive();

        String desc = item.getMessage() != null ? item.getMessage() : "";

        String discount = "";
        // Discount is the percentage left after the deduction, rounded to a whole number: a ratio
        // of 0.2 gives (1 - 0.2) * 100 = 80, shown as "80"; a negative ratio leaves it empty.
        if (item.getDeductRatio() >= 0) {
            float discountPercent = (1 - (float) item.getDeductRatio()) * 100;
            discount = String.format("%.0f", discountPercent);
        }

        return new CashVoucherBO(point, startPoint, currencySign,type,name,cardTag,cardTagStyle,enTime , desc, discount,isNewReceive);
    }

    /**
     * Rebuilds displayList from all of categoryData after every page, so the whole list is mapped
     * again, then clears the loading state and takes hasMore from FilterState.
     */
    private void refreshDisplayListFromCategory() {
        displayList.clear();
        for (CouponsBO item : categoryData) {
            displayList.add(mapToCashVoucherBO(item));
        }
        updateEmptyView(displayList.isEmpty());
        if (cashVoucherAdapter != null) {
            cashVoucherAdapter.setStatusType(filterState.getStatus());
            cashVoucherAdapter.setLoadingMore(false);
            cashVoucherAdapter.setHasMore(filterState.hasMore());
            cashVoucherAdapter.notifyDataSetChanged();
        }

    }

    private void refreshDisplayListFromAll() {
        Log.d(TAG, "========== refreshDisplayListFromAll ==========");
        Log.d(TAG, "allGroupData.size: " + allGroupData.size());
        Log.d(TAG, "allAdapter: " + (allAdapter != null ? "exists" : "NULL"));
        Log.d(TAG, "Current Adapter: " + (binding.idCouponRecyclerView.getAdapter() == allAdapter ? "AllAdapter" : "Other"));
        
        // The view counts as empty when there are no groups or every group's coupon list is null
        // or empty; two groups with empty lists still show the empty panel.
        boolean isEmptyAll = allGroupData == null || allGroupData.isEmpty();
        if (!isEmptyAll) {
            isEmptyAll = true;
            for (CouponsGroupBO group : allGroupData) {
                if (group.getCouponsBOList() != null && !group.getCouponsBOList().isEmpty()) {
                    isEmptyAll = false;
                    break;
                }
            }
        }
        updateEmptyView(isEmptyAll);

        if (allAdapter != null) {
            // allGroupData is passed in again even though AllAdapter was built with it, and the
            // status follows so the adapter shows the current filter.
            allAdapter.updateData(allGroupData);
            allAdapter.setStatusType(filterState.getStatus());
        }
    }

    // =========================================================================
    // View
    // =========================================================================

    // Abstract method implementation for ViewBinding
    @Override
    protected IgbCashVoucherBinding getViewBinding() {
        return IgbCashVoucherBinding.inflate(getLayoutInflater());
    }

    // Presenter implementation
    @Override
    protected IGBCashVoucherP createPresenter() {
        return new IGBCashVoucherP(this);
    }

    // Callback implementations
    @Override
    public void exchangeSuccess(String message) {
        // Shows the server message, closes the redeem dialog if one was opened, and reloads the
        // current tab and status.
        IGBToast.makeText(this, message);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        reload();
    }

    @Override
    public void getAreaListSuccess(List<AreaBO> areaList) {
        this.areaList.clear();
        if (areaList != null) {
            this.areaList.addAll(areaList);
        }
    }

    @Override
    public void getCouponsTypeSuccess(List<CouponsGroupBO> couponsTypeList) {
        // Appends one tab per group with its name as text and its code as tag; a null or empty
        // list adds no tabs.
        if (couponsTypeList != null && !couponsTypeList.isEmpty()) {
            for (int i = 0; i < couponsTypeList.size(); i++) {
                CouponsGroupBO typeEntity = couponsTypeList.get(i);
                mCouponTypeTabLayout.addTab(
                        mCouponTypeTabLayout.newTab()
                                .setText(typeEntity.getGroupName())
                                .setTag(typeEntity.getGroupCode())
                );
            }
            mCouponTypeTabLayout.post(this::applySingleLineCouponTypeTabs);
        }

        // To force selection and trigger listener
        if (mCouponTypeTabLayout.getTabCount() > 0) {
            TabLayout.Tab initialTab = mCouponTypeTabLayout.getTabAt(0);
            if (initialTab != null) {
                // Clearing mSelectedType makes onTabSelected treat the first tab as a change, so
                // it updates FilterState and reloads even when that tab's tag equals the current
                // type.
                mSelectedType = null; // Clear local state
                mCouponTypeTabLayout.selectTab(initialTab, true); // Trigger listener
            }
        }
    }

    @Override
    public FilterState getFilterState() {
        // Returns the live instance rather than a copy, so changes made through it affect this
        // screen's filtering.
        return filterState;
    }

    @Override
    public void getAllCouponsListSuccess(long requestToken, int status, List<CouponsGroupBO> resultList) {
        // These checks drop a response when a newer request exists, the user has left the grouped
        // view, or the status has changed; a dropped response changes nothing.
        if (!filterState.isLatestToken(requestToken)) return;
        if (filterState.getTabMode() != FilterState.TabMode.ALL) return;
        if (status != filterState.getStatus()) return;

        Log.d(TAG, "========== getAllCouponsListSuccess ==========");
        Log.d(TAG, "Status: " + status);
        Log.d(TAG, "Groups Count: " + (resultList != null ? resultList.size() : 0));
        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                CouponsGroupBO group = resultList.get(i);
                int couponCount = group.getCouponsBOList() != null ? group.getCouponsBOList().size() : 0;
                Log.d(TAG, "Group[" + i + "]: " + group.getGroupName() + " | code=" + group.getGroupCode() + " | coupons=" + couponCount + " | size=" + group.getCouponsSize());
            }
        }
        // Results replace the grouped data rather than extend it; a null list leaves the view
        // empty.
        allGroupData.clear();
        if (resultList != null) {
            allGroupData.addAll(resultList);
        }
        filterState.markLoading(false);
        detachPagingListener();
        refreshDisplayListFromAll();
        Log.d(TAG, "getAllCouponsListSuccess: status=" + status + ", groupCount=" + allGroupData.size() + ", groups=" + (resultList != null ? resultList.toString() : "null"));
    }

    @Override
    public void getCouponsListWithTypeSuccess(long requestToken, String type, int status, int totalNum, List<CouponsBO> resultList) {
        // Same guards as the grouped callback plus the category code, so a late page for another
        // type is ignored.
        if (!filterState.isLatestToken(requestToken)) return;
        if (filterState.getTabMode() != FilterState.TabMode.CATEGORY) return;
        if (!Objects.equals(type, filterState.getCategoryId())) return;
        if (status != filterState.getStatus()) return;

        categoryData.clear();
        if (resultList != null) {
            categoryData.addAll(resultList);
        }
        // Passes the total and this page's size to FilterState; getPageNo read after this call is
        // logged as the next page.
        filterState.onFirstPageLoaded(totalNum, resultList == null ? 0 : resultList.size());
        attachPagingListener();
        refreshDisplayListFromCategory();
        Log.d(TAG, "getCouponsListWithTypeSuccess: group=" + type + ", status=" + status
                + ", total=" + totalNum + ", size=" + categoryData.size()
                + ", nextPage=" + filterState.getPageNo());
    }

    @Override
    public void getMoreCouponsListWithTypeSuccess(long requestToken, String type, int status, int totalNum, List<CouponsBO> resultList) {
        if (!filterState.isLatestToken(requestToken)) return;
        if (filterState.getTabMode() != FilterState.TabMode.CATEGORY) return;
        if (!Objects.equals(type, filterState.getCategoryId())) return;
        if (status != filterState.getStatus()) return;

        // Pages are appended; an empty or null page adds nothing but still reports size 0 to
        // onMorePageLoaded.
        if (resultList != null && !resultList.isEmpty()) {
            categoryData.addAll(resultList);
        }
        filterState.onMorePageLoaded(totalNum, resultList == null ? 0 : resultList.size());
        attachPagingListener();
        refreshDisplayListFromCategory();
        Log.d(TAG, "getMoreCouponsListWithTypeSuccess: group=" + type + ", status=" + status
                + ", total=" + totalNum + ", append=" + (resultList == null ? 0 : resultList.size())
                + ", loaded=" + categoryData.size() + ", nextPage=" + filterState.getPageNo()
                + ", hasMore=" + filterState.hasMore());
    }

    @Override
    public void onCouponsListLoadFailed(long requestToken) {
        // Only the token is checked, not mode or status; in category mode the loading state is
        // cleared while the coupons already loaded stay in place.
        if (!filterState.isLatestToken(requestToken)) return;
        filterState.onLoadFailed();
        if (filterState.getTabMode() == FilterState.TabMode.CATEGORY) {
            if (cashVoucherAdapter != null) {
                cashVoucherAdapter.setLoadingMore(false);
                cashVoucherAdapter.notifyDataSetChanged();
            }
        } else {
            if (allAdapter != null) {
                allAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showSimpleToast(String text) {
        IGBToast.makeText(this, text);
    }
}
