/*
 * Gives typed access to the two image views and four text views of the igb_pick_up_store_item
 * layout, whose root must be a ConstraintLayout. The inflate overloads build the layout and pass
 * its root to bind. bind finds each view by id in field order and throws a NullPointerException
 * naming the first one that is missing.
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

public final class IgbPickUpStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  /**
   * Private, so instances come only from bind after all six views are found.
   */
  private IgbPickUpStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView54, @NonNull ImageView imageView55,
      @NonNull TextView textView146, @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView149) {
    this.rootView = rootView;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbPickUpStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbPickUpStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view the layout's own root; adding it to
    // parent is done below only on request.
    View root = inflater.inflate(R.layout.igb_pick_up_store_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbPickUpStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break carries out the first missing id in the order
    // imageView54, imageView55, textView146 to textView149.
    missingId: {
      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.textView146;
      TextView textView146 = ViewBindings.findChildViewById(rootView, id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new IgbPickUpStoreItemBinding((ConstraintLayout) rootView, imageView54, imageView55,
          textView146, textView147, textView148, textView149);
    }
    // Reached only by break; the full resource name, such as com.valvivik.igamebuy:id/textView148,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
