/*
 * Gives typed access to the physical-category screen: an AppBarLayout plus three included
 * sub-layouts (a toolbar, a title bar and the category content), each exposed as its own binding.
 * inflate builds R.layout.igb2_activity_physical_category and hands the root to bind. bind
 * resolves the four children in order and either returns the binding or throws for the first
 * missing id.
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
import com.google.android.material.appbar.AppBarLayout;

public final class Igb2ActivityPhysicalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final Igb2HomeTitleBarBinding include2;

  /**
   * Built by Igb2ActivityPhysicalCategoryContentBinding.bind. That nested call can itself throw
   * for a view missing inside the content include, even after include3 was found here.
   */
  @NonNull
  public final Igb2ActivityPhysicalCategoryContentBinding include3;

  private Igb2ActivityPhysicalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IgbBaseToolbarBinding idToolbar,
      @NonNull Igb2HomeTitleBarBinding include2,
      @NonNull Igb2ActivityPhysicalCategoryContentBinding include3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.idToolbar = idToolbar;
    this.include2 = include2;
    this.include3 = include3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.igb2_activity_physical_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The appBarLayout, id_toolbar, include2 and include3 lookups run in that order. A missing
    // include2 leaves id equal to R.id.include2 when the block is left.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      Igb2HomeTitleBarBinding binding_include2 = Igb2HomeTitleBarBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      Igb2ActivityPhysicalCategoryContentBinding binding_include3 = Igb2ActivityPhysicalCategoryContentBinding.bind(include3);

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new Igb2ActivityPhysicalCategoryBinding((ConstraintLayout) rootView, appBarLayout,
          binding_idToolbar, binding_include2, binding_include3);
    }
    // The resource name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
