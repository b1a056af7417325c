/*
 * Holds direct references to the three text views of the igb_order_payment_entity_sfpoint_item
 * layout under its ConstraintLayout root, so callers need no lookups of their own. Both inflate
 * overloads end in bind, which resolves each view by id once, in a fixed order. It then either
 * builds an instance or throws a NullPointerException naming the first id it could not find. An
 * instance never changes after construction: all fields are final and are set only by the private
 * constructor that bind calls.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderPaymentEntitySfpointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView161;

  private IgbOrderPaymentEntitySfpointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView159, @NonNull TextView textView160, @NonNull TextView textView161) {
    this.rootView = rootView;
    this.textView159 = textView159;
    this.textView160 = textView160;
    this.textView161 = textView161;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderPaymentEntitySfpointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderPaymentEntitySfpointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.igb_order_payment_entity_sfpoint_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderPaymentEntitySfpointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new IgbOrderPaymentEntitySfpointItemBinding((ConstraintLayout) rootView, textView159,
          textView160, textView161);
    }
    // getResourceName returns the full name, such as "com.valvivik.igamebuy:id/textView161"
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
