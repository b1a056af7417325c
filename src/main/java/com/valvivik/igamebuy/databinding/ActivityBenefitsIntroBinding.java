/*
 * Binds the activity_benefits_intro layout to typed fields: a LinearLayout root, a toolbar
 * binding, a TabLayout and a ViewPager2. The inflate methods build the view tree and hand its root
 * to bind. Callers with an existing view call bind directly. bind checks the required ids in a
 * fixed order and throws on the first one absent, so each instance it returns has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBenefitsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object made from the id_toolbar view, not the view itself.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBenefitsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, and adding is done below. With attachToParent
    // true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_benefits_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      // Built at once; the tab and pager lookups run only after this step returns.
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBenefitsIntroBinding((LinearLayout) rootView, binding_idToolbar, tabLayout,
          viewPager);
    }
    // id still holds the last id tried, which is the missing one. If tab_layout is absent, for
    // example, the message names tab_layout and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
