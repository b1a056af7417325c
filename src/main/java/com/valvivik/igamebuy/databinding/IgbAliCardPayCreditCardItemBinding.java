/*
 * Binds the igb_ali_card_pay_credit_card_item layout, a ConstraintLayout root with four ImageViews
 * and one TextView. inflate creates the tree and hands its root to bind, which finds the five
 * children in a fixed order and builds an immutable binding only when all are present. If any is
 * absent, an exception names the first missing id, so the public fields are never null.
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

public final class IgbAliCardPayCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView93;

  /**
   * Private, and reached only from bind once all five references are known to be non-null; the
   * fields are assigned in parameter order.
   */
  private IgbAliCardPayCreditCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull TextView textView93) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbAliCardPayCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAliCardPayCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so bind receives this
    // item's ConstraintLayout root. When attachToParent is true, the root is added to parent
    // afterwards, which therefore must be non-null.
    View root = inflater.inflate(R.layout.igb_ali_card_pay_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbAliCardPayCreditCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first absent view. Example: if
    // imageView27 is missing while imageView24 and imageView26 exist, the third lookup breaks and
    // the error names imageView27.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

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

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // The five children were all found. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new IgbAliCardPayCreditCardItemBinding((ConstraintLayout) rootView, imageView24,
          imageView26, imageView27, imageView28, textView93);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
