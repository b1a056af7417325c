/*
 * Binds the category head bar, whose single required child is an included search view that gets
 * its own nested binding. The outer bind finds the include by id and hands it to
 * Igb2SearchViewBinding.bind, so callers reach the search view's parts through includeSearchView.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2CategoryHeadBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include, not a plain View.
   */
  @NonNull
  public final Igb2SearchViewBinding includeSearchView;

  private Igb2CategoryHeadBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2SearchViewBinding includeSearchView) {
    this.rootView = rootView;
    this.includeSearchView = includeSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategoryHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategoryHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_category_head_bar, parent, false);
    // When attachToParent is true, parent must be non-null, since the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategoryHeadBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeSearchView;
      View includeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchView == null) {
        break missingId;
      }
      // Only reached once the include was found, so the nested bind receives a non-null view.
      Igb2SearchViewBinding binding_includeSearchView = Igb2SearchViewBinding.bind(includeSearchView);

      return new Igb2CategoryHeadBarBinding((ConstraintLayout) rootView,
          binding_includeSearchView);
    }
    // Names the missing include by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
