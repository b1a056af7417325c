/*
 * Holds typed references to the views of the igb_benefits_item_coupon layout, whose root is an
 * IGBCouponTicketLayout, so callers reach each child without doing their own lookups. The two
 * inflate overloads build the view tree from that layout and pass its root to bind. bind is also
 * the entry point when a root view already exists. bind looks up every child id in a fixed order
 * and either returns a binding with all fields set or throws on the first id it cannot find. Once
 * built, the binding's fields are final and all point into the one tree returned by getRoot.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBCouponTicketLayout;
import com.valvivik.igamebuy.view.IGBVerticalDashedLine;

public final class IgbBenefitsItemCouponBinding implements ViewBinding {
  @NonNull
  private final IGBCouponTicketLayout rootView;

  @NonNull
  public final IGBCouponTicketLayout couponContainer;

  /**
   * Each public view field from here on is non-null after construction, because bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final IGBVerticalDashedLine divider2;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView idIgbCashDownOrTop2;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView usageCondition;

  @NonNull
  public final TextView usageInstruction;

  @NonNull
  public final TextView useButton;

  /**
   * Private so that bind is the only caller, which keeps the all-fields-present guarantee.
   */
  private IgbBenefitsItemCouponBinding(@NonNull IGBCouponTicketLayout rootView,
      @NonNull IGBCouponTicketLayout couponContainer, @NonNull TextView couponName,
      @NonNull TextView couponValue, @NonNull IGBVerticalDashedLine divider2,
      @NonNull TextView expiryDate, @NonNull Group group2, @NonNull Group group3,
      @NonNull Group group4, @NonNull Guideline guideline11, @NonNull ImageView idIgbCashDownOrTop2,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView108, @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView textView111, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView114, @NonNull TextView textView115,
      @NonNull TextView usageCondition, @NonNull TextView usageInstruction,
      @NonNull TextView useButton) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.couponName = couponName;
    this.couponValue = couponValue;
    this.divider2 = divider2;
    this.expiryDate = expiryDate;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.guideline11 = guideline11;
    this.idIgbCashDownOrTop2 = idIgbCashDownOrTop2;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.usageCondition = usageCondition;
    this.usageInstruction = usageInstruction;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public IGBCouponTicketLayout getRoot() {
    // Declared with the concrete root class rather than View, so callers can use
    // IGBCouponTicketLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static IgbBenefitsItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the XML root's
    // layout attributes are not applied, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbBenefitsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says; with true the inflater would return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.igb_benefits_item_coupon, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is invoked on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a returned binding always has every
    // field set.
    return bind(root);
  }

  @NonNull
  public static IgbBenefitsItemCouponBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another class fails with
      // ClassCastException before any missing id is reported.
      IGBCouponTicketLayout couponContainer = (IGBCouponTicketLayout) rootView;
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; for example, if coupon_name exists but coupon_value does not, id holds
      // R.id.coupon_value at the throw.
      id = R.id.coupon_name;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing matches; that null is the only signal the checks below rely on.
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.divider2;
      IGBVerticalDashedLine divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_down_or_top2;
      ImageView idIgbCashDownOrTop2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashDownOrTop2 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.usage_condition;
      TextView usageCondition = ViewBindings.findChildViewById(rootView, id);
      if (usageCondition == null) {
        break missingId;
      }

      id = R.id.usage_instruction;
      TextView usageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (usageInstruction == null) {
        break missingId;
      }

      // Last of 24 lookups; because the order is fixed, only the first missing id is ever
      // reported, even if several are absent.
      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the root is passed again as rootView, so
      // both fields refer to one object.
      return new IgbBenefitsItemCouponBinding((IGBCouponTicketLayout) rootView, couponContainer,
          couponName, couponValue, divider2, expiryDate, group2, group3, group4, guideline11,
          idIgbCashDownOrTop2, imageView30, imageView31, linearLayout2, linearLayout3, textView108,
          textView109, textView110, textView111, textView112, textView113, textView114, textView115,
          usageCondition, usageInstruction, useButton);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned with a missing child; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
