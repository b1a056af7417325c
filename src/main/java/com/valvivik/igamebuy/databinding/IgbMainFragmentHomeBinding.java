/*
 * Binds the home fragment layout, whose CoordinatorLayout root holds an AppBarLayout and two
 * included layouts that are exposed as nested bindings. bind checks the app bar, then each
 * include's root, calling the matching binding's bind on it, so the whole home tree is resolved in
 * one call.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.google.android.material.appbar.AppBarLayout;

public final class IgbMainFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the view under include2; its inner children are reached through this field.
   */
  @NonNull
  public final Igb2HomeTitleBarBinding include2;

  @NonNull
  public final IgbMainFragmentHomeContentBinding includeHomeContent;

  private IgbMainFragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Igb2HomeTitleBarBinding include2,
      @NonNull IgbMainFragmentHomeContentBinding includeHomeContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.include2 = include2;
    this.includeHomeContent = includeHomeContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed false so bind gets this layout's own root; the includes are inflated in the same
    // pass. The root is added to the parent only when asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.igb_main_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // If a child inside the included title bar is absent, this nested bind throws its own
      // NullPointerException naming that inner id, which passes out of this method unchanged.
      Igb2HomeTitleBarBinding binding_include2 = Igb2HomeTitleBarBinding.bind(include2);

      id = R.id.includeHomeContent;
      View includeHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeContent == null) {
        break missingId;
      }
      IgbMainFragmentHomeContentBinding binding_includeHomeContent = IgbMainFragmentHomeContentBinding.bind(includeHomeContent);

      // The root cast requires a CoordinatorLayout; a different root type throws
      // ClassCastException after every child was bound.
      return new IgbMainFragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_include2, binding_includeHomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
