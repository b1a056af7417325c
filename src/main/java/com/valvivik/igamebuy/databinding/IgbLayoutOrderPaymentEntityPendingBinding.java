/*
 * Wraps an inflated LinearLayout that holds three nested sections, giving each section its own
 * binding object so callers reach the views through typed fields. Creation always runs inflate,
 * then bind, then the private constructor. inflate builds the view tree, and bind finds the three
 * children by id in a fixed order and passes each one to that section's own bind. The constructor
 * only stores the results. getRoot returns the LinearLayout that bind was given, so the binding
 * and the view tree share the same view objects.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntityPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind reaches the constructor only after all three sections are
   * found and bound, so none of these fields is ever null.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityBottomBinding igbLayoutOrderPaymentEntityBottom;

  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingBodyBinding igbLayoutOrderPaymentEntityPendingBody;

  @NonNull
  public final IgbLayoutOrderPaymentEntityPolicyBinding igbLayoutOrderPaymentEntityPolicy;

  private IgbLayoutOrderPaymentEntityPendingBinding(@NonNull LinearLayout rootView,
      @NonNull IgbLayoutOrderPaymentEntityBottomBinding igbLayoutOrderPaymentEntityBottom,
      @NonNull IgbLayoutOrderPaymentEntityPendingBodyBinding igbLayoutOrderPaymentEntityPendingBody,
      @NonNull IgbLayoutOrderPaymentEntityPolicyBinding igbLayoutOrderPaymentEntityPolicy) {
    this.rootView = rootView;
    this.igbLayoutOrderPaymentEntityBottom = igbLayoutOrderPaymentEntityBottom;
    this.igbLayoutOrderPaymentEntityPendingBody = igbLayoutOrderPaymentEntityPendingBody;
    this.igbLayoutOrderPaymentEntityPolicy = igbLayoutOrderPaymentEntityPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // hand below. For that reason attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in a fixed order: bottom, pending body, then policy. If bottom is found
      // but pending body is not, id still holds the pending-body id when the block is left. Only
      // that id is reported, even if policy is missing too.
      id = R.id.igb_layout_order_payment_entity_bottom;
      View igbLayoutOrderPaymentEntityBottom = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityBottom == null) {
        break missingId;
      }
      // The nested bind checks its own children first and throws its own exception, naming its own
      // view, before any later sibling here is looked up.
      IgbLayoutOrderPaymentEntityBottomBinding binding_igbLayoutOrderPaymentEntityBottom = IgbLayoutOrderPaymentEntityBottomBinding.bind(igbLayoutOrderPaymentEntityBottom);

      id = R.id.igb_layout_order_payment_entity_pending_body;
      View igbLayoutOrderPaymentEntityPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPendingBody == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPendingBodyBinding binding_igbLayoutOrderPaymentEntityPendingBody = IgbLayoutOrderPaymentEntityPendingBodyBinding.bind(igbLayoutOrderPaymentEntityPendingBody);

      id = R.id.igb_layout_order_payment_entity_policy;
      View igbLayoutOrderPaymentEntityPolicy = ViewBindings.findChildViewById(rootView, id);
      if (igbLayoutOrderPaymentEntityPolicy == null) {
        break missingId;
      }
      IgbLayoutOrderPaymentEntityPolicyBinding binding_igbLayoutOrderPaymentEntityPolicy = IgbLayoutOrderPaymentEntityPolicyBinding.bind(igbLayoutOrderPaymentEntityPolicy);

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new IgbLayoutOrderPaymentEntityPendingBinding((LinearLayout) rootView,
          binding_igbLayoutOrderPaymentEntityBottom, binding_igbLayoutOrderPaymentEntityPendingBody,
          binding_igbLayoutOrderPaymentEntityPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
