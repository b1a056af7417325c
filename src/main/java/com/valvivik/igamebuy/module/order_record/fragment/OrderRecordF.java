/*
 * An abstract fragment that shows one tab of the user's orders as a paged list that can be
 * refreshed by swiping. Each subclass sets the tab's order type in mType, and createPresenter
 * hands that type to the presenter. Row buttons reach the adapter listener as an eventFlag. The
 * switch in initView sends each flag either to the presenter or to another screen. The presenter
 * answers through the OrderRecordC.V callbacks below, which update mList in place, show dialogs or
 * show toasts. Paging state (pageIndex, mMaxCount, isLoading) is shared by the scroll listener and
 * the list callbacks. The full list is reloaded on resume, on swipe and on search.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.order.IGB2OrderDeilveryBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderLogisticsInfoBean;
import com.valvivik.igamebuy.bean.order.IGB2OrderPickUpInfoBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.databinding.OrderRecordFragmentBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.order_detail.OrderDetailA;
import com.valvivik.igamebuy.module.order_detail.bo.OrderGoodInfoBO;
import com.valvivik.igamebuy.module.order_detail.bo.OrderInfoBO;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.order_record.adapter.OrderRecordListAdapter;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;
import com.valvivik.igamebuy.module.order_record.listener.MaxSizeCallBackListener;
import com.valvivik.igamebuy.module.order_record.view.CardCodeDialog;
import com.valvivik.igamebuy.module.order_record.view.StatementDialog;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.module.receipt.IGBReceiptA;
import com.valvivik.igamebuy.utils.GameInfoUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.DeliveryInfoDialog;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.view.dialog.OrderGetCodeDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderRecordF extends BaseFragment<OrderRecordP, OrderRecordFragmentBinding> implements OrderRecordC.V {
    private static final String TAG = "OrderRecordF";
    /**
     * Keyword the presenter reads through getKeyword. It is set by search() or by the wallet tab's
     * second constructor, and it stays null otherwise.
     */
    public String mSearchContent;
    //0:所有
    //1:待付款
    //2:待发货
    //3:已完成
    //4:已取消
    //5:已发货
    //6:电子钱包
    int mType;
    /**
     * The single list instance handed to the adapter. It is only changed in place (clear, addAll,
     * remove), and each change is followed by an adapter notification.
     */
    private List<OrderInfo> mList;
    private OrderRecordListAdapter mAdapter;
    /**
     * Page number last requested. A full reload resets it to 1, it is raised before each next-page
     * request, and it is stepped back when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Total order count reported by the server. Paging stops once mList holds this many orders. It
     * starts at 0, so no next page is requested before the first list arrives.
     */
    private int mMaxCount = 0;
    /**
     * Set while a next-page request is in flight, so that repeated scroll events cannot send the
     * same page twice. Every list success or failure callback clears it.
     */
    private boolean isLoading = false;
    /**
     * Filled by checkLoginSuccess. While it is null, confirming the statement in getCardCodeList07
     * opens no code dialog.
     */
    private CheckLoginBean mCheckLoginBean;
    /**
     * The logistics dialog shown most recently.
     */
    private DeliveryInfoDialog mDialog;
    private MaxSizeCallBackListener maxSizeCallBackListener;
    /**
     * Kept from getCardCodeListSuccess so that onActivityResult can build the card code dialog
     * after the statement dialog returns.
     */
    private String mGoodsName;
    private ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> mCardInfo;

    @Override
    public void initView(View view) {
        mList = new ArrayList<>();
        binding.rlOrderRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives mType and the current mMaxCount, which is still 0 at this point.
        // Later totals reach it through setMaxCount.
        mAdapter = new OrderRecordListAdapter(getActivity(),
            mType,
            mMaxCount,
            mList,
            new OrderRecordListAdapter.OrderRecordListAdapterListener() {
                @Override
                public void actionCallBack(int adapterPosition, int eventFlag) {
                    // adapterPosition indexes mList directly, so it has to match the list as it
                    // stands when the button is pressed.
                    OrderInfo orderObj = mList.get(adapterPosition);
                    ArrayList<OrderGoodInfoBO> list = new ArrayList<>();
                    switch (eventFlag) {
                        case 1:
                            getPresenter().deleteOrder(orderObj.orderId, adapterPosition);
                            break;

                        case 2:
                            IGBOrderPaymentEntityA.launch(getActivity(), orderObj.orderId, 0);
                            break;

                        case 3:
                            // Only orderId and isWalletOrder are read from this object afterwards.
                            // The trailing constructor arguments are zeros, empty strings and the
                            // empty list above.
                            OrderInfoBO orderInfoBOSimple = new OrderInfoBO(
                                orderObj.orderId,
                                orderObj.orderStatus,
                                orderObj.paymentChannel,
                                orderObj.paymentName,
                                orderObj.currency,
                                orderObj.price,
                                orderObj.paidAmount,
                                orderObj.discountIG,
                                orderObj.discountPriceWithIG,
                                orderObj.discountAmtWithCoupon,
                                orderObj.taxFee, orderObj.giftIg,
                                orderObj.createOrderTimestamp,
                                orderObj.payTimestamp,
                                orderObj.sendTimestamp,
                                orderObj.list,
                                orderObj.isShowReceipt,
                                0,
                                "", "", "", "", "",
                                "", "", "",
                                0.0, 0.0, "", list);
                            // An order that did not come from the IG shop counts as a wallet
                            // order. This flag alone picks the last argument passed to the receipt
                            // screen.
                            orderInfoBOSimple.isWalletOrder = !orderObj.isIGShopOrder;
                            if (orderInfoBOSimple.isWalletOrder) {
                                // 电子钱包订单
                                IGBReceiptA.launch(getActivity(), orderInfoBOSimple.orderId, "2", "2");
                            } else {
                                // 商城订单
                                IGBReceiptA.launch(getActivity(), orderInfoBOSimple.orderId, "2", "1");
                            }
                            break;

                        case 4:
                            // The detail screen is told whether the order is a wallet order, using
                            // the same rule as case 3.
                            OrderDetailA.launch(getActivity(), orderObj.orderId, !orderObj.isIGShopOrder);
                            break;

                        case 5:
                            // On the wallet tab (mType 6), buying again opens the product page of
                            // the order's first item instead of going through the presenter. The
                            // order must therefore hold at least one item.
                            if (mType != 6) {
                                // On success the presenter calls buyAgainSuccess, which opens the
                                // main activity.
                                getPresenter().buyAgain(mList.get(adapterPosition).list);
                            }
                            else {
                                OrderGoodInfo item = mList.get(adapterPosition).list.get(0);
                                IGBGoodsA.startActivity(requireActivity(), item.pid);
                            }
                            break;

                        case 6:
                            // 查看自提码
                            getPresenter().getPickUpInfo(orderObj.orderId);
                            break;

                        case 7:
                            // 查看送货码
                            getPresenter().getOrderDeilvery(orderObj.orderId);
                            break;

                        case 8:
                            // 物流信息
                            getPresenter().getOrderLogisticsInfo(orderObj.orderId);
                            break;

                        case 9:
                            // 物品支付
                            IGBOrderPaymentEntityA.launch(getActivity(), orderObj.orderId, orderObj.delivery);
                            break;

                        case 10:
                            // Either outcome arrives in confirmPickResult.
                            getPresenter().confirmPick(orderObj.orderId);
                            break;

                        // Unknown flags are logged and the user gets a generic error toast.
                        // Nothing else happens.
                        default:
                            Log.i(TAG, "Error:unknown action or event！actionCallBack() called with: adapterPosition = [" + adapterPosition + "], eventFlag = [" + eventFlag + "]");
                            Toast.makeText(getActivity(), R.string.igb_unknown_error, Toast.LENGTH_LONG).show();
                            break;
                    }
                }

                @Override
                public void cardCodeSelected(String goodName, String goodUrl) {
                    // Requests card codes with type 1, passing the goods name and URL and an empty
                    // verification code. The answer comes back in getCardCodeListSuccess.
                    getPresenter().requestCardCodeList(1, goodName, goodUrl, "");
                }

                @Override
                public void onIconClicked(boolean isPhysical, String igpId, String name) {
                    // Physical goods and other goods have separate product screens. Both are
                    // opened with the same igpId.
                    if (isPhysical) {
                        PhysicalGoodsA.startActivity(getActivity(), igpId);
                    } else {
                        IGBGoodsA.startActivity(getActivity(), igpId);
                    }
                }

                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> gameInfoSettingList, int orderStatus, String goodName, int adapterPosition, String orderId, List<String> game_info) {
                    GameInfoUtil.showGameInfoDialog(getChildFragmentManager(), getContext(), gameInfoSettingList, orderStatus, goodName, adapterPosition, orderId, game_info);
                }
            });
        binding.rlOrderRecord.setAdapter(mAdapter);
        binding.swipeOrderRecord.setColorSchemeResources(R.color.igb_global_theme_orange);
        // A swipe reloads from the first page. getOrderListSuccess and getOrderListFail both stop
        // the spinner.
        binding.swipeOrderRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getOrderList();
            }
        });
        binding.rlOrderRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list reaches its bottom and more orders remain
                if (!isLoading && !recyclerView.canScrollVertically(1) && mList.size() < mMaxCount) {
                    // Example: with mMaxCount 25, 20 loaded orders and pageIndex 1, reaching the
                    // bottom requests page 2. Further scroll events are ignored until a callback
                    // clears isLoading.
                    isLoading = true;
                    pageIndex++;
                    getPresenter().getMoreData(pageIndex);
                }
            }
        });
    }

    @Override
    protected OrderRecordFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderRecordFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected OrderRecordP createPresenter() {
        // Subclass constructors set mType before any lifecycle call, so the presenter always gets
        // the tab's type.
        return new OrderRecordP(this, mType);
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean) {
        // Kept for its veri_phone, which the card code verification dialog shows.
        mCheckLoginBean = checkLoginBean;
    }

    @Override
    public void checkLoginFail(String errorMessage) {
        Log.d(TAG, "checkLoginFail() called with: message = [" + errorMessage + "]");
    }

    @Override
    public void getOrderListSuccess(int maxCount, List<OrderInfo> list) {
        binding.swipeOrderRecord.setRefreshing(false);
        isLoading = false;
        pageIndex = 1;
        mList.clear();
        mList.addAll(list);
        mMaxCount = maxCount;
        mAdapter.setMaxCount(mMaxCount);
        mAdapter.notifyDataSetChanged();

        // The listener is optional. When it is set, it learns this tab's type and its total order
        // count.
        if (null != maxSizeCallBackListener) {
            maxSizeCallBackListener.onCallBack(mType, maxCount);
        }
    }

    @Override
    public void getOrderListFail(String errorMessage) {
        // The rows already shown are left unchanged. Only the spinner and the paging lock are
        // reset.
        binding.swipeOrderRecord.setRefreshing(false);
        isLoading = false;
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void getMoreDataSuccess(List<OrderInfo> list) {
        isLoading = false;
        int orginalSize = mList.size();
        mList.addAll(list);
        mAdapter.notifyItemRangeInserted(orginalSize, list.size());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreDataFail(String errorMessage) {
        isLoading = false;
        if (pageIndex > 1) {
            pageIndex--;
        }
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void buyAgainSuccess() {
        IGBMainA.startActivity(requireActivity(), 2);
    }

    @Override
    public void buyAgainFail(String errorMessage) {
        IGBToast.makeText(requireActivity(), errorMessage);
    }

    @Override
    public void getPickUpInfoSuccess(IGB2OrderPickUpInfoBean bean) {
        IGBDialog dialog = IGBDialog.newInstance(getString(R.string.igb_pickup_info_title),
            getString(R.string.igb_pickup_success_message,
                bean.data.finish_time,
                bean.data.deilvery_add),
            getString(R.string.igb_order_record_dialog_close),
            null,
            true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void getOrderDeilverySuccess(IGB2OrderDeilveryBean bean) {
        // Shows the order's receive code in a dialog that has only a close button.
        IGBDialog dialog = IGBDialog.newInstance(getString(R.string.igb_pickup_code_title),
            bean.data.receive_code,
            getString(R.string.igb_order_record_dialog_close),
            null,
            true);
        dialog.setListener(new IGBDialog.Listener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void getOrderLogisticsInfoSuccess(IGB2OrderLogisticsInfoBean.DataBean data,
                                             List<IGB2OrderLogisticsInfoBean.DataBean.RoutesBean> list) {
        // Each cancel callback dismisses its own instance. Each call replaces the previous one.
        final DeliveryInfoDialog[] holder = new DeliveryInfoDialog[1];
        // The listener is created inside the constructor call, so it reaches the dialog through
        // the array slot that is filled once construction returns.
        holder[0] = new DeliveryInfoDialog(requireActivity(),
            data,
            list,
            new DeliveryInfoDialog.DeliveryInfoDialogListener() {
                @Override
                public void cancel() {
                    holder[0].dismiss();
                }
            });
        mDialog = holder[0];
        mDialog.show();
    }

    @Override
    public void getPickUpInfoFail(String errorMessage) {
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void getOrderDeilveryFail(String errorMessage) {
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void getOrderLogisticsInfoFail(String errorMessage) {
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void confirmPickResult(String message) {
        IGBToast.makeText(getActivity(), message);
        getPresenter().start();
    }

    @Override
    public String getKeyword() {
        return mSearchContent;
    }

    @Override
    public void cardVericodeSuccess(String message) {
        IGBToast.makeText(getContext(), message);
    }

    @Override
    public void cardVericodeFail(String errorMessage) {
        IGBToast.makeText(getContext(), errorMessage);
    }

    @Override
    public void getCardCodeListSuccess(int cardCodeType, String goodName,
                                       ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> cardInfo) {
        this.mGoodsName = goodName;
        this.mCardInfo = cardInfo;
        if (cardCodeType == 1) {
            StatementDialog dialog = StatementDialog.newInstance();
            dialog.setTargetFragment(this, 100);
            if (getFragmentManager() != null) {
                dialog.show(getFragmentManager(), "");
            } else {
                Toast.makeText(getContext(), R.string.igb_unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            CardCodeDialog.newInstance(goodName, cardInfo).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void getCardCodeList07(String orderId, String igpGameId) {
        StatementDialog dialog = StatementDialog.newInstance();
        dialog.setListener(() -> {
            if (mCheckLoginBean != null) {
                // 点击确定弹出验证码输入界面
                OrderGetCodeDialog dialog1 = OrderGetCodeDialog.newInstance(mCheckLoginBean.veri_phone);
                dialog1.setListener(new OrderGetCodeDialog.CallBackListener() {
                    @Override
                    public void onGetCode() {
                        getPresenter().cardVericode(orderId);
                    }

                    @Override
                    public void onConfirm(String vcode) {
                        getPresenter().requestCardCodeList(2, orderId, igpGameId, vcode);
                    }
                });
                dialog1.show(getChildFragmentManager(), "");
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void getCardCodeListFail(String errorMessage) {
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void deleteOrderSuccess(int adapterPosition) {
        // Remove order from list
        mList.remove(adapterPosition);
        mAdapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void deleteOrderFail(String errorMessage) {
        IGBToast.makeText(getActivity(), errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                CardCodeDialog.newInstance(mGoodsName, mCardInfo).show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getOrderList();
    }

    /**
     * The keyword is stored for getKeyword, and the list reloads from page 1 with it.
     */
    public void search(String keyword) {
        mSearchContent = keyword;
        getPresenter().getOrderList();
    }

    /**
     * Replaces any earlier listener. Null turns the callback off.
     */
    public void setMaxSizeCallBackListener(MaxSizeCallBackListener maxSizeCallBackListener) {
        this.maxSizeCallBackListener = maxSizeCallBackListener;
    }


}
