/*
 * Binds the igb_information_activity layout, a ConstraintLayout that includes a toolbar and a
 * content section, and exposes each include as its own binding rather than as a plain view. bind
 * finds each included root by id, then hands it to that include's bind, so the nested bindings are
 * built before this one. A missing include root raises a NullPointerException naming its id.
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

public final class IgbInformationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the included toolbar root to IgbBaseToolbarBinding.bind.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  /**
   * Built from the included content root by IgbInformationContentBinding.bind. That bind needs the
   * root to be a NestedScrollView and all twelve of its child views present.
   */
  @NonNull
  public final IgbInformationContentBinding includeContent;

  private IgbInformationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar,
      @NonNull IgbInformationContentBinding includeContent) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.includeContent = includeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbInformationActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there, with the content layout's missing id,
      // not with the message below.
      IgbInformationContentBinding binding_includeContent = IgbInformationContentBinding.bind(includeContent);

      return new IgbInformationActivityBinding((ConstraintLayout) rootView, binding_idToolbar,
          binding_includeContent);
    }
    // Covers only a missing include root, since id is left at R.id.id_toolbar or
    // R.id.includeContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
