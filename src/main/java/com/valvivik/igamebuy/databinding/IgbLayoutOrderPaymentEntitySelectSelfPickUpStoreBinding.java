/*
 * Binds the self pick-up store section, whose ConstraintLayout root contains two included layouts,
 * each exposed as its own binding rather than as a plain view. bind finds each included root by
 * its include id, then calls that layout's own bind on it, so one call resolves the whole nested
 * tree. Callers reach the inner children through the two nested binding fields, for instance the
 * first row's text views through its field.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding igbLayoutOrderPaymentEntitySelectSelfPickUpStore1;

  @NonNull
  public final IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding igbLayoutOrderPaymentEntitySelectSelfPickUpStore2;

  private IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding igbLayoutOrderPaymentEntitySelectSelfPickUpStore1,
      @NonNull IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding igbLayoutOrderPaymentEntitySelectSelfPickUpStore2) {
    this.rootView = rootView;
    this.igbLayoutOrderPaymentEntitySelectSelfPickUpStore1 = igbLayoutOrderPaymentEntitySelectSelfPickUpStore1;
    this.igbLayoutOrderPaymentEntitySelectSelfPickUpStore2 = igbLayoutOrderPaymentEntitySelectSelfPickUpStore2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also inflates both included rows, so the nested bindings below can
    // find their children in the same tree.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_select_self_pick_up_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.igb_layout_order_payment_entity_select_self_pick_up_store_1;
      View igbLayoutOrderPaymentEntitySelectSelfPickUpStore1 = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntitySelectSelfPickUpStore1 == null) {
        break missingId;
      }
      // The nested bind searches only under the view found above and throws its own
      // NullPointerException naming the inner id if a row child is absent. That exception passes
      // straight out, as the break label here does not catch it.
      IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding binding_igbLayoutOrderPaymentEntitySelectSelfPickUpStore1 = IgbLayoutOrderPaymentEntitySelectSelfPickUpStore1Binding.bind(igbLayoutOrderPaymentEntitySelectSelfPickUpStore1);

      id = R.id.igb_layout_order_payment_entity_select_self_pick_up_store_2;
      View igbLayoutOrderPaymentEntitySelectSelfPickUpStore2 = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntitySelectSelfPickUpStore2 == null) {
        break missingId;
      }
      // Order matters only for which error is reported: a missing first row is reported before
      // anything about the second row is checked.
      IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding binding_igbLayoutOrderPaymentEntitySelectSelfPickUpStore2 = IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding.bind(igbLayoutOrderPaymentEntitySelectSelfPickUpStore2);

      return new IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding((ConstraintLayout) rootView,
          binding_igbLayoutOrderPaymentEntitySelectSelfPickUpStore1,
          binding_igbLayoutOrderPaymentEntitySelectSelfPickUpStore2);
    }
    // Only a missing include root lands here; missing children inside a row are reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
