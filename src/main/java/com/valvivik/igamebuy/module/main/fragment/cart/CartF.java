/*
 * Shows the user's shopping cart in a RecyclerView and lets the user select items, change
 * quantities, delete items, search by title and build an order from the selected items. The
 * presenter CartP does the remote work and reports back through the CartC.View callbacks, each of
 * which updates the local lists and the screen. mShopCarList holds the full cart,
 * mSearchShopCarList the items matching the search, and mSelectedDataBeanList the checked items,
 * which are the same objects as in the full list. mShownList points at whichever list the current
 * adapter displays, so adapter positions are resolved through it. Totals are always recomputed
 * from the selection by countTotalPrice, and manager mode turns the settlement button from
 * checkout into delete.
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.databinding.IgbShopCarBinding;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.adapter.IGBShopCarAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.ClickUtils;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.KeyboardUtil;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.view.dialog.GoodsInfoDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of the cart screen: createPresenter builds CartP around this fragment, and the
 * presenter's results arrive through the overridden CartC.View methods.
 */
public class CartF extends BaseFragment<CartP, IgbShopCarBinding> implements CartC.View {
    private static final String TAG = "CartF";
    /**
     * Passed only by notLogin when it opens the login screen on its own; the login buttons the
     * user taps pass -1 instead.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    /**
     * True while the cart is in manage/delete mode. It is flipped by the management button or set
     * by switchManagerMode, and it is read by setManagerMode, the points row logic and
     * handleSelectAll.
     */
    private boolean mIsManagerMode = false;
    private IGBShopCarAdapter mAdapter;
    /**
     * Full cart as last loaded. It is the source for filtering, for the selectable-item count and
     * for the currency passed to countTotalPrice, which is taken from its first item.
     */
    private List<ShopCarListBean.DataBean> mShopCarList;
    /**
     * Checked items, holding the same objects as mShopCarList, so quantity changes made on a row
     * show up in the totals at once. countTotalPrice sums only this list, and ordering and bulk
     * delete send it to the presenter.
     */
    private List<ShopCarListBean.DataBean> mSelectedDataBeanList;
    /**
     * Items matching the current search keyword; localSearch and exitSearchMode refill it from
     * mShopCarList in place.
     */
    private List<ShopCarListBean.DataBean> mSearchShopCarList;
    /**
     * The list mAdapter shows; the adapter's positions index this list.
     */
    private List<ShopCarListBean.DataBean> mShownList;
    private GoodsInfoDialog mDialog;
    /**
     * Lets notLogin open the login screen automatically only on its first call for this fragment
     * instance.
     */
    private boolean firstRequestLogin = true;


    @Override
    public void initView(@NonNull View view) {
        setStatusBarHeight(view);

        // 初始化数据列表
        mShopCarList = new ArrayList<>();
        mSearchShopCarList = new ArrayList<>();
        mSelectedDataBeanList = new ArrayList<>();

        // 初始化适配器
        mShownList = mShopCarList;
        mAdapter = new IGBShopCarAdapter(mShopCarList, getActivity(), setCartGoodItemListener());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // 设置RecyclerView
        binding.idShopCarRcy.setAdapter(mAdapter);
        binding.idShopCarRcy.setLayoutManager(linearLayoutManager);

        // 初始化点击监听器
        initClickListeners();

        // 初始化下拉刷新
        initSwipeRefresh();
        // Runs after initClickListeners. Each setOnClickListener call replaces the listener a view
        // already had, so for the views set in both places the handlers set here are the ones that
        // stay.
        setupClickListeners();
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reruns the filter over the full cart.
                localSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initClickListeners() {
        // 管理按钮点击
        binding.idShopCarManagement.setOnClickListener(view -> onManagementClicked());

        // 结算按钮点击
        binding.idShopCarSettlement.setOnClickListener(view -> onSettlementClicked());

        // 登录按钮点击
        binding.idShopCarGoLogin.setOnClickListener(view -> onGoLoginClicked());

        // 空状态图片点击
        binding.idShopCarNullImage.setOnClickListener(view -> onNullImageClicked());

        // 全选按钮点击
        binding.idShopCarSelect.setOnClickListener(view -> onSelectAllClicked());
    }

    private void initSwipeRefresh() {
        // Pull-to-refresh reloads the whole cart. The spinner is stopped again in
        // getShopCarListSuccess, goodsListEmpty and notLogin.
        binding.idShopCarSwipe.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.idShopCarSwipe.setOnRefreshListener(() -> getPresenter().getShopCarList());
    }

    private void onManagementClicked() {
        // Flips the mode and lets setManagerMode redraw the buttons and reset or keep the
        // selection.
        mIsManagerMode = !mIsManagerMode;
        setManagerMode();
    }

    private void onSettlementClicked() {
        // Proceeds only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The same button serves both checkout and delete. The action is chosen by comparing its
        // current text with the two strings that setManagerMode writes into it. If the text
        // matches neither string, nothing happens.
        String buttonText = binding.idShopCarSettlement.getText().toString();
        String completeText = getResources().getString(R.string.igb_shop_car_settlement);
        String deleteText = getResources().getString(R.string.igb_shop_car_delete);

        if (buttonText.equals(completeText)) {
            handleSettlement();
        } else if (buttonText.equals(deleteText)) {
            handleDelete();
        }
    }

    private void handleSettlement() {
        // An empty selection only shows a toast; nothing is sent to the presenter.
        if (mSelectedDataBeanList.size() == 0) {
            showNoGoodsToast();
        } else {
            // Every selected item is checked before ordering. The first item that fails shows its
            // toast and returns, so no order is built for any item.
            for (ShopCarListBean.DataBean dataBean : mSelectedDataBeanList) {
                // Only items whose cart_mode is 1 may be checked out from the cart.
                if (dataBean.cart_mode != 1) {
                    IGBToast.makeText(requireContext(), getString(R.string.igb_cart_direct_purchase_only));
                    return;
                }
                // A negative max_num means no limit. For example, max_num 3 with goods_count 5
                // blocks the order, while max_num -1 never blocks.
                if (dataBean.item_limit_info != null && dataBean.item_limit_info.max_num >= 0 && dataBean.goods_count > dataBean.item_limit_info.max_num) {
                    IGBToast.makeText(requireContext(), getString(R.string.igb_single_purchase_limit, dataBean.item_limit_info.max_num));
                    return;
                }
            }
            // The live selection list itself goes to the presenter. buildOrderSuccess later passes
            // this same field to buildOrderSuccessAndDeleteCar.
            getPresenter().buildOrder(mSelectedDataBeanList);
        }
    }

    private void handleDelete() {
        if (mSelectedDataBeanList.size() == 0) {
            showNoGoodsToast();
        } else {
            // Deletion is only requested when the user confirms. The field is read inside
            // onPositive, so the selection as it stands at confirmation time is what gets deleted.
            IGBDialog.newInstance(
                    getString(R.string.igb_shop_cart_dialog_title_del),
                    getString(R.string.igb_shop_cart_dialog_del_tips),
                    getString(R.string.igb_shop_cart_dialog_confirm),
                    getString(R.string.igb_shop_cart_dialog_cancel)
            ).setListener(new IGBDialog.Listener() {
                @Override
                public void onPositive() {
                    getPresenter().deleteCar(mSelectedDataBeanList);
                }

                @Override
                public void onNegative() {

                }
            }).show(getChildFragmentManager(), "");
        }
    }

    private void onGoLoginClicked() {
        if (ClickUtils.isFastClick()) {
            IGB2AccountA.startActivityForResult(getActivity(), -1);
            requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
        }
    }

    private void onNullImageClicked() {
        if (ClickUtils.isFastClick()) {
            IGBMainA.startActivity(getActivity(), 1);
            requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
        }
    }

    private void onSelectAllClicked() {
        // Toggles selection across the whole cart. The header checkbox state is read before it is
        // flipped: if it was unchecked, every item with cart_mode 1 becomes checked and every
        // other item unchecked; if it was checked, every item is unchecked. For example, three
        // items with cart_mode 1, 2, 1 and an unchecked header give a selection of two.
        mSelectedDataBeanList.clear();
        final boolean checked = binding.idShopCarCheckbox.isChecked();
        binding.idShopCarCheckbox.setChecked(!checked);
        for (int i = 0; i < mShopCarList.size(); i++) {
            mShopCarList.get(i).isChecked = mShopCarList.get(i).cart_mode == 1 && !checked;
        }
        for (ShopCarListBean.DataBean datum2 : mShopCarList) {
            if (datum2.isChecked) {
                mSelectedDataBeanList.add(datum2);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The currency comes from the first item; an empty cart passes an empty currency.
        if (mShopCarList.size() > 0) {
            countTotalPrice(mShopCarList.get(0).currency);
        } else {
            countTotalPrice("");
        }
    }

    @Override
    protected IgbShopCarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbShopCarBinding.inflate(inflater, container, false);
    }

    @Override
    protected CartP createPresenter() {
        return new CartP(this);
    }

    /**
     * 获取购物车列表成功
     */
    @Override
    public void getShopCarListSuccess(List<ShopCarListBean.DataBean> shopCarList) {
        // An empty result takes the same path as a failed load and shows the empty state.
        if (shopCarList.size() == 0) {
            goodsListEmpty();
            return;
        }
        KeyboardUtil.hideKeyboard(requireActivity());
        // The selection, search list and full list are rebuilt from the new result, and the header
        // checkbox is reset, so nothing is selected after a reload.
        mSelectedDataBeanList.clear();
        mSearchShopCarList.clear();
        mShopCarList.clear();
        mShopCarList.addAll(shopCarList);
        mSearchShopCarList.addAll(shopCarList);
        mAdapter.notifyDataSetChanged();
        // Badge rule: 1 to 99 items show "(n)", and 100 or more show "99+". For example, 42 items
        // give "(42)" and 150 items give "99+". Zero items never reach this point because of the
        // early return.
        if (mShopCarList.size() > 0 && mShopCarList.size() < 100) {
            binding.idShopCarCount.setText("(" + mShopCarList.size() + ")");
        } else if (mShopCarList.size() >= 100) {
            binding.idShopCarCount.setText("99+");
        }
        binding.idIgbShopCarBottom.setVisibility(View.VISIBLE);
        binding.idShopCarNullIcon.setVisibility(View.GONE);
        binding.idShopCarNullText.setVisibility(View.GONE);
        binding.idShopCarNullImage.setVisibility(View.GONE);
        binding.idShopCarGoLogin.setVisibility(View.GONE);
        binding.idShopCartSearch.setVisibility(View.GONE);
        // Setting the text notifies the TextWatcher, which calls localSearch with an empty keyword
        // and refills the search list from the full cart.
        binding.searchEditText.setText("");
        binding.idIgbShopCarTitle.setVisibility(View.VISIBLE);
        binding.idShopCarCheckbox.setChecked(false);
        // The selection was just cleared, so this shows zero totals with the first item's currency
        // sign.
        countTotalPrice(shopCarList.get(0).currency);
        disLoading();
        binding.idShopCarSwipe.setRefreshing(false);
    }

    /**
     * 获取购物车列表失败
     */
    @Override
    public void getShopCarListFail(String tips) {
        // Shows the message, then clears everything as for an empty cart.
        Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
        goodsListEmpty();
    }

    /**
     * 未登录
     */
    @Override
    public void notLogin() {
        // Empties the cart lists and shows only the login button, hiding the empty-state views,
        // the bottom bar and the title.
        mShopCarList.clear();
        mSearchShopCarList.clear();
        mAdapter.notifyDataSetChanged();
        binding.idShopCarNullIcon.setVisibility(View.GONE);
        binding.idShopCarNullText.setVisibility(View.GONE);
        binding.idShopCarNullImage.setVisibility(View.GONE);
        binding.idShopCarGoLogin.setVisibility(View.VISIBLE);
        binding.idIgbShopCarBottom.setVisibility(View.GONE);
        binding.idIgbShopCarTitle.setVisibility(View.GONE);

        disLoading();
        binding.idShopCarSwipe.setRefreshing(false);

        // Only the first not-logged-in response opens the login screen by itself; later responses
        // leave only the login button visible.
        if (firstRequestLogin) {
            IGB2AccountA.startActivityForResult(requireActivity(), REQUEST_CODE_LOGIN);
            firstRequestLogin = false;
        }
    }

    /**
     * 删除购物车单件成功
     */
    @Override
    public void deleteCarOneSuccess(String shopCarId) {
        //更新已选中列表
        {
            // Each of the three lists is searched for the item whose id, turned into a string,
            // equals shopCarId, and that item is removed. The adapter is notified only for the
            // list that is mShownList, so the notified indices match the adapter's positions.
            for (int i = 0; i < mSelectedDataBeanList.size(); i++) {
                if (String.valueOf(mSelectedDataBeanList.get(i).id).equals(shopCarId)) {
                    mSelectedDataBeanList.remove(i);
                    // Reference comparison: only the list object the adapter displays gets item
                    // notifications.
                    if (mSelectedDataBeanList == mShownList) {
                        mAdapter.notifyItemRemoved(i);
                        // Rebinds every row after the removed one so their stored positions shift
                        // down. For example, removing index 2 of 5 leaves 4 items and notifies the
                        // range (2, 2).
                        mAdapter.notifyItemRangeChanged(i, (mSelectedDataBeanList.size() - i));
                    }
                }
            }
        }
        //更新购物车列表
        {
            for (int i = 0; i < mShopCarList.size(); i++) {
                if (String.valueOf(mShopCarList.get(i).id).equals(shopCarId)) {
                    mShopCarList.remove(i);
                    if (mShopCarList == mShownList) {
                        mAdapter.notifyItemRemoved(i);
                        mAdapter.notifyItemRangeChanged(i, (mShopCarList.size() - i));
                    }
                }
            }
        }
        //更新搜索后的购物车列表
        {
            for (int i = 0; i < mSearchShopCarList.size(); i++) {
                if (String.valueOf(mSearchShopCarList.get(i).id).equals(shopCarId)) {
                    mSearchShopCarList.remove(i);
                    if (mSearchShopCarList == mShownList) {
                        mAdapter.notifyItemRemoved(i);
                        mAdapter.notifyItemRangeChanged(i, (mSearchShopCarList.size() - i));
                    }
                }
            }
        }

        //如果购物车列表是空
        if (mShopCarList.size() == 0) {
            // Removing the last item switches the screen to the empty state; otherwise the totals
            // are recomputed without the removed item.
            goodsListEmpty();
        } else {
            //计算结算区域总价和总金币
            countTotalPrice(mShopCarList.get(0).currency);
        }
        // Same badge rule as after a load; when the cart becomes empty, the badge is not
        // rewritten.
        if (mShopCarList.size() > 0 && mShopCarList.size() < 100) {
            binding.idShopCarCount.setText("(" + mShopCarList.size() + ")");
        } else if (mShopCarList.size() >= 100) {
            binding.idShopCarCount.setText("99+");
        }
    }

    /**
     * 删除购物车单件失败
     */
    @Override
    public void deleteCarOneFail(String tips) {
        Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
    }

    private void goodsListEmpty() {
        // Resets all three lists and shows the cart-empty views with the bottom bar and title
        // hidden. countTotalPrice over the cleared selection then writes zero totals with no
        // currency.
        mSelectedDataBeanList.clear();
        mShopCarList.clear();
        mSearchShopCarList.clear();
        mAdapter.notifyDataSetChanged();
        showCartEmptyState();
        binding.idShopCarGoLogin.setVisibility(View.GONE);
        binding.idIgbShopCarBottom.setVisibility(View.GONE);
        binding.idIgbShopCarTitle.setVisibility(View.GONE);
        countTotalPrice("");
        disLoading();
        binding.idShopCarSwipe.setRefreshing(false);
    }

    private void showCartEmptyState() {
        // The button listener is set again here because showSearchEmptyState points the same view
        // at exitSearchMode.
        binding.idShopCarNullIcon.setVisibility(View.VISIBLE);
        binding.idShopCarNullText.setVisibility(View.VISIBLE);
        binding.idShopCarNullText.setText(R.string.igb_shop_car_null);
        binding.idShopCarNullImage.setVisibility(View.VISIBLE);
        binding.idShopCarNullImage.setText(R.string.igb_shop_car_go_shop);
        binding.idShopCarNullImage.setOnClickListener(view -> onNullImageClicked());
    }

    private void showSearchEmptyState() {
        // Reuses the cart-empty views for a search with no results; their button leaves search
        // mode instead of opening the shop.
        binding.idShopCarNullIcon.setVisibility(View.VISIBLE);
        binding.idShopCarNullText.setVisibility(View.VISIBLE);
        binding.idShopCarNullText.setText(R.string.igb_shop_car_search_no_results);
        binding.idShopCarNullImage.setVisibility(View.VISIBLE);
        binding.idShopCarNullImage.setText(R.string.igb_shop_car_back);
        binding.idShopCarNullImage.setOnClickListener(view -> exitSearchMode());
    }

    private void hideEmptyState() {
        // Besides hiding the views, restores the cart-empty text and listener so that the next
        // display of these views starts from the cart-empty state.
        binding.idShopCarNullIcon.setVisibility(View.GONE);
        binding.idShopCarNullText.setVisibility(View.GONE);
        binding.idShopCarNullText.setText(R.string.igb_shop_car_null);
        binding.idShopCarNullImage.setVisibility(View.GONE);
        binding.idShopCarNullImage.setText(R.string.igb_shop_car_go_shop);
        binding.idShopCarNullImage.setOnClickListener(view -> onNullImageClicked());
    }

    /**
     * 删除多件购物车成功
     */
    @Override
    public void deleteCarSuccess(String tips, List<ShopCarListBean.DataBean> dataBeanList) {
        //更新购物车列表
        {
            // Each deleted item is found with indexOf, which relies on DataBean equality. The size
            // is read before removal, so the range covers the old tail. For example, a size of 5
            // and index 1 notify notifyItemRangeChanged(1, 4).
            for (ShopCarListBean.DataBean datum : dataBeanList) {
                int size = mShopCarList.size();
                int indexOf = mShopCarList.indexOf(datum);
                mShopCarList.remove(indexOf);
                if (mShopCarList == mShownList) {
                    mAdapter.notifyItemRemoved(indexOf);
                    mAdapter.notifyItemRangeChanged(indexOf, (size - indexOf));
                }
            }
        }
        //更新搜索后的购物车列表
        {
            for (ShopCarListBean.DataBean datum : dataBeanList) {
                int size = mSearchShopCarList.size();
                int indexOf = mSearchShopCarList.indexOf(datum);
                // Items hidden by the current search filter are not in this list and are skipped.
                if (indexOf < 0) {
                    continue;
                }
                mSearchShopCarList.remove(indexOf);
                if (mSearchShopCarList == mShownList) {
                    mAdapter.notifyItemRemoved(indexOf);
                    mAdapter.notifyItemRangeChanged(indexOf, (size - indexOf));
                }
            }
        }
        // Every selected item has now been deleted, so the selection is emptied before the totals
        // are computed.
        mSelectedDataBeanList.clear();
        //如果购物车列表是空
        if (mShopCarList.size() == 0) {
            goodsListEmpty();
        } else {
            //计算结算区域总价和总金币
            countTotalPrice(mShopCarList.get(0).currency);
        }
        if (mShopCarList.size() > 0 && mShopCarList.size() < 100) {
            binding.idShopCarCount.setText("(" + mShopCarList.size() + ")");
        } else if (mShopCarList.size() >= 100) {
            binding.idShopCarCount.setText("99+");
        }
    }

    /**
     * 删除多件购物车失败
     */
    @Override
    public void deleteCarFail(String tips) {
        Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * 下单成功
     */
    @Override
    public void buildOrderSuccess(String orderSn) {
        // The order number is appended to the success text.
        Toast.makeText(getActivity(), getString(R.string.igb_shop_cart_build_order_success) + orderSn, Toast.LENGTH_SHORT).show();
        // Asks the presenter to drop the ordered items from the cart, passing the selection list,
        // then records the order event and opens the payment screen for orderSn.
        getPresenter().buildOrderSuccessAndDeleteCar(mSelectedDataBeanList);
        EventUtil.commitOrder(getContext(), orderSn);
        IGBOrderPaymentEntityA.launch(getActivity(), orderSn, 0);
        requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
    }

    /**
     * 下单失败(可转客服)
     */
    @Override
    public void buildOrderNumFail(String tips) {
        // Shows the failure text in a dialog whose positive button opens online customer service.
        IGBDialog.newInstance(
                getString(R.string.igb_sub_tip),
                tips,
                getString(R.string.igb_contact_customer_service),
                getString(R.string.igb_order_record_dialog_close)
        ).setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                // The failure text is embedded inside a fixed prefix to form the message passed to
                // the customer-service screen.
                IGBOnlineCustomerA.launch(getContext(), IGBConstant.CUSTOMER_URL, "顯示“【提示】" + tips + "”");
            }

            @Override
            public void onNegative() {

            }
        }).show(getChildFragmentManager(), "");
    }

    /**
     * 下单失败
     */
    @Override
    public void buildOrderFail(String tips) {
        Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * 计算结算区域总价和总金币
     */
    @Override
    public void countTotalPrice(String currency) {
        // Sums price times count and integration times count over the selected items only. For
        // example, two selected items at 12.5×2 with integration 10 and 30×1 with integration 0
        // give a total of 55.0 and 20 points. The currency is used only for the sign shown before
        // the amount.
        double total = 0.0;
        int totalIntegration = 0;
        for (ShopCarListBean.DataBean dataBean : mSelectedDataBeanList) {
            total += dataBean.goods_price * dataBean.goods_count;
            totalIntegration += dataBean.integration * dataBean.goods_count;
        }
        binding.idShopCarNumberHkd.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), AmountUtils.formatWithComma(total)));
        binding.idShopCarNumberGold.setText(totalIntegration + "");
    }

    /**
     * 购物车添加或减少商品成功
     */
    @Override
    public void addCartSuccess(int updatePosition, int type) {
        // The presenter echoes the adapter position and the direction, 1 for add and -1 for
        // subtract. The position is resolved through mShownList, and the count is adjusted locally
        // instead of reloading the cart.
        ShopCarListBean.DataBean dataBean = mShownList.get(updatePosition);
        if (type == 1) {
            dataBean.goods_count++;
            // can_buy_num is decreased on add only while it is positive and increased on subtract
            // only while it is zero or more, so a negative value stays unchanged. For example, a
            // value of 2 becomes 1 after an add, and -1 stays -1 in both directions.
            if (dataBean.item_limit_info != null && dataBean.item_limit_info.can_buy_num > 0) {
                dataBean.item_limit_info.can_buy_num--;
            }
        } else if (type == -1) {
            dataBean.goods_count--;
            if (dataBean.item_limit_info != null && dataBean.item_limit_info.can_buy_num >= 0) {
                dataBean.item_limit_info.can_buy_num++;
            }
        }
        mShownList.set(updatePosition, dataBean);
        mAdapter.notifyItemChanged(updatePosition);
        // Selected items share their objects with this row, so the new count is already included
        // in the totals.
        countTotalPrice(mShopCarList.get(0).currency);
    }

    /**
     * 购物车添加或减少商品失败
     */
    @Override
    public void addCartFail(String tips) {
        Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateShopCartInfoSuccess() {
        // Reloads the whole cart, which also resets the selection and the search text.
        getPresenter().getShopCarList();
    }

    @Override
    public void updateShopCartInfoFail(String msg) {
        IGBToast.makeText(requireActivity(), msg);
    }

    /**
     * Builds the row callbacks handed to each adapter; the search adapter gets a new set from
     * here. Every callback turns its position into an item through mShownList.
     */
    private IGBShopCarAdapter.CartGoodStateChangeListener setCartGoodItemListener() {
        return new IGBShopCarAdapter.CartGoodStateChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                ShopCarListBean.DataBean dataBean = mShownList.get(position);
                // Items whose cart_mode is not 1 cannot be selected: the flag is forced back to
                // false and the row is redrawn.
                if (dataBean.cart_mode != 1) {
                    dataBean.isChecked = false;
                    mAdapter.notifyItemChanged(position);
                    return;
                }

                if (isChecked && !mSelectedDataBeanList.contains(dataBean)) {
                    mSelectedDataBeanList.add(dataBean);
                } else {
                    // Unchecking a row removes its item from the selection.
                    mSelectedDataBeanList.remove(dataBean);
                }

                // The header checkbox mirrors whether every selectable item in the full cart is
                // selected. For example, with 3 items of cart_mode 1 and all 3 selected, it
                // becomes checked.
                if (mSelectedDataBeanList.size() == getSelectableItemCount()) {
                    binding.idShopCarCheckbox.setChecked(true);
                } else if (binding.idShopCarCheckbox.isChecked()) {
                    binding.idShopCarCheckbox.setChecked(false);
                }
                // The points row is shown when any selected item has goods_type 1 and a nonzero
                // integration, but it is never shown by this callback in manager mode. Below API N
                // the row is left as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    boolean hasGold = mSelectedDataBeanList.stream().anyMatch(datum -> datum.goods_type == 1 && datum.integration != 0);
                    if (hasGold) {
                        if (!mIsManagerMode) {
                            binding.idShopCarHkd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.idShopCarHkd.setVisibility(View.GONE);
                    }
                }
                countTotalPrice(mShopCarList.get(0).currency);
                Log.d(TAG, "onCheckedChanged: " + mSelectedDataBeanList.toString());
            }

            @Override
            public void onGoodCountAdd(int position) {
                ShopCarListBean.DataBean dataBean = mShownList.get(position);
                // Increases are refused by CartItemQuantityPolicy before any request is sent;
                // decreases get no such check.
                if (!canIncreaseCartItem(dataBean)) {
                    return;
                }
                String productId = dataBean.goods_code + "";
                String gameInfo = dataBean.game_info;

                // goods_type 4：虚拟商品；7：预售商品；其他：普通商品
                if (dataBean.goods_type == 4) {
                    // A virtual item with no game_info sends no request.
                    if (gameInfo != null && !gameInfo.isEmpty()) {
                        getPresenter().addVirtuallyGoodsShopCar(1, position, productId, gameInfo);
                    }
                } else if (dataBean.goods_type == 7) {
                    handleReserveGoodsAdd(position, productId, gameInfo);
                } else {
                    handleNormalGoodsAdd(position, productId, gameInfo);
                }
            }

            @Override
            public void onGoodCountSub(int position) {
                // Mirrors onGoodCountAdd with direction -1 and the same goods_type dispatch.
                ShopCarListBean.DataBean dataBean = mShownList.get(position);
                String productId = dataBean.goods_code + "";
                String gameInfo = dataBean.game_info;

                if (dataBean.goods_type == 4) {
                    if (gameInfo != null && !gameInfo.isEmpty()) {
                        getPresenter().addVirtuallyGoodsShopCar(-1, position, productId, gameInfo);
                    }
                } else if (dataBean.goods_type == 7) {
                    handleReserveGoodsSub(position, productId, gameInfo);
                } else {
                    handleNormalGoodsSub(position, productId, gameInfo);
                }
            }

            @Override
            public void onClickDelete(int position) {
                IGBDialog.newInstance(
                        getString(R.string.igb_shop_cart_dialog_title_del),
                        getString(R.string.igb_shop_cart_dialog_del_tips),
                        getString(R.string.igb_shop_cart_dialog_confirm),
                        getString(R.string.igb_shop_cart_dialog_cancel)
                ).setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        // The position is read when confirmed and looked up in the shown list.
                        ShopCarListBean.DataBean dataBean = mShownList.get(position);
                        getPresenter().deleteCarOne(String.valueOf(dataBean.id));
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getChildFragmentManager(), "");
            }

            @Override
            public void onGameInfoCheck(List<GameInfoSettingBO> useBoList, int position, int dataType, String titleChoice, List<String> changeData) {
                // Forwards to GameInfoUtil, which shows the dialog for choosing the game info.
                GameInfoUtil.showGameInfoDialog(getChildFragmentManager(), getContext(), useBoList, position, dataType, titleChoice, changeData);
            }
        };
    }

    private void handleReserveGoodsAdd(int position, String productId, String gameInfo) {
        // Turns the stored game_info JSON into the reduced key set the presenter expects for
        // pre-sale items. Any exception, including the NullPointerException that follows when
        // fromJson returns null for a null or empty string, is logged and shown as a toast, and no
        // request is sent.
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO reserveBO = gson.fromJson(gameInfo, ReserveBO.class);
            // role_flag is taken from GameInfoUtil rather than from the parsed JSON.
            reserveBO.role_flag = GameInfoUtil.getRoleFlagFromGameInfo(gameInfo);
            Map<String, String> stringStringMap = getStringStringMap(reserveBO);
            // A plain Gson does not write null map values, so the fields ReserveBO leaves null are
            // omitted from the JSON sent.
            String gameInfoBoJson = new Gson().toJson(stringStringMap);
            getPresenter().addVirtuallyGoodsShopCar(1, position, productId, gameInfoBoJson);
        } catch (Exception e) {
            Log.e(TAG, "handleReserveGoodsAdd: ", e);
            IGBToast.makeText(getContext(), e.getLocalizedMessage());
        }
    }

    private void handleReserveGoodsSub(int position, String productId, String gameInfo) {
        // Same conversion as handleReserveGoodsAdd, sent with direction -1.
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            ReserveBO reserveBO = gson.fromJson(gameInfo, ReserveBO.class);
            reserveBO.role_flag = GameInfoUtil.getRoleFlagFromGameInfo(gameInfo);
            Map<String, String> stringStringMap = getStringStringMap(reserveBO);
            String gameInfoBoJson = new Gson().toJson(stringStringMap);
            getPresenter().addVirtuallyGoodsShopCar(-1, position, productId, gameInfoBoJson);
        } catch (Exception e) {
            Log.e(TAG, "handleReserveGoodsSub: ", e);
            IGBToast.makeText(getContext(), e.getLocalizedMessage());
        }
    }

    /** 将 ReserveBO 转为字符串 Map。
     * role_flag 仅在为 22~28 时转为字符串写入，否则不写。
     */
    @NonNull
    private static Map<String, String> getStringStringMap(ReserveBO reserveBO) {
        // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
        // put here.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", reserveBO.user_id);
        map.put("role_id", reserveBO.role_id);
        map.put("account_id", reserveBO.account_id);
        map.put("role_name", reserveBO.role_name);
        map.put("server_name", reserveBO.server_name);
        map.put("identity_data", reserveBO.identity_data);
        map.put("account", reserveBO.account);
        map.put("login_info_data", reserveBO.login_info_data);
        // For example, a role_flag of 25 is written as "25", while 0 leaves the key out.
        if (reserveBO.role_flag == 22 || reserveBO.role_flag == 23 || reserveBO.role_flag == 24 || reserveBO.role_flag == 25 || reserveBO.role_flag == 26 || reserveBO.role_flag == 27 || reserveBO.role_flag == 28) {
            map.put("role_flag", String.valueOf(reserveBO.role_flag));
        }
        return map;
    }

    private void handleNormalGoodsAdd(int position, String productId, String gameInfo) {
        // Non-empty game_info is parsed into UserGameInfo; otherwise the item is sent with no game
        // info.
        if (gameInfo != null && !gameInfo.isEmpty()) {
            UserGameInfo userGameInfo = new Gson().fromJson(gameInfo, UserGameInfo.class);
            getPresenter().addCart(1, position, productId, userGameInfo);
        } else {
            getPresenter().addCart(1, position, productId, null);
        }
    }

    private void handleNormalGoodsSub(int position, String productId, String gameInfo) {
        // Same as handleNormalGoodsAdd with direction -1.
        if (gameInfo != null && !gameInfo.isEmpty()) {
            UserGameInfo userGameInfo = new Gson().fromJson(gameInfo, UserGameInfo.class);
            getPresenter().addCart(-1, position, productId, userGameInfo);
        } else {
            getPresenter().addCart(-1, position, productId, null);
        }
    }

    private boolean canIncreaseCartItem(ShopCarListBean.DataBean dataBean) {
        // The limit decision belongs to CartItemQuantityPolicy.
        return CartItemQuantityPolicy.canIncrease(dataBean);
    }

    private int getSelectableItemCount() {
        // Counts over the full cart, not the search list, so the header checkbox reflects the
        // whole cart even while a filter is active.
        int count = 0;
        for (ShopCarListBean.DataBean datum : mShopCarList) {
            if (datum.cart_mode == 1) {
                count++;
            }
        }
        return count;
    }

    private void showNoGoodsToast() {
        Toast.makeText(getActivity(), R.string.igb_shop_cart_not_selected_any_goods, Toast.LENGTH_SHORT).show();
    }

    /**
     * 购物车管理模式开关
     */
    @Override
    public void switchManagerMode(boolean isManagerMode) {
        // Lets code outside the fragment set the mode directly; the redraw is the same as for a
        // button toggle.
        this.mIsManagerMode = isManagerMode;
        setManagerMode();
    }

    /**
     * 设置管理模式
     */
    private void setManagerMode() {
        // Entering the mode rewrites the button texts that onSettlementClicked compares against,
        // hides the combined total, the points row and the search button, and keeps the current
        // selection.
        mAdapter.setVisible(mIsManagerMode);
        if (mIsManagerMode) {
            binding.idShopCarManagement.setText(R.string.igb_shop_car_complete);
            binding.idShopCarSettlement.setText(R.string.igb_shop_car_delete);
            binding.idShopCarSettlement.setTextColor(getResources().getColor(R.color.igb_global_black));
            binding.idShopCarSettlement.setBackgroundResource(R.drawable.igb3_cart_delete_bg);
            binding.idShopCarCombined.setVisibility(View.GONE);
            binding.idShopCarHkd.setVisibility(View.GONE);
            binding.idShopCarSearch.setVisibility(View.GONE);
        } else {
            binding.idShopCarManagement.setText(R.string.igb_shop_car_management);
            binding.idShopCarSettlement.setText(R.string.igb_shop_car_settlement);
            binding.idShopCarSettlement.setTextColor(getResources().getColor(R.color.igb_global_text_white));
            binding.idShopCarSettlement.setBackgroundResource(R.drawable.svg_shop_cart_buy_bg);
            binding.idShopCarCombined.setVisibility(View.VISIBLE);
            binding.idShopCarSearch.setVisibility(View.VISIBLE);
            // The points row visibility is worked out from the selection before the selection is
            // cleared below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boolean anyMatch = mSelectedDataBeanList.stream().anyMatch(datum2 -> datum2.goods_type == 1 && datum2.integration != 0);
                if (anyMatch) {
                    binding.idShopCarHkd.setVisibility(View.VISIBLE);
                } else {
                    binding.idShopCarHkd.setVisibility(View.GONE);
                }
            }
            // Leaving the mode deselects every item and zeroes the totals.
            mSelectedDataBeanList.clear();
            for (ShopCarListBean.DataBean datum : mShopCarList) {
                datum.isChecked = false;
            }
            binding.idShopCarCheckbox.setChecked(false);

            if (mShopCarList.size() > 0) {
                countTotalPrice(mShopCarList.get(0).currency);
            } else {
                countTotalPrice("");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 本地搜索实现
     *
     * @param keyword 搜索关键字
     */
    private void localSearch(String keyword) {
        // Refills the existing search list object in place, because the search adapter holds that
        // same object.
        mSearchShopCarList.clear();

        if (keyword.isEmpty()) {
            // 如果搜索词为空，显示所有商品
            mSearchShopCarList.addAll(mShopCarList);
            hideEmptyState();
        } else {
            // 按 title 或 ctitle 匹配商品（忽略大小写）
            for (ShopCarListBean.DataBean item : mShopCarList) {
                // Case-insensitive substring match on title or ctitle; both must be non-null. For
                // example, the keyword "pass" matches the title "Battle Pass".
                if (item.title.toLowerCase().contains(keyword.toLowerCase()) || item.ctitle.toLowerCase().contains(keyword.toLowerCase())) {
                    mSearchShopCarList.add(item);
                }
            }

            // An empty result swaps in the search-empty views, whose button leaves search mode.
            if (mSearchShopCarList.isEmpty()) {
                showSearchEmptyState();
            } else {
                hideEmptyState();
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置点击监听器的独立方法
     */
    private void setupClickListeners() {
        // 退出搜索
        binding.idShopCarCancel.setOnClickListener(v -> {
            exitSearchMode();
        });

        //搜索
        binding.idShopCarSearch.setOnClickListener(v -> {
            binding.idShopCartSearch.setVisibility(View.VISIBLE);
            binding.idIgbShopCarTitle.setVisibility(View.GONE);
            // The search view gets its own copy of the items and a new adapter. From here mAdapter
            // is that adapter and its positions index mSearchShopCarList, while mShopCarList stays
            // the source for filtering and totals.
            mSearchShopCarList = new ArrayList<>(mShopCarList);
            mShownList = mSearchShopCarList;
            mAdapter = new IGBShopCarAdapter(mSearchShopCarList, getContext(), setCartGoodItemListener());
            binding.idShopCarRcy.setAdapter(mAdapter);
        });
        // 管理按钮 - 切换管理模式
        binding.idShopCarManagement.setOnClickListener(v -> {
            // Same toggle as onManagementClicked.
            mIsManagerMode = !mIsManagerMode;
            setManagerMode();
        });

        // 结算按钮 - 处理结算或删除
        binding.idShopCarSettlement.setOnClickListener(v -> onSettlementClicked());

        // 去登录按钮
        binding.idShopCarGoLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                IGB2AccountA.startActivityForResult(getActivity(), -1);
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        });

        // 空状态操作按钮
        binding.idShopCarNullImage.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                IGBMainA.startActivity(getActivity(), 1);
                requireActivity().overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
        });

        // 全选复选框
        binding.idShopCarSelect.setOnClickListener(v -> handleSelectAll());
    }

    private void exitSearchMode() {
        // Hides the search bar, clears the text and refills the search list with every item.
        // mAdapter stays the search adapter, which now shows the whole cart.
        binding.idShopCartSearch.setVisibility(View.GONE);
        binding.idIgbShopCarTitle.setVisibility(View.VISIBLE);
        binding.searchEditText.setText("");
        mSearchShopCarList.clear();
        mSearchShopCarList.addAll(mShopCarList);
        hideEmptyState();
        mAdapter.notifyDataSetChanged();
    }

    private void handleSelectAll() {
        // Toggles selection like onSelectAllClicked, with an extra pre-sale window rule and a
        // points row update. A false header state before the flip means select all.
        mSelectedDataBeanList.clear();
        final boolean checked = binding.idShopCarCheckbox.isChecked();
        binding.idShopCarCheckbox.setChecked(!checked);
        for (int i = 0; i < mShopCarList.size(); i++) {
            // Below API O the loop changes no flags, so the selection is rebuilt from the flags
            // items already carry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is the pre-sale window check. Inside the window an item is selected like
                // any other. Outside it, a zero-price item is selected only in manager mode;
                // otherwise select-all keeps its previous isChecked, while deselect-all clears it.
                if (mShopCarList.get(i).pre_start_time != null && mShopCarList.get(i).pre_end_time != null) {
                    // 定义日期时间格式
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

                    // 解析字符串为LocalDateTime
                    LocalDateTime startDateTime = LocalDateTime.parse(mShopCarList.get(i).pre_start_time, formatter);
                    LocalDateTime endDateTime = LocalDateTime.parse(mShopCarList.get(i).pre_end_time, formatter);

                    // 由 current_timestamp 得到当前时间
                    LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(mShopCarList.get(i).current_timestamp), ZoneId.systemDefault());

                    // 检查当前时间是否在范围内
                    boolean isInRange = currentTime.isAfter(startDateTime) && currentTime.isBefore(endDateTime);
                    if (isInRange) {
                        mShopCarList.get(i).isChecked = mShopCarList.get(i).cart_mode == 1 && !checked;
                    } else if (mShopCarList.get(i).goods_price == 0) {
                        // For example, a zero-price item outside its window during select-all,
                        // when not in manager mode, keeps whatever flag it had.
                        if (mIsManagerMode || checked) {
                            mShopCarList.get(i).isChecked = mShopCarList.get(i).cart_mode == 1 && !checked;
                        }
                    } else {
                        mShopCarList.get(i).isChecked = mShopCarList.get(i).cart_mode == 1 && !checked;
                    }
                } else {
                    mShopCarList.get(i).isChecked = mShopCarList.get(i).cart_mode == 1 && !checked;
                }
            }
        }
        // The selection is collected from the full list in both branches, so items a search
        // filter hides are counted like the ones shown.
        if (mSearchShopCarList == null || mSearchShopCarList.size() == 0) {
            for (ShopCarListBean.DataBean datum : mShopCarList) {
                if (datum.isChecked) {
                    mSelectedDataBeanList.add(datum);
                }
            }
        } else {
            for (ShopCarListBean.DataBean datum : mShopCarList) {
                if (datum.isChecked) {
                    mSelectedDataBeanList.add(datum);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // Totals and the points row are refreshed from the rebuilt selection.
        if (mShopCarList.size() > 0) {
            countTotalPrice(mShopCarList.get(0).currency);
        } else {
            countTotalPrice("");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unlike onCheckedChanged, this hides the points row in manager mode as well as when
            // no item qualifies.
            boolean anyMatch = mSelectedDataBeanList.stream().anyMatch(datum2 -> datum2.goods_type == 1 && datum2.integration != 0);
            if (anyMatch && !mIsManagerMode) {
                binding.idShopCarHkd.setVisibility(View.VISIBLE);
            } else {
                binding.idShopCarHkd.setVisibility(View.GONE);
            }
        }
    }
}
