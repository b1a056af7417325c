/*
 * Gives typed access to the order-record screen, which has a toolbar include, a tab strip and a
 * pager. inflate builds igb_activity_order_record and passes its root to bind. bind resolves the
 * toolbar include into its own binding and then finds the TabLayout and the ViewPager. Any absent
 * view throws before an instance is created, so all fields are non-null on any instance.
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
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

public final class IgbActivityOrderRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the toolbar include's binding, built by IgbBaseToolbarBinding.bind on the view found at
   * id_toolbar.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so the layout must declare that
   * class at view_pager for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  private IgbActivityOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's root; a true attachToParent
    // then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.igb_activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      // If the toolbar layout lacks one of its own views, this nested bind throws first, and the
      // tab and pager lookups never run.
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every view was
      // found.
      return new IgbActivityOrderRecordBinding((ConstraintLayout) rootView, binding_idToolbar,
          tabLayout, viewPager);
    }
    // The id from the failed lookup becomes its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
