/*
 * Gives typed access to the twenty-one views of a coupon_item_list row under its ConstraintLayout
 * root, including the app's own IGBCouponTicketLayout, IGBVerticalDashedLine and
 * AutoFitSingleLineTextView widgets. inflate creates the tree, and bind resolves every child in
 * the order its fields are declared. It stops at the first child that is absent and reports that
 * view's resource name. Only when all children are present does the private constructor store them
 * in final fields. Because the constructor takes the views by position, its parameter order, the
 * field list and the argument list at the end of bind must stay in step whenever a view is added
 * or removed.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.AutoFitSingleLineTextView;
import com.valvivik.igamebuy.view.IGBCouponTicketLayout;
import com.valvivik.igamebuy.view.IGBVerticalDashedLine;

/**
 * View binding for the layout {@link R.layout.coupon_item_list}.
 */
public final class CouponItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns to this custom type, so if the constraintLayout11 id belongs to
   * some other view class the assignment throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final IGBCouponTicketLayout constraintLayout11;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final LinearLayout couponCashLinear;

  @NonNull
  public final CheckBox couponCheck;

  @NonNull
  public final RelativeLayout couponCheckClick;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponCurrency;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, yet bind still
   * requires it under this id and fails if it is removed from the layout.
   */
  @NonNull
  public final Guideline couponDividerGuideline;

  @NonNull
  public final ImageView couponDown;

  @NonNull
  public final TextView couponPercentage;

  @NonNull
  public final ImageView couponTag;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponTitleTag;

  /**
   * Declared as the app's AutoFitSingleLineTextView rather than TextView, so the couponType id in
   * the layout must belong to that widget or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final AutoFitSingleLineTextView couponType;

  @NonNull
  public final LinearLayout couponUseContent;

  @NonNull
  public final LinearLayout idIgbCashAmount;

  @NonNull
  public final IGBVerticalDashedLine idIgbCashDashedLine;

  @NonNull
  public final LinearLayout idIgbCashVoucherLinear;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final TextView textView60;

  /**
   * Eight parameters are plain TextViews and four are LinearLayouts, so swapping two of the same
   * type still compiles but binds each field to the wrong view; the order here must match the call
   * at the end of bind.
   */
  private CouponItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IGBCouponTicketLayout constraintLayout11, @NonNull TextView couponAmount,
      @NonNull LinearLayout couponCashLinear, @NonNull CheckBox couponCheck,
      @NonNull RelativeLayout couponCheckClick, @NonNull TextView couponContent,
      @NonNull TextView couponCurrency, @NonNull Guideline couponDividerGuideline,
      @NonNull ImageView couponDown, @NonNull TextView couponPercentage,
      @NonNull ImageView couponTag, @NonNull TextView couponTime, @NonNull TextView couponTitle,
      @NonNull TextView couponTitleTag, @NonNull AutoFitSingleLineTextView couponType,
      @NonNull LinearLayout couponUseContent, @NonNull LinearLayout idIgbCashAmount,
      @NonNull IGBVerticalDashedLine idIgbCashDashedLine,
      @NonNull LinearLayout idIgbCashVoucherLinear, @NonNull ImageView imageView60,
      @NonNull TextView textView60) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.couponAmount = couponAmount;
    this.couponCashLinear = couponCashLinear;
    this.couponCheck = couponCheck;
    this.couponCheckClick = couponCheckClick;
    this.couponContent = couponContent;
    this.couponCurrency = couponCurrency;
    this.couponDividerGuideline = couponDividerGuideline;
    this.couponDown = couponDown;
    this.couponPercentage = couponPercentage;
    this.couponTag = couponTag;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.couponTitleTag = couponTitleTag;
    this.couponType = couponType;
    this.couponUseContent = couponUseContent;
    this.idIgbCashAmount = idIgbCashAmount;
    this.idIgbCashDashedLine = idIgbCashDashedLine;
    this.idIgbCashVoucherLinear = idIgbCashVoucherLinear;
    this.imageView60 = imageView60;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View so callers need no cast; it is the
    // same object bind received.
    return rootView;
  }

  @NonNull
  public static CouponItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only for layout params and added afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step records the id before looking it up, so when the block is left id names exactly
    // the view that was missing; for example, if everything up to couponTitle resolves but
    // couponTitleTag does not, the message carries the couponTitleTag resource name and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.constraintLayout11;
      IGBCouponTicketLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponCashLinear;
      LinearLayout couponCashLinear = ViewBindings.findChildViewById(rootView, id);
      if (couponCashLinear == null) {
        break missingId;
      }

      id = R.id.couponCheck;
      CheckBox couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.couponCheckClick;
      RelativeLayout couponCheckClick = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckClick == null) {
        break missingId;
      }

      id = R.id.couponContent;
      TextView couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.couponCurrency;
      TextView couponCurrency = ViewBindings.findChildViewById(rootView, id);
      if (couponCurrency == null) {
        break missingId;
      }

      id = R.id.coupon_divider_guideline;
      Guideline couponDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (couponDividerGuideline == null) {
        break missingId;
      }

      id = R.id.couponDown;
      ImageView couponDown = ViewBindings.findChildViewById(rootView, id);
      if (couponDown == null) {
        break missingId;
      }

      id = R.id.couponPercentage;
      TextView couponPercentage = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentage == null) {
        break missingId;
      }

      id = R.id.couponTag;
      ImageView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.couponTime;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.couponTitleTag;
      TextView couponTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTag == null) {
        break missingId;
      }

      id = R.id.couponType;
      AutoFitSingleLineTextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.couponUseContent;
      LinearLayout couponUseContent = ViewBindings.findChildViewById(rootView, id);
      if (couponUseContent == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_amount;
      LinearLayout idIgbCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashAmount == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_dashed_line;
      IGBVerticalDashedLine idIgbCashDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashDashedLine == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_voucher_linear;
      LinearLayout idIgbCashVoucherLinear = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashVoucherLinear == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new CouponItemListBinding((ConstraintLayout) rootView, constraintLayout11,
          couponAmount, couponCashLinear, couponCheck, couponCheckClick, couponContent,
          couponCurrency, couponDividerGuideline, couponDown, couponPercentage, couponTag,
          couponTime, couponTitle, couponTitleTag, couponType, couponUseContent, idIgbCashAmount,
          idIgbCashDashedLine, idIgbCashVoucherLinear, imageView60, textView60);
    }
    // getResourceName yields the package-qualified name of the failing id, and that name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
