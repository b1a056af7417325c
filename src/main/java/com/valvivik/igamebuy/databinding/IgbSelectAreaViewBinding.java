/*
 * Binds the igb_select_area_view layout, whose ConstraintLayout root holds the area_recycler list
 * and the textView78 label, to typed fields. Both inflate overloads build the view tree and defer
 * to bind, which looks up each required child in turn and returns a binding only when all of them
 * are found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSelectAreaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areaRecycler;

  @NonNull
  public final TextView textView78;

  private IgbSelectAreaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaRecycler, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.areaRecycler = areaRecycler;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSelectAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSelectAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true the root is
    // added to parent on the next line, and bind runs in either case.
    View root = inflater.inflate(R.layout.igb_select_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSelectAreaViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to that child's ID. If both children are missing, only area_recycler is reported.
    missingId: {
      id = R.id.area_recycler;
      RecyclerView areaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (areaRecycler == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IgbSelectAreaViewBinding((ConstraintLayout) rootView, areaRecycler, textView78);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
