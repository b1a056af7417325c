/*
 * Gives typed access to the second self pick-up store row layout: a ConstraintLayout root with one
 * image and two text views. inflate creates the view tree and delegates to bind, which resolves
 * each child by id before building the instance. The store section binding also calls bind
 * directly on the included view of this layout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imageView53,
      @NonNull TextView textView142, @NonNull TextView textView143) {
    this.rootView = rootView;
    this.imageView53 = imageView53;
    this.textView142 = textView142;
    this.textView143 = textView143;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding's root is this layout's root, not the parent. The
    // view is added to the parent only when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_select_self_pick_up_store_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; when this layout is included,
      // that is the view found under the include's id in the outer layout.
      return new IgbLayoutOrderPaymentEntitySelectSelfPickUpStore2Binding((ConstraintLayout) rootView,
          imageView53, textView142, textView143);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
