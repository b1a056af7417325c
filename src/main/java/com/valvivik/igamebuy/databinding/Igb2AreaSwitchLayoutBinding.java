/*
 * Binds the igb2_area_switch_layout layout, a LinearLayout root holding one RecyclerView. bind
 * checks for rl_area and either returns a binding holding both views or throws, naming the missing
 * id.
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

public final class Igb2AreaSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlArea;

  private Igb2AreaSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlArea) {
    this.rootView = rootView;
    this.rlArea = rlArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2AreaSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2AreaSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_area_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2AreaSwitchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; if rl_area is absent, the break goes straight to the throw below.
      id = R.id.rl_area;
      RecyclerView rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // any other type.
      return new Igb2AreaSwitchLayoutBinding((LinearLayout) rootView, rlArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of rl_area, the only id this
    // method checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
