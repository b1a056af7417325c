/*
 * Binds the views of the igb_cash_voucher layout, a RelativeLayout with status buttons, a tab
 * layout, a RecyclerView and a submit area, to final typed fields. inflate builds the tree and
 * hands its root to bind. bind can also wrap a root inflated elsewhere. bind checks eleven child
 * ids in a fixed order and throws on the first absent one, so a binding exists only when every
 * field is set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

public final class IgbCashVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExpired;

  @NonNull
  public final TextView btnUnused;

  @NonNull
  public final TextView btnUsed;

  @NonNull
  public final LinearLayout cashVoucherLinear;

  @NonNull
  public final TextView cashVoucherTextView;

  @NonNull
  public final Button idButtonIgUseSubmit;

  @NonNull
  public final RecyclerView idCouponRecyclerView;

  @NonNull
  public final TabLayout idCouponTypeTabLayout;

  @NonNull
  public final LinearLayout layoutCouponStatus;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final RelativeLayout relativeLayoutSubmit;

  /**
   * Private so that only bind creates instances, after it has confirmed every argument is
   * non-null.
   */
  private IgbCashVoucherBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExpired,
      @NonNull TextView btnUnused, @NonNull TextView btnUsed,
      @NonNull LinearLayout cashVoucherLinear, @NonNull TextView cashVoucherTextView,
      @NonNull Button idButtonIgUseSubmit, @NonNull RecyclerView idCouponRecyclerView,
      @NonNull TabLayout idCouponTypeTabLayout, @NonNull LinearLayout layoutCouponStatus,
      @NonNull LinearLayout linearLayoutTop, @NonNull RelativeLayout relativeLayoutSubmit) {
    this.rootView = rootView;
    this.btnExpired = btnExpired;
    this.btnUnused = btnUnused;
    this.btnUsed = btnUsed;
    this.cashVoucherLinear = cashVoucherLinear;
    this.cashVoucherTextView = cashVoucherTextView;
    this.idButtonIgUseSubmit = idButtonIgUseSubmit;
    this.idCouponRecyclerView = idCouponRecyclerView;
    this.idCouponTypeTabLayout = idCouponTypeTabLayout;
    this.layoutCouponStatus = layoutCouponStatus;
    this.linearLayoutTop = linearLayoutTop;
    this.relativeLayoutSubmit = relativeLayoutSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the layout attributes on the XML root are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so that bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.igb_cash_voucher, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCashVoucherBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report exactly which view was
      // absent.
      id = R.id.btn_expired;
      // Returns null when no view under rootView carries this id, which triggers the break below.
      TextView btnExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnExpired == null) {
        break missingId;
      }

      id = R.id.btn_unused;
      TextView btnUnused = ViewBindings.findChildViewById(rootView, id);
      if (btnUnused == null) {
        break missingId;
      }

      id = R.id.btn_used;
      TextView btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      id = R.id.cashVoucherLinear;
      LinearLayout cashVoucherLinear = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherLinear == null) {
        break missingId;
      }

      id = R.id.cashVoucherTextView;
      TextView cashVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherTextView == null) {
        break missingId;
      }

      id = R.id.id_button_ig_use_submit;
      Button idButtonIgUseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idButtonIgUseSubmit == null) {
        break missingId;
      }

      id = R.id.id_coupon_recycler_view;
      RecyclerView idCouponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idCouponRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_coupon_type_tab_layout;
      TabLayout idCouponTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCouponTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupon_status;
      LinearLayout layoutCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponStatus == null) {
        break missingId;
      }

      id = R.id.linear_layout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.relative_layout_submit;
      RelativeLayout relativeLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSubmit == null) {
        break missingId;
      }

      // Unlike the coupon item binding, the root cast comes after the lookups, so a missing child
      // is reported before a root of the wrong class raises ClassCastException.
      return new IgbCashVoucherBinding((RelativeLayout) rootView, btnExpired, btnUnused, btnUsed,
          cashVoucherLinear, cashVoucherTextView, idButtonIgUseSubmit, idCouponRecyclerView,
          idCouponTypeTabLayout, layoutCouponStatus, linearLayoutTop, relativeLayoutSubmit);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
