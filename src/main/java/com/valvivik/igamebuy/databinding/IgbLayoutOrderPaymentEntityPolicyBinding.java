/*
 * Wraps the inflated igb_layout_order_payment_entity_policy layout so that its three required
 * child views can be used as typed fields instead of repeated id lookups. Callers either inflate a
 * new copy through one of the inflate overloads, which both end in bind, or call bind on a view
 * tree that already exists. bind checks each child in turn, and the constructor runs only once all
 * three are found, so every public field is non-null after construction.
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
 * Holds the views of igb_layout_order_payment_entity_policy: the policy tick and the two policy links.
 */
public final class IgbLayoutOrderPaymentEntityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igAgreePolicy;

  @NonNull
  public final TextView tvRefundPolicy;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private IgbLayoutOrderPaymentEntityPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igAgreePolicy,
      @NonNull TextView tvRefundPolicy,
      @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.igAgreePolicy = igAgreePolicy;
    this.tvRefundPolicy = tvRefundPolicy;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent only supplies layout parameters, so root is the
    // layout's own LinearLayout; attaching is done separately below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ig_agree_policy;
      ImageView igAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (igAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_refund_policy;
      TextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new IgbLayoutOrderPaymentEntityPolicyBinding((LinearLayout) rootView, igAgreePolicy, tvRefundPolicy, tvTermsOfService);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so when only tv_refund_policy is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
