/*
 * Gives typed access to a search list item rooted at a ConstraintLayout that holds a CardView, two
 * image views and a text view. Both inflate methods inflate the layout and pass its root to bind,
 * which can also wrap a view inflated elsewhere. bind looks the four children up one after
 * another. It builds the object only when all four are found and otherwise throws, naming the
 * first one missing.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSearchRlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSearchListItem;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imgSearchListItem;

  @NonNull
  public final TextView tvSearchListItem;

  private IgbSearchRlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearchListItem, @NonNull ImageView imageView29,
      @NonNull ImageView imgSearchListItem, @NonNull TextView tvSearchListItem) {
    this.rootView = rootView;
    this.cardViewSearchListItem = cardViewSearchListItem;
    this.imageView29 = imageView29;
    this.imgSearchListItem = imgSearchListItem;
    this.tvSearchListItem = tvSearchListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSearchRlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSearchRlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, while a
    // non-null parent still supplies its layout params. Attaching is then done by hand. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_search_rl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSearchRlItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    // Each step sets id before its search, so a break leaves id on the view that failed. For
    // example, if the card and imageView29 are found but img_search_list_item is not, the error
    // names img_search_list_item and tv_search_list_item is never searched.
    missingId: {
      id = R.id.cardView_search_list_item;
      CardView cardViewSearchListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearchListItem == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.img_search_list_item;
      ImageView imgSearchListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchListItem == null) {
        break missingId;
      }

      id = R.id.tv_search_list_item;
      TextView tvSearchListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchListItem == null) {
        break missingId;
      }

      return new IgbSearchRlItemBinding((ConstraintLayout) rootView, cardViewSearchListItem,
          imageView29, imgSearchListItem, tvSearchListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
