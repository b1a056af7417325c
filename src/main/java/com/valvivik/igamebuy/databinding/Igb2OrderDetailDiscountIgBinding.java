/*
 * Binds the igb2_order_detail_discount_ig layout. Unlike the other two-view bindings here, it
 * holds three text views (textView86, tvDiscountIg and tvDiscountPrice) under a ConstraintLayout
 * root. The inflate overloads build the tree and call bind. bind checks the three ids in sequence
 * and throws on the first absent one. A returned binding always has all three fields set to real
 * views.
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

public final class Igb2OrderDetailDiscountIgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDiscountIg;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Only bind calls this, after all three text views have been found.
   */
  private Igb2OrderDetailDiscountIgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvDiscountIg,
      @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvDiscountIg = tvDiscountIg;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDiscountIgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDiscountIgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind, while the parent
    // still shapes layout params. An attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb2_order_detail_discount_ig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDiscountIgBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error. For example, with tvDiscountIg and tvDiscountPrice both
      // missing, the break happens at tvDiscountIg and that id is reported.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_discount_ig;
      TextView tvDiscountIg = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountIg == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded, so a failure here always names
      // tv_discount_price.
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new Igb2OrderDetailDiscountIgBinding((ConstraintLayout) rootView, textView86,
          tvDiscountIg, tvDiscountPrice);
    }
    // Turns the id that caused the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
