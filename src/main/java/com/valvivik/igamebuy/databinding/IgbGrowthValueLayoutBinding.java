/*
 * Binds the igb_growth_value_layout layout, a LinearLayout holding one RecyclerView, to a typed
 * field. inflate hands the tree to bind, which throws a NullPointerException if the list is
 * absent, so a built instance never has a null field.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbGrowthValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idGrowthValueList;

  private IgbGrowthValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idGrowthValueList) {
    this.rootView = rootView;
    this.idGrowthValueList = idGrowthValueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGrowthValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGrowthValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_growth_value_layout, parent, false);
    // attachToParent true with a null parent fails on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGrowthValueLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.id_growth_value_list;
      RecyclerView idGrowthValueList = ViewBindings.findChildViewById(rootView, id);
      if (idGrowthValueList == null) {
        break missingId;
      }

      // Reached only when the list is found; the cast requires a LinearLayout root.
      return new IgbGrowthValueLayoutBinding((LinearLayout) rootView, idGrowthValueList);
    }
    // Turns the failed int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
