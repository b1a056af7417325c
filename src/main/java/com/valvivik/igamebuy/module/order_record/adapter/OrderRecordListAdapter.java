/*
 * Shows a scrolling list of order records, one card per order, followed by a single footer row
 * that reports whether more records can be loaded. The adapter keeps the caller's order list and a
 * maximum count. getItemViewType and getItemCount place the footer after the last order, and
 * onBindViewHolder routes each position to the matching holder. For an order card, bindData fills
 * the id, time and count, wires the action buttons, sets the status text, cost and button
 * visibility from the order status and type, and builds a nested list of the order's goods. User
 * actions, card code choices, icon clicks and game info checks all leave the adapter through the
 * one listener supplied at construction.
 */
package com.valvivik.igamebuy.module.order_record.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderRecordItemOrderBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.module.order_record.business_object.OrderInfo;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.List;

/**
 * Two view types share one RecyclerView: TYPE_ITEM for each order and TYPE_FOOT for the trailing
 * load-state row. Holders are recycled, so every bind must overwrite all state that a previous
 * order may have left on the views.
 */
public class OrderRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag used by the item decoration of the nested goods list.
     */
    private static final String TAG = "OrderRecordListAdapter";
    private final Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to the same list are read on the
     * next count or bind; the caller still has to notify the adapter.
     */
    private final List<OrderInfo> mList;
    /**
     * Receives every outward event, both from order card buttons and from the nested goods lists.
     */
    private final OrderRecordListAdapterListener mListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;
    /**
     * List type supplied by the caller. It is handed to each goods adapter, and when it equals 6
     * it keeps the pickup and logistics buttons hidden for completed orders.
     */
    private final int mType;
    /**
     * Total number of records available, which the footer compares with the loaded list size. It
     * is not final because setMaxCount may change it after construction.
     */
    private int mMaxCount;


    /**
     * Arguments are stored as given with no checks; the list must be non-null because getItemCount
     * reads its size.
     */
    public OrderRecordListAdapter(Context context, int type,int maxCount, List<OrderInfo> list, OrderRecordListAdapterListener listener) {
        this.mMaxCount = maxCount;
        mContext = context;
        mList = list;
        mType = type;
        mListener = listener;
    }

    /**
     * Positions below the list size are orders, and any position at or past it is the footer. With
     * 3 orders, positions 0 to 2 are items and position 3 is the footer; an empty list has only
     * position 0, which is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return TYPE_FOOT;
        } else {
            return position < mList.size() ? TYPE_ITEM : TYPE_FOOT;
        }
    }

    /**
     * Inflates the order card layout for TYPE_ITEM and the footer layout for every other type,
     * which here is only TYPE_FOOT. attachToRoot is false because RecyclerView attaches the view
     * itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == TYPE_ITEM) {
            Igb2OrderRecordItemOrderBinding binding = Igb2OrderRecordItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewHolder holder = new ViewHolder(binding);
            return holder;
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            FootViewHolder holder = new FootViewHolder(binding);
            return holder;
        }
    }

    /**
     * Chooses by holder class rather than by view type. position indexes mList only for order
     * holders, which getItemViewType keeps below the list size. The footer reads mMaxCount at bind
     * time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            OrderInfo orderInfo = mList.get(position);
            ((ViewHolder) holder).bindData(orderInfo);
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).bindData(mList.size(),mMaxCount);
        }
    }

    /**
     * Always one more than the order count, so the footer row exists even when the list is empty:
     * 0 orders give 1 row, and 20 orders give 21.
     */
    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    /**
     * A non-static inner class, so it can read the enclosing adapter's mContext, mListener and
     * mType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final Igb2OrderRecordItemOrderBinding binding;

        public ViewHolder(Igb2OrderRecordItemOrderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Fills the header and summary first, then wires clicks, the status-dependent UI and the
         * goods list; each step overwrites what a previously bound order set on the same recycled
         * views. With counts 3 the total line is shown and formatted; with counts 0 or below it is
         * removed from the layout with GONE.
         */
        public void bindData(OrderInfo orderInfo) {

            binding.include12.tvOrder.setText(orderInfo.orderId);
            // Converts the creation timestamp through DateUtil into a date-time string that
            // includes seconds.
            binding.include17.tvTime.setText(DateUtil.getStringFormData(orderInfo.createOrderTimestamp, "yyyy-MM-dd HH:mm:ss"));
            if (orderInfo.counts > 0) {
                binding.include17.tvPrice.setVisibility(View.VISIBLE);
                binding.include17.tvPrice.setText(mContext.getString(R.string.igb_order_record_total_count, orderInfo.counts));
            } else {
                binding.include17.tvPrice.setVisibility(View.GONE);
            }

            setupClickListeners();
            updateOrderStatusUI(orderInfo);
            setupGoodsRecyclerView(orderInfo);
        }

        /**
         * One listener object serves all twelve action views and tells them apart by view id. It
         * is set again on every bind, which replaces the listener each view had before.
         */
        private void setupClickListeners() {
            View.OnClickListener clickListener = view -> {
                // The position is read at click time with getAbsoluteAdapterPosition instead of
                // being captured at bind, so it still matches after rows above it are inserted or
                // removed.
                int eventFlag = getEventFlag(view.getId());
                if (eventFlag != -1) {
                    mListener.actionCallBack(getAbsoluteAdapterPosition(), eventFlag);
                }
            };


            binding.btnGoToPay.setOnClickListener(clickListener);
            binding.btnRecordReceipt.setOnClickListener(clickListener);
            binding.btnOrderDetail.setOnClickListener(clickListener);
            binding.btnPayAgain.setOnClickListener(clickListener);
            binding.ivDel.setOnClickListener(clickListener);
            binding.btnGoToPayBalance.setOnClickListener(clickListener);
            binding.btnPickUpGoodsInfo.setOnClickListener(clickListener);
            binding.btnPickUpGoodsVercode.setOnClickListener(clickListener);
            binding.btnLogisticsInfo.setOnClickListener(clickListener);
            binding.btnConfirmPick.setOnClickListener(clickListener);
            binding.btnDeposit.setOnClickListener(clickListener);
            binding.btnRedemption.setOnClickListener(clickListener);
        }

        // Maps a clicked view to the action flag passed to the listener; -1 means no action.
        private int getEventFlag(int viewId) {
            // The deposit and redemption buttons stand in for the pay button on order types 3 and
            // 2, so they take its flag.
            if (viewId == R.id.btn_go_to_pay || viewId == R.id.btn_deposit || viewId == R.id.btn_redemption) {
                return 2;
            } else if (viewId == R.id.btn_order_detail) {
                // Flag 4 comes from order detail, which every status branch of updateOrderStatusUI
                // leaves visible.
                return 4;
            } else if (viewId == R.id.btn_record_receipt) {
                // Flag 3 comes from the receipt button, shown only for status 4.
                return 3;
            } else if (viewId == R.id.btn_pay_again) {
                // Flag 5 comes from pay again, shown only for status 4 orders whose isIGShopOrder
                // is true.
                return 5;
            } else if (viewId == R.id.iv_del) {
                // Flag 1 comes from the delete icon, which updateOrderStatusUI shows only for
                // status -1.
                return 1;
            } else if (viewId == R.id.btn_pick_up_goods_info) {
                // Flag 6 comes from pickup info, which can appear only for status 4 outside list
                // type 6, when the deciding goods item is an entity and delivery is 2.
                return 6;
            } else if (viewId == R.id.btn_pick_up_goods_vercode) {
                // Flag 7 comes from the pickup verification code button, shown only for status 5
                // with delivery 2.
                return 7;
            } else if (viewId == R.id.btn_logistics_info) {
                // Flag 8 comes from logistics, shown for status 5 when delivery is not 2, or for
                // status 4 when the deciding goods item is an entity and delivery is not 2.
                return 8;
            } else if (viewId == R.id.btn_go_to_pay_balance) {
                // Flag 9 comes from the balance payment button, shown only for status 9.
                return 9;
            } else if (viewId == R.id.btn_confirm_pick) {
                // Flag 10 comes from confirm pick, shown only for status 5 when delivery is not 2.
                return 10;
            }
            // Any view id not matched above yields -1, and the click listener then drops the
            // click, so a newly wired button needs its own branch here.
            return -1;
        }

        /**
         * Sets the status label colour and text, the pay status and cost lines, and the visibility
         * of every action button and the balance payment note from orderStatus. Each branch sets
         * all of these views explicitly because the holder may still show a previous order's
         * buttons, so a new button must be handled in every branch, including the default one.
         * stateText is chosen on every path and applied once after the switch.
         */
        private void updateOrderStatusUI(OrderInfo orderInfo) {
            String stateText;

            switch (orderInfo.orderStatus) {
                // Statuses 0 and 1 both mean unpaid. orderType then picks one of three layouts,
                // and exactly one of the redemption, deposit and pay buttons is shown.
                case 0:
                case 1:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_personal_text_ig));
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);

                    // Type 2 is priced in integral points: the cost line shows amtIntegral through
                    // a points format string, and the redemption button sends flag 2.
                    if (orderInfo.orderType == 2) {
                        stateText = getStringWithRid(R.string.igb_order_record_status_waiting_for_redemption);
                        binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_ig);
                        binding.include17.tvCost.setText(mContext.getString(R.string.igb_order_record_integral_count, orderInfo.amtIntegral));
                        binding.btnRedemption.setVisibility(View.VISIBLE);
                        binding.btnGoToPay.setVisibility(View.GONE);
                        binding.btnDeposit.setVisibility(View.GONE);
                    } else if (orderInfo.orderType == 3) {
                        stateText = getStringWithRid(R.string.igb_order_record_status_pending_payment);
                        binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_pending_payment);
                        binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), orderInfo.price));
                        binding.btnDeposit.setVisibility(View.VISIBLE);
                        String deposit = String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), orderInfo.depositAmount);
                        binding.btnDeposit.setText(mContext.getString(R.string.igb_order_record_pay_deposit_format, deposit));
                        binding.btnRedemption.setVisibility(View.GONE);
                        binding.btnGoToPay.setVisibility(View.GONE);
                    } else {
                        stateText = getStringWithRid(R.string.igb_order_record_status_pending_payment);
                        binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_pending_payment);
                        binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.price))));
                        binding.btnGoToPay.setVisibility(View.VISIBLE);
                        binding.btnDeposit.setVisibility(View.GONE);
                        binding.btnRedemption.setVisibility(View.GONE);
                    }
                    break;
                // Statuses 2 and 3 share the paid, awaiting-delivery layout, which offers only
                // order detail.
                case 2:
                case 3:

                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_green));
                    stateText = getStringWithRid(R.string.igb_order_record_status_be_delivered);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    // Cost here comes from paidAmount rather than price, because the order is
                    // paid.
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                // Status 5 depends on delivery. A value of 2 means pickup, so the label becomes
                // get-goods and only the verification code button is added. Any other value shows
                // logistics and confirm pick instead. Order detail stays visible either way.
                case 5:
                    stateText = orderInfo.delivery == 2 ? getStringWithRid(R.string.igb_order_record_status_get_goods) : getStringWithRid(R.string.igb_order_record_tab_completed);
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_origin));
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    // paidAmount is printed as given here, without the comma formatting used for
                    // statuses 2, 3 and 4.
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), orderInfo.paidAmount));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    if (orderInfo.delivery == 2) {
                        binding.btnPickUpGoodsVercode.setVisibility(View.VISIBLE);
                        binding.btnLogisticsInfo.setVisibility(View.GONE);
                        binding.btnConfirmPick.setVisibility(View.GONE);
                    } else {
                        binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                        binding.btnLogisticsInfo.setVisibility(View.VISIBLE);
                        binding.btnConfirmPick.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status 4 means completed. A receipt is always offered, pay again only for shop
                // orders, and logistics or pickup info depend on the goods and on delivery.
                case 4:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_text_green));
                    stateText = getStringWithRid(R.string.igb_order_record_status_completed);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnRecordReceipt.setVisibility(View.VISIBLE);

                    if(orderInfo.isIGShopOrder){
                        binding.btnPayAgain.setVisibility(View.VISIBLE);

                    }else{
                        binding.btnPayAgain.setVisibility(View.GONE);
                    }

                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);

                    // List type 6 never shows logistics or pickup info for completed orders.
                    if (mType == 6) {
                        binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                        binding.btnLogisticsInfo.setVisibility(View.GONE);
                    } else {
                        // Both buttons are hidden before the loop, so an empty goods list leaves
                        // them hidden.
                        binding.btnLogisticsInfo.setVisibility(View.GONE);
                        binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                        // Each pass sets both buttons, so the state after the loop is the one set
                        // by the last goods item. Goods [entity, non-entity] end with both hidden,
                        // while goods [non-entity, entity] with delivery 2 end with pickup info
                        // shown.
                        for (OrderGoodInfo item : orderInfo.list) {
                            if (item.isEntityFlag) {
                                if (orderInfo.delivery == 2) {
                                    binding.btnPickUpGoodsInfo.setVisibility(View.VISIBLE);
                                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                                } else {
                                    binding.btnLogisticsInfo.setVisibility(View.VISIBLE);
                                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                                }
                            } else {
                                binding.btnLogisticsInfo.setVisibility(View.GONE);
                                binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                // Status 9 means a deposit has been paid and a balance is still due, so the
                // balance pay button and the balance start note are shown.
                case 9:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_deposit);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));

                    // The note is rewritten for each goods item, so it ends up showing
                    // balance_start_time of the last item in the list.
                    for (OrderGoodInfo item : orderInfo.list) {
                        binding.balancePayment.setText(mContext.getString(R.string.igb_order_record_balance_payment_start_at, item.balance_start_time));
                    }

                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.VISIBLE);
                    binding.balancePayment.setVisibility(View.VISIBLE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                // Status -1 is the only status that shows the delete icon. For type 2 the cost is
                // shown in integral points, as in the unpaid branch; otherwise price is shown
                // after the currency sign, as given.
                case -1:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_canceled_1);
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.VISIBLE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);

                    if (orderInfo.orderType == 2) {
                        binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_ig);
                        binding.include17.tvCost.setText(mContext.getString(R.string.igb_order_record_integral_count, orderInfo.amtIntegral));
                    } else {
                        binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                        binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), orderInfo.price));
                    }
                    break;
                // Statuses -2, -3, -4 and -6 share one layout and differ only in their label
                // string. Each shows paidAmount and offers only the order detail button.
                case -2:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_canceled_2);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                case -3:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_canceled_3);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                case -4:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_canceled_4);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                case -6:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    stateText = getStringWithRid(R.string.igb_order_record_status_canceled_5);
                    binding.include17.tvPayStatus.setText(R.string.igb2_order_record_status_paid);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.paidAmount))));
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
                // Statuses with no case of their own, such as -5 or 6, get a grey label, an empty
                // pay status and the comma-formatted price.
                default:
                    binding.include12.tvState.setTextColor(mContext.getResources().getColor(R.color.igb_global_grey));
                    // String.format fills the resource's placeholder with orderStatus, so status 7
                    // puts 7 into the label. If the string has no placeholder, the extra argument
                    // is ignored.
                    stateText = String.format(getStringWithRid(R.string.igb_order_record_status_canceled_6), orderInfo.orderStatus);
                    binding.include17.tvCost.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderInfo.price))));
                    binding.include17.tvPayStatus.setText("");
                    binding.btnGoToPay.setVisibility(View.GONE);
                    binding.btnDeposit.setVisibility(View.GONE);
                    binding.btnRedemption.setVisibility(View.GONE);
                    binding.btnOrderDetail.setVisibility(View.VISIBLE);
                    binding.btnRecordReceipt.setVisibility(View.GONE);
                    binding.btnPayAgain.setVisibility(View.GONE);
                    binding.ivDel.setVisibility(View.GONE);
                    binding.btnGoToPayBalance.setVisibility(View.GONE);
                    binding.balancePayment.setVisibility(View.GONE);
                    binding.btnPickUpGoodsVercode.setVisibility(View.GONE);
                    binding.btnLogisticsInfo.setVisibility(View.GONE);
                    binding.btnPickUpGoodsInfo.setVisibility(View.GONE);
                    binding.btnConfirmPick.setVisibility(View.GONE);
                    break;
            }
            // Applied after the switch, so each branch only has to choose the text.
            binding.include12.tvState.setText(stateText);
        }

        /**
         * Builds a fresh goods adapter over order.list on every bind, passes mType on to it, and
         * forwards its three callbacks to the outer listener. Only cardCodeSelected gains extra
         * data, this order's id, so the host knows which order the code belongs to.
         */
        private void setupGoodsRecyclerView(OrderInfo order) {
            // A new layout manager is set each time the card is bound.
            binding.include17.rlGoods.setLayoutManager(new LinearLayoutManager(mContext));
            OrderRecordGoodsAdapter adapter = new OrderRecordGoodsAdapter(mContext, order.list, new OrderRecordGoodsAdapter.CardCodeSelectedListener() {
                @Override
                public void cardCodeSelected(String cardCode) {
                    mListener.cardCodeSelected(order.orderId, cardCode);
                }

                @Override
                public void onIconClicked(boolean auth, String icon, String title) {
                    mListener.onIconClicked(auth, icon, title);
                }

                @Override
                public void onGameInfoCheck(List<GameInfoSettingBO> gameInfo, int previousRequirementSwitch, String gameId, int gameCouponCount, String gameCurrency, List<String> previousRequirementData) {
                    mListener.onGameInfoCheck(gameInfo, previousRequirementSwitch, gameId, gameCouponCount, gameCurrency, previousRequirementData);
                }
            }, mType);
            binding.include17.rlGoods.setAdapter(adapter);
            // Decorations accumulate on a RecyclerView, and this nested list outlives a single
            // bind because the holder is recycled. The count check adds the 12 dp bottom gap once,
            // instead of once per bind.
            if (binding.include17.rlGoods.getItemDecorationCount() == 0) {
                binding.include17.rlGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.bottom = ScreenUtils.dpToPx(mContext, 12.0F);
                        Log.d(TAG, "getItemOffsets:bottom=" + outRect.bottom + " outRect.bottom =" + outRect.bottom);
                    }
                });
            }
        }
    }

    /**
     * Static because it needs no adapter state; the loaded size and the maximum are passed in on
     * each bind.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private final IgbRechargeRecodrItemFootBinding binding;

        FootViewHolder(IgbRechargeRecodrItemFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A size below maxCount means more records remain, so the spinner and the load-more text
         * are shown; otherwise the spinner is hidden and the no-more text is shown. With 20 loaded
         * and maxCount 45 the footer reads load more; with 45 loaded, or with maxCount 0, it reads
         * no more.
         */
        public void bindData(int size,int maxCount) {
            if (size < maxCount) {
                binding.progressbarFoot.setVisibility(View.VISIBLE);
                binding.tvFoot.setText(R.string.igb_recharge_record_load_more);
            } else {
                binding.progressbarFoot.setVisibility(View.GONE);
                binding.tvFoot.setText(R.string.igb_recharge_record_no_more);
            }

        }
    }


    /**
     * Resolves a string resource through the adapter's context; it is used for the status labels.
     */
    private String getStringWithRid(int rid) {
        return mContext.getResources().getString(rid);
    }

    /**
     * Only updates the field. The footer shows the new value once it is bound again, for example
     * after the caller notifies a change at the last position or a full data set change.
     */
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    /**
     * Callbacks the host implements to act on card buttons and on events from the nested goods
     * lists.
     */
    public interface OrderRecordListAdapterListener {
        /**
         * position is the adapter position at click time, and actionFlag is one of 1 to 10 from
         * getEventFlag. The same flag 2 is sent for pay, deposit and redemption.
         */
        void actionCallBack(int position, int actionFlag);

        /**
         * The card adds orderId; the goods adapter reports only the card code.
         */
        void cardCodeSelected(String orderId, String cardCode);

        /**
         * Forwarded unchanged from the goods adapter, where the last parameter is named title.
         */
        void onIconClicked(boolean auth, String icon, String gameName);

        /**
         * Forwarded unchanged from the goods adapter, argument for argument.
         */
        void onGameInfoCheck(List<GameInfoSettingBO> gameInfo, int previousRequirementSwitch, String gameId, int gameCouponCount, String gameCurrency, List<String> previousRequirementData);

    }

}
