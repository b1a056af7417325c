/*
 * Wraps the FAQ list item layout, pairing an image view with the item's title text. inflate builds
 * the view tree and delegates to bind, which requires both children and otherwise throws with the
 * missing id's resource name.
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

public final class Igb2FaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final TextView tvFaqItemTitle;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private Igb2FaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView50, @NonNull TextView tvFaqItemTitle) {
    this.rootView = rootView;
    this.imageView50 = imageView50;
    this.tvFaqItemTitle = tvFaqItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.igb2_faq_item, parent, false);
    // Needs parent non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FaqItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView50 is checked before tv_faq_item_title, so when both are missing the message
      // names imageView50.
      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.tv_faq_item_title;
      TextView tvFaqItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is another ViewGroup type.
      return new Igb2FaqItemBinding((ConstraintLayout) rootView, imageView50, tvFaqItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
