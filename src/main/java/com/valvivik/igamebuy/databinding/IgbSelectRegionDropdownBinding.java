/*
 * Gives typed access to a dropdown layout rooted at a CardView, binding a LinearLayout and a
 * ScrollView found under it by id. Both inflate methods inflate the layout, attach it only on
 * request, and then call bind. bind can also wrap a view inflated elsewhere. It looks up the
 * container first, then the scroll view, and throws for the first one absent, so a returned
 * instance has both set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSelectRegionDropdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dropdownContainer;

  @NonNull
  public final ScrollView dropdownScroll;

  private IgbSelectRegionDropdownBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dropdownContainer, @NonNull ScrollView dropdownScroll) {
    this.rootView = rootView;
    this.dropdownContainer = dropdownContainer;
    this.dropdownScroll = dropdownScroll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSelectRegionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSelectRegionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card itself instead of the parent, while a
    // non-null parent still supplies its layout params. Attaching is done by hand. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_select_region_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSelectRegionDropdownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.dropdown_container;
      LinearLayout dropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainer == null) {
        break missingId;
      }

      id = R.id.dropdown_scroll;
      ScrollView dropdownScroll = ViewBindings.findChildViewById(rootView, id);
      if (dropdownScroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new IgbSelectRegionDropdownBinding((CardView) rootView, dropdownContainer,
          dropdownScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
