/*
 * Inflates or wraps igb_layout_order_payment_entity_pending_pay_details and holds its LinearLayout
 * root, five ImageViews, fifteen TextViews and one nested binding for an included layout. bind
 * first finds the view under igb_layout_order_payment_entity_pay_ig_cost and hands it to
 * IgbLayoutOrderPaymentEntityPendingIgCostBinding.bind, then checks the remaining twenty IDs in a
 * fixed order, reporting the first absent one in a NullPointerException. Callers reach the
 * included layout's views through the nested binding field rather than through this class's own
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_layout_order_payment_entity_pending_pay_details: order number, coupon,
 * discounts, IG deduction, freight, tax, gift IG and the total.
 */
public final class IgbLayoutOrderPaymentEntityPendingPayDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so another root class
   * throws a ClassCastException after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view: it is built from the included view by
   * IgbLayoutOrderPaymentEntityPendingIgCostBinding.bind, so its views are reached through this
   * field plus that class's own fields.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingIgCostBinding igbLayoutOrderPaymentEntityPayIgCost;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same lexicographic name
   * order, so textView17 comes after textView168; that order, not the layout's, decides which
   * missing ID is reported.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView tvGiftIg;

  /**
   * Private: takes the nested binding already built in bind plus twenty views, so every field is
   * set and non-null once an instance exists.
   */
  private IgbLayoutOrderPaymentEntityPendingPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IgbLayoutOrderPaymentEntityPendingIgCostBinding igbLayoutOrderPaymentEntityPayIgCost,
      @NonNull ImageView imageView17,
      @NonNull ImageView imageView18,
      @NonNull ImageView imageView19,
      @NonNull ImageView imageView57,
      @NonNull ImageView imageView58,
      @NonNull TextView textView102,
      @NonNull TextView textView104,
      @NonNull TextView textView105,
      @NonNull TextView textView157,
      @NonNull TextView textView158,
      @NonNull TextView textView168,
      @NonNull TextView textView17,
      @NonNull TextView textView18,
      @NonNull TextView textView91,
      @NonNull TextView textView94,
      @NonNull TextView textView95,
      @NonNull TextView textView96,
      @NonNull TextView textView97,
      @NonNull TextView textView98,
      @NonNull TextView tvGiftIg) {
    this.rootView = rootView;
    this.igbLayoutOrderPaymentEntityPayIgCost = igbLayoutOrderPaymentEntityPayIgCost;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.textView102 = textView102;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView168 = textView168;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView91 = textView91;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.tvGiftIg = tvGiftIg;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout; the views of the nested
   * binding were also found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingPayDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The included layout's root is fetched as a plain View, since this method only checks that
      // it is present and leaves its children to the nested binding class.
      id = R.id.igb_layout_order_payment_entity_pay_ig_cost;
      View igbLayoutOrderPaymentEntityPayIgCost = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPayIgCost == null) {
        break missingId;
      }
      // The nested binding is built before any of the twenty other lookups, so any exception it
      // throws surfaces ahead of a missing ID in this layout.
      IgbLayoutOrderPaymentEntityPendingIgCostBinding binding_igbLayoutOrderPaymentEntityPayIgCost = IgbLayoutOrderPaymentEntityPendingIgCostBinding.bind(igbLayoutOrderPaymentEntityPayIgCost);

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = ViewBindings.findChildViewById(rootView, id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = ViewBindings.findChildViewById(rootView, id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = ViewBindings.findChildViewById(rootView, id);
      if (textView168 == null) {
        break missingId;
      }

      // textView17 and textView18 are checked after textView168 because the order is by name as
      // text, not by number.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Last lookup: if only tv_gift_ig is missing, all twenty earlier lookups have already
      // succeeded, and the message names just tv_gift_ig.
      id = R.id.tv_gift_ig;
      TextView tvGiftIg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all twenty-one lookups.
      return new IgbLayoutOrderPaymentEntityPendingPayDetailsBinding((LinearLayout) rootView, binding_igbLayoutOrderPaymentEntityPayIgCost, imageView17, imageView18, imageView19, imageView57, imageView58, textView102, textView104, textView105, textView157, textView158, textView168, textView17, textView18, textView91, textView94, textView95, textView96, textView97, textView98, tvGiftIg);
    }
    // id holds the failed lookup's ID; for example, imageView58 missing with textView98 also
    // missing gives a message naming imageView58.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
