/*
 * Inflates the igb2_order_record_item_order layout, or wraps a view already inflated from it, and
 * exposes the layout's views as public final fields. Callers read these fields and wire them up.
 * Both inflate overloads end in bind, which is the only caller of the private constructor, so
 * every instance has all seventeen public fields set. bind looks up each required id beneath the
 * root and builds nested bindings for include12 and include17 from the views it finds there. It
 * throws NullPointerException naming the first id it cannot find, and the root itself must be a
 * ConstraintLayout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderRecordItemOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot, typed as ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balancePayment;

    @NonNull
    public final Button btnConfirmPick;

    @NonNull
    public final Button btnDeposit;

    @NonNull
    public final Button btnGoToPay;

    @NonNull
    public final Button btnGoToPayBalance;

    @NonNull
    public final Button btnLogisticsInfo;

    @NonNull
    public final Button btnOrderDetail;

    @NonNull
    public final Button btnPayAgain;

    @NonNull
    public final Button btnPickUpGoodsInfo;

    @NonNull
    public final Button btnPickUpGoodsVercode;

    @NonNull
    public final Button btnRecordReceipt;

    @NonNull
    public final Button btnRedemption;

    @NonNull
    public final ConstraintLayout buttonCon;

    /**
     * Nested binding built by Igb2OrderRecordItemOrderStatusBinding.bind from the include12 view,
     * so tvOrder and tvState are reached through this field.
     */
    @NonNull
    public final Igb2OrderRecordItemOrderStatusBinding include12;

    /**
     * Nested binding built by Igb2OrderRecordItemContentBinding.bind from the include17 view.
     */
    @NonNull
    public final Igb2OrderRecordItemContentBinding include17;

    @NonNull
    public final ImageView ivDel;

    /**
     * Held only as a plain View, so widget-specific methods need a cast by the caller.
     */
    @NonNull
    public final View view12;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; the arguments
     * are stored as given.
     */
    private Igb2OrderRecordItemOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balancePayment, @NonNull Button btnConfirmPick,
            @NonNull Button btnDeposit, @NonNull Button btnGoToPay,
            @NonNull Button btnGoToPayBalance, @NonNull Button btnLogisticsInfo,
            @NonNull Button btnOrderDetail, @NonNull Button btnPayAgain,
            @NonNull Button btnPickUpGoodsInfo, @NonNull Button btnPickUpGoodsVercode,
            @NonNull Button btnRecordReceipt, @NonNull Button btnRedemption,
            @NonNull ConstraintLayout buttonCon,
            @NonNull Igb2OrderRecordItemOrderStatusBinding include12,
            @NonNull Igb2OrderRecordItemContentBinding include17, @NonNull ImageView ivDel,
            @NonNull View view12) {
        this.rootView = rootView;
        this.balancePayment = balancePayment;
        this.btnConfirmPick = btnConfirmPick;
        this.btnDeposit = btnDeposit;
        this.btnGoToPay = btnGoToPay;
        this.btnGoToPayBalance = btnGoToPayBalance;
        this.btnLogisticsInfo = btnLogisticsInfo;
        this.btnOrderDetail = btnOrderDetail;
        this.btnPayAgain = btnPayAgain;
        this.btnPickUpGoodsInfo = btnPickUpGoodsInfo;
        this.btnPickUpGoodsVercode = btnPickUpGoodsVercode;
        this.btnRecordReceipt = btnRecordReceipt;
        this.btnRedemption = btnRedemption;
        this.buttonCon = buttonCon;
        this.include12 = include12;
        this.include17 = include17;
        this.ivDel = ivDel;
        this.view12 = view12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout params; use the
     * three-argument overload when a parent's params are needed.
     */
    @NonNull
    public static Igb2OrderRecordItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is done
        // separately because inflate with attach set to true returns the parent rather than the
        // layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.igb2_order_record_item_order, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Ids are looked up in a fixed order, and that order decides which id the error names when
     * several are missing. For example, with both btn_deposit and iv_del absent, the message names
     * btn_deposit, which is checked third, not iv_del, which is checked sixteenth.
     */
    @NonNull
    public static Igb2OrderRecordItemOrderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The end of this labeled block can only be reached through a break, so the code after it
        // runs only when a lookup has failed.
        missingId: {
            id = R.id.balance_payment;
            TextView balancePayment = ViewBindings.findChildViewById(rootView, id);
            if (balancePayment == null) {
                break missingId;
            }

            id = R.id.btn_confirm_pick;
            Button btnConfirmPick = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPick == null) {
                break missingId;
            }

            id = R.id.btn_deposit;
            Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btn_go_to_pay;
            Button btnGoToPay = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToPay == null) {
                break missingId;
            }

            id = R.id.btn_go_to_pay_balance;
            Button btnGoToPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToPayBalance == null) {
                break missingId;
            }

            id = R.id.btn_logistics_info;
            Button btnLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnLogisticsInfo == null) {
                break missingId;
            }

            id = R.id.btn_order_detail;
            Button btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderDetail == null) {
                break missingId;
            }

            id = R.id.btn_pay_again;
            Button btnPayAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnPayAgain == null) {
                break missingId;
            }

            id = R.id.btn_pick_up_goods_info;
            Button btnPickUpGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnPickUpGoodsInfo == null) {
                break missingId;
            }

            id = R.id.btn_pick_up_goods_vercode;
            Button btnPickUpGoodsVercode = ViewBindings.findChildViewById(rootView, id);
            if (btnPickUpGoodsVercode == null) {
                break missingId;
            }

            id = R.id.btn_record_receipt;
            Button btnRecordReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordReceipt == null) {
                break missingId;
            }

            id = R.id.btn_redemption;
            Button btnRedemption = ViewBindings.findChildViewById(rootView, id);
            if (btnRedemption == null) {
                break missingId;
            }

            id = R.id.button_con;
            ConstraintLayout buttonCon = ViewBindings.findChildViewById(rootView, id);
            if (buttonCon == null) {
                break missingId;
            }

            id = R.id.include12;
            // The included view is first found as a plain View; its nested binding is built only
            // once it is known to exist.
            View include12 = ViewBindings.findChildViewById(rootView, id);
            if (include12 == null) {
                break missingId;
            }
            // Igb2OrderRecordItemOrderStatusBinding.bind casts this view to ConstraintLayout and
            // checks tv_order and tv_state, so a gap inside the included layout throws from there,
            // before include17 and the later ids are looked up.
            Igb2OrderRecordItemOrderStatusBinding binding_include12 = Igb2OrderRecordItemOrderStatusBinding.bind(include12);

            id = R.id.include17;
            View include17 = ViewBindings.findChildViewById(rootView, id);
            if (include17 == null) {
                break missingId;
            }
            // Any exception from Igb2OrderRecordItemContentBinding.bind propagates out of this
            // method before iv_del and view12 are checked.
            Igb2OrderRecordItemContentBinding binding_include17 = Igb2OrderRecordItemContentBinding.bind(include17);

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of any other type throws
            // ClassCastException here even when all seventeen lookups succeeded.
            return new Igb2OrderRecordItemOrderBinding((ConstraintLayout) rootView, balancePayment,
                    btnConfirmPick, btnDeposit, btnGoToPay, btnGoToPayBalance, btnLogisticsInfo,
                    btnOrderDetail, btnPayAgain, btnPickUpGoodsInfo, btnPickUpGoodsVercode,
                    btnRecordReceipt, btnRedemption, buttonCon, binding_include12,
                    binding_include17, ivDel, view12);
        }
        // getResourceName turns the numeric id into package:type/entry form, so in the example
        // above the message ends in id/btn_deposit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
