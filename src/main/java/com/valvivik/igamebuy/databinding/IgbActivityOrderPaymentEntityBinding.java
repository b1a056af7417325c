/*
 * Binds the order-payment screen's root to two included layouts, a pending-payment layout and a
 * toolbar, and keeps a binding for each rather than their raw views. inflate builds
 * igb_activity_order_payment_entity and passes its root to bind. bind finds each include by id and
 * then binds its contents, so a failure can come from this layout or from inside an include.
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

public final class IgbActivityOrderPaymentEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the views of the included pending layout are reached through its fields.
   */
  @NonNull
  public final IgbLayoutOrderPaymentEntityPendingBinding idInclude;

  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  private IgbActivityOrderPaymentEntityBinding(@NonNull LinearLayout rootView,
      @NonNull IgbLayoutOrderPaymentEntityPendingBinding idInclude,
      @NonNull IgbBaseToolbarBinding idToolbar) {
    this.rootView = rootView;
    this.idInclude = idInclude;
    this.idToolbar = idToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityOrderPaymentEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityOrderPaymentEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.igb_activity_order_payment_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityOrderPaymentEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_include;
      // The include is checked before the toolbar, so if both are absent, id_include is the one
      // reported.
      View idInclude = ViewBindings.findChildViewById(rootView, id);
      if (idInclude == null) {
        break missingId;
      }
      // This nested bind throws on its own if a view is missing inside the included layout, before
      // the toolbar is even looked up.
      IgbLayoutOrderPaymentEntityPendingBinding binding_idInclude = IgbLayoutOrderPaymentEntityPendingBinding.bind(idInclude);

      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      // The LinearLayout cast runs last and throws ClassCastException on any other root class.
      return new IgbActivityOrderPaymentEntityBinding((LinearLayout) rootView, binding_idInclude,
          binding_idToolbar);
    }
    // Reached only through a break, with id naming the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
