/*
 * Wraps the selected main-category item layout, an image plus a text view, and differs from the
 * unselected variant by the extra ImageView. Callers get an instance from inflate or bind; bind
 * checks imageView2 then textView22 and builds no binding unless both exist.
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

public final class Igb2CategoryMainItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Shares the id textView22 with the unselected main item layout, so text can be set the same way
   * on either binding.
   */
  @NonNull
  public final TextView textView22;

  private Igb2CategoryMainItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategoryMainItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategoryMainItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_category_main_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategoryMainItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the chain and leaves id pointing at that
      // view for the error message.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      return new Igb2CategoryMainItemSelectedBinding((ConstraintLayout) rootView, imageView2,
          textView22);
    }
    // Reached only through a break, so id holds a lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
