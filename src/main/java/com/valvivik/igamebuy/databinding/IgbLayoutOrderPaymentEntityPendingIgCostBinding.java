/*
 * Binds a small ConstraintLayout that holds two ImageViews and two TextViews, exposing them as
 * public final fields. Creation goes from inflate to bind to the private constructor. bind finds
 * each child by id in a fixed order, and the constructor only stores the four views and the root.
 * Unlike the other section bindings in this document, none of the other bindings here refers to
 * this one.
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

public final class IgbLayoutOrderPaymentEntityPendingIgCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this is set once from bind and refers to the same object that sits
   * in the view tree, so changes made through it show on screen.
   */
  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  private IgbLayoutOrderPaymentEntityPendingIgCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull TextView textView100, @NonNull TextView textView101) {
    this.rootView = rootView;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.textView100 = textView100;
    this.textView101 = textView101;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingIgCostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingIgCostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when attachToParent is true, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_order_payment_entity_pending_ig_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutOrderPaymentEntityPendingIgCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The two images are checked before the two texts. A layout missing imageView27 and
      // textView101 reports only imageView27.
      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.textView100;
      // The result is assigned to a TextView, so a child with this id of another view type fails
      // with ClassCastException, not with the missing-view error.
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new IgbLayoutOrderPaymentEntityPendingIgCostBinding((ConstraintLayout) rootView,
          imageView26, imageView27, textView100, textView101);
    }
    // getResourceName turns the saved id into its full resource name for the message. Only the
    // single id that stopped the lookups is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
