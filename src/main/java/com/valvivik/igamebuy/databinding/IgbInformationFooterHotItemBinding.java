/*
 * Inflates or wraps igb_information_footer_hot_item and exposes its ConstraintLayout root, an
 * ImageView and a TextView. Both inflate overloads end in bind, which finds img_information_item
 * and tv_information_item beneath the root and passes them with the cast root to the private
 * constructor, or throws a NullPointerException naming the first ID not found.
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

/**
 * Binding for igb_information_footer_hot_item: picture and title of one hot article.
 */
public final class IgbInformationFooterHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInformationItem;

  @NonNull
  public final TextView tvInformationItem;

  /**
   * Private: only bind, after both lookups succeed, creates instances, so the fields are never
   * null.
   */
  private IgbInformationFooterHotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInformationItem, @NonNull TextView tvInformationItem) {
    this.rootView = rootView;
    this.imgInformationItem = imgInformationItem;
    this.tvInformationItem = tvInformationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbInformationFooterHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbInformationFooterHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the view is added to the parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.igb_information_footer_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbInformationFooterHotItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_information_item;
      ImageView imgInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgInformationItem == null) {
        break missingId;
      }

      id = R.id.tv_information_item;
      TextView tvInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout whose top-level view is another class
      // fails with a ClassCastException after both lookups have passed.
      return new IgbInformationFooterHotItemBinding((ConstraintLayout) rootView, imgInformationItem, tvInformationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
