/*
 * Wraps the category bar layout, either inflating it or taking an existing view, and resolves its
 * two RecyclerViews once so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which checks every required child and throws if one is absent, so a
 * returned instance holds non-null views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2CategoryBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlMainCategory;

  @NonNull
  public final RecyclerView rlSubCategory;

  private Igb2CategoryBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlMainCategory, @NonNull RecyclerView rlSubCategory) {
    this.rootView = rootView;
    this.rlMainCategory = rlMainCategory;
    this.rlSubCategory = rlSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategoryBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategoryBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot stays false
    // and attaching is done by hand below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.igb2_category_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategoryBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // view that was missing; e.g. if rl_main_category is found but rl_sub_category is not, the
    // message names rl_sub_category.
    missingId: {
      id = R.id.rl_main_category;
      RecyclerView rlMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlMainCategory == null) {
        break missingId;
      }

      id = R.id.rl_sub_category;
      RecyclerView rlSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new Igb2CategoryBarLayoutBinding((ConstraintLayout) rootView, rlMainCategory,
          rlSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
