/*
 * Binds a ConstraintLayout item with three required TextViews known by the ids textView104,
 * textView105 and textView106. Either inflate overload passes the new root to bind. bind looks the
 * three up in that order and either builds the binding or throws a NullPointerException naming the
 * first one missing.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbGrowthValueItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  private IgbGrowthValueItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106) {
    this.rootView = rootView;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGrowthValueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout params declared on the root are
    // not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGrowthValueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_growth_value_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGrowthValueItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at the children of rootView; if rootView is not a ViewGroup none can be
      // found, and the first check already exits with textView104's name.
      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      return new IgbGrowthValueItem2Binding((ConstraintLayout) rootView, textView104, textView105,
          textView106);
    }
    // For example, a layout that has textView104 and textView105 but lacks textView106 passes two
    // checks and reaches here with id set to R.id.textView106.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
