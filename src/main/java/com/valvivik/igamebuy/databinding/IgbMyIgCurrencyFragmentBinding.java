/*
 * Binds the views of the R.layout.igb_my_ig_currency_fragment layout to typed final fields: a
 * RecyclerView, three TextViews, a nested LinearLayout and a SwipeRefreshLayout, under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each required child by ID
 * and builds the object only when all six are found; otherwise it throws. Because the fields are
 * set once in the private constructor, a binding always refers to one complete view tree.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbMyIgCurrencyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idIgbIgCurrencyRecyclerview;

  @NonNull
  public final TextView idIgbMyIgCurrency;

  @NonNull
  public final TextView idIgbMyIgCurrencyCount;

  @NonNull
  public final LinearLayout idIgbMyIgCurrencyDataNull;

  @NonNull
  public final SwipeRefreshLayout idIgbMyIgCurrencySwipe;

  @NonNull
  public final TextView idIgbMyIgCurrencyTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private IgbMyIgCurrencyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idIgbIgCurrencyRecyclerview, @NonNull TextView idIgbMyIgCurrency,
      @NonNull TextView idIgbMyIgCurrencyCount, @NonNull LinearLayout idIgbMyIgCurrencyDataNull,
      @NonNull SwipeRefreshLayout idIgbMyIgCurrencySwipe,
      @NonNull TextView idIgbMyIgCurrencyTitle) {
    this.rootView = rootView;
    this.idIgbIgCurrencyRecyclerview = idIgbIgCurrencyRecyclerview;
    this.idIgbMyIgCurrency = idIgbMyIgCurrency;
    this.idIgbMyIgCurrencyCount = idIgbMyIgCurrencyCount;
    this.idIgbMyIgCurrencyDataNull = idIgbMyIgCurrencyDataNull;
    this.idIgbMyIgCurrencySwipe = idIgbMyIgCurrencySwipe;
    this.idIgbMyIgCurrencyTitle = idIgbMyIgCurrencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMyIgCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMyIgCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated root; with true, inflate would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.igb_my_ig_currency_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMyIgCurrencyFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.id_igb_ig_currency_recyclerview;
      // findChildViewById searches below rootView, so the IDs must belong to descendants of the
      // inflated root.
      RecyclerView idIgbIgCurrencyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idIgbIgCurrencyRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_igb_my_ig_currency;
      TextView idIgbMyIgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyIgCurrency == null) {
        break missingId;
      }

      id = R.id.id_igb_my_ig_currency_count;
      TextView idIgbMyIgCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyIgCurrencyCount == null) {
        break missingId;
      }

      id = R.id.id_igb_my_ig_currency_data_null;
      LinearLayout idIgbMyIgCurrencyDataNull = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyIgCurrencyDataNull == null) {
        break missingId;
      }

      id = R.id.id_igb_my_ig_currency_swipe;
      SwipeRefreshLayout idIgbMyIgCurrencySwipe = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyIgCurrencySwipe == null) {
        break missingId;
      }

      id = R.id.id_igb_my_ig_currency_title;
      TextView idIgbMyIgCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMyIgCurrencyTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new IgbMyIgCurrencyFragmentBinding((LinearLayout) rootView,
          idIgbIgCurrencyRecyclerview, idIgbMyIgCurrency, idIgbMyIgCurrencyCount,
          idIgbMyIgCurrencyDataNull, idIgbMyIgCurrencySwipe, idIgbMyIgCurrencyTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if only
    // the count view is absent, the first two lookups pass and the message ends with
    // ":id/id_igb_my_ig_currency_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
