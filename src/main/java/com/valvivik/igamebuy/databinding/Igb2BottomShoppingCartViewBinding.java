/*
 * Binds the shopping-cart bottom layout: the same imageView39 and textView50 ids used by
 * Igb2BottomCsViewBinding, plus tv_cart_count, under a ConstraintLayout root. inflate builds
 * R.layout.igb2_bottom_shopping_cart_view and hands it to bind. bind resolves the three views in
 * order and throws on the first absent one.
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

public final class Igb2BottomShoppingCartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView textView50;

  /**
   * The only view beyond the imageView39 and textView50 pair. A layout lacking tv_cart_count fails
   * bind even when the other two exist.
   */
  @NonNull
  public final TextView tvCartCount;

  private Igb2BottomShoppingCartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView39, @NonNull TextView textView50, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.imageView39 = imageView39;
    this.textView50 = textView50;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2BottomShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2BottomShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; when attachToParent is true it must also be non-null for
    // addView.
    View root = inflater.inflate(R.layout.igb2_bottom_shopping_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2BottomShoppingCartViewBinding bind(@NonNull View rootView) {
    int id;
    // If imageView39 and textView50 are found but tv_cart_count is not, id equals
    // R.id.tv_cart_count at the break.
    missingId: {
      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      return new Igb2BottomShoppingCartViewBinding((ConstraintLayout) rootView, imageView39,
          textView50, tvCartCount);
    }
    // Resolves the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
