/*
 * Binds the main screen's pager and bottom navigation bar so callers get both as typed fields.
 * Inflation goes through bind, which fetches the bottom navigation view first and the pager
 * second. It throws with the resource name of the first view missing. The binding does not link
 * the two views; that is left to the caller.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.valvivik.igamebuy.R;

/**
 * Binding for igb_activity_main: the tab pager above the bottom navigation bar.
 */
public final class IgbActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material Components view; the binding sets no menu or selection handling on it.
   */
  @NonNull
  public final BottomNavigationView igbHomeBottomNavView;

  @NonNull
  public final ViewPager igbHomeViewpager;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private IgbActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView igbHomeBottomNavView, @NonNull ViewPager igbHomeViewpager) {
    this.rootView = rootView;
    this.igbHomeBottomNavView = igbHomeBottomNavView;
    this.igbHomeViewpager = igbHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root. With attachToParent
    // true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.igb_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.igb_home_bottom_nav_view;
      BottomNavigationView igbHomeBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (igbHomeBottomNavView == null) {
        break missingId;
      }

      id = R.id.igb_home_viewpager;
      ViewPager igbHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (igbHomeViewpager == null) {
        break missingId;
      }

      return new IgbActivityMainBinding((LinearLayout) rootView, igbHomeBottomNavView, igbHomeViewpager);
    }
    // For example, if igb_home_viewpager were absent, the message would end in
    // id/igb_home_viewpager, since the navigation view check passes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
