/*
 * Binds the five views of the igb_my_balance_fragment layout to typed final fields: two TextViews,
 * a Button, a Material TabLayout and a ViewPager. inflate creates the layout and passes its root
 * to bind, or a caller binds a root it already holds. bind finds each view by id in field order
 * and either returns a complete binding or throws, naming the first missing id. getRoot returns
 * the root LinearLayout holding all of these views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind creates instances, because the constructor is private, so each field is a checked
 * non-null view.
 */
public final class IgbMyBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgbMyBalance;

  @NonNull
  public final TextView idIgbMyBalanceCount;

  @NonNull
  public final Button idIgbMyBalanceRecharge;

  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager idViewPager;

  /**
   * Stores the views unchecked; bind has already verified that each one exists.
   */
  private IgbMyBalanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgbMyBalance, @NonNull TextView idIgbMyBalanceCount,
      @NonNull Button idIgbMyBalanceRecharge, @NonNull TabLayout idTabLayout,
      @NonNull ViewPager idViewPager) {
    this.rootView = rootView;
    this.idIgbMyBalance = idIgbMyBalance;
    this.idIgbMyBalanceCount = idIgbMyBalanceCount;
    this.idIgbMyBalanceRecharge = idIgbMyBalanceRecharge;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMyBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot, for example as a fragment's view,
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMyBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.igb_my_balance_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMyBalanceFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.id_igb_my_balance;
      TextView idIgbMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyBalance == null) {
        break missingId;
      }

      id = R.id.id_igb_my_balance_count;
      TextView idIgbMyBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyBalanceCount == null) {
        break missingId;
      }

      id = R.id.id_igb_my_balance_recharge;
      Button idIgbMyBalanceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyBalanceRecharge == null) {
        break missingId;
      }

      id = R.id.id_tab_layout;
      // The TabLayout comes from the Material components library and is found by id like any other
      // view.
      TabLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_viewPager;
      // For example, if only id_viewPager is absent, the first four lookups succeed, this check
      // breaks with id set to id_viewPager, and the error names it.
      ViewPager idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only when all five views have been found.
      return new IgbMyBalanceFragmentBinding((LinearLayout) rootView, idIgbMyBalance,
          idIgbMyBalanceCount, idIgbMyBalanceRecharge, idTabLayout, idViewPager);
    }
    // id still holds the failed lookup, and getResourceName gives its full package, type and entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
