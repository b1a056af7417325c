/*
 * Binds the physical tab screen, whose CoordinatorLayout root holds an AppBarLayout, an included
 * title bar and the included physical content layout. inflate inflates the resource and passes the
 * root to bind. bind looks up the three ids in order, wraps the two includes in their own
 * bindings, and throws naming the first missing id. IgbMainFragmentPhysicalContentBinding.bind
 * runs inside this bind. So a missing view deep in the content layout also aborts binding here,
 * with that inner id in the message.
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

public final class IgbMainFragmentPhysicalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included view is passed to IgbMainFragmentPhysicalContentBinding.bind, which casts it to
   * ConstraintLayout, so the include's top view must be one.
   */
  @NonNull
  public final IgbMainFragmentPhysicalContentBinding igbMainFragmentPhysicalContent;

  @NonNull
  public final Igb2HomeTitleBarBinding include2;

  private IgbMainFragmentPhysicalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull IgbMainFragmentPhysicalContentBinding igbMainFragmentPhysicalContent,
      @NonNull Igb2HomeTitleBarBinding include2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.igbMainFragmentPhysicalContent = igbMainFragmentPhysicalContent;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMainFragmentPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_main_fragment_physical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentPhysicalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.igb_main_fragment_physical_content;
      View igbMainFragmentPhysicalContent = ViewBindings.findChildViewById(rootView, id);
      if (igbMainFragmentPhysicalContent == null) {
        break missingId;
      }
      // If this nested bind throws, include2 is never looked up, so only the content layout's
      // missing id is reported even when the title bar is also absent.
      IgbMainFragmentPhysicalContentBinding binding_igbMainFragmentPhysicalContent = IgbMainFragmentPhysicalContentBinding.bind(igbMainFragmentPhysicalContent);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      Igb2HomeTitleBarBinding binding_include2 = Igb2HomeTitleBarBinding.bind(include2);

      // The CoordinatorLayout cast runs after all three lookups, so a root of another type fails
      // here with ClassCastException.
      return new IgbMainFragmentPhysicalBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_igbMainFragmentPhysicalContent, binding_include2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
